/*
 * OkHttp interceptor that passes each request through unchanged. When the network response's
 * request URL contains Login in any letter case, it saves that response's Set-Cookie header values
 * into preferences via PrefManager.setCookies.
 */
package com.torlezo.attendance.network

import android.content.Context

import com.torlezo.attendance.sharedpreferences.PrefManager

import okhttp3.Interceptor
import okhttp3.Response

class CookiesInterceptor(context: Context) : Interceptor {
    var ctx = context
    var prefManager = PrefManager.getInstance(ctx)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        // Cookies are stored only from login responses
        if (originalResponse.networkResponse?.request?.url?.toUrl().toString().contains("Login", true)
        ) {
            if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
                val cookies = HashSet<String>()
                for (header in originalResponse.headers("Set-Cookie")) {
                    cookies.add(header)
                }
                prefManager.setCookies(cookies)
            }
        }
        return originalResponse
    }
}

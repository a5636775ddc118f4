/*
 * Adds JSON Content-Type and Accept headers to each outgoing OkHttp request. It also adds a Bearer
 * Authorization header whenever PrefManager holds a non-empty access token. The token is read
 * again on every call, so a token saved or cleared elsewhere takes effect on the next request
 * without rebuilding the client. As an Authenticator it declines every challenge.
 */
package com.torlezo.attendance.network

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.sharedpreferences.PreferenceConstants
import com.torlezo.attendance.ui.main.MainActivity
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException

public class SupportInterceptor(private val context: Context): Interceptor, Authenticator {
    var prefManager = PrefManager.getInstance(context)

    /**
     * Returning null tells OkHttp not to retry the challenge, so a 401 response reaches the caller
     * unchanged.
     */
    public override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    @Throws(IOException::class)
    public override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request
        prefManager.getCookies()
        request = chain.request()

        // Attach the bearer token only when one is stored
        if (prefManager.getString(PreferenceConstants.ACCESS_TOKEN).isNullOrEmpty().not())
            // addHeader appends rather than replaces, so any of these headers the caller already
            // set are kept alongside the new ones.
            request = request.newBuilder().addHeader("Content-Type", "application/json").addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer " + prefManager.getString(PreferenceConstants.ACCESS_TOKEN))
                .build()
        else
            request = request.newBuilder().addHeader("Content-Type", "application/json").addHeader("Accept", "application/json").build()



        return chain.proceed(request)
    }

    private fun userLogout() {
        Looper.prepare()
        prefManager.putBoolean(PreferenceConstants.IS_LOGGED_IN, false)

        var i = Intent(context, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)

        Looper.loop()
    }
}

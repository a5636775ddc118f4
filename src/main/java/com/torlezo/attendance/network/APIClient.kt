/*
 * Builds the Retrofit ApiEndpoints proxy, choosing the base URL from stored preferences or the
 * built-in constants. getService calls getApiClient on every use. That builds a fresh OkHttpClient
 * with 180-second read and connect timeouts, BASIC logging and a SupportInterceptor, then a
 * Retrofit instance with a Gson converter and RxErrorHandlingCallAdapterFactory. The companion's
 * retrofit and apiService fields are overwritten on each call rather than reused, so a changed
 * server preference takes effect on the next getService.
 */
package com.torlezo.attendance.network

import android.content.Context

import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.sharedpreferences.PreferenceConstants

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class APIClient {
    companion object {
        private var retrofit: Retrofit? = null
        private var apiService: ApiEndpoints? = null

        private fun getApiClient(context: Context, isAuthorizationUrl: Boolean): Retrofit {

            val pref = PrefManager.getInstance(context)

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            val supportInterceptor = SupportInterceptor(context)

            val builder = OkHttpClient.Builder()
                .readTimeout(180, TimeUnit.SECONDS)
                .connectTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(supportInterceptor)


            // Users logged in via QR code use the servers stored in preferences
            val baseUrl = if (pref.getBoolean("isQrLoggedIn")) {
                if (isAuthorizationUrl) {
                    pref.getString("authorizationServer")
                } else {
                    pref.getString("serverConfig")
                }
            } else if (pref.getString(PreferenceConstants.SERVER_URL).isNotEmpty()) {
                // One server set in the preferences serves both the authorization and the API calls.
                pref.getString(PreferenceConstants.SERVER_URL)
            } else {
                if (isAuthorizationUrl) {
                    BASE_URL_AUTHENTICATION
                } else {
                    BASE_URL
                }
            }
            // Retrofit's baseUrl throws IllegalArgumentException unless the chosen string is a
            // valid http or https URL whose path ends in /, so a malformed stored server value
            // fails here.
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()

            return retrofit!!
        }

        /**
         * isAuthorizationUrl defaults to false, which selects the API server. It only matters on
         * the QR and constant branches, since a non-empty SERVER_URL serves both kinds of call.
         */
        fun getService(context: Context, isAuthorizationUrl: Boolean = false): ApiEndpoints {
            apiService = getApiClient(context, isAuthorizationUrl).create(ApiEndpoints::class.java)
            return apiService!!
        }

        private const val BASE_URL = "https://api.example/"
        const val BASE_URL_AUTHENTICATION = "https://auth.example/"

        private const val API_NAME = "/b1s"
        private const val API_VERSION = "/v2/"
    }
}

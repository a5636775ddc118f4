package com.torlezo.attendance.network

import retrofit2.Response
import retrofit2.Retrofit

/**
 * Every failure of a call, as RxErrorHandlingCallAdapterFactory hands it to onError. response is
 * set for an HTTP error and null for a network or unexpected one.
 */
class RetrofitException(
    message: String?,
    val response: Response<*>?,
    private val retrofit: Retrofit,
    cause: Throwable
) : RuntimeException(message, cause) {

    /**
     * The HTTP error body read through Retrofit's converter, or null where there is none.
     */
    fun <T> getErrorBodyAs(type: Class<T>): T? {
        val errorBody = response?.errorBody() ?: return null
        return retrofit.responseBodyConverter<T>(type, arrayOf()).convert(errorBody)
    }
}

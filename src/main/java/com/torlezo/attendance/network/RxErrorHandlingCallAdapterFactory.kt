/*
 * Delegates each return type to RxJava 2's adapter. For the Observable that adapter builds, it
 * swaps the error for a RetrofitException before subscribers see it.
 */
package com.torlezo.attendance.network

import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * RxJava 2's call adapter, with every failure turned into a RetrofitException.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    /**
     * Returns null when RxJava 2's factory does not handle returnType, so Retrofit moves on to its
     * next factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = wrapped.responseType()

            /**
             * An HttpException keeps its Response for getErrorBodyAs. Any other error, such as a
             * network failure, gets a null response.
             */
            @Suppress("UNCHECKED_CAST")
            override fun adapt(call: Call<Any>): Any =
                (wrapped.adapt(call) as Observable<Any>).onErrorResumeNext(Function { throwable: Throwable ->
                    Observable.error<Any>(
                        RetrofitException(
                            throwable.message, (throwable as? HttpException)?.response(), retrofit, throwable
                        )
                    )
                })
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to get an instance.
         */
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}

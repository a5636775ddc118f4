package com.torlezo.attendance.network

import android.content.Context

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException

import org.json.JSONException

abstract class SubscribeCallback<T : Any>(private val context: Context) : Observer<T>,
    Disposable {

    @Throws(IOException::class, JSONException::class)
    abstract fun onSuccess(response: T)
    abstract fun onRequestFail(response: T)

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    /**
     * Each emitted item goes straight to onSuccess.
     */
    override fun onNext(t: T) {
        onSuccess(t)
    }

    /**
     * Errors that are not RetrofitException fail the cast and land in the catch, which only prints
     * the trace.
     */
    override fun onError(e: Throwable) {

        try {
            val errorResponse =
                (e as RetrofitException).getErrorBodyAs(ErrorResponse::class.java)
            // As in the repositories, a failure without a readable body gives an empty
            // ErrorResponse, so T is expected to be a type that an ErrorResponse fits.
            @Suppress("UNCHECKED_CAST")
            onRequestFail((errorResponse ?: ErrorResponse()) as T)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun isDisposed(): Boolean {
        TODO("Not yet implemented")
    }

    override fun dispose() {

    }
}

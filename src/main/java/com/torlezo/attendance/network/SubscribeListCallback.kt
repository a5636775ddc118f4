/*
 * Base RxJava Observer for calls returning a WrapperStandardOutput of a list, with subclasses
 * implementing onSuccess and onRequestFail. onNext logs the data as JSON, marks the wrapper
 * successful and hands it to onSuccess. onError builds an empty-list wrapper carrying a status
 * message and hands it to onRequestFail, so failures reach subclasses as data rather than as a
 * thrown exception.
 */
package com.torlezo.attendance.network

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.torlezo.attendance.R

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException

import org.json.JSONException

abstract class SubscribeListCallback<T>(private val context: Context) :
    Observer<WrapperStandardOutput<ArrayList<T>>>,
    Disposable {

    @Throws(IOException::class, JSONException::class)
    abstract fun onSuccess(response: WrapperStandardOutput<ArrayList<T>>)
    abstract fun onRequestFail(response: WrapperStandardOutput<ArrayList<T>>)

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onNext(t: WrapperStandardOutput<ArrayList<T>>) {
        Log.e("response", Gson().toJson(t.data))
        t.isSuccess = true
        onSuccess(t)
    }

    override fun onError(e: Throwable) {

        try {
            // A Throwable that is not a RetrofitException fails this cast and falls to the catch,
            // which reports the status message Exception with an empty list.
            val errorResponse =
                (e as RetrofitException).getErrorBodyAs(ErrorResponse::class.java)
            val output = WrapperStandardOutput<ArrayList<T>>(ArrayList())
            // A null parsed body gives the generic string. A parsed body without error_description
            // gives its message.
            output.statusMessage = errorResponse?.errorDescription?.ifEmpty { errorResponse.message }
                ?: context.getString(R.string.something_went_wrong)
            onRequestFail(output)
        } catch (ex: Exception) {
            val output = WrapperStandardOutput<ArrayList<T>>(ArrayList())
            output.statusMessage = "Exception"
            onRequestFail(output)
            ex.printStackTrace()
        }
    }

    override fun isDisposed(): Boolean {
        TODO("Not yet implemented")
    }

    override fun dispose() {

    }
}

/*
 * Runs four attendance network calls through the service from APIClient and reports each outcome
 * as LiveData. Every call method creates its own MutableLiveData and subscribes to the service's
 * Rx stream, with the work on the IO scheduler and delivery on the main thread. It posts
 * Pair(true, response) on success, or Pair(false, ErrorResponse) on failure. All subscriptions go
 * into one shared CompositeDisposable. getInstance hands out a single shared repo for the whole
 * process.
 */
package com.torlezo.attendance.ui.request

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlezo.attendance.network.APIClient
import com.torlezo.attendance.network.ErrorResponse
import com.torlezo.attendance.network.RetrofitException
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RequestRepo(private val application: Application) {

    /**
     * Collects the subscription made by every call method of the shared instance, so it grows with
     * each request made through this repo.
     */
    private val disposable = CompositeDisposable()


    companion object {

        private var instance: RequestRepo? = null

        // Lazily creates the shared repo; the Application passed on later calls is ignored, and
        // the one from the first call stays in use.
        fun getInstance(application: Application): RequestRepo {
            if (instance == null) {
                instance = RequestRepo(application)
            }

            return instance!!
        }
    }

    /**
     * Returns at once with an empty LiveData that is filled when the response or error arrives.
     * Each call makes a new LiveData, so an observer of an earlier call never sees the results of
     * later ones.
     */
    fun callSettingsAPI(empId: String): LiveData<Pair<Boolean, Any>> {

        val mutableLiveData = MutableLiveData<Pair<Boolean, Any>>()

        // subscribeWith returns the observer it was given, which is why the anonymous observer
        // also implements Disposable: that lets CompositeDisposable.add accept it.
        disposable.add(
            APIClient.getService(application.applicationContext).callSettingsApi(empId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : Observer<Any>, Disposable {
                    override fun onNext(response: Any) {
                        // postValue can be called from any thread. If several values are posted
                        // before the main thread runs, observers receive only the latest one.
                        mutableLiveData.postValue(Pair(true, response))
                    }

                    override fun onError(throwable: Throwable) {
                        // Reads the HTTP error body of the failed call and parses it into an
                        // ErrorResponse.
                        val error: ErrorResponse? =
                            (throwable as RetrofitException).getErrorBodyAs(
                                ErrorResponse::class.java
                            )
                        if (error != null) {
                            mutableLiveData.postValue(Pair(false, error))
                        } else {
                            // When the body cannot be parsed into an ErrorResponse, an empty one
                            // is posted instead. The second element is therefore never null, and
                            // the false flag alone marks the failure.
                            mutableLiveData.postValue(Pair(false, ErrorResponse()))
                        }
                    }

                    override fun isDisposed(): Boolean {
                        TODO("Not yet implemented")
                    }

                    override fun dispose() {
                        TODO("Not yet implemented")
                    }

                    // Completion posts nothing; only onNext and onError reach the LiveData.
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        )

        return mutableLiveData
    }


    /**
     * Same pattern as callSettingsAPI, but it sends the location model to the verify endpoint. On
     * success, the response object is passed through untyped as Any.
     */
    fun callVerifyLocationAPI(model: VerifyLocationRequestModel): LiveData<Pair<Boolean, Any>> {

        val mutableLiveData = MutableLiveData<Pair<Boolean, Any>>()

        disposable.add(
            APIClient.getService(application.applicationContext).callToVerifyLocation(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : Observer<Any>, Disposable {
                    override fun onNext(response: Any) {
                        mutableLiveData.postValue(Pair(true, response))
                    }

                    override fun onError(throwable: Throwable) {
                        val error: ErrorResponse? =
                            (throwable as RetrofitException).getErrorBodyAs(
                                ErrorResponse::class.java
                            )
                        if (error != null) {
                            mutableLiveData.postValue(Pair(false, error))
                        } else {
                            mutableLiveData.postValue(Pair(false, ErrorResponse()))
                        }
                    }

                    override fun isDisposed(): Boolean {
                        TODO("Not yet implemented")
                    }

                    override fun dispose() {
                        TODO("Not yet implemented")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        )

        return mutableLiveData
    }


    /**
     * Same pattern, with the RequestModel going to the mark-attendance endpoint. Each call
     * subscribes again, so calling it twice sends two requests.
     */
    fun callToMarkAttendanceAPI(model: RequestModel): LiveData<Pair<Boolean, Any>> {

        val mutableLiveData = MutableLiveData<Pair<Boolean, Any>>()

        disposable.add(
            APIClient.getService(application.applicationContext)
                .callToMarkAttendanceApi(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : Observer<Any>, Disposable {
                    override fun onNext(response: Any) {
                        mutableLiveData.postValue(Pair(true, response))
                    }

                    override fun onError(throwable: Throwable) {
                        val error: ErrorResponse? =
                            (throwable as RetrofitException).getErrorBodyAs(
                                ErrorResponse::class.java
                            )
                        if (error != null) {
                            mutableLiveData.postValue(Pair(false, error))
                        } else {
                            mutableLiveData.postValue(Pair(false, ErrorResponse()))
                        }
                    }

                    override fun isDisposed(): Boolean {
                        TODO("Not yet implemented")
                    }

                    override fun dispose() {
                        TODO("Not yet implemented")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        )

        return mutableLiveData
    }

    /**
     * Same pattern for the image upload. The UploadImageModel is sent as given, so fileName and
     * base64String must already be set by the caller.
     */
    fun callToUploadAPI(model: UploadImageModel): LiveData<Pair<Boolean, Any>> {

        val mutableLiveData = MutableLiveData<Pair<Boolean, Any>>()

        disposable.add(
            APIClient.getService(application.applicationContext)
                .callToUploadImageApi(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : Observer<Any>, Disposable {
                    override fun onNext(response: Any) {
                        mutableLiveData.postValue(Pair(true, response))
                    }

                    override fun onError(throwable: Throwable) {
                        val error: ErrorResponse? =
                            (throwable as RetrofitException).getErrorBodyAs(
                                ErrorResponse::class.java
                            )
                        if (error != null) {
                            mutableLiveData.postValue(Pair(false, error))
                        } else {
                            mutableLiveData.postValue(Pair(false, ErrorResponse()))
                        }
                    }

                    override fun isDisposed(): Boolean {
                        TODO("Not yet implemented")
                    }

                    override fun dispose() {
                        TODO("Not yet implemented")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        )

        return mutableLiveData
    }

}

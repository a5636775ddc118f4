/*
 * Runs the four forgot-password network calls and turns each into a LiveData holding a success
 * flag and a payload. Every method builds a new MutableLiveData, subscribes to the service call on
 * the IO scheduler with results observed on the main thread, and returns the LiveData at once, so
 * it stays empty until the call finishes. A success posts Pair(true, response). A failure posts
 * Pair(false, ErrorResponse), parsed from the error body, or an empty ErrorResponse when none can
 * be parsed. All subscriptions go into one CompositeDisposable held by the single shared instance
 * from getInstance.
 */
package com.torlezo.attendance.ui.login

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

class ForgotPasswordRepo(application: Application) {
    /**
     * Only its application context is used, read each time a call fetches the service.
     */
    private val application: Application = application
    /**
     * Accumulates every subscription made through this shared instance.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Checks the email and domain input with the server via callToVerifyUser; observers see a
     * result only after the request finishes.
     */
    fun callAPIToValidateEmail(model: CommonForgotPasswordInputModel): LiveData<Pair<Boolean, Any>> {
        // A new LiveData per call, so an observer of an earlier call never sees this call's
        // result.
        val data = MutableLiveData<Pair<Boolean, Any>>()
        disposable.add(
            APIClient.getService(application.applicationContext)
                .callToVerifyUser(model)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(object : Observer<Any>, Disposable {
                    override fun onNext(response: Any) {
                        // postValue hands the value to the main thread asynchronously, so a
                        // synchronous read of data.value right after may still be null.
                        data.postValue(Pair(true, response))
                    }

                    // Nothing is posted on completion, so a stream that completes without onNext
                    // leaves the LiveData empty.
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun isDisposed(): Boolean {
                        TODO("Not yet implemented")
                    }

                    override fun dispose() {
                        TODO("Not yet implemented")
                    }

                    override fun onError(e: Throwable) {
                        // The throwable is cast to RetrofitException so its error body can be read
                        // as ErrorResponse.
                        val errorBody: ErrorResponse? = (e as RetrofitException).getErrorBodyAs(
                            ErrorResponse::class.java
                        )
                        // Observers get a false flag with a non-null ErrorResponse: the parsed
                        // body, or a default-constructed one when parsing returns null.
                        if (errorBody != null) data.postValue(
                            Pair(
                                false,
                                errorBody
                            )
                        ) else data.postValue(Pair(false, ErrorResponse()))
                    }
                })
        )
        return data

    }

    /**
     * Asks the server to send a one-time password for the same input model; wiring and result
     * posting match callAPIToValidateEmail.
     */
    fun callAPIToSendOtp(model: CommonForgotPasswordInputModel): LiveData<Pair<Boolean, Any>> {
        val data = MutableLiveData<Pair<Boolean, Any>>()

        disposable.add(
            APIClient.getService(application.applicationContext)
                .callApiToSendOTP(model)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(object :
                    Observer<Any>, Disposable {
                    override fun onNext(response: Any) {
                        data.postValue(Pair(true, response))
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun isDisposed(): Boolean {
                        TODO("Not yet implemented")
                    }

                    override fun dispose() {
                        TODO("Not yet implemented")
                    }

                    override fun onError(e: Throwable) {

                        val errorBody: ErrorResponse? = (e as RetrofitException).getErrorBodyAs(
                            ErrorResponse::class.java
                        )
                        if (errorBody != null) data.postValue(
                            Pair(
                                false,
                                errorBody
                            )
                        ) else data.postValue(Pair(false, ErrorResponse()))
                    }


                })
        )
        return data

    }

    /**
     * Submits the code held in model.onetimePassword for checking; an error response from the
     * server reaches observers as false plus an ErrorResponse.
     */
    fun callAPIToValidateOtp(model: CommonForgotPasswordInputModel): LiveData<Pair<Boolean, Any>> {
        val data = MutableLiveData<Pair<Boolean, Any>>()


        disposable.add(
            APIClient.getService(application.applicationContext)
                .callApiToValidateOTP(model)

                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(object :
                    Observer<Any>, Disposable {
                    override fun onNext(response: Any) {
                        data.postValue(Pair(true, response))
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun isDisposed(): Boolean {
                        TODO("Not yet implemented")
                    }

                    override fun dispose() {
                        TODO("Not yet implemented")
                    }

                    override fun onError(e: Throwable) {

                        val errorBody: ErrorResponse? = (e as RetrofitException).getErrorBodyAs(
                            ErrorResponse::class.java
                        )
                        if (errorBody != null) data.postValue(
                            Pair(
                                false,
                                errorBody
                            )
                        ) else data.postValue(Pair(false, ErrorResponse()))
                    }


                })
        )
        return data

    }

    /**
     * Takes a PasswordInputModel instead of the shared input model and otherwise follows the same
     * success and error posting as the other calls.
     */
    fun callAPIToGeneratePassword(model: PasswordInputModel): LiveData<Pair<Boolean, Any>> {
        val data = MutableLiveData<Pair<Boolean, Any>>()


        disposable.add(
            APIClient.getService(application.applicationContext)
                .callApiToGeneratePassword(model)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(object :
                    Observer<Any>, Disposable {
                    override fun onNext(response: Any) {
                        data.postValue(Pair(true, response))
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun isDisposed(): Boolean {
                        TODO("Not yet implemented")
                    }

                    override fun dispose() {
                        TODO("Not yet implemented")
                    }

                    override fun onError(e: Throwable) {

                        val errorBody: ErrorResponse? = (e as RetrofitException).getErrorBodyAs(
                            ErrorResponse::class.java
                        )
                        if (errorBody != null) data.postValue(
                            Pair(
                                false,
                                errorBody
                            )
                        ) else data.postValue(Pair(false, ErrorResponse()))
                    }


                })
        )
        return data

    }


    companion object {

        private var instance: ForgotPasswordRepo? = null
        /**
         * Lazily creates the single repo; the application argument is used only on the first call
         * and ignored on later ones.
         */
        fun getInstance(application: Application): ForgotPasswordRepo {
            if (instance == null) {
                instance =
                    ForgotPasswordRepo(application)
            }
            return instance!!
        }
    }
}

/*
 * Sends the login request and hands its result back as LiveData. One shared LoginRepo holds the
 * application and a CompositeDisposable. callLoginAPI subscribes on the io scheduler, observes on
 * the main thread and posts a Pair whose first value tells success from failure.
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

class LoginRepo(private var application: Application) {

    private var disposable: CompositeDisposable = CompositeDisposable()

    companion object {
        private var instance: LoginRepo? = null

        // The first call's application is kept, and later arguments are ignored.
        fun getInstance(application: Application): LoginRepo {
            if (instance == null)
                instance = LoginRepo(application)

            return instance!!
        }
    }

    /**
     * Posts Pair(true, LoginResponseModel), or Pair(false, ErrorResponse) with the server's error.
     */
    fun callLoginAPI(userInput: HashMap<String, String>): LiveData<Pair<Boolean, Any>> {
        // A new LiveData is made per call, so each caller observes only its own result.
        val data = MutableLiveData<Pair<Boolean, Any>>()

        disposable.add(
            APIClient.getService(application.applicationContext, true)
                .callLoginApi(userInput)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : Observer<Any>, Disposable {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                        // t is the parsed response body.
                        data.postValue(Pair(true, t))
                    }

                    // Relies on the adapter wrapping every error in RetrofitException. When there
                    // is no error body, as after a network failure, an empty ErrorResponse is
                    // posted.
                    override fun onError(e: Throwable) {
                        val error =
                            (e as RetrofitException).getErrorBodyAs(ErrorResponse::class.java)
                                ?: ErrorResponse()
                        data.postValue(Pair(false, error))
                    }

                    override fun isDisposed(): Boolean = false

                    override fun dispose() {
                    }
                })
        )
        return data
    }
}

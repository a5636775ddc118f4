/*
 * An abstract Android view model base that keeps a weakly held navigator of type N, a set of
 * LiveData flags that screens observe for progress, refresh, empty and offline states, and helpers
 * for Snackbar and Toast messages and for date strings. Subclasses set navigator before reading
 * it. isOnline updates isNoInternet as a side effect, and hide clears most of the flags at once.
 * The Snackbar helpers share one styling sequence, and only the warning variant's OK action opens
 * this app's system settings page.
 */
package com.torlezo.attendance.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.torlezo.attendance.R
import com.torlezo.attendance.utils.Constants
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * N is only stored and returned here; no method of it is called in this class.
 */
abstract class BaseViewModel<N>(application: Application) : AndroidViewModel(application) {


    /**
     * The WeakReference lets the navigator be garbage-collected even while this view model lives;
     * it stays null until the setter runs.
     */
    private var mNavigator: WeakReference<N>? = null

    /**
     * Both non-null assertions throw if the setter was never called or the referent has been
     * collected, so set it before any read.
     */
    var navigator: N
        get() = mNavigator!!.get()!!
        set(navigator) {
            this.mNavigator = WeakReference(navigator)
        }

    val isProgress = MutableLiveData<Boolean>(false)
    val isHorizontalProgress = MutableLiveData<Boolean>(false)
    /**
     * This flag alone starts true, so shimmer shows from creation until a subclass clears it;
     * hide() does not reset it.
     */
    val isShimmerProgress = MutableLiveData<Boolean>(true)
    val isNoInternet = MutableLiveData<Boolean>(false)
    val isNoDataAvailable = MutableLiveData<Boolean>(false)
    val isBottomProgressBar = MutableLiveData<Boolean>(false)
    val isMoreLoading= MutableLiveData<Boolean>(false)
    val isRefreshing= MutableLiveData<Boolean>(false)

    /**
     * Connected means activeNetworkInfo is non-null and reports isConnected; writing .value
     * requires the main thread.
     */
    fun isOnline(): Boolean {
        val cm =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        val isConnected: Boolean = netInfo != null && netInfo.isConnected

        // Set No Internet Layout to Visible / Gone
        isNoInternet.value = !isConnected

        return isConnected
    }

    fun showSnackBarMsg(view: View, msg: String,validationType:Int) {
        val snack = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
            .setAction("OK") {
            }
        // API_SUCCESS gives the primary colour; any other value gives the error colour.
        if(validationType==Constants.API_SUCCESS){
            snack.setBackgroundTint(ContextCompat.getColor(app, R.color.colorPrimary))
        }else{
            snack.setBackgroundTint(ContextCompat.getColor(app, R.color.snackbar_error_color))
        }

        snack.setActionTextColor(Color.WHITE)
        val snackbarView = snack.view
        // The Material library's snackbar_text id finds the message view so it can be recoloured
        // white.
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(Color.WHITE) // Text color
        snack.show()
    }

    /**
     * It styles like the three-argument version but always uses the error colour.
     */
    fun showSnackBarMsg(view: View, msg: String) {
        val snack = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
            .setAction("OK") {
            }
        snack.setBackgroundTint(ContextCompat.getColor(app, R.color.snackbar_error_color))
        snack.setActionTextColor(Color.WHITE)
        val snackbarView = snack.view
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(Color.WHITE) // Text color
        snack.show()
    }
    fun showSnackBarMsgAction(view: View, msg: String) {
        // A fixed 5000 ms duration is used instead of LENGTH_LONG.
        val snack = Snackbar.make(view, msg, 5000)
            .setAction("OK") {
                openPermissionSettings() // Call settings method
            }
        snack.setBackgroundTint(ContextCompat.getColor(app, R.color.snackbar_warning_color))
        snack.setActionTextColor(Color.WHITE)
        val snackbarView = snack.view
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(Color.WHITE) // Text color
        snack.show()
    }

    private fun openPermissionSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", app.packageName, null)
        }
        // The intent is started from the application context, not an activity, so NEW_TASK is
        // required or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }



    fun toast(message: String) {
        val toast = Toast.makeText(app, message, Toast.LENGTH_LONG)
        // Apps that target Android 11 or later get no view for a text toast; it shows unstyled.
        val toastView = toast.view
        val color = ResourcesCompat.getColor(
            app.resources, R.color.colorPrimary, null
        )
        // Safe calls skip the tint when the toast has no view.
        toast.view?.background?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        val txtView = toastView?.findViewById<TextView>(android.R.id.message)
        txtView?.setTextColor(ContextCompat.getColor(app, R.color.white_color)) // Set color for text
        toast.show()

        // The toast is cancelled after 2000 ms, which shortens LENGTH_LONG; the no-argument
        // Handler binds to the calling thread's Looper.
        Handler().postDelayed({
            toast.cancel()
        }, 2000)
    }

    fun getString(stringId: Int): String {
        return getApplication<Application>().getString(stringId)
    }

    val app: Application
        get() = getApplication()

    /**
     * This only shows isProgress for 1000 ms and then clears it; it starts no retry itself.
     */
    open fun retryProgress() {
        isProgress.value = true
        Handler().postDelayed({
            isProgress.value = false
        }, 1000)
    }

    fun noInternet() {
        toast(getString(R.string.no_internet))
    }

    /**
     * It reorders year-month-day text into day-month-year; blank or unparseable input returns an
     * empty string, and the default lenient parser rolls out-of-range fields over instead of
     * failing.
     */
    fun dateFormat(date: String): String {
        return if (date.isNotBlank()) {
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputFormat = SimpleDateFormat("dd-MM-yyyy")

                // Parse the input date string into a Date object
                val parsedDate = inputFormat.parse(date)

                // Format the Date object into the desired output format
                val formattedDate = outputFormat.format(parsedDate)

                formattedDate
            } catch (e: ParseException) {
                e.printStackTrace()
                "" // Return empty string if parsing fails
            }
        } else {
            "" // Return empty string if input is blank
        }
    }

    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        return dateFormat.format(Date())
    }

    fun getCurrentTime(): String {
        // hh is the 12-hour clock and a is the AM/PM marker, whose text follows the device locale.
        val dateFormat = SimpleDateFormat("hh:mm a")
        return dateFormat.format(Date())
    }

    fun getCurrentDateTime(): String {
        // Locale.US fixes the marker and digits regardless of the device locale, unlike the two
        // helpers above.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.US)
        val dateText = dateFormat.format(Date())
        return dateText
    }

    /**
     * Five flags are reset; isShimmerProgress, isNoInternet and isBottomProgressBar keep their
     * values.
     */
    fun hide(){
        isHorizontalProgress.value=false
        isProgress.value=false
        isNoDataAvailable.value=false
        isMoreLoading.value=false
        isRefreshing.value=false
    }
}

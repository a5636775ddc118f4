/*
 * Keeps the dashboard's stored session current: on each resume it refreshes the tokens, then loads
 * the employee's logon details, and keeps the home button disabled until those details arrive.
 * refreshToken builds the request from PrefManager values and hands it to the view model, which
 * calls back onTokenRefresh with a LiveData. A successful refresh stores the new tokens and calls
 * getLogOnUserDetails, whose result arrives in logOnUserDetails, while a failed one clears the
 * stored credentials and restarts MainActivity. The offline state is shown through
 * viewModel.isNoInternet, and its retry button starts the same chain again.
 */
package com.torlezo.attendance.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torlezo.attendance.BR
import com.torlezo.attendance.R
import com.torlezo.attendance.base.BaseFragment
import com.torlezo.attendance.databinding.DashboardFragmentBinding
import com.torlezo.attendance.network.ErrorResponse
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.ui.login.LoginResponseModel
import com.torlezo.attendance.ui.main.MainActivity
import com.torlezo.attendance.ui.request.RequestFragment
import com.torlezo.attendance.utils.Constants

class DashboardFragment : BaseFragment<DashboardFragmentBinding, DashboardViewModel>(),
    View.OnClickListener, DashboardNavigator {

    lateinit var binding: DashboardFragmentBinding
    private lateinit var prefManager: PrefManager

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dashboard_fragment
    }

    override fun getViewModel(): DashboardViewModel {
        return ViewModelProvider(this).get(DashboardViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The non-null assertion throws a NullPointerException if the base class has not produced
        // a binding by now.
        binding = viewDataBinding!!
        // Must be set before any request starts, because the view model delivers every result back
        // through this navigator.
        viewModel.navigator = this
        binding.horizontalProgress.setViewModel(viewModel)
        // Initialised here because onActivityCreated runs before onResume, and refreshToken in
        // onResume reads the stored values.
        prefManager = PrefManager.getInstance(requireContext())
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setDrawerEnabled(true)
        // Runs on every resume, including returning from RequestFragment, so the tokens and
        // employee details are fetched again each time.
        refreshToken()
    }

    /*
     *  To initialize listeners
     */
    private fun initListeners() {
        binding.btnHome.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.layNoInternet.btnMarkAttendance.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btnHome -> {
                replaceFragment(RequestFragment(), true)
            }

            R.id.imgMenu -> {
                (activity as MainActivity).openDrawer()
            }

            // Retry button of the no-internet layout: when online it hides that layout and
            // restarts the refresh chain; otherwise it only shows a snackbar.
            R.id.btnMarkAttendance -> {
                if (viewModel.isOnline()) {
                    viewModel.isNoInternet.value = false
                    refreshToken()
                } else
                    viewModel.showSnackBarMsg(binding.layoutParent, getString(R.string.no_internet))
            }
        }
    }

    /*
     *  To call token refresh API
     */
    private fun refreshToken() {
        if (viewModel.isOnline()) {
            // The button stays disabled and faded until logOnUserDetails succeeds; if either
            // request fails, nothing here re-enables it.
            binding.btnHome.isEnabled = false
            binding.btnHome.alpha = 0.5F
            viewModel.isNoInternet.value = false
            // Form fields for the token request, built from values saved at login; any key that
            // was never saved is read with whatever default PrefManager returns.
            val params = hashMapOf<String, String>()
            params["username"] = prefManager.getString("userName")
            params["refresh_token"] = prefManager.getString("refreshToken")
            params["grant_type"] = "refresh_token"
            params["loginType"] = Constants.LOGIN_TYPE.toString()

            // To check if employee has logged in with QR Code
            if (prefManager.getBoolean("isQrLoggedIn")) {
                // The domain code is sent only for QR-code logins, so the other logins send one
                // parameter fewer.
                params["companyDomainCode"] = prefManager.getString("domainCode")
            }

            viewModel.refreshToken(params)
        } else {
            // Offline: no request is made and the no-internet layout is shown, leaving the home
            // button as it was.
            viewModel.isNoInternet.value = true
        }
    }

    /*
     *  To call employee logon details API
     */
    private fun getLogOnUserDetails() {
        if (viewModel.isOnline()) {
            viewModel.isNoInternet.value = false
            viewModel.callLogOnUserDetails()
        } else {
            viewModel.isNoInternet.value = true
        }
    }

    /*
     *  Implementation of DashboardNavigator interface
     */

    /*
     *  login user details observer
     */
    override fun logOnUserDetails(response: LiveData<Pair<Boolean, Any?>>) {
        // Each request returns a new LiveData, so every call attaches a new observer, tied to this
        // fragment's lifecycle. The progress bar is hidden first so that both outcomes clear it.
        response.observe(this, Observer {
            viewModel.hide()

            if (it.first) {
                // On success the payload is cast to UserProfileModel, and any other type throws a
                // ClassCastException. Only then is the home button usable.
                val model = it.second as UserProfileModel
                prefManager.putString("employeeId", model.employeeId)
                prefManager.putString("employeeName", model.employeeName)
                binding.btnHome.isEnabled = true
                binding.btnHome.alpha = 1.0F
            } else {
                viewModel.showSnackBarMsg(
                    binding.layoutParent,
                    (it.second as ErrorResponse).message
                )
            }
        })
    }

    /*
     *  Token refresh observer
     */
    override fun onTokenRefresh(response: LiveData<Pair<Boolean, Any?>>) {
        // On success the progress bar is left on, because callLogOnUserDetails starts the next
        // request at once, and logOnUserDetails hides it afterwards.
        response.observe(this, Observer {
            if (it.first) {
                val model = it.second as LoginResponseModel

                prefManager.putString("accessToken", model.accessToken)
                prefManager.putString("tokenType", model.tokenType)
                prefManager.putString("refreshToken", model.refreshToken)
                prefManager.putBoolean("isLoggedIn", true)
                getLogOnUserDetails()
            } else {
                // A failed refresh counts as an expired session: the progress bar is hidden, and
                // the user is logged out.
                viewModel.hide()
                userLogout()
            }
        })
    }

    /*
     *  Perform logout activity operation
     */
    private fun userLogout() {

        // Blanks the stored tokens, credentials and employee identity and marks the user as logged
        // out, so the restarted MainActivity finds no active session.
        prefManager.putBoolean("isLoggedIn", false)
        prefManager.putString("accessToken", "")
        prefManager.putString("tokenType", "")
        prefManager.putString("domainCode", "")
        prefManager.putString("refreshToken", "")
        prefManager.putString("userName", "")
        prefManager.putString("password", "")
        prefManager.putString("employeeId", "")
        prefManager.putString("employeeName", "")

        val intent = Intent(context, MainActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is needed here because the intent is built from the context
        // rather than started as a normal activity launch.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}

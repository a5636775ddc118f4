/*
 * Splash screen that waits three seconds and then either moves a logged-in user to the dashboard
 * or shows the login button. Both buttons first store the "isQrLoggedIn" flag in preferences and
 * then replace this fragment. The QR path navigates only when camera permission is already
 * granted; otherwise it requests the permission with QR_CODE_REQUEST. The binding and PrefManager
 * are set up in onActivityCreated, before onResume or any click uses them.
 */
package com.torlezo.attendance.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.torlezo.attendance.BR
import com.torlezo.attendance.R
import com.torlezo.attendance.base.BaseFragment
import com.torlezo.attendance.databinding.SplashFragmentBinding
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.ui.dashboard.DashboardFragment
import com.torlezo.attendance.ui.login.LoginFragment
import com.torlezo.attendance.ui.main.MainActivity
import com.torlezo.attendance.ui.qr_code.ScanCodeFragment
import com.torlezo.attendance.utils.Constants

class SplashFragment : BaseFragment<SplashFragmentBinding, SplashViewModel>(), View.OnClickListener {

    lateinit var binding: SplashFragmentBinding
    private lateinit var prefManager: PrefManager

    override fun getViewModel(): SplashViewModel {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = getViewDataBinding()!!
        prefManager = PrefManager.getInstance(requireContext())

        initListeners()

        (activity as MainActivity).setDrawerEnabled(false)
        // After 3000 ms the "isLoggedIn" flag is read. If it is false, btnLogin is shown and the
        // user must act; if it is true, this fragment is replaced by DashboardFragment.
        Handler().postDelayed({
            if (!prefManager.getBoolean("isLoggedIn")) {
                binding.btnLogin.visibility = View.VISIBLE
            } else {
                replaceFragment(DashboardFragment(), true)
            }
        }, 3000)
    }

    private fun initListeners() {
        binding.btnLogin.setOnClickListener(this)
        binding.btnQR.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboardDialog(binding)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnLogin -> {
                // The flag is stored as false on the login path and true on the QR path, recording
                // which route the user chose.
                prefManager.putBoolean("isQrLoggedIn", false)
                replaceFragment(LoginFragment(), true)
            }
            R.id.btnQR -> {
                prefManager.putBoolean("isQrLoggedIn", true)
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Runtime permission requests exist only from API 23 (M). Below that the
                    // camera permission is granted at install, so the check normally passes and
                    // the else branch runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), Constants.QR_CODE_REQUEST)
                    }
                } else {
                    replaceFragment(ScanCodeFragment(), true)
                }
            }
        }
    }

    /**
     * BR.viewModel is the data-binding variable id for the layout's view model.
     */
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_fragment
    }
}

/*
 * Shows a full-screen camera scanner and reads each scanned code as a JSON configuration. When a
 * code parses, its server and user fields are saved to shared preferences and the login screen
 * replaces this one. Anything that fails to parse leaves the scanner running. The camera follows
 * the fragment lifecycle: it starts in onResume and stops in onPause.
 */
package com.torlezo.attendance.ui.qr_code

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.Result
import com.torlezo.attendance.BR
import com.torlezo.attendance.R
import com.torlezo.attendance.base.BaseFragment
import com.torlezo.attendance.databinding.ScanFragmentBinding
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.ui.login.LoginFragment
import com.torlezo.attendance.ui.main.MainActivity
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.json.JSONObject

class ScanCodeFragment : BaseFragment<ScanFragmentBinding, ScanCodeViewModel>(),
        ZXingScannerView.ResultHandler, View.OnClickListener {

    private lateinit var binding: ScanFragmentBinding
    private lateinit var layoutManager: LinearLayoutManager
    private var mScannerView: ZXingScannerView? = null
    private lateinit var prefManager: PrefManager

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.scan_fragment

    override fun getViewModel(): ScanCodeViewModel = ViewModelProvider(this).get(ScanCodeViewModel::class.java)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding = getViewDataBinding()!!
        layoutManager = LinearLayoutManager(context)

        // The scanner view is built here and added to the content frame. onResume and onPause
        // dereference it with !!, so they rely on this running first.
        mScannerView = ZXingScannerView(activity)
        binding.contentFrame.addView(mScannerView)

        prefManager = PrefManager.getInstance(requireContext())

        (activity as MainActivity).setDrawerEnabled(false)
        initListeners()
    }

    private fun initListeners() {
        binding.imgClose.setOnClickListener(this)
    }

    public override fun onResume() {
        super.onResume()
        mScannerView!!.setResultHandler(this) // Register ourselves as a handler for scan results.
        mScannerView!!.startCamera() // Start camera on resume
    }

    public override fun onPause() {
        super.onPause()
        mScannerView!!.stopCamera() // Stop camera on pause
    }

    override fun handleResult(rawResult: Result?) {
        val mdl =  ScanCodeModel()
        mdl.name = rawResult!!.text

        // Restarting the camera with this fragment as handler keeps scanning going, so a code that
        // fails to parse below does not end the scan.
        mScannerView!!.stopCamera()
        mScannerView!!.setResultHandler(this)
        mScannerView!!.startCamera()

        try {
            val json = JSONObject(rawResult.toString())
            // optString does not throw on a missing key, so only text that is not a JSON object
            // reaches the catch. Missing fields are still stored.
            val serverConfig = json.optString("ServerConfig")
            val userId = json.optString("UserId")
            val domainCode = json.optString("DomainCode")
            val userCode = json.optString("UserCode")
            val authorizationServer = json.optString("AuthorizationServer")

            prefManager.putString("serverConfig", serverConfig)
            prefManager.putString("employeeId", userId)
            prefManager.putString("domainCode", domainCode)
            prefManager.putString("userCode", userCode)
            prefManager.putString("authorizationServer", authorizationServer)

            // This runs only after all five values are written, so the login screen opens with the
            // new configuration already stored.
            replaceFragment(LoginFragment(), true)
        } catch (t: Throwable) {
            // Codes that are not a valid configuration are ignored.
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This casts the host to MainActivity, so the fragment must be hosted there.
            // backManage decides where closing leads.
            R.id.imgClose -> (activity as MainActivity).backManage()
        }
    }
}

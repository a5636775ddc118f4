/*
 * Drives a two-step login screen: a username step that needs exactly ten characters, then a
 * password step, or the password step alone when stored preferences mark a QR login. All button
 * clicks go through one onClick switch, and text watchers enable or dim the Next and Login buttons
 * as the user types. Login calls the view model only when a password is set and the device is
 * online. The view model answers through the LoginNavigator callback with a LiveData pair: a true
 * first value stores the tokens and opens the dashboard, a false one shows the error description.
 * Setup in onActivityCreated must run before any click, since it assigns binding and prefManager.
 */
package com.torlezo.attendance.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.torlezo.attendance.BR
import com.torlezo.attendance.R
import com.torlezo.attendance.base.BaseFragment
import com.torlezo.attendance.databinding.LoginFragmentBinding
import com.torlezo.attendance.network.ErrorResponse
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.ui.dashboard.DashboardFragment
import com.torlezo.attendance.ui.main.MainActivity

class LoginFragment : BaseFragment<LoginFragmentBinding, LoginViewModel>(), LoginNavigator,
    View.OnClickListener {
    lateinit var binding: LoginFragmentBinding
    private lateinit var prefManager: PrefManager

    override fun getBindingVariable() = BR.viewModel
    override fun getLayoutId() = R.layout.login_fragment
    /**
     * Each call asks the provider again, which returns the same instance scoped to this fragment,
     * so the navigator and QR flag set during setup stay in place for later calls.
     */
    override fun getViewModel(): LoginViewModel {
        return ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the base class has no binding yet, and any click or callback before
        // this line would hit an uninitialized lateinit property.
        binding = getViewDataBinding()!!
        // Registering this fragment as navigator gives the view model a way to reach login()
        // below.
        getViewModel().navigator = this
        prefManager = PrefManager.getInstance(requireContext())
        binding.horizontalProgress.viewModel = getViewModel()
        (activity as MainActivity).setDrawerEnabled(false)
        initListeners()
    }

    private fun initListeners() {
        binding.btnNext.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)

        binding.username.isCursorVisible = true
        binding.username.isEnabled = true
        binding.username.requestFocus()

        addTextWatcher(binding.username)
        addTextWatcher(binding.password)

        // A QR login already supplies user and domain, so go straight to the password step
        if (prefManager.getBoolean("isQrLoggedIn")) {
            binding.containerPassword.visibility = View.VISIBLE
            binding.containerEmail.visibility = View.GONE
            binding.password.isEnabled = true
            binding.password.requestFocus()
            getViewModel().setQRLogin(true)
            // Username and domain come from preferences into the shared model, so the request is
            // filled without the username step.
            getViewModel().model.username = prefManager.getString("userCode")
            getViewModel().model.companyDomainCode = prefManager.getString("domainCode")
        } else {
            getViewModel().setQRLogin(false)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // An empty password shows only a snackbar and sends nothing; otherwise the keyboard is
            // hidden and the request goes through the online check.
            R.id.btnLogin -> if (getViewModel().model.password.isNullOrEmpty()) getViewModel().showSnackBarMsg(
                binding.layout,
                getString(R.string.enter_password)
            ) else {
                hideKeyboardDialog(binding)
                createLoginRequest()
            }
            R.id.tvForgotPassword -> replaceFragment(ForgotPasswordFragment(), true)
            R.id.btnNext -> if (getViewModel().model.username.isNullOrEmpty()) getViewModel().showSnackBarMsg(
                binding.layout,
                getString(R.string.enter_username)
            ) else {
                binding.containerPassword.visibility = View.VISIBLE
                binding.containerEmail.visibility = View.GONE
                binding.password.isEnabled = true
                binding.password.requestFocus()
            }

            // In QR mode there is no username step to return to, so back leaves the screen;
            // otherwise it swaps the containers back.
            R.id.imgBack -> {
                if (prefManager.getBoolean("isQrLoggedIn")) {
                    if (activity != null) (requireActivity() as MainActivity).backManage()
                } else {
                    binding.containerPassword.visibility = View.GONE
                    binding.containerEmail.visibility = View.VISIBLE
                }

            }
            R.id.imgClose -> (activity as MainActivity).backManage()
        }
    }

    private fun createLoginRequest() {
        // When offline, no request is made and only a snackbar appears.
        if (getViewModel().isOnline()) getViewModel().login() else getViewModel().showSnackBarMsg(
            binding.layout,
            getString(R.string.no_internet)
        )
    }

    override fun login(response: LiveData<Pair<Boolean, Any>>) {
        // With the fragment as lifecycle owner, updates stop once the fragment is destroyed.
        response.observe(this) {
            // Progress is hidden for both outcomes, before the result is checked.
            getViewModel().hide()
            if (it.first) {
                // The second value is cast to LoginResponseModel on success and to ErrorResponse
                // on failure, so any other type throws a ClassCastException.
                val loginResponseModel = it.second as LoginResponseModel
                prefManager.putString("accessToken", loginResponseModel.accessToken)
                prefManager.putString("tokenType", loginResponseModel.tokenType)
                prefManager.putString("refreshToken", loginResponseModel.refreshToken)
                prefManager.putString("userName", loginResponseModel.userName)
                prefManager.putBoolean("isLoggedIn", true)
                prefManager.putInt("expiresIn", loginResponseModel.expiresIn)

                replaceFragment(DashboardFragment(), true)
            } else getViewModel().showSnackBarMsg(
                binding.layout,
                (it.second as ErrorResponse).errorDescription
            )
        }
    }

    fun addTextWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (editText) {
                    // When findViewById is called on the view whose id matches, it returns that
                    // view itself, so each branch matches the watched field by its id.
                    editText.findViewById<EditText>(R.id.username) -> {
                        // Next is enabled only at exactly ten characters: 9 or 11 disable it and
                        // dim it to half opacity. The s!! assumes the text is never null.
                        if (s!!.length != 10) {
                            binding.btnNext.isEnabled = false
                            binding.btnNext.alpha = 0.5f
                        } else {
                            binding.btnNext.isEnabled = true
                            binding.btnNext.alpha = 1.0f
                        }
                    }
                    editText.findViewById<EditText>(R.id.password) -> {
                        // Any non-empty password enables Login, and clearing the field dims it to
                        // 0.7.
                        if (s!!.isEmpty()) {
                            binding.btnLogin.isEnabled = false
                            binding.btnLogin.alpha = 0.7f
                        } else {
                            binding.btnLogin.isEnabled = true
                            binding.btnLogin.alpha = 1.0f
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }
}

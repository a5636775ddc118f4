/*
 * Runs a password-reset wizard of four steps (identifier, one-time code, new password, retyped
 * password), showing one container at a time through the showContainer methods. Text watchers on
 * each field call the matching manage method, which enables or dims that step's button; edits to
 * the username also send a server check of the identifier. Clicks fill request models on the view
 * model and call its network methods, and the view model answers through the navigator callbacks,
 * which observe the returned LiveData and either advance the wizard or show an error.
 * viewModel.model keeps the email or mobile accepted during identifier validation, and that choice
 * later decides how the username is sent with the new password. The code-entry field is read again
 * at the final step, so its text must survive from verification to submission.
 */
package com.torlezo.attendance.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torlezo.attendance.BR
import com.torlezo.attendance.R
import com.torlezo.attendance.base.BaseFragment
import com.torlezo.attendance.databinding.ForgotPasswordFragmentBinding
import com.torlezo.attendance.network.ErrorResponse
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.ui.main.MainActivity
import com.torlezo.attendance.ui.splash.SplashFragment
import com.torlezo.attendance.utils.Constants

/**
 * Acts as the view model's navigator and as the single click listener for every button and back
 * arrow in the layout.
 */
class ForgotPasswordFragment : BaseFragment<ForgotPasswordFragmentBinding, ForgotPasswordViewModel>(),
    ForgotPasswordNavigator, View.OnClickListener {

    /**
     * Assigned in onActivityCreated; any use before that throws because the property is lateinit.
     */
    lateinit var binding: ForgotPasswordFragmentBinding
    private lateinit var prefManager: PrefManager

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.forgot_password_fragment
    }

    /**
     * ViewModelProvider(this) is scoped to the fragment, so repeated calls for the same fragment
     * return the same view model instance.
     */
    override fun getViewModel(): ForgotPasswordViewModel {
        return ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
    }

    /**
     * binding is set first because every later step uses it, and navigator is set before any
     * request can run so the view model's callbacks reach this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the base class has not yet created the binding.
        binding = viewDataBinding!!
        viewModel.navigator = this
        prefManager = PrefManager.getInstance(requireContext())
        // The included progress layout has its own binding, so it is given the same view model
        // instance separately.
        binding.horizontalProgress.viewModel = viewModel
        (activity as MainActivity).setDrawerEnabled(false)
        initListeners()
    }

    /**
     * Every clickable view shares this fragment as its listener, and onClick tells them apart by
     * view id.
     */
    private fun initListeners() {
        binding.btnNext.setOnClickListener(this)
        binding.btnPassword.setOnClickListener(this)
        binding.btnPasswordRetype.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.imgBackOtp.setOnClickListener(this)
        binding.imgBackRetype.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        binding.tvResend.setOnClickListener(this)
        binding.username.isCursorVisible = true
        binding.username.isEnabled = true
        binding.username.requestFocus()
        binding.username.addTextWatcher()
        binding.passwordRetype.addTextWatcher()
        binding.password.addTextWatcher()
        binding.etOtp.addTextWatcher()
        // The stored access token is overwritten with an empty string whenever the wizard opens.
        prefManager.putString("accessToken", "")
    }

    /**
     * isOtpSent stays true for 2000 ms, then the code step appears and the 30-second resend
     * countdown starts.
     */
    private fun showOTPScreen() {
        viewModel.isOtpSent.value = true
        Handler().postDelayed({
            viewModel.isOtpSent.value = false
            showContainerOTP()
            startTimerForResendCode()
        }, 2000)
    }

    /**
     * The keyboard is hidden before every click is handled, whichever view was clicked.
     */
    override fun onClick(v: View?) {
        hideKeyboardDialog(binding)
        when (v?.id) {
            // Next and Resend both clear any code already typed and dim Verify before requesting a
            // new code, so an old code cannot be submitted against the new one.
            R.id.btnNext,
            R.id.tvResend -> {
                binding.etOtp.text.clear()
                binding.btnVerify.isEnabled = false
                binding.btnVerify.alpha = 0.5f
                createSendOTPRequest()
            }

            // Moving to the retype step sends no request; the password was already checked locally
            // by managePasswordButton.
            R.id.btnPassword -> {
                showContainerRetypePassword()
            }

            R.id.btnVerify -> {
                createValidateOTPRequest()
            }

            R.id.btnPasswordRetype -> {
                createGeneratePasswordRequest()
            }

            // Each back arrow steps back one screen: password to code, retype to password, code to
            // username.
            R.id.imgBack -> {
                showContainerOTP()
            }

            R.id.imgBackRetype -> {
                showContainerPassword()
            }

            R.id.imgBackOtp -> {
                showContainerUserName()
            }

            R.id.imgClose -> {
                (activity as MainActivity).backManage()
            }
        }
    }

    /**
     * Calling manageUpdatePasswordButton on entry sets the button and mismatch message from
     * whatever text the fields already hold.
     */
    fun showContainerRetypePassword() {
        binding.containerPassword.visibility = View.GONE
        binding.containerUsername.visibility = View.GONE
        binding.containerOtp.visibility = View.GONE
        binding.containerPasswordRetype.visibility = View.VISIBLE
        binding.passwordRetype.isEnabled = true
        binding.passwordRetype.requestFocus()
        manageUpdatePasswordButton()
    }

    /**
     * Equality alone decides the button. For example, password "abc1" with retype "ab" shows the
     * mismatch message and disables the button, an empty retype hides the message but keeps the
     * button disabled, and equal strings (two empty strings included) enable it.
     */
    private fun manageUpdatePasswordButton() {
        if (binding.password.text.toString().equals(binding.passwordRetype.text.toString()).not()) {
            if (binding.passwordRetype.text.toString().isNotEmpty()) {
                binding.tvMatchPassword.visibility = View.VISIBLE
            } else {
                binding.tvMatchPassword.visibility = View.GONE
            }
            binding.btnPasswordRetype.isEnabled = false
            binding.btnPasswordRetype.alpha = 0.5f
        } else {
            binding.tvMatchPassword.visibility = View.GONE
            binding.btnPasswordRetype.isEnabled = true
            binding.btnPasswordRetype.alpha = 1.0f
        }
    }

    fun showContainerPassword() {
        binding.containerPassword.visibility = View.VISIBLE
        binding.containerUsername.visibility = View.GONE
        binding.containerPasswordRetype.visibility = View.GONE
        binding.containerOtp.visibility = View.GONE
        binding.password.isEnabled = true
        binding.password.requestFocus()
        managePasswordButton()
    }

    /**
     * The hint appears only for non-empty text that fails isValidPassword; an empty field hides
     * the hint but keeps the button disabled.
     */
    private fun managePasswordButton() {
        if (binding.password.text.toString().isValidPassword()) {
            binding.tvHintPassword.visibility = View.GONE
            binding.btnPassword.isEnabled = true
            binding.btnPassword.alpha = 1.0f
        } else {
            if (binding.password.text.isEmpty()) {
                binding.tvHintPassword.visibility = View.GONE
            } else {
                binding.tvHintPassword.visibility = View.VISIBLE
            }
            binding.btnPassword.isEnabled = false
            binding.btnPassword.alpha = 0.5f
        }
    }

    /**
     * manageOTPButton runs on entry so Verify matches the length of any code still in the field,
     * for example after returning from the password step.
     */
    fun showContainerOTP() {
        binding.containerPassword.visibility = View.GONE
        binding.containerUsername.visibility = View.GONE
        binding.containerPasswordRetype.visibility = View.GONE
        binding.containerOtp.visibility = View.VISIBLE
        binding.etOtp.isEnabled = true
        binding.etOtp.requestFocus()
        manageOTPButton()
    }

    /**
     * Only a length of exactly 6 enables Verify. The error label is hidden only on the other path,
     * so a server error stays visible while a full 6-character code is shown and clears once a
     * character is deleted.
     */
    private fun manageOTPButton() {
        if (binding.etOtp.text.length == 6) {
            binding.btnVerify.isEnabled = true
            binding.btnVerify.alpha = 1.0f
        } else {
            binding.tvErrorOTP.visibility = View.GONE
            binding.btnVerify.isEnabled = false
            binding.btnVerify.alpha = 0.5f
        }
    }

    /**
     * Passing false re-enables Next from the text format alone, without sending the identifier to
     * the server again.
     */
    fun showContainerUserName() {
        binding.containerPassword.visibility = View.GONE
        binding.containerOtp.visibility = View.GONE
        binding.containerPasswordRetype.visibility = View.GONE
        binding.containerUsername.visibility = View.VISIBLE
        binding.username.isEnabled = true
        binding.username.requestFocus()
        manageNextButton(false)
    }

    /**
     * The username watcher passes true: every edit that leaves a valid email or phone number
     * disables Next and sends a validation request, and only a successful onEmailValidate turns
     * Next back on. Text that is neither keeps Next disabled and hides the error.
     */
    private fun manageNextButton(needToCallAPI: Boolean) {
        if (binding.username.text.toString().isValidEmail() || binding.username.text.toString()
                .isValidPhoneNumber()
        ) {
            if (needToCallAPI) {
                // Next waits for the server to accept the new identifier.
                binding.btnNext.isEnabled = false
                binding.btnNext.alpha = 0.5f
                // Both identifiers are cleared so a value left from an earlier edit cannot
                // survive; createValidateRequest then sets exactly one of them.
                viewModel.model.email = ""
                viewModel.model.mobile = ""
                createValidateRequest()
            } else {
                binding.tvError.visibility = View.GONE
                binding.btnNext.isEnabled = true
                binding.btnNext.alpha = 1.0f
            }
        } else {
            binding.tvError.visibility = View.GONE
            binding.btnNext.isEnabled = false
            binding.btnNext.alpha = 0.5f
        }
    }

    /**
     * Offline, only a snackbar is shown and Next stays disabled, because manageNextButton already
     * dimmed it.
     */
    private fun createValidateRequest() {
        if (viewModel.isOnline()) {
            viewModel.isHorizontalProgress.value = true
            // Zero is sent as the code for identifier validation.
            viewModel.model.onetimePassword = 0

            // A QR-based login uses the domain code saved in preferences; otherwise the constant
            // domain code is used.
            if (prefManager.getBoolean("isQrLoggedIn")) {
                viewModel.model.domainCode = prefManager.getString("domainCode")
            } else {
                viewModel.model.domainCode = Constants.DOMAIN_CODE
            }

            // The email check runs first, so text that passes both checks is sent as an email.
            if (binding.username.text.toString().isValidEmail()) {
                viewModel.model.email = binding.username.text.toString()
            } else {
                if (binding.username.text.toString().isValidPhoneNumber()) {
                    viewModel.model.mobile = binding.username.text.toString()
                }
            }
            viewModel.validateEmail()
        } else {
            viewModel.showSnackBarMsg(binding.layout, getString(R.string.no_internet))
        }
    }

    /**
     * The field text is parsed to Int, so a leading zero is dropped; for example "012345" is sent
     * as 12345.
     */
    private fun createValidateOTPRequest() {
        if (viewModel.isOnline()) {
            viewModel.model.onetimePassword = binding.etOtp.text.toString().toInt()
            viewModel.validateOTP()
        } else {
            viewModel.showSnackBarMsg(binding.layout, getString(R.string.no_internet))
        }
    }

    /**
     * Zero is sent as the code; the email or mobile left in the model by validation decides where
     * the code goes.
     */
    private fun createSendOTPRequest() {
        if (viewModel.isOnline()) {
            viewModel.model.onetimePassword = 0
            viewModel.sendOTP()
        } else {
            viewModel.showSnackBarMsg(binding.layout, getString(R.string.no_internet))
        }
    }

    /**
     * The code is read again from the code field, which clearPasswordFields leaves untouched, so
     * the value verified earlier is the one sent here.
     */
    private fun createGeneratePasswordRequest() {
        if (viewModel.isOnline()) {
            viewModel.passwordModel.onetimePassword = binding.etOtp.text.toString().toInt()
            viewModel.passwordModel.newPassword = binding.password.text.toString()
            // Which identifier was validated earlier decides whether the username text is sent as
            // email or as mobile; the other one is cleared.
            viewModel.passwordModel.email = ""
            viewModel.passwordModel.mobile = ""
            // The email is checked first, but createValidateRequest sets only one of the two, so
            // only one branch normally applies.
            if (viewModel.model.email.isNullOrEmpty().not()) {
                viewModel.passwordModel.email = binding.username.text.toString()
            } else if (viewModel.model.mobile.isNullOrEmpty().not()) {
                viewModel.passwordModel.mobile = binding.username.text.toString()
            }
            viewModel.generatePassword()
        } else {
            viewModel.showSnackBarMsg(binding.layout, getString(R.string.no_internet))
        }
    }

    /**
     * Declared as a member extension so the watcher can call this fragment's manage methods; only
     * onTextChanged does any work.
     */
    fun EditText.addTextWatcher() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // findViewById on the field itself returns the field only when its id matches
                when (this@addTextWatcher) {
                    this@addTextWatcher.findViewById<EditText>(R.id.username) -> {
                        manageNextButton(true)
                    }

                    this@addTextWatcher.findViewById<EditText>(R.id.password) -> {
                        managePasswordButton()
                    }

                    this@addTextWatcher.findViewById<EditText>(R.id.etOtp) -> {
                        manageOTPButton()
                    }

                    this@addTextWatcher.findViewById<EditText>(R.id.passwordRetype) -> {
                        manageUpdatePasswordButton()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Holds at most one countdown; startTimerForResendCode cancels any running timer before
     * creating a new one.
     */
    private var timer: CountDownTimer? = null
    private fun startTimerForResendCode() {
        cancelTimer()
        // Counts down 30000 ms and ticks every 1000 ms. For example, 29000 ms left shows "Resend
        // code in 0:29" and 5000 shows "0:05"; the fixed "0:" prefix fits only because the total
        // is under a minute.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millSec: Long) {
                // The timer can outlive the fragment's attachment, so views are touched only while
                // it is added.
                if (isAdded) {
                    binding.tvResend.visibility = View.GONE
                    binding.tvResendTimer.visibility = View.VISIBLE
                    binding.tvResendTimer.text =
                        "Resend code in 0:" + (millSec / 1000).toString().padStart(2, '0')
                }
            }

            override fun onFinish() {
                if (isAdded) {
                    binding.tvResend.visibility = View.VISIBLE
                    binding.tvResendTimer.visibility = View.GONE
                }
                cancelTimer()
            }
        }
        timer!!.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * A first value of true carries a CommonForgotPasswordResponseModel and false carries an
     * ErrorResponse; each branch casts second to match. The fragment is the lifecycle owner, so
     * updates stop once it is destroyed.
     */
    override fun onEmailValidate(response: LiveData<Pair<Boolean, Any>>) {
        response.observe(this, object : Observer<Pair<Boolean, Any>> {
            override fun onChanged(t: Pair<Boolean, Any>) {
                viewModel.hide()
                if (t.first) {
                    val responseData: CommonForgotPasswordResponseModel =
                        t.second as CommonForgotPasswordResponseModel
                    // On any other validation type Next stays disabled from manageNextButton, and
                    // the server's message is shown under the field.
                    if (responseData.validationType == Constants.API_SUCCESS) {
                        binding.tvError.visibility = View.GONE
                        binding.btnNext.isEnabled = true
                        binding.btnNext.alpha = 1.0f
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text = responseData.message
                    }
                } else {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = (t.second as ErrorResponse).message
                }
            }
        })
    }

    /**
     * On success the message shows the masked mobile or the masked email, whichever validation
     * stored, before the code screen opens.
     */
    override fun onSendOTP(response: LiveData<Pair<Boolean, Any>>) {
        response.observe(this, object : Observer<Pair<Boolean, Any>> {
            override fun onChanged(t: Pair<Boolean, Any>) {
                viewModel.hide()
                if (t.first) {
                    val responseData: CommonForgotPasswordResponseModel =
                        t.second as CommonForgotPasswordResponseModel
                    if (responseData.validationType == Constants.API_SUCCESS) {
                        if (viewModel.model.mobile.isNullOrEmpty().not()) {
                            binding.tvSendOtpMsg.text =
                                "${getString(R.string.we_ve_sent_a_code_to)} ${
                                    maskPhoneNumber(viewModel.model.mobile)
                                }"
                        }
                        // Assigned after the mobile text, so if both were set the email would win.
                        if (viewModel.model.email.isNullOrEmpty().not()) {
                            binding.tvSendOtpMsg.text =
                                "${getString(R.string.we_ve_sent_a_code_to)} ${
                                    maskEmailAddress(viewModel.model.email)
                                }"
                        }
                        showOTPScreen()
                    } else {
                        viewModel.showSnackBarMsg(binding.layout, responseData.message!!)
                    }
                } else {
                    viewModel.showSnackBarMsg(binding.layout, (t.second as ErrorResponse).errorDescription)
                }
            }
        })
    }

    /**
     * A verified code clears both password fields and opens the password step; a rejected one
     * shows the error under the code field and stays on that step.
     */
    override fun onValidateOTP(response: LiveData<Pair<Boolean, Any>>) {
        response.observe(this, object : Observer<Pair<Boolean, Any>> {
            override fun onChanged(t: Pair<Boolean, Any>) {
                viewModel.hide()
                if (t.first) {
                    val responseData: CommonForgotPasswordResponseModel =
                        t.second as CommonForgotPasswordResponseModel
                    if (responseData.validationType == Constants.API_SUCCESS) {
                        viewModel.showSnackBarMsg(
                            binding.layout,
                            responseData.message!!,
                            responseData.validationType
                        )
                        clearPasswordFields()
                        showContainerPassword()
                    } else {
                        binding.tvErrorOTP.visibility = View.VISIBLE
                        binding.tvErrorOTP.text = responseData.message
                    }
                } else {
                    binding.tvErrorOTP.visibility = View.VISIBLE
                    binding.tvErrorOTP.text = (t.second as ErrorResponse).message
                }
            }
        })
    }

    /**
     * The response is cast to PasswordResponseModel rather than the common model used by the other
     * callbacks.
     */
    override fun onPasswordGenerate(response: LiveData<Pair<Boolean, Any>>) {
        response.observe(this, object : Observer<Pair<Boolean, Any>> {
            override fun onChanged(t: Pair<Boolean, Any>) {
                viewModel.hide()
                if (t.first) {
                    val responseData: PasswordResponseModel = t.second as PasswordResponseModel
                    if (responseData.validationType == Constants.API_SUCCESS) {
                        viewModel.showSnackBarMsg(
                            binding.layout,
                            getString(R.string.password_updated),
                            responseData.validationType
                        )
                        // After a successful reset the wizard is replaced by SplashFragment.
                        replaceFragment(SplashFragment(), false)
                    } else {
                        viewModel.showSnackBarMsg(binding.layout, responseData.message!!)
                    }
                } else {
                    viewModel.showSnackBarMsg(binding.layout, (t.second as ErrorResponse).message)
                }
            }
        })
    }

    /**
     * Clearing the text also fires the watchers, but both buttons are disabled and dimmed here
     * explicitly; the code field is left as it is for createGeneratePasswordRequest.
     */
    private fun clearPasswordFields() {
        binding.passwordRetype.text.clear()
        binding.password.text.clear()
        binding.btnPassword.isEnabled = false
        binding.btnPasswordRetype.isEnabled = false
        binding.btnPassword.alpha = 0.5f
        binding.btnPasswordRetype.alpha = 0.5f
    }

}

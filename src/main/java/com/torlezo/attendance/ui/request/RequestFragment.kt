/*
 * Runs the mobile attendance request screen: when online it loads the employee's settings, which
 * decide whether mobile check-in is allowed and whether a location and one or two photos are
 * needed. A location fix is truncated, starts a two-minute expiry timer and is sent for
 * verification, which returns the address and whether the user is inside the geofence. Each picked
 * photo is compressed, Base64-encoded and uploaded, and its returned file name enables the submit
 * button. Submitting validates the request, then either opens a location-approval sheet or marks
 * attendance directly. Results arrive through navigator callbacks that observe LiveData and write
 * into the view model's `model` and `settingModel`.
 */
package com.torlezo.attendance.ui.request

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torlezo.attendance.BR
import com.torlezo.attendance.R
import com.torlezo.attendance.base.BaseActivity
import com.torlezo.attendance.base.BaseFragment
import com.torlezo.attendance.databinding.RequestFragmentBinding
import com.torlezo.attendance.interfaces.OnApprovalBottomSheetDismissListener
import com.torlezo.attendance.interfaces.OnCancelBottomSheetDismissListener
import com.torlezo.attendance.interfaces.OnLocationPickedListeners
import com.torlezo.attendance.interfaces.OnSelectImageListener
import com.torlezo.attendance.network.ErrorResponse
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.ui.main.MainActivity
import com.torlezo.attendance.utils.Constants
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Acts as its own click listener, navigator, location and image callback, and dismiss listener for
 * both bottom sheets, so every asynchronous result returns to a method of this class.
 */
class RequestFragment : BaseFragment<RequestFragmentBinding, RequestViewModel>(), View.OnClickListener,
    RequestNavigator, OnLocationPickedListeners, OnSelectImageListener,OnCancelBottomSheetDismissListener, OnApprovalBottomSheetDismissListener {
    /**
     * Assigned in onActivityCreated; because it is lateinit, any use before that throws.
     */
    lateinit var binding: RequestFragmentBinding
    private lateinit var prefManager: PrefManager
    /**
     * Set only by openPendingMsgBottomSheet or by the tag lookup on recreation; onDismiss uses it
     * and throws if neither has run.
     */
    private lateinit var pendingMsgBottomSheet: ViewPendingRequestMessageBottomSheet
    private lateinit var approvalBottomSheet: LocationApprovalMessageBottomSheet
    /**
     * Null until the first location fix; each new fix cancels and replaces it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Holds the most recently picked and compressed photo, so onImageUpload can show it as the
     * preview once the upload succeeds.
     */
    private var compressedBitmap: Bitmap? = null

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.request_fragment
    }

    override fun getViewModel(): RequestViewModel {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        return ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assumes the base class has already inflated the binding; if it has not, the `!!` throws.
        binding = viewDataBinding!!
        // The navigator must be set before setData starts the settings call, because
        // onSettingsData is delivered through it.
        viewModel.navigator = this
        prefManager = PrefManager.getInstance(requireContext())
        /** a sheet that was open when the screen was recreated comes back with the child fragments **/
        childFragmentManager.findFragmentByTag("pending_msg")?.let { pendingMsgBottomSheet = it as ViewPendingRequestMessageBottomSheet }
        // If no sheet with this tag exists, the field stays uninitialised until the sheet is
        // opened again.
        childFragmentManager.findFragmentByTag("approval_msg")?.let { approvalBottomSheet = it as LocationApprovalMessageBottomSheet }
        (activity as MainActivity).setDrawerEnabled(false)
        // Listeners are attached before setData so that the no-internet retry button already works
        // if the first check fails.
        initListeners()
        setData()
    }

    private fun initListeners() {
        /** apply red mark in string for mandatory field **/
        var text = binding.tvSelfie.text.toString()
        // Every asterisk is wrapped in a red font tag; for example "Selfie*" becomes "Selfie<font
        // color='#FF0000'>*</font>" before Html.fromHtml renders it.
        text = text.replace("*", "<font color='#FF0000'>*</font>")
        binding.tvSelfie.text = Html.fromHtml(text)

        binding.layImage1.setOnClickListener(this)
        binding.layImage2.setOnClickListener(this)
        binding.imgRefresh.setOnClickListener(this)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.layNoPermission.goBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.layNoInternet.btnMarkAttendance.setOnClickListener(this)
        binding.layLoader.loader.setOnClickListener(this) /** for click interception **/
    }

    /**
     * Requests settings only when online; the answer arrives in onSettingsData. When offline it
     * only raises isNoInternet.
     */
    private fun setData() {
        if (viewModel.isOnline()){
            viewModel.isNoInternet.value = false
            viewModel.callSettingAPI(prefManager.getString("employeeId")) /** api to get setting data **/
        }else{
            viewModel.isNoInternet.value = true
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.lay_image1 -> {
                if (viewModel.isOnline()){
                    // Set before the picker opens because the result comes back later; onPicked
                    // and onImageUpload read it to decide which slot the photo fills.
                    viewModel.clickedImage = 1 /** for first image, I am storing this val for check **/
                    viewModel.isNoInternet.value = false
                    if (activity != null) (requireActivity() as BaseActivity<*, *>).selectImage(this)
                }else{
                    viewModel.isNoInternet.value = true
                }
            }
            R.id.lay_image2 -> {
                if (viewModel.isOnline()){
                    viewModel.isNoInternet.value = false
                    viewModel.clickedImage = 2 /** for second image, I am storing this val for check **/
                    if (activity != null)
                        (requireActivity() as BaseActivity<*, *>).selectImage(this)
                }else{
                    viewModel.isNoInternet.value = true
                }
            }
            R.id.imgRefresh -> {
                /** tap for refresh location **/
                if (viewModel.isOnline()){
                    viewModel.isNoInternet.value = false
                    viewModel.isLocationRefreshed = true
                    // Spins the refresh icon while the new location is fetched; the result comes
                    // back through location().
                    startAnimation()
                    if (activity != null) (requireActivity() as BaseActivity<*, *>).location(this)
                }else{
                    viewModel.isNoInternet.value = true
                }
            }
            R.id.iv_back -> {
                /** go back **/
                if (activity != null) (requireActivity() as MainActivity).backManage()
            }
            R.id.goBack -> {
                /** go back **/
                if (activity != null) (requireActivity() as MainActivity).backManage()
            }
            R.id.btnSubmit -> {
                hideKeyboardDialog(binding)
                // Submitting needs a policy id that is neither null nor zero and
                // enableMobileCheckIn explicitly true; otherwise only the access-denied snackbar
                // is shown.
                if (viewModel.settingModel.checkInOutPolicyId != null && viewModel.settingModel.checkInOutPolicyId != 0 && viewModel.settingModel.enableMobileCheckIn != null && viewModel.settingModel.enableMobileCheckIn!!){
                    /** mobile check-in is allowed, so check internet before any api call **/
                    if (viewModel.isOnline()){
                        viewModel.isNoInternet.value = false
                        if (validateAttendanceRequest()){
                            // The geofence decision is made only when both location and geofencing
                            // are on. An invalid location opens the approval sheet, whose
                            // onApprovalRequest later calls createMarkAttendanceRequest.
                            if (viewModel.settingModel.isLocationRequired && viewModel.settingModel.allowGeoFencing){
                                /** if user is not under office boundary then show approval bottom sheet to get approval **/
                                if (!viewModel.model.isValidGeoLocation){
                                    openLocationApprovalMsgBottomSheet()
                                }else{
                                    createMarkAttendanceRequest()
                                }
                            }else{
                                createMarkAttendanceRequest()
                            }
                        }
                    }else{
                        viewModel.isNoInternet.value = true
                    }
                }else{
                    /** show snack bar with error msg that access is not allowed **/
                    viewModel.showSnackBarMsg(binding.layParent, getString(R.string.access_denied))
                }
            }
            R.id.btnMarkAttendance -> {
                /** check internet again **/
                if (viewModel.isOnline()){
                    viewModel.isNoInternet.value = false
                    // Re-runs the settings request, which rebuilds the screen through
                    // onSettingsData.
                    setData()
                }else{
                    viewModel.showSnackBarMsg(binding.layParent, getString(R.string.no_internet))
                }
            }
        }
    }

    /**
     * Builds the verification request. Latitude and longitude are copied only when non-empty, so
     * otherwise the request model keeps its defaults. The result arrives in onLocationVerify.
     */
    private fun callApiToVerifyLocation(){
        val model = VerifyLocationRequestModel()
        if (viewModel.model.latitude.isNullOrEmpty().not()) model.latitude = viewModel.model.latitude
        if (viewModel.model.longitude.isNullOrEmpty().not()) model.longitude = viewModel.model.longitude
        model.deviceId = getDeviceId()
        model.deviceName = getDeviceName()
        model.allowGeoFencing = viewModel.settingModel.allowGeoFencing
        viewModel.callVerifyLocationAPI(model)
    }

    /**
     * Each fix restarts the two-minute expiry timer, clears the expired flag and stores the
     * coordinates and accuracy as strings, trimmed to six decimals.
     */
    override fun location(latitude: Double, longitude: Double, accuracy: Double) {
        /** start timer for location expiry logic. 2 minutes and each tick is of 1 second **/
        startTimerToValidateLocationExpired()
        viewModel.isLocationExpired = false /** fresh location, so it is not expired **/
        // For example, 12.345678912 is stored as "12.345678".
        viewModel.model.latitude = clearExtra(latitude).toString()
        viewModel.model.longitude = clearExtra(longitude).toString()
        viewModel.model.accuracy = clearExtra(accuracy).toString()
        /** verify the location only when latitude is available **/
        if (viewModel.model.latitude.isNullOrEmpty().not()) callApiToVerifyLocation()
        else viewModel.isShimmerProgress.value = false
        // Forces the binding to re-read the model at once instead of waiting for the next frame.
        binding.invalidateAll()
        binding.executePendingBindings() /** update UI **/
    }

    /** getting values upto 6 decimal places only **/
    private fun clearExtra(d: Double): Double {
        // Plain digits, so a value near zero is not cut in its exponent notation.
        val str = java.math.BigDecimal.valueOf(d).toPlainString()
        // split[0] is the integer part with its sign and split[1] is the fraction digits.
        val split = str.split(".")
        val decimal = split[1]
        var doubleResult: Double = 0.0
        // Only a fraction longer than six digits is cut; otherwise doubleResult stays 0.0 and d is
        // returned unchanged. The cut truncates rather than rounds, toward zero: -77.1234567
        // becomes "-77.123456".
        if (decimal.length > 6) {
            val stringBuilder = StringBuilder()
            for (i in 0..5) stringBuilder.append(decimal[i])
            val result = split[0] + "." + stringBuilder
            doubleResult = result.toDouble()
        }
        // A truncation that yields zero falls back to the input; for example, 0.0000001 truncates
        // to 0.000000, so 0.0000001 itself is returned.
        return if (doubleResult != 0.0) doubleResult else d
    }

    /**
     * Compresses the picked file to at most 500x800 pixels as a quality-35 JPEG in the public
     * Pictures directory, then decodes the result into compressedBitmap.
     */
    override fun onPicked(imagePath: String) {
        val compressedImageFile = Compressor(activity)
            .setMaxWidth(500)
            .setMaxHeight(800)
            .setQuality(35)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath)
            .compressToFile(File(imagePath))
        val currentPath = compressedImageFile.path
        compressedBitmap = BitmapFactory.decodeFile(currentPath)
        /** check for first image clicked **/
        if (viewModel.clickedImage == 1){
            /** get name **/
            val name = imagePath.substring(imagePath.lastIndexOf("/") + 1)
            viewModel.uploadImageModel.fileName = name
            /** get base64 encoded string **/
            viewModel.uploadImageModel.base64String = encodeImage(compressedBitmap!!)
            /** call api **/
            createUploadImageRequest()
        }
        /** check for second image clicked **/
        if (viewModel.clickedImage == 2){
            /** get name **/
            val name = imagePath.substring(imagePath.lastIndexOf("/") + 1)
            viewModel.uploadImageModel.fileName = name
            /** get base64 encoded string **/
            viewModel.uploadImageModel.base64String = encodeImage(compressedBitmap!!)
            /** call api **/
            createUploadImageRequest()
        }
    }

    /**
     * Writes the bitmap into memory as a JPEG and returns its Base64 text; Base64.DEFAULT inserts
     * line breaks in the output.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    private fun startAnimation(){
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.roate_animation)
        binding.imgRefresh.startAnimation(animation)
    }

    /** open pending request msg bottom sheet **/
    private fun openPendingMsgBottomSheet() {
        // A new sheet is created each time. Its "pending_msg" tag matches the lookup in
        // onActivityCreated, so the sheet can be reattached after recreation.
        pendingMsgBottomSheet = ViewPendingRequestMessageBottomSheet()
        pendingMsgBottomSheet.show(childFragmentManager, "pending_msg")
        viewModel.hide() /** hide the loader **/
    }

    /** open location approval message bottom sheet **/
    private fun openLocationApprovalMsgBottomSheet() {
        // Uses the "approval_msg" tag, the same tag restored in onActivityCreated.
        approvalBottomSheet = LocationApprovalMessageBottomSheet()
        approvalBottomSheet.show(childFragmentManager, "approval_msg")
    }

    /**
     * Observes with this fragment as the lifecycle owner. On success it stores the SettingModel
     * and either lays out the fields or shows the no-permission layout; on failure it stops the
     * shimmer and shows that layout.
     */
    override fun onSettingsData(response: LiveData<Pair<Boolean, Any>>) {
        response.observe(this, Observer {
            viewModel.hide()
            if (it.first){
                viewModel.settingModel = it.second as SettingModel
                /** show fields only if mobile check-in is allowed **/
                if (viewModel.settingModel.checkInOutPolicyId != 0 && viewModel.settingModel.enableMobileCheckIn == true) manageFieldsVisibility()
                else  requireView().findViewById<View>(R.id.layNoPermission).visibility = View.VISIBLE
            }else{
                viewModel.isShimmerProgress.value = false
                requireView().findViewById<View>(R.id.layNoPermission).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Sets the submit button state first, then starts a location fetch if required, then shows the
     * photo slots the settings ask for.
     */
    private fun manageFieldsVisibility() {
        /** manage main submit button visibility **/
        manageSubmitButtonVisibility()

        /** get the location if location is in rule **/
        if (viewModel.settingModel.isLocationRequired){
            /** initially disable the button, because if a user click it before it returns location data at that time user not get proper data **/
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.alpha = 0.5f
            // The fix arrives in location(), which triggers verification; onLocationVerify
            // re-enables the button when no photo is needed.
            if (activity != null) (requireActivity() as BaseActivity<*, *>).location(this)
        }else{
            // Without a location step, no verification callback will come, so the shimmer must
            // stop here.
            viewModel.isShimmerProgress.value = false
        }
        /** show the photo options allowed by the settings **/
        if (viewModel.settingModel.isPhotoRequired){
            /** number of photos required **/
            when (viewModel.settingModel.numberOfPhotos) {
                1 -> {
                    /** we need only one photo  **/
                    binding.layImage1.visibility = View.VISIBLE
                    binding.layImage2.visibility = View.GONE
                }
                2 -> {
                    /** we need two photo  **/
                    binding.layImage1.visibility = View.VISIBLE
                    binding.layImage2.visibility = View.VISIBLE
                }
                else -> {
                    /** otherwise hide both photo options **/
                    binding.layImage1.visibility = View.GONE
                    binding.layImage2.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Always stops the loader and shimmer. On success it copies the address and geofence flag. On
     * failure the address is left unchanged, so validateAttendanceRequest rejects an empty address
     * later.
     */
    override fun onLocationVerify(response: LiveData<Pair<Boolean, Any>>) {
        response.observe(this, Observer {
            viewModel.hide()
            viewModel.isShimmerProgress.value = false
            if (!viewModel.settingModel.isPhotoRequired){
                /** enable the submit button if photo is not required for user **/
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.alpha = 1f
            }
            if (it.first){
                val model = it.second as VerifyLocationResponseModel
                viewModel.model.address = model.formattedAddress
                viewModel.model.isValidGeoLocation = model.isValidGeoLocation
                binding.invalidateAll()
                binding.executePendingBindings() /** in order to update UI **/
            }
        })
    }

    /**
     * A success response with validationType API_SUCCESS opens the pending sheet; any other type
     * shows its message if one is present. A failed call shows the ErrorResponse message.
     */
    override fun onMarkedAttendance(response: LiveData<Pair<Boolean, Any>>) {
        response.observe(this, Observer {
            viewModel.hide()
            if (it.first){
                val model = it.second as MarkAttendanceResponseModel
                if (model.validationType == Constants.API_SUCCESS) {
                    /** open a bottom sheet and show pending request **/
                    openPendingMsgBottomSheet()
                }else{
                    model.message?.let { message ->
                        viewModel.showSnackBarMsg(binding.layParent, message)
                    }
                }
            }else{
                viewModel.hide()
                viewModel.showSnackBarMsg(binding.layParent, (it.second as ErrorResponse).message)
            }
        })
    }

    /**
     * The slot is chosen by clickedImage at the time the response arrives, and any value other
     * than 1 fills slot two. Each slot stores the returned fileName and fileDbName, then the
     * submit button state is re-evaluated.
     */
    override fun onImageUpload(response: LiveData<Pair<Boolean, Any>>) {
        response.observe(this, Observer {
            viewModel.hide()
            if (it.first){
                val model = it.second as UploadImageResponseModel
                /** check if for first image **/
                if (viewModel.clickedImage == 1){
                    binding.imagePreview1.setImageBitmap(compressedBitmap!!)
                    viewModel.model.uploadedPhotoOneName = model.fileName
                    viewModel.model.uploadedPhotoOnePath = model.fileDbName
                    /** enable the submit button **/
                    manageSubmitButtonVisibility()
                }else{
                    binding.imagePreview2.setImageBitmap(compressedBitmap!!)
                    viewModel.model.uploadedPhotoTwoName = model.fileName
                    viewModel.model.uploadedPhotoTwoPath = model.fileDbName
                    manageSubmitButtonVisibility()
                }
            }else{
                viewModel.showSnackBarMsg(binding.layParent, (it.second as ErrorResponse).message)
            }
        })
    }

    /**
     * Fills the request fields and validates again right before the API call, so a location that
     * expired after the first check still blocks the request.
     */
    private fun createMarkAttendanceRequest() {
        /** fill the request **/
        viewModel.model.employeeId = prefManager.getString("employeeId") /** employee ID **/
        /** if location is required then RequestType should be L if in rule **/
        if (viewModel.settingModel.isLocationRequired && viewModel.settingModel.allowGeoFencing && !viewModel.model.isValidGeoLocation) viewModel.model.requestType = Constants.REQUEST_TYPE_APPROVE_LOCATION
        else viewModel.model.requestType = Constants.REQUEST_TYPE_MARK_ATTENDANCE
        viewModel.model.attendanceType = Constants.ATTENDANCE_TYPE_ONLINE
        viewModel.model.attendanceSource = Constants.ATTENDANCE_SOURCE /** Mobile = M **/
        viewModel.model.punchTime = viewModel.getCurrentDateTime() /** get current system time **/
        if (validateAttendanceRequest()){
            /** api call to mark my attendance **/
            viewModel.callToMarkAttendanceAPI()
        }
    }

    /**
     * Sends the uploadImageModel that onPicked filled; the result arrives in onImageUpload.
     */
    private fun createUploadImageRequest() {
        viewModel.callToUploadImageAPI()
    }

    private fun getDeviceName(): String {
        return Build.MODEL
    }

    private fun getDeviceId(): String {
        // Reads ANDROID_ID through the activity's content resolver; `activity!!` throws if the
        // fragment is detached.
        return Settings.Secure.getString(activity!!.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The checks run in this order: address, photos, then expiry. The first failure shows its
     * snackbar and returns false.
     */
    private fun validateAttendanceRequest() : Boolean {
        /** validate location **/
        if (viewModel.settingModel.isLocationRequired && viewModel.model.address.isNullOrEmpty()){
            viewModel.showSnackBarMsg(binding.layParent, getString(R.string.valid_location_required))
            return false
        }
        /** validate photo **/
        if (viewModel.settingModel.isPhotoRequired){
            if (viewModel.settingModel.numberOfPhotos == 1){
                if (viewModel.model.uploadedPhotoOneName.isNullOrEmpty()){
                    viewModel.showSnackBarMsg(binding.layParent, getString(R.string.valid_photo_required))
                    return false
                }
            }
            if (viewModel.settingModel.numberOfPhotos == 2){
                // With two photos required, this check fails only when both names are missing,
                // whereas manageSubmitButtonVisibility needs both before it enables the button.
                if (viewModel.model.uploadedPhotoOneName.isNullOrEmpty() && viewModel.model.uploadedPhotoTwoName.isNullOrEmpty()){
                    viewModel.showSnackBarMsg(binding.layParent, getString(R.string.valid_photo_required))
                    return false
                }
            }
        }
        /** check location expired **/
        if (viewModel.settingModel.isLocationRequired && viewModel.isLocationExpired) {
            /** show alert msg and refresh location **/
            viewModel.showSnackBarMsg(binding.layParent, getString(R.string.invalid_location_required))
            return false
        }
        return true
    }

    /**
     * Type 1 dismisses the sheet, goes back and then launches the other app; any other type
     * dismisses the sheet and goes back.
     */
    override fun onDismiss(type: Int) {
        if (type == 1){
            pendingMsgBottomSheet.dismiss()
            if (activity != null) (requireActivity() as MainActivity).backManage() /** pop back stack from current user control **/
            if (activity != null) (requireActivity() as MainActivity).launchTorleZoApp() /** navigate to torlezo app **/
        }else{
            pendingMsgBottomSheet.dismiss()
            if (activity != null) (requireActivity() as MainActivity).backManage()
        }
    }

    /**
     * Called from the approval sheet. The sheet closes only if validation passes, so a failed
     * check leaves it open with a snackbar shown.
     */
    override fun onApprovalRequest() {
        if (viewModel.isOnline()){
            viewModel.isNoInternet.value = false
            /** validate request if valid then send request for approval */
            if (validateAttendanceRequest()) {
                approvalBottomSheet.dismiss()
                /** call api this is create attendance request **/
                createMarkAttendanceRequest()
            }
        }else{
            viewModel.isNoInternet.value = true
        }
    }

    /** call for start timer and in OnFinish() update flag for location is expired so need to update new location **/
    private fun startTimerToValidateLocationExpired() {
        // Cancelling first keeps only one timer running, so a fresh fix always gets the full two
        // minutes.
        cancelTimer()
        // 120000 ms with ticks every 1000 ms; the ticks do nothing, so only onFinish matters.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                /** only update while the fragment is added **/
                if (isAdded){
                    viewModel.isLocationExpired = true
                    cancelTimer()
                }
            }
        }
        timer!!.start()
    }

    /**
     * With no photo required the button is enabled. With two photos both names must be set, and
     * with one photo the first name must be set. Any other photo count, or a missing name, leaves
     * the button disabled at half alpha.
     */
    private fun manageSubmitButtonVisibility() {
        if (viewModel.settingModel.isPhotoRequired){
            if (viewModel.settingModel.numberOfPhotos == 2){
                if (viewModel.model.uploadedPhotoOneName.isNullOrEmpty().not() && viewModel.model.uploadedPhotoTwoName.isNullOrEmpty().not()){
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.alpha = 1f
                    return
                }
            }
            if (viewModel.settingModel.numberOfPhotos == 1){
                if (viewModel.model.uploadedPhotoOneName.isNullOrEmpty().not()){
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.alpha = 1f
                    return
                }
            }
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.alpha = 0.5f
        }else {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.alpha = 1f
        }
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from firing after the fragment is gone.
        cancelTimer() /** the location timer ends with the screen **/
        super.onDestroy()
    }

    /** call for cancel timer **/
    private fun cancelTimer() {
        timer?.cancel()
    }
}

/*
 * Drives the request screen: each call method raises a loading flag, then fetches a LiveData from
 * the shared RequestRepo. It hands that LiveData to the navigator, which observes it for the
 * result. The mark-attendance and upload calls send the model and uploadImageModel fields, so
 * those must be filled before the call.
 */
package com.torlezo.attendance.ui.request

import android.app.Application
import com.torlezo.attendance.base.BaseViewModel

class RequestViewModel(application: Application) :
    BaseViewModel<RequestNavigator>(application = application) {

    var clickedImage: Int = 0
    var model = RequestModel()
    var settingModel = SettingModel()
    var uploadImageModel = UploadImageModel()
    var isLocationExpired: Boolean = false
    var isLocationRefreshed: Boolean = false

    fun callSettingAPI(employeeId: String) {
        // The settings and location calls use the shimmer flag, while the mark-attendance and
        // upload calls use isProgress. This class only sets these flags to true.
        isShimmerProgress.value = true
        navigator.onSettingsData(RequestRepo.getInstance(app).callSettingsAPI(employeeId))
    }

    fun callVerifyLocationAPI(model: VerifyLocationRequestModel) {
        // When isLocationRefreshed is true, the request still runs but no shimmer is shown.
        if (!isLocationRefreshed) isShimmerProgress.value = true
        navigator.onLocationVerify(
            RequestRepo.getInstance(app).callVerifyLocationAPI(model)
        )
    }

    fun callToMarkAttendanceAPI() {
        // Sends the current model field rather than a parameter, so its values must be set
        // beforehand.
        isProgress.value = true
        navigator.onMarkedAttendance(
            RequestRepo.getInstance(app).callToMarkAttendanceAPI(model)
        )
    }

    fun callToUploadImageAPI() {
        isProgress.value = true
        navigator.onImageUpload(
            RequestRepo.getInstance(app).callToUploadAPI(uploadImageModel)
        )
    }

}

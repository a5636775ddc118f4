/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable of a Gson-parsed model,
 * with @Body models serialized to JSON by the converter set in APIClient. Paths starting with a
 * slash resolve against the host root and discard any path segment of the chosen base URL. The one
 * path without a leading slash keeps that segment.
 */
package com.torlezo.attendance.network

import com.torlezo.attendance.ui.dashboard.UserProfileModel
import com.torlezo.attendance.ui.login.CommonForgotPasswordInputModel
import com.torlezo.attendance.ui.login.CommonForgotPasswordResponseModel
import com.torlezo.attendance.ui.login.LoginResponseModel
import com.torlezo.attendance.ui.login.PasswordInputModel
import com.torlezo.attendance.ui.login.PasswordResponseModel
import com.torlezo.attendance.ui.request.MarkAttendanceResponseModel
import com.torlezo.attendance.ui.request.RequestModel
import com.torlezo.attendance.ui.request.SettingModel
import com.torlezo.attendance.ui.request.UploadImageModel
import com.torlezo.attendance.ui.request.UploadImageResponseModel
import com.torlezo.attendance.ui.request.VerifyLocationRequestModel
import com.torlezo.attendance.ui.request.VerifyLocationResponseModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiEndpoints {

    /**
     * Sent as application/x-www-form-urlencoded: each map entry becomes one form field, so the
     * caller supplies every field name and value.
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    fun callLoginApi(@FieldMap input: HashMap<String, String>):
            Observable<LoginResponseModel>

    @POST("/api/ForgotPassword/Validate/User")
    fun callToVerifyUser(@Body model: CommonForgotPasswordInputModel):
            Observable<CommonForgotPasswordResponseModel>

    @POST("/api/ForgotPassword/Generate/OTP")
    fun callApiToSendOTP(@Body model: CommonForgotPasswordInputModel):
            Observable<CommonForgotPasswordResponseModel>

    @POST("/api/ForgotPassword/Verify/OTP")
    fun callApiToValidateOTP(@Body model: CommonForgotPasswordInputModel):
            Observable<CommonForgotPasswordResponseModel>

    /**
     * For example, with a base URL whose path is /app/, this resolves under
     * /app/api/ForgotPassword, whereas the slash-prefixed paths resolve under /api at the host
     * root.
     */
    @POST("api/ForgotPassword/Generate/Passowrd")
    fun callApiToGeneratePassword(@Body model: PasswordInputModel):
            Observable<PasswordResponseModel>

    @GET("/api/LogOnUser/LogOnUserDetail")
    fun callLogOnUserDetailsApi(): Observable<UserProfileModel>

    /**
     * employeeId is sent in the URL query, not in a body. The parameter is a non-null String, so
     * Retrofit always adds it.
     */
    @GET("/api/timeoffice/mobile/checkin/Setting?")
    fun callSettingsApi(@Query("employeeId") employeeId: String): Observable<SettingModel>

    @POST("/api/core/GeoFencing/location/detail")
    fun callToVerifyLocation(@Body model: VerifyLocationRequestModel):
            Observable<VerifyLocationResponseModel>

    @POST("/api/core/file/Upload/Base64String")
    fun callToUploadImageApi(
        @Body model: UploadImageModel
    ): Observable<UploadImageResponseModel>

    @POST("/api/timeoffice/mobile/checkin/Attendance/Request")
    fun callToMarkAttendanceApi(
        @Body model: RequestModel
    ): Observable<MarkAttendanceResponseModel>
}

/*
 * Mutable holder for attendance settings. Nullable numbers start as null or 0, flags start false,
 * and validationType starts at 4.
 */
package com.torlezo.attendance.ui.request

class SettingModel {
    var message: String? = ""
    var attendancePolicyId: Int? = null
    var geoFencingLocationRadius: Int? = null
    var isPhotoRequired: Boolean = false
    var numberOfPhotos: Int? = 0
    var isLocationRequired: Boolean = false
    var checkInOutPolicyId: Int? = 0
    var allowGeoFencing: Boolean = false
    var enableMobileCheckIn: Boolean? = false
    var validationType: Int = 4
}

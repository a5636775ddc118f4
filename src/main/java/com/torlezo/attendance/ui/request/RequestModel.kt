/*
 * Every field except isValidGeoLocation is a nullable string, null until set. isValidGeoLocation
 * starts false.
 */
package com.torlezo.attendance.ui.request

/**
 * The attendance request. remarks is two-way bound to the remarks field.
 */
class RequestModel {
    var employeeId: String? = null
    var requestType: String? = null
    var attendanceType: String? = null
    var attendanceSource: String? = null
    var punchTime: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var accuracy: String? = null
    var address: String? = null
    var remarks: String? = null
    var isValidGeoLocation: Boolean = false
    /**
     * There are two photo slots, each with a name and a path.
     */
    var uploadedPhotoOneName: String? = null
    var uploadedPhotoOnePath: String? = null
    var uploadedPhotoTwoName: String? = null
    var uploadedPhotoTwoPath: String? = null
}

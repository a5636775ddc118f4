/*
 * The location and device to check, with geofencing off unless allowGeoFencing is set.
 */
package com.torlezo.attendance.ui.request

class VerifyLocationRequestModel {
    var latitude: String? = null
    var longitude: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var allowGeoFencing: Boolean = false
}

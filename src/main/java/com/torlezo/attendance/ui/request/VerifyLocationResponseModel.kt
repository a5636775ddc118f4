/*
 * Location verification result: a validity flag that starts false and an optional formatted
 * address.
 */
package com.torlezo.attendance.ui.request

class VerifyLocationResponseModel {
    var isValidGeoLocation:Boolean = false
    var formattedAddress:String ?= null
}

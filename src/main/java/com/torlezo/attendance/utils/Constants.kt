/*
 * App-wide constants: the API success code, single-letter request and source codes, attendance
 * type labels, login settings, request codes and intent extra keys.
 */
package com.torlezo.attendance.utils

object Constants {

    const val API_SUCCESS = 0

    const val REQUEST_TYPE_APPROVE_LOCATION = "L"
    const val REQUEST_TYPE_MARK_ATTENDANCE = "A"

    const val ATTENDANCE_SOURCE = "M"

    const val ATTENDANCE_TYPE_ONLINE = "Online"
    const val ATTENDANCE_TYPE_OFFLINE = "Offline"


    const val LOGIN_TYPE = 1
    const val DOMAIN_CODE = "app"


    /**
     * The request codes 50, 111 and 112 are distinct, so result callbacks can tell the GPS,
     * image-pick and QR requests apart.
     */
    const val GPS_REQUEST = 50

    /**
     * These two are plain vals rather than const, so they are read as properties instead of being
     * inlined at the call site.
     */
    val IMAGE_PICK_REQUEST = 111
    val QR_CODE_REQUEST = 112

    const val INTENT_ACCESS_TOKEN = "intentAccessToken"
    const val INTENT_REFRESH_TOKEN = "intentRefreshToken"
    const val INTENT_EXPIRES_IN = "intentExpiresIn"
    const val INTENT_USER_NAME = "intentUserName"
    const val INTENT_PASSWORD = "intentPassword"

    const val GRANT_TYPE = "password"
}

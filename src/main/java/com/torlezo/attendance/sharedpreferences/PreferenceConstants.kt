/*
 * Central list of preference keys passed to PrefManager, covering employee identity, credentials,
 * token fields, login state and QR login configuration. Each value is the literal key written to
 * SharedPreferences.
 */
package com.torlezo.attendance.sharedpreferences

object PreferenceConstants {
  const val EMPLOYEE_NAME="employeeName"
  const val PASSWORD="password"
  const val USER_NAME="userName"
  const val EMPLOYEE_ID = "employeeId"

  /**
   * SupportInterceptor reads this key to build the Authorization header.
   */
  const val ACCESS_TOKEN="accessToken"

  const val REFRESH_TOKEN="refreshToken"
  const val TOKEN_TYPE="tokenType"
  const val EXPIRE_IN="expiresIn"

  const val IS_LOGGED_IN = "isLoggedIn"
  const val CUSTOMER_GUID = "customerGuid"

  const val SERVER_URL="SERVER_URL"
  const val IS_LOGGED_IN_BY_QR="isQrLoggedIn"
  const val QR_USER_CODE="userCode"
  const val QR_DOMAIN_CODE="domainCode"
  const val QR_SERVER_CONFIG_URL="serverConfig"
  const val QR_AUTH_SERVER_URL="authorizationServer"
}

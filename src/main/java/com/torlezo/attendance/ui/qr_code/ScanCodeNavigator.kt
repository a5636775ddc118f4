/*
 * An empty navigator type that parameterizes the scan screen's view model.
 */
package com.torlezo.attendance.ui.qr_code

interface ScanCodeNavigator {}

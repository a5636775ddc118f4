package com.torlezo.attendance.ui.qr_code

/**
 * A scanned code's text.
 */
class ScanCodeModel {
    var name: String = ""
}

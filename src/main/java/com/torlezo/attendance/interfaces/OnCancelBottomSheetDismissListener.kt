/*
 * Callback contract passing one integer, type, to implementers through onDismiss.
 */
package com.torlezo.attendance.interfaces

interface OnCancelBottomSheetDismissListener {
    fun onDismiss(type: Int)
}

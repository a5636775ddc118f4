/*
 * Callback contract with one no-argument method, onApprovalRequest, for implementers.
 */
package com.torlezo.attendance.interfaces

interface OnApprovalBottomSheetDismissListener {
    fun onApprovalRequest()
}

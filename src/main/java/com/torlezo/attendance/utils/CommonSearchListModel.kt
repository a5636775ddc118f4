/*
 * Search entry whose toString returns label, so anything rendering it via toString shows the
 * label.
 */
package com.torlezo.attendance.utils

class CommonSearchListModel {
    var label: String = ""
    var labelGuid: String? = null
    override fun toString(): String {
        return label
    }
}

/*
 * Callback contract handing implementers a non-null image path string via onPicked.
 */
package com.torlezo.attendance.interfaces

interface OnSelectImageListener {
    fun onPicked(imagePath: String)
}

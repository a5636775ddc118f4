/*
 * Callback contract delivering latitude, longitude and accuracy, all doubles, to implementers.
 */
package com.torlezo.attendance.interfaces

interface OnLocationPickedListeners {
    fun location(latitude: Double, longitude: Double, accuracy: Double)
}

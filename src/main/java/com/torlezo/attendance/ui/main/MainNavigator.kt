package com.torlezo.attendance.ui.main

/**
 * Marker type for MainViewModel's navigator. It declares no callbacks.
 */
interface MainNavigator

/*
 * Marker interface with no members, used as SplashViewModel's navigator type.
 */
package com.torlezo.attendance.ui.splash

interface SplashNavigator

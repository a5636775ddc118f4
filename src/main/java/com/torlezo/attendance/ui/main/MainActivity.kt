package com.torlezo.attendance.ui.main

import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.torlezo.attendance.BR
import com.torlezo.attendance.R
import com.torlezo.attendance.base.BaseActivity
import com.torlezo.attendance.databinding.ActivityMainBinding
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.sharedpreferences.PreferenceConstants
import com.torlezo.attendance.ui.splash.SplashFragment

/**
 * The one activity: its container shows the screens, starting with the splash, and its drawer
 * shows the signed-in employee.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    override fun getBindingVariable() = BR.viewModel
    override fun getLayoutId() = R.layout.activity_main
    override fun getViewModel(): MainViewModel {
        return ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, SplashFragment()).commit()
        }
    }

    fun setDrawerEnabled(enabled: Boolean) {
        viewDataBinding.drawerLayout.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    fun openDrawer() {
        viewDataBinding.tvEmployeeName.text =
            PrefManager.getInstance(this).getString(PreferenceConstants.EMPLOYEE_NAME)
        viewDataBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Goes back one screen, or closes the app from the first one.
     */
    fun backManage() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else finish()
    }

    /**
     * Opens the company's main app, where it is installed.
     */
    fun launchTorleZoApp() {
        packageManager.getLaunchIntentForPackage(getString(R.string.torlezo_app_package))
            ?.let { startActivity(it) }
    }
}

/*
 * Tests marking attendance on the request screen. Each test signs in, launches the app, waits for
 * the employee and opens the request screen from the dashboard. fix simulates a GPS location, and
 * takePhoto writes a JPEG where the capture intent asked, then returns RESULT_OK. Bottom sheets
 * are found by tag in the fragment's child manager, and the requests the server received are read
 * back to check their type and fields.
 */
package com.torlezo.attendance

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.torlezo.attendance.databinding.RequestFragmentBinding
import com.torlezo.attendance.ui.dashboard.DashboardFragment
import com.torlezo.attendance.ui.main.MainActivity
import com.torlezo.attendance.ui.request.RequestFragment
import com.torlezo.attendance.ui.request.SettingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Marking attendance for Asha Rao (employee 101: location inside a 200 m geofence and one photo),
 * with Robolectric's location manager, camera app and package manager as the devices.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestTest : AppTest() {

    /**
     * Latitude and longitude pairs; the second lies about 1.4 km from the first, far outside the
     * 200 m radius.
     */
    private val office = 12.971599 to 77.594566
    private val mgRoad = 12.975526 to 77.60679

    /**
     * The fine location permission and the secure device id are both set before the looper runs
     * the screen's setup.
     */
    private fun openRequest(user: String = "9876543210", password: String = "Secret@123", domain: String? = null): MainActivity {
        signIn(user, password, domain)
        val activity = launch()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        idle(3000)
        val dashboard = (activity.screen() as DashboardFragment).binding
        waitFor("the employee") { dashboard.btnHome.isEnabled }
        dashboard.btnHome.performClick()
        idle()
        assertTrue(activity.screen() is RequestFragment)
        return activity
    }

    private val MainActivity.request: RequestFragmentBinding get() = (screen() as RequestFragment).binding

    private fun MainActivity.fix(at: Pair<Double, Double>) {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Waits until the app has asked for GPS updates, so the simulated fix has a listener.
        waitFor("the settings") { shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The tiny offset disappears at six decimals, so 12.97159912 still shows and is sent
            // as 12.971599.
            latitude = at.first + 0.00000012
            longitude = at.second
            accuracy = 12.5f
        })
        waitFor("the address") { request.tvAddress.text.isNotEmpty() }
    }

    /**
     * The camera app writes a real JPEG where the app asked for it.
     */
    private fun MainActivity.takePhoto(slot: View) {
        // The upload wait below ends when the preview shows a drawable other than this
        // placeholder.
        val placeholder = request.imagePreview1.drawable
        slot.performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        val uri = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture URI's last segment names the file in cacheDir where the photo is expected.
        val photo = File(cacheDir, uri.lastPathSegment!!)
        Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        // The result intent is empty because the photo is already at the output URI.
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        waitFor("the upload") { request.imagePreview1.drawable !== placeholder }
    }

    private fun MainActivity.startedComponents() =
        generateSequence { shadowOf(this).nextStartedActivity }.mapNotNull { it.component }.toList()

    private fun MainActivity.sheetButton(tag: String, id: Int): View {
        val sheets = (screen() as RequestFragment).childFragmentManager
        // The sheet is a child fragment whose view exists only after its transaction runs, so it
        // is polled.
        waitFor("the sheet") { sheets.findFragmentByTag(tag)?.view != null }
        return sheets.findFragmentByTag(tag)!!.requireView().findViewById<View>(id)
    }

    @Test
    fun insideTheOfficeWithOnePhotoSendsTypeAAndGoOpensTheMainApp() {
        val activity = openRequest()
        val app = ComponentName("com.torlezo.app", "com.torlezo.app.HomeActivity")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(app)
            // Registers a launcher activity so that Go can resolve the main app.
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        activity.fix(office)
        val request = activity.request
        assertEquals("Cubbon Park, Bengaluru", request.tvAddress.text.toString())
        assertTrue(request.tvGetLocation.text.contains("12.971599"))
        assertFalse(request.btnSubmit.isEnabled)

        activity.takePhoto(request.layImage1)
        assertTrue(request.btnSubmit.isEnabled)
        request.btnSubmit.performClick()
        activity.sheetButton("pending_msg", R.id.btnGo).performClick()
        idle()

        // single() fails unless exactly one request reached the server.
        val sent = server.requests().single()
        // Type A is the request sent from inside the radius.
        assertEquals("A", sent["requestType"].asString)
        assertEquals("12.971599", sent["latitude"].asString)
        assertEquals("101", sent["employeeId"].asString)
        assertTrue(activity.screen() is DashboardFragment)
        assertTrue(activity.startedComponents().contains(app))
    }

    @Test
    fun outsideTheRadiusAsksForApprovalAndSendsTypeL() {
        val activity = openRequest()
        activity.fix(mgRoad)
        activity.takePhoto(activity.request.layImage1)
        activity.request.btnSubmit.performClick()
        // Each sheet still answers after the screen is recreated, as on a rotation.
        activity.sheetButton("approval_msg", R.id.btnLocationApproval)
        // recreate builds a new activity whose fragments are restored, so the sheet must be found
        // again through the new screen.
        val rotated = controller.recreate().get()
        rotated.sheetButton("approval_msg", R.id.btnLocationApproval).performClick()
        waitFor("the request") { server.requests().isNotEmpty() }
        assertEquals("L", server.requests().single()["requestType"].asString)

        // Go without the main app installed only closes the screen.
        rotated.sheetButton("pending_msg", R.id.btnGo)
        val again = controller.recreate().get()
        again.sheetButton("pending_msg", R.id.btnGo).performClick()
        idle()
        assertTrue(again.screen() is DashboardFragment)
        // Without the launcher registered, no component of the main app is started.
        assertTrue(again.startedComponents().none { it.packageName == "com.torlezo.app" })
    }

    @Test
    fun aMissingPhotoOrAnExpiredFixIsRefusedUntilTheLocationIsRefreshed() {
        val activity = openRequest()
        activity.fix(office)
        val request = activity.request
        // Submit stays disabled without the photo; the check behind it refuses too.
        assertFalse(request.btnSubmit.isEnabled)
        request.btnSubmit.performClick()
        idle()
        // Clicking the disabled button still shows the snackbar, since the check behind it runs.
        assertEquals(activity.getString(R.string.valid_photo_required), activity.snackbarText())

        activity.takePhoto(request.layImage1)
        // Two minutes of looper time make the fix too old for submit to accept.
        idle(120_000)
        request.btnSubmit.performClick()
        idle()
        assertEquals(activity.getString(R.string.invalid_location_required), activity.snackbarText())
        // Neither refusal sent anything to the server.
        assertTrue(server.requests().isEmpty())

        request.imgRefresh.performClick()
        assertTrue(request.imgRefresh.animation != null)
        // Clearing the address makes fix wait for a fresh one, not the old text.
        request.tvAddress.text = ""
        activity.fix(office)
        request.btnSubmit.performClick()
        // Ignore also returns to the dashboard, and one request is sent.
        activity.sheetButton("pending_msg", R.id.btnIgnore).performClick()
        idle()
        assertEquals(1, server.requests().size)
        assertTrue(activity.screen() is DashboardFragment)
    }

    @Test
    fun settingsThatRefuseCheckInShowTheNoPermissionScreen() {
        // Preferences of a QR session whose settings from the server refuse check-in.
        prefs.putBoolean("isQrLoggedIn", true)
        prefs.putString("domainCode", "acme")
        prefs.putString("serverConfig", server.url())
        prefs.putString("authorizationServer", server.url())
        val activity = openRequest(user = "ACME203", password = "Acme\$Pass9", domain = "acme")
        waitFor("the settings") { activity.request.layNoPermission.root.visibility == View.VISIBLE }
        activity.request.layNoPermission.goBack.performClick()
        idle()
        assertTrue(activity.screen() is DashboardFragment)
    }

    @Test
    fun settingsWithAPolicyButNoCheckInFlagShowTheNoPermissionScreen() {
        val activity = openRequest()
        val screen = activity.screen() as RequestFragment
        // Waits for the real settings to load, then feeds the observer settings that have policy 1
        // but a null check-in flag.
        waitFor("the settings") { screen.viewModel.settingModel.checkInOutPolicyId == 1 }
        val settings = SettingModel().apply { checkInOutPolicyId = 1; enableMobileCheckIn = null }
        screen.onSettingsData(MutableLiveData(Pair(true, settings)))
        idle()
        assertEquals(View.VISIBLE, activity.request.layNoPermission.root.visibility)
    }

    @Test
    fun offlineShowsTheNoInternetScreenWhoseButtonRetries() {
        val activity = openRequest()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val request = activity.request
        // Tapping the photo slot while offline brings up the no-internet layout.
        request.layImage1.performClick()
        idle()
        assertEquals(View.VISIBLE, request.layNoInternet.root.visibility)
        request.layNoInternet.btnMarkAttendance.performClick()
        idle()
        assertEquals(activity.getString(R.string.no_internet), activity.snackbarText())

        shadowOf(cm).setActiveNetworkInfo(network)
        request.layNoInternet.btnMarkAttendance.performClick()
        idle()
        assertEquals(View.GONE, request.layNoInternet.root.visibility)
        // After reconnecting, location fixes still reach the screen.
        activity.fix(office)
    }
}

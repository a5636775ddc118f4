/*
 * Tests sign-in by QR code. The test registers one back camera and grants the camera permission
 * only after the first tap has asked for it. It then draws a QR code from zxing's encoder into a
 * synthetic NV21 frame placed in the scanner's viewfinder, and delivers it through the shadow
 * camera's preview callback. A code carrying server addresses and user fields stores them and
 * jumps to the password step. Any other text leaves the scanner open.
 */
package com.torlezo.attendance

import android.Manifest
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.torlezo.attendance.sharedpreferences.PreferenceConstants
import com.torlezo.attendance.ui.dashboard.DashboardFragment
import com.torlezo.attendance.ui.login.LoginFragment
import com.torlezo.attendance.ui.main.MainActivity
import com.torlezo.attendance.ui.qr_code.ScanCodeFragment
import com.torlezo.attendance.ui.splash.SplashFragment
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.core.CameraPreview
import me.dm7.barcodescanner.core.CameraWrapper
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/**
 * Signing in by the company's QR code: the camera (Robolectric's ShadowCamera) shows the scanner a
 * real QR frame, made with zxing's encoder, through the preview callback.
 */
class QrLoginTest : AppTest() {

    @Before
    fun addCamera() {
        // Robolectric reports no cameras unless one is added, so the scanner would have nothing to
        // open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    private fun openScanner(): Pair<MainActivity, ZXingScannerView> {
        val activity = launch()
        idle(3000)
        val qrButton = activity.findViewById<View>(R.id.btnQR)
        qrButton.performClick()
        idle()
        // The first tap only asks for the camera permission, so the screen stays on the splash.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertTrue(activity.screen() is SplashFragment)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        qrButton.performClick()
        idle()
        assertTrue(activity.screen() is ScanCodeFragment)
        // The scanner view is the first child of the content frame.
        val scanner = activity.findViewById<FrameLayout>(R.id.contentFrame).getChildAt(0) as ZXingScannerView
        // The camera opens asynchronously, so the private wrapper is polled until it holds one.
        waitFor("the camera") { camera(scanner) != null }
        return activity to scanner
    }

    /**
     * Reads BarcodeScannerView's private wrapper field by reflection; the result is null until a
     * camera is open.
     */
    private fun camera(scanner: ZXingScannerView): Camera? =
        BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper").apply { isAccessible = true }
            .get(scanner)?.let { (it as CameraWrapper).mCamera }

    /**
     * The preview starts, and the camera delivers one NV21 frame: the code, black on
     * white, inside the scanner's viewfinder.
     */
    private fun showCode(scanner: ZXingScannerView, text: String) {
        // Depth-first search for the first SurfaceView under the scanner.
        fun surfaceOf(view: View): SurfaceView? = view as? SurfaceView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { surfaceOf(group.getChildAt(it)) } }
        // Robolectric's surface holder has no Surface, so the preview starts as a surface's arrival
        // would start it.
        (surfaceOf(scanner) as CameraPreview).showCameraPreview()
        val camera = camera(scanner)!!
        // The frame is built at the preview size, so its layout matches what the scanner expects.
        val size = camera.parameters.previewSize
        val finder = scanner.getFramingRectInPreview(size.width, size.height)
        // The code is a square on the shorter side of the viewfinder, so it fits whole.
        val side = minOf(finder.width(), finder.height())
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // An NV21 frame holds width×height luma bytes followed by half as many interleaved chroma
        // bytes, so a 640×480 preview takes 460800 bytes. Here luma -1 (0xFF) is white and chroma
        // -128 (0x80) is neutral.
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        // Centres the square inside the viewfinder.
        val left = finder.centerX() - side / 2
        val top = finder.centerY() - side / 2
        for (y in 0 until side) for (x in 0 until side) {
            // Row-major luma index; 0 marks a dark module as black.
            if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0
        }
        shadowOf(camera).invokePreviewCallback(frame)
        idle()
    }

    @Test
    fun aCompanyCodeLeadsToThePasswordStepAndSignsInAtItsServers() {
        // Only the servers the code names can reach the stand-in.
        prefs.putString(PreferenceConstants.SERVER_URL, "")
        val (activity, scanner) = openScanner()
        // Both server fields name the test server, so sign-in reaches it even with the stored URL
        // cleared.
        showCode(
            scanner, """{"ServerConfig":"${server.url()}","UserId":"203","DomainCode":"acme",""" +
                    """"UserCode":"ACME203","AuthorizationServer":"${server.url()}"}"""
        )
        val login = (activity.screen() as LoginFragment).binding
        assertEquals(View.VISIBLE, login.containerPassword.visibility)
        // The code's domain, user code and user id are stored in preferences.
        assertEquals("acme", prefs.getString("domainCode"))
        assertEquals("ACME203", prefs.getString("userCode"))
        assertEquals("203", prefs.getString("employeeId"))

        login.password.setText("Acme\$Pass9")
        login.btnLogin.performClick()
        waitFor("the dashboard") { activity.screen() is DashboardFragment }
        val dashboard = (activity.screen() as DashboardFragment).binding
        waitFor("the employee") { dashboard.btnHome.isEnabled }
        assertEquals("Meera Iyer", prefs.getString("employeeName"))
        // The flag records that this session began by QR code.
        assertTrue(prefs.getBoolean("isQrLoggedIn"))
    }

    @Test
    fun aCodeThatIsNotTheCompanysIsIgnoredAndCloseGoesBack() {
        val (activity, scanner) = openScanner()
        // Text that is not the expected JSON leaves the scanner open and stores no server.
        showCode(scanner, "https://example.com/not-a-login-code")
        assertTrue(activity.screen() is ScanCodeFragment)
        assertEquals("", prefs.getString("serverConfig"))

        activity.findViewById<View>(R.id.imgClose).performClick()
        idle()
        assertTrue(activity.screen() is SplashFragment)
    }
}

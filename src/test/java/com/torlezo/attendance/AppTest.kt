/*
 * Base class for the app's Robolectric tests, run against a ServersStandIn on loopback. Before
 * each test it clears the app's cached singletons and FileProvider's path cache, starts a new
 * server on a free port and stores its URL as the server the app calls. After each test it closes
 * any launched activity, then stops the server. launch() records the controller, so tests can
 * later recreate the activity and stopServer can close it. Network replies arrive on another
 * thread, so tests poll with waitFor, which alternates running the main looper with real sleeps.
 */
package com.torlezo.attendance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.torlezo.attendance.sharedpreferences.PrefManager
import com.torlezo.attendance.sharedpreferences.PreferenceConstants
import com.torlezo.attendance.ui.login.LoginRepo
import com.torlezo.attendance.ui.login.LoginResponseModel
import com.torlezo.attendance.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.ServersStandIn
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/**
 * Each test gets a fresh app pointed at its own copy of the servers' stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Replaced in every startServer, so each test gets the server's initial data and an empty
     * temporary directory.
     */
    lateinit var server: ServersStandIn
    /**
     * Set only by launch(); stopServer checks isInitialized because tests that never launch leave
     * it unset.
     */
    lateinit var controller: ActivityController<MainActivity>

    /**
     * A getter rather than a stored value, because startServer clears PrefManager's cached
     * instance and each access must reach the one bound to this test's Application.
     */
    val prefs: PrefManager get() = PrefManager.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        // The app's singletons outlive one test's Application in Robolectric's sandbox.
        listOf(
            PrefManager::class.java, com.torlezo.attendance.ui.dashboard.DashboardRepo::class.java,
            com.torlezo.attendance.ui.login.LoginRepo::class.java,
            com.torlezo.attendance.ui.login.ForgotPasswordRepo::class.java,
            com.torlezo.attendance.ui.request.RequestRepo::class.java
        ).forEach { type ->
            type.declaredFields.filter { it.name in setOf("instance", "prefManager", "sharedPreferences") }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
        // FileProvider keeps its path strategies in a static map keyed by authority; clearing it
        // stops a strategy built for an earlier test's directories from being reused.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Port 0 lets the system pick a free port, so tests never collide on a fixed one.
        server = ServersStandIn.start(0, Paths.get("stubs/data.json"), Files.createTempDirectory("stubs"))
        // Runs after the reset above, so the URL goes into this test's preferences.
        prefs.putString(PreferenceConstants.SERVER_URL, server.url())
    }

    /**
     * The screen closes first, so an answer still on its way reaches no observer in the next test.
     */
    @After
    fun stopServer() {
        if (::controller.isInitialized) controller.close()
        server.stop()
    }

    /**
     * setup() takes the activity through create, start and resume before the test touches it.
     */
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()

    /**
     * Leaves the app signed in as the login screen does, with the session that the stand-in gave.
     */
    fun signIn(user: String, password: String, domain: String? = null): String {
        // These are the form fields the login call expects; the domain code is added only when
        // given.
        val form = hashMapOf("username" to user, "password" to password, "grant_type" to "password")
        domain?.let { form["companyDomainCode"] = it }
        // Calls the repository directly rather than through the screen; the reply is LiveData that
        // is filled once the server answers.
        val reply = LoginRepo.getInstance(RuntimeEnvironment.getApplication()).callLoginAPI(form)
        waitFor("the tokens") { reply.value != null }
        // The pair's second value is cast to the token model, so any other reply fails the test
        // here with a cast error.
        val tokens = reply.value!!.second as LoginResponseModel
        prefs.putString("userName", tokens.userName)
        prefs.putString("refreshToken", tokens.refreshToken)
        prefs.putBoolean("isLoggedIn", true)
        return tokens.refreshToken
    }

    /**
     * idleFor advances Robolectric's clock by the given time and runs every task that falls due;
     * with 0 only tasks already due run.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Runs the main looper until the condition holds, while the io thread talks to the stand-in.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        // 200 rounds with a 25 ms sleep give about five seconds of real time before failing; the
        // looper clock does not move.
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    /**
     * The texts a person sees, buttons in brackets.
     */
    fun MainActivity.visibleTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown is false if the view or any ancestor is hidden, so a hidden group drops its
            // whole subtree.
            if (!view.isShown) return
            // Button and EditText are both TextViews, so they are matched first; an empty EditText
            // reports its hint, and blank plain texts are skipped.
            when (view) {
                is Button -> texts += "[${view.text}]"
                is EditText -> texts += "<${view.text.ifEmpty { view.hint ?: "" }}>"
                is TextView -> if (view.text.isNotBlank()) texts += view.text.toString()
                is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
        }
        walk(window.decorView)
        return texts
    }

    /**
     * Null when no snackbar is attached to the window.
     */
    fun MainActivity.snackbarText(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}

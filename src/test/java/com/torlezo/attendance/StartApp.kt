package com.torlezo.attendance

import org.junit.Test

/**
 * The start: README's start command runs this alone. It starts the servers' stand-in, opens the app
 * as Android would and prints what the screen shows once the splash's 3 s are over.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        println("Servers' stand-in at ${server.url()}")
        val activity = launch()
        idle(3000)
        println("The screen shows:")
        activity.visibleTexts().forEach { println("  $it") }
    }
}

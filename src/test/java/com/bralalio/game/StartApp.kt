package com.bralalio.game

import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendServer
import com.bralalio.game.ui.activity.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host from SplashScreenActivity against the backend stand-in (the one at
 * -Dbackend.url, else one started here), follows the splash to the screen it routes to and saves a
 * picture of that screen to target/screenshots/start.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = if (System.getProperty("backend.url") == null) BackendServer().start() else null
        server?.let { System.setProperty("backend.url", it.baseUrl) }

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        advanceBy(2000)
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<android.app.Activity>
        val screen = Robolectric.buildActivity(type, next).setup().get()
        advanceBy(1000)

        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${next.component!!.shortClassName} -> $file")
        server?.stop()
    }
}

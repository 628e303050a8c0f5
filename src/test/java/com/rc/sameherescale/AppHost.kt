package com.rc.sameherescale

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ReplacementServer
import java.time.Duration

/**
 * The host's part, as Android would play it: starts the app from its launcher (the manifest's
 * MAIN/LAUNCHER activity) under Robolectric, then each activity the app starts, with the main
 * looper run until the screen settles. Run alone, it prints where the app lands.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        val landed = launch()
        println("Landed on ${landed.javaClass.name}")
        texts(landed).forEach { println("  $it") }
    }

    companion object {
        /** The replacement backend on this machine, with the app's settings pointed at it. */
        val server: ReplacementServer by lazy {
            ReplacementServer.start(0).also {
                System.setProperty("samehere.api.url", "http://127.0.0.1:${it.port()}/api/")
                System.setProperty("samehere.storage.url", "http://127.0.0.1:${it.port()}/")
            }
        }

        fun launch(): Activity {
            server
            val app = RuntimeEnvironment.getApplication()
            // The manifest's startup provider initialises WorkManager once per process.
            runCatching { WorkManager.getInstance(app) }.onFailure {
                Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            }
            return follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        }

        /** Starts the intent's activity, then each one started after it, until none is. */
        fun follow(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            return if (next == null) activity else follow(next)
        }

        /** Runs the main looper on, with time for the app's background work to answer. */
        fun settle() {
            repeat(60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(25)
            }
        }

        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        private fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}

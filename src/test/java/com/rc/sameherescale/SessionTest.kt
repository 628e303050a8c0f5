/*
 * Starts the app with the session in a given state and checks the outcome. An expired access token
 * is renewed and the request retried. A refresh the server refuses logs out to the welcome screen.
 * A deleted account gets a dialog that clears the session and restarts at the splash. A 400 with a
 * plain-text body reaches the caller as a response. launchWithoutCrashes fails a test if any
 * thread throws during launch.
 */
package com.rc.sameherescale

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.rc.sameherescale.activity.LandingActivity
import com.rc.sameherescale.activity.SplashActivity
import com.rc.sameherescale.activity.WelcomeActivity
import com.rc.sameherescale.model.RefreshToken
import com.rc.sameherescale.model.Token
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.network.apis.IAccountApi
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.ReplacementServer
import java.net.InetSocketAddress

/** Job 7: the session's renewal, its failure and the account-deleted dialog, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpay() = BillingClient.heldPurchases.clear()

    @Test
    fun anExpiredTokenIsRenewedAndTheRequestRetried() {
        val signedIn = Session.signIn("5551000070", "Ann")
        // Saved so the finally block can restore it for later requests and tests.
        val lifetime = ReplacementServer.tokenLifetimeMillis
        ReplacementServer.tokenLifetimeMillis = -1 // the server renews the session with an access token already expired
        val expired = try {
            // Calls refresh directly with the signed-in token pair, which returns a new but
            // already expired access token.
            Apifactory.getRetrofit().create(IAccountApi::class.java)
                .refreshToken(RefreshToken(signedIn.token, signedIn.refreshToken)).execute().body()!!
        } finally {
            ReplacementServer.tokenLifetimeMillis = lifetime
        }
        // Stored as the session, so the app's first request at launch meets an expired access
        // token.
        SharedPreferenceHelper.saveToken(app, expired)

        assertEquals(LandingActivity::class.java, launchWithoutCrashes().javaClass)
        // A new token replaced the expired one and the account's name from sign-in was loaded, so
        // the request was retried after renewal.
        assertNotEquals(expired.token, SharedPreferenceHelper.getToken(app)!!.token)
        assertEquals("Ann", SharedPreferenceHelper.getAccount(app)!!.firstName)
    }

    @Test
    fun aFailedRenewalLogsOutToTheWelcomeScreenWithoutACrash() {
        Session.signIn("5551000071", "Ann")
        // A token pair the server does not know, so renewal fails.
        SharedPreferenceHelper.saveToken(app, Token("unknown", null, "unknown", false, null))
        assertEquals(WelcomeActivity::class.java, launchWithoutCrashes().javaClass)
        assertNull(SharedPreferenceHelper.getToken(app))
    }

    @Test
    fun aDeletedAccountOpensTheDialogThatClearsTheSessionAndRestartsAtTheSplash() {
        Session.signIn("5551000072", "Ann")
        // The account is deleted on the server while the device keeps its token.
        runBlocking { Apifactory.accountApi.deleteAccount().await() }

        assertEquals(LandingActivity::class.java, AppHost.launch().javaClass)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("This account is not present please login again", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertNull(SharedPreferenceHelper.getToken(app))
        val restart = shadowOf(app).nextStartedActivity
        // The positive button clears the stored token and then starts the splash.
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // A new task: Back cannot return to the deleted account's screens.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun aBadRequestWhoseBodyIsNotAJsonObjectReachesTheCaller() {
        // A JDK HTTP server on a free port (0) that answers every path with 400 and an 11-byte
        // body, the length of "Bad Request".
        val plain = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> ex.sendResponseHeaders(400, 11); ex.responseBody.use { it.write("Bad Request".toByteArray()) } }
            start()
        }
        val url = System.getProperty("samehere.api.url")
        // Points the API base URL property at that server for the Retrofit that
        // Apifactory.retrofit() builds next.
        System.setProperty("samehere.api.url", "http://127.0.0.1:${plain.address.port}/api/")
        try {
            // The 400 must come back as a response with its code, not as an exception from reading
            // the body.
            assertEquals(400, Apifactory.retrofit().create(IAccountApi::class.java).refreshToken(RefreshToken("a", "b")).execute().code())
        } finally {
            // Restores the property, clearing it if it was unset, and stops the server even if the
            // call throws.
            if (url == null) System.clearProperty("samehere.api.url") else System.setProperty("samehere.api.url", url)
            plain.stop(0)
        }
    }

    /** An exception on the app's background threads would end the app on a device. */
    private fun launchWithoutCrashes(): Activity {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects any thread's uncaught exception. The lock keeps threads that fail at once from
        // adding to the list together.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        // The old handler is restored even if launch throws, before anything is asserted.
        val landed = try { AppHost.launch() } finally { Thread.setDefaultUncaughtExceptionHandler(handler) }
        assertEquals(emptyList<Throwable>(), crashes)
        return landed
    }
}

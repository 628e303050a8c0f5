/*
 * Drives the settings tab of a signed-in home screen. It covers the account's name, phone and
 * avatar, the notification switch, the profile, invite, help and privacy items, language change,
 * logout, account deletion and observers after a return. tap clicks and then lets AppHost.settle
 * run. started pops the next activity request Robolectric queued and gives null once none is left,
 * so each check reads the intent from the latest tap.
 */
package com.rc.sameherescale

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.android.billingclient.api.BillingClient
import com.rc.sameherescale.activity.ChangeLanguageActivity
import com.rc.sameherescale.activity.LandingActivity
import com.rc.sameherescale.activity.PrivacyPolicyActivity
import com.rc.sameherescale.activity.ProfileActivity
import com.rc.sameherescale.activity.SplashActivity
import com.rc.sameherescale.activity.WelcomeActivity
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.utils.ImageManager
import com.rc.sameherescale.utils.SharedPreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpay() = BillingClient.heldPurchases.clear()

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.settle()
    }

    /** Signs in at that number, starts the app and opens the settings tab. */
    private fun settings(phone: String): Activity {
        Session.signIn(phone)
        return AppHost.launch().also { tap(it, R.id.imgSetting) }
    }

    @Test
    fun settingsTabShowsTheAccountAndOpensItsItems() {
        val token = Session.signIn("5554000010")
        // A 7 by 5 PNG built in memory. Its width is checked later to show this image was the one
        // loaded.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val sas = runBlocking { Apifactory.storageApi.getUploadTokenForUser().await().body()!!.sasToken }
        // Uploaded under the profile id with an upload token from the API before launch, so
        // settings has an avatar to show.
        ImageManager.getInstance().UploadImage(ByteArrayInputStream(png), png.size, token.profile!!.id, sas)
        val landing = AppHost.launch()
        tap(landing, R.id.imgSetting)

        // The name from sign-in, the phone formatted with its country code, and the feeling
        // tutorial text.
        assertTrue(AppHost.texts(landing).containsAll(listOf("Ann Lee", "+1 (555) 400-0010", app.getString(R.string.tutorial_feeling))))
        assertEquals(7, (landing.findViewById<ImageView>(R.id.profileIv).drawable as BitmapDrawable).bitmap.width)
        // Opening settings records its tutorial as seen.
        assertTrue(SharedPreferenceHelper.getBoolean("tutorial_settings", app))

        // Turning the switch off shows a toast and sets notification to false on the server.
        tap(landing, R.id.swtchNotification)
        assertEquals("You have un-subscribed to push notifications!", ShadowToast.getTextOfLatestToast())
        assertEquals(false, runBlocking { Apifactory.accountApi.getUser().await().body()!!.notification })
        tap(landing, R.id.imgBack)
        // Reopening settings must still show the switch off.
        tap(landing, R.id.imgSetting)
        assertFalse(landing.findViewById<CompoundButton>(R.id.swtchNotification).isChecked)

        tap(landing, R.id.profileName)
        // Tapping the name opens the profile in editing mode.
        assertTrue(started()!!.getBooleanExtra("is_editing", false))
        tap(landing, R.id.llInvite)
        // Invite starts a chooser whose EXTRA_INTENT is the share intent that carries the invite
        // text.
        val share = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://invite.example/29hQ"))
        tap(landing, R.id.llHelp)
        assertEquals("https://support.example/contact/", started()!!.dataString)
        tap(landing, R.id.llPrivacyPolicy)
        assertEquals("https://files.example/assets/PrivacyPolicy.pdf", started()!!.dataString)
    }

    @Test
    fun languageChosenInSettingsComesBackOnTheScreens() {
        val landing = settings("5554000020")
        tap(landing, R.id.llLanguage)
        val asked = started()!!
        val picker = AppHost.follow(asked) as ChangeLanguageActivity
        // Picks the Spanish option and saves, which finishes the picker with a result.
        tap(picker, R.id.cdEspContainer)
        tap(picker, R.id.btnSave)
        assertTrue(picker.isFinishing)
        // Robolectric does not deliver the result by itself, so the picker's code and data are
        // handed to the landing screen here.
        shadowOf(landing).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.settle()

        // The landing screen is recreated in the new language, so the running one is fetched
        // again.
        val recreated = SamehereScaleApplication.getRunningActivity() as LandingActivity
        tap(recreated, R.id.imgSetting)
        assertTrue(AppHost.texts(recreated).containsAll(listOf("Configuración", "Idioma")))
    }

    @Test
    fun logoutForgetsTheDeviceAndGoesToWelcome() {
        val landing = settings("5554000030")
        val device = SharedPreferenceHelper.getString("device_token", app)!!
        // Sign-in registered this device's token for the account under country code 1.
        assertEquals(setOf(device), AppHost.server.deviceTokensOf(1, "5554000030"))

        tap(landing, R.id.btnLogout)

        assertEquals(WelcomeActivity::class.java.name, started()!!.component!!.className)
        assertNull(SharedPreferenceHelper.getToken(app))
        // Logout removes the token but keeps the account, so the set is empty rather than null.
        assertEquals(emptySet<String>(), AppHost.server.deviceTokensOf(1, "5554000030"))
    }

    @Test
    fun deleteAccountSaysFarewellAndRestartsAtSplash() {
        val landing = settings("5554000040")
        tap(landing, R.id.llDeleteAccount)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Settled twice, so work queued during the first round also runs.
        repeat(2) { AppHost.settle() }

        assertEquals(app.getString(R.string.leave_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(SplashActivity::class.java.name, started()!!.component!!.className)
        // The splash is the only start requested.
        assertNull(started())
        assertNull(SharedPreferenceHelper.getToken(app))
        // After deletion the server has no entry at all for the phone, so the lookup gives null.
        assertNull(AppHost.server.deviceTokensOf(1, "5554000040"))
    }

    @Test
    fun privacyArrowOpensThePrivacyPolicyScreen() {
        val landing = settings("5554000050")
        tap(landing, R.id.privacy_next)
        val screen = AppHost.follow(started()!!)
        assertEquals(PrivacyPolicyActivity::class.java, screen.javaClass)
        assertTrue(AppHost.texts(screen).contains("Privacy Policy"))
    }

    @Test
    fun editProfileButtonOpensTheProfileForEditingAndBackKeepsTheSession() {
        val landing = settings("5554000060")
        tap(landing, R.id.profile_next)
        val profile = AppHost.follow(started()!!) as ProfileActivity
        // Going back from the profile neither clears the session nor starts another screen.
        profile.onBackPressed()
        assertNotNull(SharedPreferenceHelper.getToken(app))
        assertNull(started())
    }

    @Test
    fun returningToSettingsDoesNotStackItsObservers() {
        Session.signIn("5554000070")
        val controller = Robolectric.buildActivity(LandingActivity::class.java).setup()
        AppHost.settle()
        tap(controller.get(), R.id.imgSetting)
        // A full leave-and-return cycle that reruns the landing screen's lifecycle callbacks.
        controller.pause().stop().restart().start().resume()
        AppHost.settle()
        val before = ShadowToast.shownToastCount()
        tap(controller.get(), R.id.swtchNotification)
        // One tap must give exactly one toast. Observers added again on resume would each show
        // one.
        assertEquals(before + 1, ShadowToast.shownToastCount())
    }
}

/*
 * Robolectric tests that drive the app screen by screen, as a user would. Each flow starts from
 * AppHost.launch or a helper and follows each started intent with next, then checks the activity
 * reached, toasts, views, stored preferences and the server's records. The helpers build on one
 * another: welcome prepares a paid start past the language screen, askForCode reaches the code
 * screen from it, enterCode submits a code, and newProfile and editProfile reach the profile
 * screen. click and tapLink call AppHost.settle after each tap, so every assert comes after that.
 * Codes are read back with AppHost.server.codeSentTo, keyed by country code and number.
 */
package com.rc.sameherescale

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.rc.sameherescale.activity.ChangeLanguageActivity
import com.rc.sameherescale.activity.CountryCodeActivity
import com.rc.sameherescale.activity.LandingActivity
import com.rc.sameherescale.activity.OtpActivity
import com.rc.sameherescale.activity.ProfileActivity
import com.rc.sameherescale.activity.SignInActivity
import com.rc.sameherescale.activity.WelcomeActivity
import com.rc.sameherescale.model.Login
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.utils.SharedPreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 1-6, from the app's start: language, welcome and sign-up, country code, code, profile, phone change. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The application under test; the started-intent queue, permissions, the content resolver and
     * preferences are all reached through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * heldPurchases is a static list, so without clearing it after each test a purchase held for
     * one test would make the next start paid.
     */
    @After
    fun unpay() = BillingClient.heldPurchases.clear()

    @Test
    fun firstStartSavesTheChosenLanguageThenShowsTheWelcomeScreen() {
        // The start must be paid: an unpaid start opens the subscription screen instead, as
        // StartupTest checks, and the cast below would fail.
        Session.pay()
        val lang = AppHost.launch() as ChangeLanguageActivity
        // The card clicked here is the one whose choice the asserts below expect to be stored as
        // es.
        click(lang, R.id.cdEspContainer)
        click(lang, R.id.btnSave)

        val welcome = next()
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)
        assertEquals("es", SharedPreferenceHelper.getAppLanguage(app))
        // This flag is what the welcome helper sets by hand to start past the language screen.
        assertTrue(SharedPreferenceHelper.getLanguageAtSplash(app))
        // The very next screen already shows Spanish text, so the saved language applies at once.
        assertTrue(AppHost.texts(welcome).contains("Bienvenido"))
    }

    @Test
    fun welcomeRefusesAnEmptyOrShortNumberSwitchesToSignUpAndBackAndAsksForACode() {
        val welcome = welcome()
        // An empty field and a five-digit number give different toasts, and neither starts an
        // activity.
        click(welcome, R.id.btnLogin)
        assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast())
        welcome.view<EditText>(R.id.edtNumber).setText("55510")
        click(welcome, R.id.btnLogin)
        assertEquals("Enter a valid phone number", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // The link is a ClickableSpan inside the signIn text, so tapLink calls its onClick rather
        // than clicking the view.
        tapLink(welcome.view(R.id.signIn))
        val signUp = next() as SignInActivity
        assertTrue(AppHost.texts(signUp).contains(signUp.getString(R.string.signup)))
        signUp.view<EditText>(R.id.edtNumber).setText("555100")
        // Six digits leave the sign-up button disabled, whereas the welcome screen keeps its
        // button enabled and answers a short number with a toast.
        assertFalse(signUp.view<View>(R.id.btnLogin).isEnabled)
        tapLink(signUp.view(R.id.signIn))
        // In English the link on sign-up finishes it, returning to the welcome screen beneath; in
        // Spanish the same tap switches in place.
        assertTrue(signUp.isFinishing)

        // The welcome screen was never finished, so it still takes input; ten digits are accepted.
        welcome.view<EditText>(R.id.edtNumber).setText("5551000020")
        click(welcome, R.id.btnLogin)
        assertEquals(OtpActivity::class.java, next().javaClass)
        // No country was picked, so the server recorded the four-digit code under country 1.
        assertEquals(4, AppHost.server.codeSentTo(1, "5551000020").length)
    }

    @Test
    fun aRequestOverlappingAnotherLeavesNoProgressDialogBehind() {
        val welcome = welcome()
        // A dialog is already showing from an earlier request when the login starts its own.
        ProgressDialog.showDialog(welcome)
        welcome.view<EditText>(R.id.edtNumber).setText("5551000031")
        click(welcome, R.id.btnLogin)
        // One dismiss after both requests must leave nothing showing, so the login's request
        // cannot leave a second dialog open.
        ProgressDialog.dismissDialog()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun countryPickerFiltersByNameAndItsChoiceIsUsed() {
        val welcome = welcome()
        click(welcome, R.id.btnCountryCode)
        // The intent is kept, not just followed, because receiveResult below needs the intent that
        // the result answers.
        val started = shadowOf(app).nextStartedActivity
        val picker = AppHost.follow(started) as CountryCodeActivity
        val list = picker.view<RecyclerView>(R.id.countryRv)
        assertTrue(list.adapter!!.itemCount > 200)
        // The upper-case query still finds Spain, so the filter ignores case; exactly one row must
        // remain.
        picker.view<EditText>(R.id.edtSearch).setText("SPA")
        AppHost.settle()
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Spain", row.view<TextView>(R.id.tvSelectedCountry).text.toString())
        assertNotNull(row.view<ImageView>(R.id.imageFlag).drawable)
        // The click sets the picker's result; Robolectric does not hand it back to the caller by
        // itself, hence receiveResult.
        row.performClick()

        shadowOf(welcome).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The button shows dial code then name; index 2 of compoundDrawables is the right-hand
        // drawable, which must have non-empty bounds.
        assertEquals("+34 Spain", welcome.view<TextView>(R.id.btnCountryCode).text.toString())
        assertFalse(welcome.view<TextView>(R.id.btnCountryCode).compoundDrawables[2].bounds.isEmpty)
        welcome.view<EditText>(R.id.edtNumber).setText("5551000030")
        click(welcome, R.id.btnLogin)
        assertEquals(OtpActivity::class.java, next().javaClass)
        // The code was recorded under 34, so the picked country goes with the number in the
        // request.
        assertEquals(4, AppHost.server.codeSentTo(34, "5551000030").length)
    }

    @Test
    fun codeScreenShowsTheServersErrorResendsAndSignsAnAccountWithAProfileInToHome() {
        // Ann's account already has a profile; clearing preferences next drops whatever this
        // sign-in stored, so the app must sign in again.
        Session.signIn("5551000040", "Ann")
        SharedPreferenceHelper.clear(app)
        val otp = askForCode("5551000040")
        val first = AppHost.server.codeSentTo(1, "5551000040")
        // The wrong code can never equal the real one: 1111 if the server sent 0000, else 0000.
        enterCode(otp, if (first == "0000") "1111" else "0000")
        assertEquals("The code is wrong or has expired", ShadowToast.getTextOfLatestToast())
        // A failed check saves no token.
        assertNull(SharedPreferenceHelper.getToken(app))

        AppHost.settle() // the first countdown runs out
        // Once the countdown has run out, the view reads exactly the resend string.
        assertEquals(otp.getString(R.string.resend), otp.view<TextView>(R.id.resend).text.toString())
        click(otp, R.id.resend)
        assertEquals("Otp was resent on 5551000040", ShadowToast.getTextOfLatestToast())
        // A new countdown starts: the view shows the resend_code_in prefix and has no click
        // listener, so it cannot be resent again meanwhile.
        assertTrue(otp.view<TextView>(R.id.resend).text.startsWith(otp.getString(R.string.resend_code_in)))
        assertFalse(otp.view<View>(R.id.resend).hasOnClickListeners())
        // The server's code is read again after the resend, and that one is entered.
        val second = AppHost.server.codeSentTo(1, "5551000040")
        enterCode(otp, second)

        // An account whose profile already has a name goes straight to home and is marked
        // profile_updated.
        assertEquals(LandingActivity::class.java, next().javaClass)
        assertTrue(SharedPreferenceHelper.getBoolean("profile_updated", app))
        assertNotNull(SharedPreferenceHelper.getToken(app))
    }

    @Test
    fun newAccountSavesItsNameAndGalleryPhotoWhichHomeAndTheEditScreenShow() {
        // No Session.signIn here, and the test expects the profile screen after the code, not
        // home.
        val otp = askForCode("5551000050")
        enterCode(otp, AppHost.server.codeSentTo(1, "5551000050"))
        val profile = next()
        assertEquals(ProfileActivity::class.java, profile.javaClass)
        profile.view<EditText>(R.id.edtName).setText("Maya")
        profile.view<EditText>(R.id.edtLastName).setText("Ruiz")
        pickFromGallery(profile)
        click(profile, R.id.btnStart)

        val home = next()
        assertEquals(LandingActivity::class.java, home.javaClass)
        assertTrue(SharedPreferenceHelper.getBoolean("profile_updated", app))
        // The name is checked on the server, not only on screen.
        val user = runBlocking { Apifactory.accountApi.getUser().await().body()!! }
        assertEquals("Maya Ruiz", "${user.firstName} ${user.lastName}")
        // The photo must show on home and on the edit screen as a loaded bitmap.
        assertShowsPhoto(home.view(R.id.imgProfile))
        assertShowsPhoto(editProfile(home).view(R.id.imageProfile))
    }

    @Test
    fun editProfileChangesThePhoneNumberWithACodeSentToTheNewOne() {
        // The token from before is kept to show that changing the number issues a new one.
        val before = Session.signIn("5551000060", "Ann").token
        val profile = editProfile(AppHost.launch())
        // Focusing the phone field, not clicking it, is what opens the number screen.
        profile.view<View>(R.id.edtPhone).requestFocus()
        val asked = shadowOf(app).nextStartedActivity
        val signIn = AppHost.follow(asked) as SignInActivity
        signIn.view<EditText>(R.id.edtNumber).setText("5551000061")
        click(signIn, R.id.btnLogin)
        // The number screen's result is delivered by hand to the profile screen.
        shadowOf(profile).receiveResult(asked, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        // Saving with a changed number starts the code screen rather than saving at once.
        click(profile, R.id.btnStart)

        val verify = shadowOf(app).nextStartedActivity
        val otp = AppHost.follow(verify) as OtpActivity
        // The code was sent to the new number under country 1.
        enterCode(otp, AppHost.server.codeSentTo(1, "5551000061"))
        // Only the result code goes back; the profile screen then saves, toasts and finishes.
        shadowOf(profile).receiveResult(verify, shadowOf(otp).resultCode, null)
        assertEquals("Your account details were saved!", ShadowToast.getTextOfLatestToast())
        assertTrue(profile.isFinishing)
        val token = SharedPreferenceHelper.getToken(app)!!.token
        // Changing the phone replaces the stored token.
        assertNotEquals(before, token)
        assertEquals("5551000061", runBlocking { Apifactory.accountApi.getUser().await().body()!!.phoneNumber })
    }

    @Test
    fun inSpanishTheSignUpScreenSwitchesToSignInAndBackInPlace() {
        tapLink(welcome("es").view(R.id.signIn))
        val signUp = next()
        val title = signUp.view<TextView>(R.id.titleTxt)
        assertEquals(signUp.getString(R.string.signup), title.text.toString())
        assertFalse(signUp.view<TextView>(R.id.btnCountryCode).compoundDrawables[2].bounds.isEmpty)
        // In Spanish the link switches the title to sign-in on the same activity instead of
        // finishing it, as in English.
        tapLink(signUp.view(R.id.signIn))
        assertEquals(signUp.getString(R.string.sign_in), title.text.toString())
        assertFalse(signUp.isFinishing)
        tapLink(signUp.view(R.id.signIn))
        assertEquals(signUp.getString(R.string.signup), title.text.toString())
    }

    @Test
    fun aCameraPhotoIsReadFromTheAddressTheAppHandsTheCameraAndUploaded() {
        val profile = newProfile("5551000080")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_CONTACTS)
        // An activity answering ACTION_IMAGE_CAPTURE in the default category is registered so the
        // capture intent resolves in Robolectric's package manager.
        val camera = ComponentName("camera", "camera.Take")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        click(profile, R.id.imageEdit)
        // Item 0 of the chooser is the camera; pickFromGallery takes item 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val take = shadowOf(app).nextStartedActivity
        // The app hands the camera a content URI from its own provider as EXTRA_OUTPUT, which the
        // assert checks by authority.
        val photo = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.rc.sameherescale.provider", photo.authority)
        // Reading that URI now yields the bytes from jpeg().
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg()) }
        shadowOf(profile).receiveResult(take, Activity.RESULT_OK, Intent()) // the camera's answer carries no address
        click(profile, R.id.btnStart)

        assertShowsPhoto(next().view(R.id.imgProfile))
        // The blob path is PROFILE_IMAGES, a slash, the user's id, then the read token from
        // getReadTokenForUser.
        val stored = runBlocking { Constants.PROFILE_IMAGES + "/" + Apifactory.accountApi.getUser().await().body()!!.id + Apifactory.storageApi.getReadTokenForUser().await().body()!!.sasToken }
        // A 200 from the storage host proves the photo was uploaded, not just shown.
        assertEquals(200, (URL(Constants.storageHost("") + stored).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun aPhotoTheBlobStoreCannotTakeIsReportedAndTheProfileScreenStays() {
        val profile = newProfile("5551000081")
        pickFromGallery(profile)
        // The storage URL is read from this system property; finally restores it so later tests
        // get the working one.
        val store = System.getProperty("samehere.storage.url")!!
        System.setProperty("samehere.storage.url", store + "elsewhere/") // no such container there: 404
        try {
            click(profile, R.id.btnStart)
        } finally {
            System.setProperty("samehere.storage.url", store)
        }
        // After a failed upload nothing is started, the profile is not marked updated and the
        // success toast does not appear.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(SharedPreferenceHelper.getBoolean("profile_updated", app))
        assertNotEquals("Your account details were saved!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aProfileSaveUnderWayWhenTheScreenIsRecreatedStillGoesHome() {
        // A null name gives an account without a profile; the screen is then built directly rather
        // than launched.
        Session.signIn("5556000201", null)
        // setup runs create, start, postCreate, resume and visible, returning a controller on
        // which recreate can act.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        profile.get().view<EditText>(R.id.edtName).setText("Noa")
        profile.get().view<View>(R.id.btnStart).performClick()
        profile.recreate() // the device turns before the server answers
        // Pending work runs only after recreation, so the answer arrives after the old activity is
        // gone; home must still start.
        AppHost.settle()
        // Compared by class name because this intent is not followed.
        assertEquals(LandingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCodeCheckUnderWayWhenTheScreenIsRecreatedStillSignsIn() {
        Session.signIn("5556000202", "Ann")
        // Clearing preferences removes any token, so the final assert proves a new one came from
        // this code check.
        SharedPreferenceHelper.clear(app)
        // The login request is made directly so the server holds a code for this number without
        // the welcome screen.
        runBlocking { Apifactory.accountApi.loginUser(Login("5556000202", 1)).await() }
        // The extras carry the same number and country code 1 as the login above.
        val otp = Robolectric.buildActivity(OtpActivity::class.java,
            Intent(app, OtpActivity::class.java).putExtra("phone_number", "5556000202").putExtra("country_code", 1)).setup()
        otp.get().view<EditText>(R.id.otp).setText(AppHost.server.codeSentTo(1, "5556000202"))
        otp.get().view<View>(R.id.btnAuthenticate).performClick()
        otp.recreate()
        AppHost.settle()
        assertEquals(LandingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNotNull(SharedPreferenceHelper.getToken(app))
    }

    /** A signed-in account without a profile: the app opens on the profile screen, a name typed. */
    private fun newProfile(phone: String): Activity {
        // A null name leaves the account without a profile.
        Session.signIn(phone, null)
        return AppHost.launch().also {
            assertEquals(ProfileActivity::class.java, it.javaClass)
            it.view<EditText>(R.id.edtName).setText("Noa")
        }
    }

    /** Paid, past the first start's language screen: the app opens on the welcome screen. */
    private fun welcome(language: String = "en"): Activity {
        Session.pay()
        // Saving a language together with the splash flag skips the language screen a first start
        // shows.
        SharedPreferenceHelper.saveAppLanguage(app, language)
        SharedPreferenceHelper.saveLanguageAtSplash(app, true)
        return AppHost.launch().also { assertEquals(WelcomeActivity::class.java, it.javaClass) }
    }

    /**
     * The country is left unchanged, so the code is read back under 1.
     */
    private fun askForCode(phone: String): Activity {
        val welcome = welcome()
        welcome.view<EditText>(R.id.edtNumber).setText(phone)
        click(welcome, R.id.btnLogin)
        return next().also { assertEquals(OtpActivity::class.java, it.javaClass) }
    }

    /**
     * click settles after authenticating, so any screen or token the check produces exists when
     * this returns.
     */
    private fun enterCode(otp: Activity, code: String) {
        otp.view<EditText>(R.id.otp).setText(code)
        click(otp, R.id.btnAuthenticate)
    }

    /**
     * Home is reached first; the profile screen opens through the settings icon and then the
     * profile name.
     */
    private fun editProfile(home: Activity): Activity {
        assertEquals(LandingActivity::class.java, home.javaClass)
        click(home, R.id.imgSetting)
        click(home, R.id.profileName)
        return next().also { assertEquals(ProfileActivity::class.java, it.javaClass) }
    }

    /**
     * Chooses item 1 of the chooser, expects an ACTION_PICK intent and answers it with a media URI
     * whose stream is a generated JPEG.
     */
    private fun pickFromGallery(profile: Activity) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_CONTACTS)
        click(profile, R.id.imageEdit)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg()) }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
    }

    /**
     * A 60 by 40 bitmap compressed as JPEG at quality 90, small but a real image.
     */
    private fun jpeg() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** The picture loaded from the blob store, not the placeholder. */
    private fun assertShowsPhoto(view: ImageView) {
        // Drawables loaded from one resource share a constantState, so a BitmapDrawable with a
        // different one is not the placeholder.
        val placeholder = view.context.getDrawable(R.drawable.image_userprofile)!!.constantState
        assertTrue(view.drawable is BitmapDrawable && view.drawable.constantState !== placeholder)
    }

    /**
     * Asserted non-null, so a missing id fails here rather than later.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Each call takes one intent off the started-activity queue.
     */
    private fun next(): Activity = AppHost.follow(shadowOf(app).nextStartedActivity)

    private fun click(activity: Activity, id: Int) {
        activity.view<View>(id).performClick()
        AppHost.settle()
    }

    /**
     * single() requires exactly one ClickableSpan in the text and throws on none or several.
     */
    private fun tapLink(view: TextView) {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view)
        AppHost.settle()
    }
}

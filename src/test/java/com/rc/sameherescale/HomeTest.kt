/*
 * Checks the home screen's mood image, avatar, tabs and buttons, its one-time tutorial, and the
 * push token's storage and registration. It also holds helpers the other tests share. feel posts a
 * feeling through the app's API while ReplacementServer's clock is moved back. click and opens act
 * on views and let AppHost.settle run, and cells, texts and points read lists and charts back as
 * strings.
 */
package com.rc.sameherescale

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.firebase.messaging.FirebaseMessaging
import com.rc.sameherescale.activity.AboutActivity
import com.rc.sameherescale.activity.FeelingsGraphActivity
import com.rc.sameherescale.activity.feelings.FeelingSelectionActivity
import com.rc.sameherescale.fragment.CalendarFragment
import com.rc.sameherescale.fragment.MessagesFragment
import com.rc.sameherescale.fragment.SettingsFragment
import com.rc.sameherescale.model.ShareFeeling
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.SharedPreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ReplacementServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeShowsTheLatestMoodAndAvatarAndItsTabsAndButtonsOpenTheirPages() {
        Session.signIn("5552000101")
        feel("gliding")
        // Builds the avatar's storage path from the profile-images folder, the user's id and an
        // upload token from the API, so the image exists before the home screen loads it.
        val avatar = runBlocking { Constants.PROFILE_IMAGES + "/" + Apifactory.accountApi.getUser().await().body()!!.id + Apifactory.storageApi.getUploadTokenForUser().await().body()!!.sasToken }
        (URL(Constants.storageHost("") + avatar).openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            // Any image differing from the placeholder will do, since the later check only asks
            // that imgProfile not come from image_userprofile.
            outputStream.use { it.write(File("src/main/res/drawable/feeling_review_sinking.png").readBytes()) }
            // 201 confirms the upload was accepted before launch.
            assertEquals(201, responseCode)
        }
        val home = AppHost.launch() as AppCompatActivity

        // The account keeps the latest shared mood as its type.
        assertEquals("gliding", SharedPreferenceHelper.getAccount(app)!!.type)
        assertTrue(home.findViewById<View>(R.id.imageFeeling).isShown)
        assertEquals(R.drawable.feeling_review_gliding, shadowOf(home.findViewById<ImageView>(R.id.imageFeeling).drawable).createdFromResId)
        assertNotEquals(R.drawable.image_userprofile, shadowOf(home.findViewById<ImageView>(R.id.imgProfile).drawable).createdFromResId)
        // Reads the fragment in content_frame on each call, so it follows tab changes.
        val shown = { home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.javaClass }
        assertEquals(CalendarFragment::class.java, shown())
        click(home, R.id.tab_msg)
        assertEquals(MessagesFragment::class.java, shown())
        click(home, R.id.imgSearch)
        assertTrue(home.findViewById<View>(R.id.toolSearch).isShown)
        click(home, R.id.tab_calendar)
        assertEquals(CalendarFragment::class.java, shown())
        click(home, R.id.imgSetting)
        assertEquals(SettingsFragment::class.java, shown())
        // The settings tab hides the bottom sheet.
        assertEquals(View.GONE, home.findViewById<View>(R.id.bottomSheet).visibility)
        assertEquals(FeelingsGraphActivity::class.java, opens(home, R.id.imgGraph).javaClass)
        // imgBack on settings returns to the calendar tab.
        click(home, R.id.imgBack)
        assertEquals(CalendarFragment::class.java, shown())
        assertEquals(AboutActivity::class.java, opens(home, R.id.imgInfoAbout).javaClass)
        // The profile image opens the feelings graph, whose share button must be visible.
        val graph = opens(home, R.id.my_profile_img)
        assertTrue(graph.findViewById<View>(R.id.fabShareFeeling).isShown)
        assertEquals(FeelingSelectionActivity::class.java, opens(home, R.id.tab_sharefeeling).javaClass)
    }

    @Test
    fun tutorialOverlaysShowOnceThroughTheirThreeSteps() {
        Session.signIn("5552000102")
        val home = AppHost.launch()
        val text = home.findViewById<TextView>(R.id.tvPlaceHolderText)
        // A fresh account sees the tutorial overlay on its first launch.
        assertTrue(home.findViewById<View>(R.id.llTutorial).isShown)
        click(home, R.id.btnNext)
        assertEquals(home.getString(R.string.tutorial_share_feeling), text.text)
        click(home, R.id.btnNext)
        assertEquals(home.getString(R.string.tutorial_setting), text.text)
        // On the last step the button reads done, and one more tap hides the overlay.
        assertEquals(home.getString(R.string.done), home.findViewById<TextView>(R.id.btnNext).text)
        click(home, R.id.btnNext)
        assertEquals(View.GONE, home.findViewById<View>(R.id.llTutorial).visibility)

        // A second launch skips the tutorial, so finishing it is kept across launches.
        assertEquals(View.GONE, AppHost.launch().findViewById<View>(R.id.llTutorial).visibility)
    }

    @Test
    fun pushTokenIsStoredAndSentToTheServer() {
        Session.signIn("5552000103")
        AppHost.launch()
        // The token from Firebase Messaging, which the app must both store under device_token and
        // send to the server.
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, SharedPreferenceHelper.getString("device_token", app))
        // Reads ReplacementServer's private users map by reflection. Its keys are account ids.
        val users = field(AppHost.server, "users") as Map<*, *>
        assertEquals(setOf(token), field(users[SharedPreferenceHelper.getAccount(app)!!.id]!!, "deviceTokens"))
    }

    companion object {
        /**
         * getDeclaredField finds fields declared on the object's own class only, not inherited
         * ones.
         */
        private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

        /** Shares a feeling through the app's API, dated daysAgo days back by the server's clock. */
        fun feel(type: String, daysAgo: Long = 0, text: String = "Happy\n", note: String = "", exercise: String = "", health: String = "") = runBlocking {
            // A negative offset moves the server clock daysAgo days back, so the feeling is
            // stamped that far in the past. 0 leaves it at now.
            ReplacementServer.clock = Clock.offset(Clock.systemUTC(), Duration.ofDays(-daysAgo))
            try {
                // Fails unless the server answers 200. The default text "Happy\n" becomes the
                // Happy entry in list rows.
                assertEquals(200, Apifactory.messageApi.shareFeeling(ShareFeeling(text = text, type = type, note = note, exercise = exercise, healthChallenge = health)).await().code())
            } finally {
                // Restored in finally so a failed share cannot leave later requests dated in the
                // past.
                ReplacementServer.clock = Clock.systemUTC()
            }
        }

        fun click(a: Activity, id: Int) = click(a.findViewById(id))

        /**
         * Returns performClick's result only after AppHost.settle, so assertions see the click's
         * effects.
         */
        fun click(v: View) = v.performClick().also { AppHost.settle() }

        /**
         * The non-null return type makes a click that started nothing fail here rather than later.
         */
        fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        /** Clicks the view and follows the activity it starts (requests started before are dropped). */
        fun opens(a: Activity, id: Int): Activity {
            // Drains earlier start requests so that started() yields this click's intent.
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
            click(a, id)
            return AppHost.follow(started())
        }

        /** The texts of each row shown, joined by "|". */
        fun cells(rv: RecyclerView): List<String> {
            // measure(0, 0) gives both sides UNSPECIFIED, and the fixed 1000 by 5000 layout makes
            // the RecyclerView create its row views. Rows below that height are not counted.
            rv.measure(0, 0)
            rv.layout(0, 0, 1000, 5000)
            // A row with date, mood and note becomes, for example, date|Struggling|Happy|Rain.
            return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString("|") }
        }

        /**
         * A view that is not VISIBLE drops its whole subtree, so hidden parts of a row add
         * nothing.
         */
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            // Buttons and other TextView subclasses count as text, since this case is checked
            // before ViewGroup.
            v is TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }

        /** Each point of the chart as "x label:score". */
        fun points(c: LineChart): List<String> = c.data.getDataSetByIndex(0).let { s ->
            (0 until s.entryCount).map { s.getEntryForIndex(it) }.map { c.xAxis.valueFormatter.getAxisLabel(it.x, c.xAxis) + ":" + it.y.toInt() }
        }
    }
}

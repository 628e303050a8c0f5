/*
 * Robolectric tests of sharing a mood: the six-step scale, the details screen with its feeling,
 * bothering and exercise pickers, saving to the server, and editing a feeling reached from the
 * graph. The tests move between screens with HomeTest's companion helpers together with AppHost
 * and Session. The picker helper returns each picker's result to the details screen as the
 * platform would. sent reads back what the server stored.
 */
package com.rc.sameherescale

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.HomeTest.Companion.cells
import com.rc.sameherescale.HomeTest.Companion.click
import com.rc.sameherescale.HomeTest.Companion.feel
import com.rc.sameherescale.HomeTest.Companion.opens
import com.rc.sameherescale.HomeTest.Companion.started
import com.rc.sameherescale.HomeTest.Companion.texts
import com.rc.sameherescale.activity.FeelingsActivity
import com.rc.sameherescale.activity.FeelingsGraphActivity
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.SharedPreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeelingEntryTest {
    @Test
    fun moodScaleMovesThroughTheSixMoodsExplainsThemAndGoesOnWithTheChosenOne() {
        Session.signIn("5552000201")
        val scale = opens(AppHost.launch(), R.id.tab_sharefeeling) as FragmentActivity
        assertTrue(AppHost.texts(scale).containsAll(listOf("Thriving", "Gliding", "Surviving", "Fluctuating", "Struggling", "Sinking")))
        val bar = scale.findViewById<SeekBar>(R.id.seekBar)
        // Each progress value lands in one mood's range, and the thumb must be that mood's handle
        // image. The loop ends at 80, so struggling is the mood carried forward.
        mapOf(25 to "gliding", 45 to "surviving", 62 to "fluctuating", 95 to "sinking", 5 to "thriving", 80 to "struggling").forEach { (at, mood) ->
            bar.progress = at
            // The drawable id is looked up by name through reflection as "handle_scale_" plus the
            // mood, and compared with the resource the thumb's bitmap was made from.
            assertEquals(R.drawable::class.java.getField("handle_scale_$mood").getInt(null), shadowOf((bar.thumb as BitmapDrawable).bitmap).createdFromResId)
        }
        click(scale, R.id.imgInfo)
        val info = scale.supportFragmentManager.fragments.single() as DialogFragment
        click(info.requireView().findViewById(R.id.imageView15))
        // After the tap, the info dialog shows exactly the sinking title and text.
        assertEquals(listOf(R.string.feeling_info_title, R.string.feeling_info_sinking).map { scale.getString(it) }, texts(info.requireView()))
        click(info.requireView().findViewById(R.id.imgClose))
        assertTrue(scale.supportFragmentManager.fragments.isEmpty())

        val details = opens(scale, R.id.btnSave)
        assertEquals(FeelingsActivity::class.java, details.javaClass)
        // The details screen receives the mood chosen last on the scale.
        assertEquals("struggling", details.intent.getStringExtra("selectedFeeling"))
    }

    @Test
    fun detailsFromThePickersAndANoteAreSentAndOpenTheGraph() {
        Session.signIn("5552000202")
        val scale = opens(AppHost.launch(), R.id.tab_sharefeeling)
        // Progress 45 selects surviving, the first value sent below.
        scale.findViewById<SeekBar>(R.id.seekBar).progress = 45
        val details = opens(scale, R.id.btnSave)

        picker(details, R.id.tvSelectFeeling, R.id.rvFeelings) { rv ->
            listOf(0, 1, 18, 2).forEach { click(row(rv, it)) }
            // The text typed into the "Other" row is sent in place of a label.
            row(rv, 18).findViewById<EditText>(R.id.edOther).setText("Lost")
            assertEquals(R.drawable.checkbox_idle, shadowOf(row(rv, 2).findViewById<android.widget.ImageView>(R.id.imgCheckBox).drawable).createdFromResId)
        }
        picker(details, R.id.tvSelectionBothering, R.id.rvSelectBothering) { rv ->
            listOf(0, 2, 13).forEach { click(row(rv, it)) }
            row(rv, 13).findViewById<EditText>(R.id.edOther).setText("Back pain")
        }
        picker(details, R.id.tvSelectionExcercise, R.id.rvExercise) { rv ->
            click(row(rv, 0))
            // Two taps on the up arrow give the first exercise 10 minutes, while the "Other"
            // exercise stays at 1 minute, as the sent text shows.
            repeat(2) { click(row(rv, 0).findViewById(R.id.imgUp)) }
            click(row(rv, 11))
            row(rv, 11).findViewById<EditText>(R.id.edOtherNote).setText("Climbing")
            val exercises = rv.context as FragmentActivity
            click(exercises, R.id.imgInfo)
            val starr = exercises.supportFragmentManager.fragments.single() as DialogFragment
            starr.requireView().findViewById<View>(R.id.tvLearnMore).performClick()
            // Learn-more opens the address held in Constants.starrUrl.
            assertEquals(Constants.starrUrl, started().dataString)
            click(starr.requireView().findViewById(R.id.imgClose))
            exercises.findViewById<View>(R.id.textView5).performClick()
            assertEquals(Intent.ACTION_VIEW, started().action)
        }
        assertTrue(AppHost.texts(details).containsAll(listOf("3 Selected", "2 Exercise Selected", "3 Selected")))
        details.findViewById<EditText>(R.id.edtDetailFeelings).setText("Long day")
        val before = System.currentTimeMillis()
        assertEquals(FeelingsGraphActivity::class.java, opens(details, R.id.btnSave).javaClass)

        // Each picker's choices are joined with a newline after each entry, and exercises are
        // written as "name, NMin".
        assertEquals(listOf("surviving", "Happy\nCalm\nLost\n", "Long day", "Walking, 10Min\nClimbing, 1Min\n", "Anxiety\nStress\nBack pain\n"), sent().last())
        // Saving records the app start date no earlier than the moment before the tap.
        assertTrue(SharedPreferenceHelper.getAppStartDate(details) >= before)
    }

    @Test
    fun savingWithNothingChosenSendsTheMoodAlone() {
        Session.signIn("5552000203")
        val details = opens(opens(AppHost.launch(), R.id.tab_sharefeeling), R.id.btnSave)
        assertEquals(FeelingsGraphActivity::class.java, opens(details, R.id.btnSave).javaClass)
        // With nothing picked, the mood is the scale's starting thriving, and the other four
        // fields are empty.
        assertEquals(listOf("thriving", "", "", "", ""), sent().last())
    }

    @Test
    fun aFeelingTappedOnTheGraphIsEditedThroughTheScaleAndUpdated() {
        Session.signIn("5552000204")
        feel("gliding", text = "Happy\nLost\n", note = "Busy", exercise = "Yoga, 15Min\nRun, then walk, 20Min\n", health = "Stress\n")
        val graph = opens(AppHost.launch(), R.id.my_profile_img)
        val rv = graph.findViewById<RecyclerView>(R.id.feelingRv)
        cells(rv)
        rv.getChildAt(0).performClick()
        val scale = AppHost.follow(started())
        val bar = scale.findViewById<SeekBar>(R.id.seekBar)
        // The saved gliding mood places the bar at 25, the same value that selects gliding on the
        // scale.
        assertEquals(25, bar.progress)
        bar.progress = 95
        val details = opens(scale, R.id.btnSave)
        // The details screen reopens with the saved picks counted and the note filled in.
        assertTrue(AppHost.texts(details).containsAll(listOf("2 Selected", "2 Exercise Selected", "1 Selected", "Busy")))
        details.findViewById<EditText>(R.id.edtDetailFeelings).setText("Better")
        click(details, R.id.btnSave)

        assertEquals("Feeling Updated Successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(details.isFinishing)
        // There is still exactly one feeling, so the save updated it rather than adding another.
        // Only the mood and note changed.
        assertEquals(listOf(listOf("sinking", "Happy\nLost\n", "Better", "Yoga, 15Min\nRun, then walk, 20Min\n", "Stress\n")), sent())
    }

    /** Opens a picker from the details screen, works it, saves, and hands its result back as Android would. */
    private fun picker(details: Activity, opener: Int, list: Int, work: (RecyclerView) -> Unit) {
        details.findViewById<View>(opener).performClick()
        val intent = started()
        val picker = AppHost.follow(intent)
        work(picker.findViewById(list))
        click(picker, R.id.btnSave)
        assertTrue(picker.isFinishing)
        shadowOf(details).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun row(rv: RecyclerView, at: Int): View {
        // cells is called before the lookup because findViewHolderForAdapterPosition only finds
        // rows that are laid out.
        cells(rv)
        return rv.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The feelings of this week on the server, each as its type, text, note, exercise and health challenge. */
    private fun sent() = runBlocking { Apifactory.messageApi.getFeelingStatuses(null, "1Week").await().body()!! }
        .map { it.feeling!!.single().run { listOf(type, text, note, exercise, healthChallenge) } }
}

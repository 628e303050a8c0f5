/*
 * Opens the about and life-saver screens from the settings tab of a signed-in app. It checks the
 * carousels, images, video button and contact dialog, plus the Spanish images when the saved
 * language is es. openFromSettings follows the first activity that Robolectric queued after the
 * settings item was tapped.
 */
package com.rc.sameherescale

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.google.android.material.tabs.TabLayout
import com.rc.sameherescale.activity.AboutActivity
import com.rc.sameherescale.activity.lifesaver.ContactDialog
import com.rc.sameherescale.activity.lifesaver.LifeSaverActivity
import com.rc.sameherescale.activity.lifesaver.YoutubePlayerActivity
import com.rc.sameherescale.utils.SharedPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpay() = BillingClient.heldPurchases.clear()

    private fun openFromSettings(phone: String, item: Int): android.app.Activity {
        Session.signIn(phone)
        val landing = AppHost.launch()
        landing.findViewById<View>(R.id.imgSetting).performClick()
        AppHost.settle()
        landing.findViewById<View>(item).performClick()
        // Takes the first queued start request, which must be the one from the tapped item.
        return AppHost.follow(shadowOf(app).nextStartedActivity)
    }

    private fun imageOf(activity: android.app.Activity, id: Int) =
        shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun aboutShowsThreeCarouselsWithTheirTabs() {
        val about = openFromSettings("5554000210", R.id.llAbout) as AboutActivity
        // Each carousel pairs a ViewPager2 with its TabLayout.
        listOf(R.id.viewpager1 to R.id.tabLayout1, R.id.viewpager2 to R.id.tabLayout2, R.id.viewpager3 to R.id.tabLayout3).forEach { (p, t) ->
            val pager = about.findViewById<ViewPager2>(p)
            val tabs = about.findViewById<TabLayout>(t)
            assertEquals(2, pager.adapter!!.itemCount)
            assertEquals(2, tabs.tabCount)
            pager.currentItem = 1
            AppHost.settle()
            // Moving the pager to page 1 must select tab 1, so the pager and tabs are linked.
            assertEquals(1, tabs.selectedTabPosition)
        }
    }

    @Test
    fun lifeSaverShowsItsImagesPlaysAndOpensTheContact() {
        val screen = openFromSettings("5554000220", R.id.llLifeSaver) as LifeSaverActivity
        assertEquals(R.drawable.life_saver_1, imageOf(screen, R.id.imgLf1))
        assertEquals(R.drawable.lifesaver_english2__1_, imageOf(screen, R.id.imgContact))

        screen.findViewById<View>(R.id.llPlay).performClick()
        // The play button starts the video player activity.
        assertEquals(YoutubePlayerActivity::class.java, AppHost.follow(shadowOf(app).nextStartedActivity).javaClass)
        screen.findViewById<View>(R.id.imgContact).performClick()
        AppHost.settle()
        // Tapping the contact image shows ContactDialog through the activity's fragment manager.
        assertTrue(screen.supportFragmentManager.fragments.any { it is ContactDialog && it.dialog!!.isShowing })
    }

    @Test
    fun lifeSaverShowsTheSpanishImagesInSpanish() {
        // Saved before the activity is built, so it is read at creation. This test needs no
        // sign-in.
        SharedPreferenceHelper.saveAppLanguage(app, "es")
        val screen = Robolectric.buildActivity(LifeSaverActivity::class.java).setup().get()
        assertEquals(R.drawable.lf1, imageOf(screen, R.id.imgLf1))
        assertEquals(R.drawable.lifesaver_spanish2__1_, imageOf(screen, R.id.imgContact))
        assertEquals(R.drawable.lf3, imageOf(screen, R.id.imgLf3))
    }
}

/*
 * Drives the subscription screen against the billing stub, whose held-purchase list decides
 * whether a start is paid and whose launchBillingFlow posts a cancel to the listener on the main
 * looper. The tests cover the unpaid plan choice, how a held plan is shown from settings, and
 * acknowledgement of held purchases when the screen opens.
 */
package com.rc.sameherescale

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.rc.sameherescale.activity.ShSubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @After
    fun unpay() = BillingClient.heldPurchases.clear()

    /**
     * Reads a view's text as a plain string for comparison.
     */
    private fun text(activity: ShSubscriptionActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun unpaidStartShowsThePlansAndAFlowWithoutPurchaseLeavesItUnpaid() {
        val screen = AppHost.launch() as ShSubscriptionActivity
        assertEquals("$0.99", text(screen, R.id.tvMonth))
        assertEquals("$9.99", text(screen, R.id.tvYear))

        screen.findViewById<View>(R.id.btnContinue).performClick()
        // With no plan chosen, continue only warns.
        assertEquals("Please select a package to continue", ShadowToast.getTextOfLatestToast())

        val month = screen.findViewById<View>(R.id.layoutMonth)
        // A plan is chosen by focus; requestFocus must succeed or the rest proves nothing.
        assertTrue(month.requestFocus() && month.isFocused)
        screen.findViewById<View>(R.id.btnContinue).performClick()
        // settle lets the stub's posted cancel reach the listener; afterwards nothing was started
        // and nothing is held, so a new launch is still unpaid.
        AppHost.settle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(BillingClient.heldPurchases.isEmpty())
        assertEquals(ShSubscriptionActivity::class.java, AppHost.launch().javaClass)
    }

    @Test
    fun paidPlanShowsAsSubscribedFromSettings() {
        val landing = Session.signIn("5554000110").let { AppHost.launch() }
        landing.findViewById<View>(R.id.imgSetting).performClick()
        AppHost.settle()
        landing.findViewById<View>(R.id.llSubscribe).performClick()
        val screen = AppHost.follow(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as ShSubscriptionActivity

        // A held monthly plan is shown as subscribed and continue is hidden.
        assertEquals("monthly plan \nsubscribed", text(screen, R.id.tvPerMonth))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnContinue).visibility)
    }

    @Test
    fun everyUnacknowledgedPurchaseIsAcknowledged() {
        BillingClient.heldPurchases.add(Purchase("shscale_one_month_sub", "m1", Purchase.PurchaseState.PURCHASED))
        BillingClient.heldPurchases.add(Purchase("samehere_scale_one_year_sub", "y1", Purchase.PurchaseState.PURCHASED))
        // Opening the screen must acknowledge both purchases, a monthly and a yearly one, which
        // the stub marks by purchase token.
        Robolectric.buildActivity(ShSubscriptionActivity::class.java).setup()
        AppHost.settle()
        assertTrue(BillingClient.heldPurchases.all { it.isAcknowledged })
    }
}

/*
 * Checks where a cold start lands depending on billing: an unpaid start opens the subscription
 * screen and drops a saved token but keeps the saved language, and a paid first start opens the
 * language screen.
 */
package com.rc.sameherescale

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.rc.sameherescale.activity.ChangeLanguageActivity
import com.rc.sameherescale.activity.ShSubscriptionActivity
import com.rc.sameherescale.model.Token
import com.rc.sameherescale.utils.SharedPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpay() = BillingClient.heldPurchases.clear()

    @Test
    fun unpaidStartClearsTheSessionAndShowsTheSubscriptionScreen() {
        // The saved token is long-lived, so its removal comes from the unpaid start, not from age.
        SharedPreferenceHelper.saveToken(app, Token("access", "2099-01-01T00:00:00.000", "refresh", false, null))
        SharedPreferenceHelper.saveAppLanguage(app, "es")

        assertEquals(ShSubscriptionActivity::class.java, AppHost.launch().javaClass)
        assertNull(SharedPreferenceHelper.getToken(app))
        assertEquals("es", SharedPreferenceHelper.getAppLanguage(app))
    }

    @Test
    fun paidFirstStartAsksForTheLanguage() {
        // Holding one purchased item in the stub's list is enough to make the start paid.
        BillingClient.heldPurchases.add(Purchase("shscale_one_month_sub", "t1", Purchase.PurchaseState.PURCHASED))

        assertEquals(ChangeLanguageActivity::class.java, AppHost.launch().javaClass)
    }
}

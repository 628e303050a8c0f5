/*
 * Acts as the startup screen: it schedules an hourly background reminder, opens a billing
 * connection and decides which screen to show next. When billing setup reports OK, the view model
 * is asked for purchases, and the purchase result it publishes is observed. After a three-second
 * pause, the activity either clears stored preferences and opens the subscription screen, or calls
 * launchAppWithSubs. That method picks a screen from stored state: a saved token leads to the
 * landing or profile screen, and no token leads to the language chooser or the welcome screen.
 * Every route clears the task, so the user cannot go back to this screen.
 */
package com.rc.sameherescale.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivitySplashBinding
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.reminder.ReminderWorker
import com.rc.sameherescale.viewmodels.SubscriptionViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {


    private lateinit var binding: ActivitySplashBinding
    private lateinit var mBillingClient: BillingClient
    private lateinit var mPurchasesUpdatedListener: PurchasesUpdatedListener
    /**
     * Uses the main dispatcher, so coroutines launched here can start activities and touch the UI
     * directly.
     */
    val activityScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Created on first use by calling the application-level factory's create directly, not through
     * this activity's ViewModelProvider.
     */
    private val subscriptionViewModel: SubscriptionViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(
            application
        ).create(SubscriptionViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Schedule the reminder worker
        scheduleReminderWorker()
        // The billing connection is started before the observer is attached; only the observer
        // acts on the purchase result.
        setBillingClient()
        setUpObservers()

    }


    private fun scheduleReminderWorker() {
        val workManager = WorkManager.getInstance(this)
        val reminderWorkRequest = PeriodicWorkRequest.Builder(ReminderWorker::class.java, 1, TimeUnit.HOURS)
            .build()
        // KEEP leaves an already queued "Reminder" job untouched, so running this on every launch
        // does not reset the hourly schedule.
        workManager.enqueueUniquePeriodicWork("Reminder", ExistingPeriodicWorkPolicy.KEEP, reminderWorkRequest)
    }


    internal fun launchAppWithSubs() {
        activityScope.launch {
            // Any non-null stored token sends the user down the signed-in branch.
            if (SharedPreferenceHelper.getToken(this@SplashActivity) != null) {
                // The profile_updated flag picks the landing screen when true and the profile
                // screen when false.
                if (SharedPreferenceHelper.getBoolean("profile_updated", this@SplashActivity)) {
                    val mainIntent = Intent(this@SplashActivity, LandingActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes this splash screen from the back
                    // stack.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(mainIntent)
                } else {
                    val mainIntent = Intent(this@SplashActivity, ProfileActivity::class.java)
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(mainIntent)
                }

            } else {

                // A false flag opens the language screen first; otherwise the welcome screen
                // opens.
                if (!SharedPreferenceHelper.getLanguageAtSplash(this@SplashActivity)) {
                    //Launch language selection
                    val intent = Intent(this@SplashActivity, ChangeLanguageActivity::class.java)
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    // Both screens opened without a token receive start=true.
                    intent.putExtra("start", true)
                    startActivity(intent)
                } else {
                    //Welcome screen
                    val intent = Intent(this@SplashActivity, WelcomeActivity::class.java)
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    intent.putExtra("start", true)
                    startActivity(intent)

                }
            }
        }
    }

    private fun setUpObservers() {
        subscriptionViewModel.getPurchaseResult().observe(this) { purchaseResult ->

            // Wait, then route by purchase state
            activityScope.launch {
                // Keeps the splash visible for three seconds after each published result before
                // routing.
                delay(3000)
                // A purchase counts only in the PURCHASED state, so an empty list or a list
                // holding only a PENDING purchase leads to the subscription screen.
                if (purchaseResult.purchasesList!!.none { it?.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                    // User has no completed purchases
                    SharedPreferenceHelper.clear(this@SplashActivity)
                    val mainIntent = Intent(this@SplashActivity, ShSubscriptionActivity::class.java)
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(mainIntent)
                } else {
                    // User has purchases
                    launchAppWithSubs()
                }
            }
        }

    }

    private fun setBillingClient() {

        // Purchase updates are ignored here; this screen only reads existing purchases.
        mPurchasesUpdatedListener = PurchasesUpdatedListener { _: BillingResult, _: List<Purchase?>? -> }

        mBillingClient =
            BillingClient.newBuilder(this).setListener(mPurchasesUpdatedListener).enablePendingPurchases().build()

        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Purchases are queried only when setup returns OK; with any other code, no query
                // is made here.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    subscriptionViewModel.getPurchases(mBillingClient)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only a short toast is shown; no reconnect is attempted.
                Toast.makeText(this@SplashActivity, "Could not initialize Billing Client", Toast.LENGTH_SHORT).show()
            }
        })
    }
}

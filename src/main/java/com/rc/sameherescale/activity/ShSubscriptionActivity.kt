/*
 * Runs a subscription screen that sells a monthly or yearly plan through the Play Billing library.
 * On creation it sets up the header from the from_settings extra, builds and connects a
 * BillingClient, and registers LiveData observers on the view model. Once billing setup succeeds,
 * the view model queries owned purchases and SKU details, and the observers fill in prices, mark
 * owned plans and enable plan focus handling. Continue launches the billing flow. A successful
 * acknowledgement stores a purchased flag and then either closes the screen or opens the welcome
 * screen. Each asynchronous call is preceded by showing the progress dialog, and each observer
 * dismisses it.
 */
package com.rc.sameherescale.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivitySubscriptionBinding
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.viewmodels.SubscriptionViewModel

class ShSubscriptionActivity : BaseActivity(), View.OnClickListener {
    /**
     * The view model is created straight from the application factory rather than through a
     * ViewModelProvider owner, so it is not retained across configuration changes.
     */
    private val subscriptionViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(
            application
        ).create(SubscriptionViewModel::class.java)
    }
    /**
     * Holds the SKU id of a plan already owned, filled from the purchase list; a non-null value
     * later marks the billing flow as a plan replacement.
     */
    private var mOldSkuDetails: String? = null
    private var mOldPurchaseToken: String? = null
    private var mFromSettingsPage = false
    /**
     * The purchases listener and the client are assigned together in setBillingClient, which init
     * calls before anything reads them.
     */
    private lateinit var mPurchasesUpdatedListener: PurchasesUpdatedListener
    private lateinit var mBillingClient: BillingClient
    /**
     * The plan the user has focused, taken from mSkuList; it stays null until a plan gains focus
     * after both queries have returned.
     */
    private var mSkuDetails: SkuDetails? = null
    private var mSkuList: List<SkuDetails>? = null
    private lateinit var mBinding: ActivitySubscriptionBinding
    /**
     * Becomes true once an owned purchase is found, so that focusing a plan reveals the hidden
     * Continue button.
     */
    private var mReplacePlan: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        init()
    }

    private fun init() {
        mBinding.toolbar.imgBack.setOnClickListener(this)
        mBinding.toolbar.titleTxt.text = "Subscription"
        mBinding.btnContinue.setOnClickListener(this)
        // When opened from settings, the header shows the current plan and the back arrow is
        // visible; otherwise the back arrow is hidden.
        mFromSettingsPage = intent.getBooleanExtra("from_settings", false)

        if (mFromSettingsPage) {
            mBinding.tvHeader.text = "Your \ncurrent plan"
            mBinding.toolbar.imgBack.visibility = View.VISIBLE
            mBinding.textView10.visibility = View.INVISIBLE
        } else {
            mBinding.toolbar.imgBack.visibility = View.GONE
        }
        // Observers are registered right after connection starts; results are delivered through
        // LiveData, so values posted before observation are still received.
        setBillingClient()
        setUpObservers()
    }

    private fun setUpObservers() {
        subscriptionViewModel.getSkuDetails().observe(this, { list ->
            ProgressDialog.dismissDialog()
            if (list.isEmpty())
                return@observe
            // first throws if no SKU id contains the text, so the list is expected to hold both a
            // monthly and a yearly product.
            mBinding.tvMonth.text = list.first { it.sku.contains("month") }.price
            mBinding.tvYear.text = list.first { it.sku.contains("year") }.price
            mSkuList = list
        })


        subscriptionViewModel.getPurchaseStatus().observe(this, {
            ProgressDialog.dismissDialog()
            if (it == BillingClient.BillingResponseCode.OK) {
                Log.i("Launch ", "OK: $it")
            } else {
                Log.e("Launch Error ", it.toString())
            }
        })


        // Only an OK acknowledgement persists is_plan_purchased and leaves the screen; other codes
        // just dismiss the dialog.
        subscriptionViewModel.getAckResult().observe(this, {

            ProgressDialog.dismissDialog()
            if (it == BillingClient.BillingResponseCode.OK) {
                SharedPreferenceHelper.putBoolean("is_plan_purchased", true, this)
                if (mFromSettingsPage) {
                    finish()
                } else {
                    val intent = Intent(this, WelcomeActivity::class.java).apply {
                        // Clearing the task makes the welcome screen the only activity, so back
                        // cannot return here after first-time purchase.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                }
            }
        })



        subscriptionViewModel.getPurchaseResult().observe(
                this,
                {
                    ProgressDialog.dismissDialog()
                    // Focus listeners are attached only once purchases have been queried, so
                    // selecting a plan before then sets no SkuDetails.
                    setLayoutFocusListeners()
                    val purchaseList = it.purchasesList
                    if (purchaseList?.isNotEmpty() == true) setPurchasedItemView(purchaseList)
                })
    }

    private fun setPurchasedItemView(purchaseList: List<Purchase>) {
        // Hides Continue until another plan gains focus, because the owned plan cannot be bought
        // again.
        mReplacePlan = true
        mBinding.btnContinue.visibility = View.GONE
        mBinding.tvHeader.text = "Your \ncurrent plan"
        purchaseList.forEach { purchase ->
            val sku = purchase.sku
            // An unacknowledged purchase is acknowledged here; the ack observer then saves the
            // flag and navigates.
            if (!purchase.isAcknowledged) {
                ProgressDialog.showDialog(this)
                subscriptionViewModel.handlePurchase(purchase, mBillingClient)
            }

            if (sku.contains("month")) {
                mBinding.layoutMonth.isClickable = false
                mBinding.tvPerMonth.text = "monthly plan \nsubscribed"
                // If the list holds both plans, the later purchase's SKU and token overwrite the
                // earlier ones.
                mOldSkuDetails = sku
                mOldPurchaseToken = purchase.purchaseToken
                mBinding.layoutMonth.background = ResourcesCompat.getDrawable(resources, R.drawable.bkg_subscription_focused_purchased,null)
            }
            if (sku.contains("year")) {
                mBinding.layoutYear.isClickable = false
                mBinding.tvPerYear.text = "yearly plan \nsubscribed"
                mOldSkuDetails = sku
                mOldPurchaseToken = purchase.purchaseToken
                mBinding.layoutYear.background = ResourcesCompat.getDrawable(resources, R.drawable.bkg_subscription_focused_purchased,null)

            }

        }
    }


    private fun setBillingClient() {

        // Each successful purchase returned by the flow goes to handlePurchase; canceled and other
        // error codes are only logged.
        mPurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    Log.i(
                            "Purchase success",
                            "token was " + purchase.purchaseToken
                    )
                    subscriptionViewModel.handlePurchase(purchase, mBillingClient)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.e(
                        "Purchase error",
                        "There was an error with code " + billingResult.responseCode
                )
            } else {
                Log.e(
                        "Purchase error",
                        "There was an error with code " + billingResult.responseCode
                )
            }
        }

        mBillingClient = BillingClient.newBuilder(this)
                .setListener(mPurchasesUpdatedListener)
                .enablePendingPurchases()
                .build()


        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready; query purchases and SKU details.

                    ProgressDialog.showDialog(this@ShSubscriptionActivity)
                    // Purchases and SKU details are queried only after a successful setup; the
                    // dialog shown here is dismissed by whichever observer fires.
                    subscriptionViewModel.getPurchases(mBillingClient)
                    subscriptionViewModel.querySkuDetails(mBillingClient)
                }
            }

            // A lost connection only shows a toast; no reconnect is attempted.
            override fun onBillingServiceDisconnected() {
                Toast.makeText(
                        this@ShSubscriptionActivity,
                        "Could not initialize Billing Client",
                        Toast.LENGTH_SHORT
                ).show()
            }
        })


    }

    private fun setLayoutFocusListeners() {

        mBinding.layoutMonth.setOnFocusChangeListener { view, b ->

            if (b) {
                mBinding.layoutYear.clearFocus()
                // mSkuList is null if SKU details have not arrived yet, leaving mSkuDetails null
                // so Continue shows the selection toast.
                mSkuDetails = mSkuList?.first { it.sku.contains("month") }
                // With no owned plan, Continue is already visible, so it is only toggled in the
                // replacement case.
                if (mReplacePlan)
                    mBinding.btnContinue.visibility = View.VISIBLE
            }
        }

        mBinding.layoutYear.setOnFocusChangeListener { view, b ->

            if (b) {
                mBinding.layoutMonth.clearFocus()
                mSkuDetails = mSkuList?.first { it.sku.contains("year") }
                if (mReplacePlan)
                    mBinding.btnContinue.visibility = View.VISIBLE
            }

        }
    }

    override fun onClick(v: View?) {
        // The listener is only set on views, so v is expected to be non-null.
        when (v!!.id) {
            R.id.imgBack -> onBackPressed()

            R.id.btnContinue -> {
                if (mSkuDetails == null) {
                    Toast.makeText(
                            this,
                            "Please select a package to continue",
                            Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // The dialog is dismissed when the launch status observer fires.
                ProgressDialog.showDialog(this)
                // The last argument is true when a plan is owned: for example, with a monthly plan
                // owned and the yearly one focused, the old monthly SKU and token are passed so
                // the flow replaces the plan.
                subscriptionViewModel.launchBillingFlow(
                        this,
                        mBillingClient,
                        mSkuDetails,
                        mOldSkuDetails,
                        mOldPurchaseToken,
                        mOldSkuDetails != null
                )
            }
        }
    }
}

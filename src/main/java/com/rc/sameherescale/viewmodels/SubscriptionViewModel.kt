/*
 * Runs Play Billing subscription calls off the main thread and passes their outcomes to the screen
 * through LiveData. Each public action launches a coroutine on one shared IO scope and calls the
 * BillingClient the caller supplies. It then switches to the main dispatcher to set one LiveData
 * field, which observers read through the matching getter. This class never connects or ends the
 * client itself, and onCleared cancels any call still running.
 */
package com.rc.sameherescale.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import com.rc.sameherescale.activity.ShSubscriptionActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel class that will be used by Subscription purchase screen.
 * It will interact with the BillingClient and will provide access to the List of SkuDetails and Purchases properties
 *  which will be backed by LiveData
 */
class SubscriptionViewModel : ViewModel() {
    /**
     * Parent of every coroutine launched here, so a single cancel of the scope stops them all.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.IO

    /**
     * Built once from the coroutineContext getter, so every launch shares parentJob and runs on
     * the IO dispatcher.
     */
    private val scope = CoroutineScope(coroutineContext)

    private val _skuDetails = MutableLiveData<List<SkuDetails>>()
    /**
     * Receives the response code from launchBillingFlow.
     */
    private val _purchaseStatus = MutableLiveData<Int>()
    private val _purchaseFailed = MutableLiveData<Int>()
    private val _ackResult = MutableLiveData<Int>()
    /**
     * Receives the whole result of queryPurchases, so observers must check its response code
     * themselves.
     */
    private val _purchaseResult = MutableLiveData<Purchase.PurchasesResult>()

    fun getSkuDetails(): LiveData<List<SkuDetails>> {
        return _skuDetails
    }

    fun getPurchaseStatus(): LiveData<Int> {
        return _purchaseStatus
    }

    fun getPurchaseFailed(): LiveData<Int> {
        return _purchaseFailed
    }

    fun getAckResult(): LiveData<Int> {
        return _ackResult
    }

    fun getPurchaseResult(): LiveData<Purchase.PurchasesResult> {
        return _purchaseResult
    }

    fun querySkuDetails(billingClient: BillingClient) {
        scope.launch {

            // Asks for both fixed subscription ids in one SUBS-type request.
            val params = SkuDetailsParams.newBuilder().apply {
                val skuList = ArrayList<String>()
                skuList.add("shscale_one_month_sub")
                skuList.add("samehere_scale_one_year_sub")
                setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            }
            // Suspends until the query finishes; skuDetailsList can be null when the query fails,
            // and that null is posted as is.
            val skuDetailsResult =
                billingClient.querySkuDetails(params
                    .build())
            // LiveData.value may only be set on the main thread, hence the switch from IO.
            withContext(Dispatchers.Main) {
                _skuDetails.value = skuDetailsResult.skuDetailsList
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending billing coroutines so none of them writes to LiveData after the ViewModel
        // is cleared.
        scope.cancel()
    }

    /**
     * Acknowledges only purchases that are PURCHASED and not yet acknowledged; a pending or
     * already acknowledged purchase posts nothing to _ackResult.
     */
    fun handlePurchase(purchase: Purchase,
                       billingClient: BillingClient) {
        scope.launch {


            // Purchase retrieved from BillingClient#queryPurchases or your PurchasesUpdatedListener.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                // Acknowledge the purchase if it hasn't already been acknowledged.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    val purchaseRes = billingClient.acknowledgePurchase(acknowledgePurchaseParams
                        .build())
                    withContext(Dispatchers.Main) {
                        _ackResult.value = purchaseRes.responseCode
                    }

                }
            }

        }
    }

    /**
     * With replace false only skuDetails must be non-null; with replace true all three of
     * skuDetails, oldSkuDetails and purchaseToken must be non-null, or the !! throws inside the
     * coroutine.
     */
    fun launchBillingFlow(activity: ShSubscriptionActivity, billingClient: BillingClient,
                          skuDetails: SkuDetails?,oldSkuDetails: String?, purchaseToken: String?, replace: Boolean){
        scope.launch {
            val billingFlowParams : BillingFlowParams?
            if(!replace){
                billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
            }else{
                // IMMEDIATE_WITH_TIME_PRORATION switches the old subscription right away and
                // credits its unused time toward the new one.
                billingFlowParams = BillingFlowParams.newBuilder().setOldSku(oldSkuDetails!!,purchaseToken!!).
                setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION).
                setSkuDetails(skuDetails!!).build()
            }
            val purchaseRes = billingClient.launchBillingFlow(activity, billingFlowParams);
            withContext(Dispatchers.Main) {
                // This code only reports whether the flow could start; the purchase outcome
                // arrives through the client's purchases listener.
                _purchaseStatus.value = purchaseRes.responseCode
            }
        }
    }

    fun getPurchases(billingClient:BillingClient){
        scope.launch {

            var purchaseRes = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            withContext(Dispatchers.Main) {
                _purchaseResult.value = purchaseRes
            }

        }
    }



}

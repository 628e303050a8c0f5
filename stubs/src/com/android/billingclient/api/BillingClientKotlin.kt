// Stand-in for Play Billing 3.x: the suspend Kotlin extensions querySkuDetails and acknowledgePurchase.
package com.android.billingclient.api

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>)

/** Gives a SkuDetails for each sku asked, in the order asked. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(
        BillingResult(BillingClient.BillingResponseCode.OK, ""),
        params.skusList.map { SkuDetails(it, params.skuType) }
    )

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params.purchaseToken)

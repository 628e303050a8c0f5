// Stand-in for Play Billing 3.x: what a purchase flow buys, and the plan it replaces if any.
package com.android.billingclient.api;

public class BillingFlowParams {
    public static final class ProrationMode {
        public static final int IMMEDIATE_WITH_TIME_PRORATION = 1;
    }

    private final SkuDetails skuDetails;
    private final String oldSku;
    private final String oldPurchaseToken;
    private final int prorationMode;

    /**
     * Nothing reads these fields back: the stub BillingClient ignores these params and reports a
     * cancel, unlike Play Billing, which opens the purchase.
     */
    private BillingFlowParams(Builder builder) {
        skuDetails = builder.skuDetails;
        oldSku = builder.oldSku;
        oldPurchaseToken = builder.oldPurchaseToken;
        prorationMode = builder.prorationMode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;
        private String oldSku;
        private String oldPurchaseToken;
        private int prorationMode;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setOldSku(String oldSku, String purchaseToken) {
            this.oldSku = oldSku;
            this.oldPurchaseToken = purchaseToken;
            return this;
        }

        public Builder setReplaceSkusProrationMode(int prorationMode) {
            this.prorationMode = prorationMode;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }
}

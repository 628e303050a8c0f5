// Stand-in for Play Billing 3.x: a sku's details, made by the stand-in from the sku id.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    public SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return sku.replace('_', ' ');
    }

    /** A placeholder price: a yearly sku costs more than a monthly one. */
    public String getPrice() {
        return sku.contains("year") ? "$9.99" : "$0.99";
    }
}

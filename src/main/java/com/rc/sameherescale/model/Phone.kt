/*
 * Carries a phone number, its country code and a verification code, with an optional old number
 * and old country code that default to null.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("code")
    val code: String?,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("countryCode")
    val countryCode: Int?,

    @SerializedName("oldPhoneNumber")
    val oldPhoneNumber: String? = null,

    @SerializedName("oldCountryCode")
    val oldCountryCode: Int? = null,
)

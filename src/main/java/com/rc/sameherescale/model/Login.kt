/*
 * Gson body carrying a phone number and its numeric country code.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("countryCode")
    val countryCode: Int,
)

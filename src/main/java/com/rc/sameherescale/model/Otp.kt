/*
 * Request body pairing a verification code with the phone number and country code.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

data class Otp(
    @SerializedName("code")
    val code: String?,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("countryCode")
    val countryCode: Int?,
)

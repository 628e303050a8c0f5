/*
 * Gson model holding an optional list of phone number strings.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PhoneNumbers(
    @SerializedName("phonenumbers")
    val phonenumbers: ArrayList<String>? = null
)

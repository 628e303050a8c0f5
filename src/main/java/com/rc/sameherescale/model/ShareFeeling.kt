/*
 * Gson model for sharing a feeling, where classIds and studentIds default to null in the
 * constructor and the five strings are required.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

data class ShareFeeling(
    @SerializedName("classIds")
    val classIds: List<Int>? = null,
    @SerializedName("studentIds")
    val studentIds: List<String>? = null,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("exercise")
    val exercise: String,
    @SerializedName("healthChallenge")
    val healthChallenge: String
)

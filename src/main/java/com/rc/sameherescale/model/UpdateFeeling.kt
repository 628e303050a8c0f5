/*
 * Gson model for updating a feeling, carrying five required strings: exercise, healthChallenge,
 * note, text and type.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

data class UpdateFeeling(
    @SerializedName("exercise")
    val exercise: String,
    @SerializedName("healthChallenge")
    val healthChallenge: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)

/*
 * Gson-mapped holder for a single sasToken string read from JSON.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

data class AzureToken(
    @SerializedName("sasToken") val sasToken: String
)

/*
 * Gson model pairing a token with its refresh token; either may be null.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("token")
    val token: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?
)

/*
 * Gson model of a token with its validity, a refresh token, a new-user flag and an optional User
 * profile.
 */
package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("validity")
    val validity: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("isNewUser")
    val isNewUser: Boolean,
    @SerializedName("profile")
    val profile: User? = null
)

package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName

/**
 * Request body of POST and DELETE DeviceToken; the messaging token goes under "deviceToken".
 */
data class DeviceToken(
    @SerializedName("deviceToken") val deviceToken: String
)

/*
 * Registers and removes this device's push token, using the same DeviceToken body for both calls.
 */
package com.rc.sameherescale.network.apis

import com.rc.sameherescale.model.DeviceToken
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface IDeviceToken {
    @POST("DeviceToken")
    fun postDeviceToken(@Body deviceToken: DeviceToken): Deferred<Response<Void>>

    @HTTP(method = "DELETE", path = "DeviceToken", hasBody = true)
    fun deleteDeviceToken(@Body deviceToken: DeviceToken): Deferred<Response<Void>>
}

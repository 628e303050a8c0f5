package com.rc.sameherescale.network.repository

import com.rc.sameherescale.model.DeviceToken
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.apis.IDeviceToken

class DeviceTokenRepository constructor(val ideviceToken: IDeviceToken) : BaseRepository() {

    /**
     * Use this method to post device token.
     * [Result] returns generic type response which you can [Result.Success] or [Result.GenericError] .
     * @param  deviceToken : deviceToken object.
     * @return [Result] of the call
     */

    suspend fun postDeviceToken(deviceToken: DeviceToken): Result<Void> {
        // The body is Void, so callers should check only whether the Result is Success or
        // GenericError.
        return safeApiCall {
            ideviceToken.postDeviceToken(deviceToken).await()
        }
    }

    /**
     * Use this method to delete deviceToken.
     * [Result] returns generic type response which you can [Result.Success] or [Result.GenericError] .
     * @param  deviceToken : deviceToken object.
     * @return [Result] of the call
     */

    suspend fun deleteDeviceToken(deviceToken: DeviceToken): Result<Void> {
        // Same mapping as postDeviceToken; the token is sent in the DELETE body.
        return safeApiCall {
            ideviceToken.deleteDeviceToken(deviceToken).await()
        }
    }
}

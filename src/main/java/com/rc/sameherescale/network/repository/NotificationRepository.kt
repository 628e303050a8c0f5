/*
 * Sends the notification on/off choice to the API, awaiting it inside safeApiCall so any failure
 * returns as a Result.
 */
package com.rc.sameherescale.network.repository

import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.apis.INotificationApi

class NotificationRepository(private val iNotificationApi: INotificationApi) : BaseRepository() {

    /**
     * Result<Void> carries only success or error, with no body.
     */
    suspend fun subscribe(enabled: Boolean): Result<Void> {
        return safeApiCall(
            call = { iNotificationApi.subscribeToNotification(enabled).await()}
        )
    }
}

/*
 * Turns notification subscription on or off with a boolean query flag.
 */
package com.rc.sameherescale.network.apis

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.Query

interface INotificationApi {
    @PUT("Notification")
    fun subscribeToNotification(@Query("Notification") subscribe: Boolean): Deferred<Response<Void>>
}

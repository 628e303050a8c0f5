/*
 * Fetches storage access tokens for uploading and reading the user's files.
 */
package com.rc.sameherescale.network.apis

import com.rc.sameherescale.model.AzureToken
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface IStorageApi {

    @GET("Storage/GetUploadTokenForUser")
    fun getUploadTokenForUser(): Deferred<Response<AzureToken>>

    @GET("Storage/GetReadTokenForUser")
    fun getReadTokenForUser(): Deferred<Response<AzureToken>>

    /**
     * This requests the same path as getReadTokenForUser.
     */
    @GET("Storage/GetReadTokenForUser")
    fun getReadTokenForUsers(): Deferred<Response<AzureToken>>

}

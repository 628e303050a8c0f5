/*
 * Wraps the three storage-token calls of IStorageApi. Each suspends on the API's await() inside
 * the block given to safeApiCall, and its result comes back as a Result of AzureToken.
 */
package com.rc.sameherescale.network.repository

import com.rc.sameherescale.model.AzureToken
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.apis.IStorageApi

class StorageRepository(val iStorageApi: IStorageApi) : BaseRepository() {

    suspend fun getReadTokenForUser(): Result<AzureToken> =
        safeApiCall { iStorageApi.getReadTokenForUser().await() }

    suspend fun getUploadTokenForUser(): Result<AzureToken> =
        safeApiCall { iStorageApi.getUploadTokenForUser().await() }

    /**
     * Same shape as the two calls above. Only the API method differs, so a new token call needs
     * nothing more than another wrapper like this one.
     */
    suspend fun getReadTokenForUsers(): Result<AzureToken> =
        safeApiCall { iStorageApi.getReadTokenForUsers().await() }
}

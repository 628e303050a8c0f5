package com.rc.sameherescale.network.repository

import com.rc.sameherescale.model.ChatMessage
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.apis.IClassApi

/**
 * A repository class that provide functions to interact with the Chat API
 */

class ClassRepository constructor(private val iClassApi: IClassApi) : BaseRepository() {

    /**
     * Use this method to get list of ChatMessage.
     * [Result] returns generic type response which you can [Result.Success] or [Result.GenericError] .
     * @param  search : For search the Chat on any matching Chat.
     * @param  skip : For skipping number of Chat.
     * @param  take : For taking number of Chat.
     * @param  sortBy : field in the response object for sorting criteria
     * @return list of ChatMessage wrapped in a [Result]
     */
    suspend fun getChatList(
        search: String? = null,
        skip: Int,
        take: Int,
        sortBy: String
    ): Result<List<ChatMessage>> {
        // HTTP errors come back as a Response and are mapped; failures that throw while awaiting
        // become the 500 GenericError in safeApiCall.
        return safeApiCall {
            iClassApi.getChatsForUser(search, skip, take, sortBy).await()
        }
    }
}

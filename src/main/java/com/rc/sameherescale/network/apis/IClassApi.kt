/*
 * Declares two paged GET calls on the Chat path, returning ChatMessage and LastMessage lists.
 */
package com.rc.sameherescale.network.apis

import com.rc.sameherescale.model.ChatMessage
import com.rc.sameherescale.model.LastMessage
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IClassApi {

    /**
     * Skip and Take select the page. Retrofit leaves a null search out of the query string.
     */
    @GET("Chat")
    fun getChatsForUser(
        @Query("Search") search: String? = null,
        @Query("Skip") skip: Int,
        @Query("Take") take: Int,
        @Query("Sort") sortBy: String
    ): Deferred<Response<List<ChatMessage>>>

    /**
     * Sends no Sort value and reads the reply as LastMessage.
     */
    @GET("Chat")
    fun getResponses(
        @Query("Search") search: String? = null,
        @Query("Skip") skip: Int,
        @Query("Take") take: Int
    ): Deferred<Response<List<LastMessage>>>
}

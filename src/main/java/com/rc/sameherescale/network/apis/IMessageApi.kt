/*
 * Declares the message endpoints. They fetch a user's messages for a date range, read feeling
 * statuses as graph data, send messages and feelings, update a status, save a note and mark a
 * message read. Each call returns a Deferred Response, which callers await.
 */
package com.rc.sameherescale.network.apis

import com.rc.sameherescale.model.GraphData
import com.rc.sameherescale.model.LastMessage
import com.rc.sameherescale.model.ShareFeeling
import com.rc.sameherescale.model.UpdateFeeling
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IMessageApi {

    /**
     * The user id goes into the path. The two dates are passed as strings exactly as the caller
     * formats them.
     */
    @GET("Message/GetMessages/{StudentId}")
    fun getMessages(
        @Path("StudentId") userId: String,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String
    ): Deferred<Response<List<LastMessage>>>

    @GET("Message/MonthlyStatus")
    fun getMonthlyStatus(): Deferred<Response<List<GraphData>>>

    /**
     * A null userId is left out of the query. The validity value is always sent.
     */
    @GET("Message/Status")
    fun getFeelingStatuses(@Query("UserId") userId: String? = null, @Query("validity") validity: String): Deferred<Response<List<GraphData>>>

    @POST("Message/SendMessage/{userId}")
    fun sendMessage(@Path("userId") userId: String, @Body message: LastMessage): Deferred<Response<LastMessage>>

    /**
     * feelingId fills the StatusId path segment. The update itself travels in the body.
     */
    @POST("Message/UpdateStatus/{StatusId}")
    fun updateStatus(@Path("StatusId") feelingId: Int, @Body feeling: UpdateFeeling): Deferred<Response<Void>>

    /**
     * The note travels as a URL-encoded query parameter, not in the request body.
     */
    @POST("Message/SaveFeeling/{MoodId}")
    fun saveBehaviourFeedback(@Path("MoodId") messageId: Int, @Query("Note") note: String): Deferred<Response<Void>>

    /**
     * Both identifiers are path segments, so their order in the URL matters.
     */
    @POST("Message/MarkRead/{MessageId}/{UserId}")
    fun markMessageAsRead(@Path("MessageId") messageId: Int, @Path("UserId") userId: String): Deferred<Response<Void>>

    @POST("Message/SendStatus")
    fun shareFeeling(@Body shareFeelingDto: ShareFeeling): Deferred<Response<Void>>

}

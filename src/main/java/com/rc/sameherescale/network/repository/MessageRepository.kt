package com.rc.sameherescale.network.repository

import com.rc.sameherescale.model.GraphData
import com.rc.sameherescale.model.LastMessage
import com.rc.sameherescale.model.ShareFeeling
import com.rc.sameherescale.model.UpdateFeeling
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.apis.IMessageApi

/**
 * Each method hands its API call to safeApiCall as a lambda, so the request is awaited inside it;
 * a null argument fails inside it and comes back as the generic error.
 */
class MessageRepository(private val iMessageApi: IMessageApi) : BaseRepository() {

    suspend fun getMessages(
            userId: String?,
            startDate: String?,
            endDate: String?
    ): Result<List<LastMessage>> {
        return safeApiCall(
                call = { iMessageApi.getMessages(userId!!, startDate!!, endDate!!).await() }
        )
    }

    suspend fun sendMessage(userId: String?, message: LastMessage?): Result<LastMessage> {
        return safeApiCall(
            call = { iMessageApi.sendMessage(userId!!, message!!).await() }
        )
    }

    suspend fun shareFeeling(shareFeelingDto: ShareFeeling?): Result<Void> {
        return safeApiCall(
            call = { iMessageApi.shareFeeling(shareFeelingDto!!).await() }
        )
    }

    /**
     * Since validity has no default, a caller leaving out userId must name validity, as in
     * getFeelingStatuses(validity = v).
     */
    suspend fun getFeelingStatuses(userId: String? = null, validity: String?): Result<List<GraphData>> {
        return safeApiCall(
            call = { iMessageApi.getFeelingStatuses(userId, validity!!).await() }
        )
    }

    /**
     * Void results carry no value, so callers only learn the outcome from the Result.
     */
    suspend fun setBehaviourFeedback(messageId: Int, note: String?): Result<Void> {
        return safeApiCall(
            call = { iMessageApi.saveBehaviourFeedback(messageId, note!!).await() }
        )
    }

    suspend fun markMessageAsRead(messageId: Int, userId: String?): Result<Void> {
        return safeApiCall(
            call = { iMessageApi.markMessageAsRead(messageId, userId!!).await() }
        )
    }

    suspend fun updateFeeling(feelingId: Int, feeling: UpdateFeeling?): Result<Void> {
        return safeApiCall(
            call = { iMessageApi.updateStatus(feelingId, feeling!!).await() }
        )
    }

    suspend fun getMonthlyStatus(): Result<List<GraphData>> {
        return safeApiCall(
            call = { iMessageApi.getMonthlyStatus().await() }
        )
    }
}

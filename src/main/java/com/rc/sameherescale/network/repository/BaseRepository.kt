/*
 * Runs a suspending Retrofit call and turns its outcome into a Result. A 2xx status becomes
 * Success. Any other status becomes GenericError carrying the code and the error body's text
 * field.
 */
package com.rc.sameherescale.network.repository

import com.rc.sameherescale.network.Result
import kotlinx.coroutines.CancellationException
import org.json.JSONObject
import retrofit2.Response

open class BaseRepository {

    suspend fun <T : Any> safeApiCall(
        call: suspend () -> Response<T>
    ): Result<T> {
        return safeApiResult(call)
    }

    private suspend fun <T : Any> safeApiResult(
        call: suspend () -> Response<T>,
    ): Result<T> {
        try {
            val response = call.invoke()
            if (response.code() in 200..299) {
                var output = response.body()
                if (output == null)
                    output = "" as T
                return Result.Success(output)
            } else {
                // If the error body is missing or lacks a text field, the exception thrown here is
                // caught below. The caller then gets the fallback 500 error.
                val errorJson = JSONObject(response.errorBody()?.string())
                return Result.GenericError(response.code(), errorJson.getString("text"))
            }
        } catch (e: Exception) {
            // A cancelled caller stays cancelled.
            if (e is CancellationException) throw e
            e.printStackTrace()

        }
        // This line is reached only after the catch block has swallowed a non-cancellation
        // exception.
        return Result.GenericError(500, "Something went to wrong!")
    }
}

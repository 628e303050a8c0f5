/*
 * Holds a network call's outcome: a typed payload or an error.
 */
package com.rc.sameherescale.network

sealed class Result<out T : Any> {
    data class Success<out T : Any>(
        val data: T
    ) : Result<T>()

    data class GenericError(
        val code: Int? = null,
        val message: String? = null
    ) : Result<Nothing>()
}

/*
 * Declares the Retrofit account endpoints: login, code resend and verification, phone change,
 * token refresh, contact sync, and reading, updating and deleting the profile. Most methods return
 * a Deferred that is awaited inside a coroutine, as the repositories do. Wrapping the body in
 * Response means error statuses come back as data rather than as thrown exceptions.
 */
package com.rc.sameherescale.network.apis

import com.rc.sameherescale.model.Login
import com.rc.sameherescale.model.Otp
import com.rc.sameherescale.model.Phone
import com.rc.sameherescale.model.PhoneNumbers
import com.rc.sameherescale.model.RefreshToken
import com.rc.sameherescale.model.Token
import com.rc.sameherescale.model.User
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface IAccountApi {

    @POST("Account/Login")
    fun loginUser(@Body loginDto: Login): Deferred<Response<Void>>

    /**
     * Sends the same Login body as loginUser, but with PUT.
     */
    @PUT("Account/ResendVerificationCode")
    fun resendVerificationCode(@Body loginDto: Login): Deferred<Response<Void>>

    @POST("Account/VerifyOtp")
    fun verifyOtp(@Body otpDtp: Otp): Deferred<Response<Token>>

    @POST("Account/VerifyAndChangePhoneNumber")
    fun verifyAndChangePhoneNumber(@Body phoneDto: Phone): Deferred<Response<Token>>

    /**
     * This is the only method here that returns a plain Call, so it can be executed or enqueued
     * outside a coroutine.
     */
    @POST("Account/RefreshToken")
    fun refreshToken(@Body refreshTokenDto: RefreshToken): Call<Token>

    @POST("Account/PhoneNumberSync")
    fun phoneNumberSync(@Body phoneNumbersList: PhoneNumbers): Deferred<Response<List<User>>>

    /**
     * The update, get and delete calls share the Account path and differ only by HTTP verb.
     */
    @PUT("Account")
    fun updateUserDetails(@Body userDto: User): Deferred<Response<User>>

    @GET("Account")
    fun getUser(): Deferred<Response<User>>

    @DELETE("Account")
    fun deleteAccount(): Deferred<Response<Void>>
}

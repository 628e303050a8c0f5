/*
 * Each account request to IAccountApi runs as a suspend call that awaits the API's response inside
 * BaseRepository's safeApiCall, and the Result that safeApiCall builds is returned to the caller.
 */
package com.rc.samehereindividualindividual.network.repository

import com.rc.sameherescale.model.Login
import com.rc.sameherescale.model.Otp
import com.rc.sameherescale.model.Phone
import com.rc.sameherescale.model.PhoneNumbers
import com.rc.sameherescale.model.Token
import com.rc.sameherescale.model.User
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.apis.IAccountApi
import com.rc.sameherescale.network.repository.BaseRepository

/**
 * Its only state is the injected API, so each method is a separate single request.
 */
class AccountRepository (private val iAccountApi: IAccountApi) : BaseRepository() {
    // User
    suspend fun getUser() : Result<User> = safeApiCall { iAccountApi.getUser().await() }

    suspend fun saveUserDetails(userDto: User) : Result<User> {
        return safeApiCall { iAccountApi.updateUserDetails(userDto).await() }
    }

    // Login
    suspend fun loginUser(loginDto: Login) : Result<Void> {
        // With Void as the type, a successful login carries no payload to read.
        return safeApiCall { iAccountApi.loginUser(loginDto).await() }
    }

    // OTP
    suspend fun verifyOtp(otpDto: Otp) : Result<Token> {
        // Verifying the OTP, not loginUser, is what yields a Token.
        return safeApiCall { iAccountApi.verifyOtp(otpDto).await() }
    }

    suspend fun resendOtp(loginDto: Login) : Result<Void> {
        // Takes the same Login payload as loginUser.
        return safeApiCall { iAccountApi.resendVerificationCode(loginDto).await() }
    }

    // Phone numbers
    suspend fun phoneSync(list: PhoneNumbers) : Result< List<User>> {
        // Sends the number batch and returns the Users the server matches, with no filtering here.
        return safeApiCall { iAccountApi.phoneNumberSync(list).await() }
    }

    suspend fun verifyAndChangePhone(phoneDto: Phone) : Result<Token> {
        // Like verifyOtp, this returns a new Token.
        return safeApiCall { iAccountApi.verifyAndChangePhoneNumber(phoneDto).await() }
    }

    // Account
    suspend fun deleteAccount() : Result<Void> {
        return safeApiCall { iAccountApi.deleteAccount().await() }
    }
}

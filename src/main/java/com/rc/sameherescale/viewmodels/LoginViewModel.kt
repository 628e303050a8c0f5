/*
 * Runs the login, one-time-code and device-token network calls on a background coroutine scope and
 * hands their outcomes to the UI through read-only LiveData. Each public method launches one
 * coroutine that calls a repository, then switches to the main dispatcher to post either a success
 * value or an error message. All five methods share the one error stream. Code verification and
 * phone change both post the returned token to the same stream, so an observer cannot tell them
 * apart by stream alone. Clearing the view model cancels the scope, and with it any call still in
 * flight.
 */
package com.rc.sameherescale.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rc.samehereindividualindividual.network.repository.AccountRepository
import com.rc.sameherescale.model.DeviceToken
import com.rc.sameherescale.model.Login
import com.rc.sameherescale.model.Otp
import com.rc.sameherescale.model.Phone
import com.rc.sameherescale.model.Token
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.network.repository.DeviceTokenRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : ViewModel() {

    /**
     * Both repositories are built from the shared Apifactory APIs when the view model is created.
     */
    private var repo = AccountRepository(Apifactory.accountApi)
    private var deviceTokenRepository = DeviceTokenRepository(Apifactory.deviceTokenApi)

    /**
     * Parent of every coroutine launched here. It is declared before scope because properties
     * initialize in order, and scope reads it.
     */
    private val parentJob = Job()

    /**
     * A new context is built on each read, but only scope reads it, and only once.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)

    /**
     * Only this class sets these mutable streams; observers get the LiveData views below.
     */
    private val _otpSuccess = MutableLiveData<Boolean>()
    private val _otpVerify = MutableLiveData<Token>()
    private val _otpResent = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String>()
    private val _regToken = MutableLiveData<Boolean>()

    val otpSuccess: LiveData<Boolean>
        get() = _otpSuccess

    val otpVerify: LiveData<Token>
        get() = _otpVerify

    val otpResent: LiveData<Boolean>
        get() = _otpResent

    val error: LiveData<String>
        get() {
            return _error
        }


    val regToken: LiveData<Boolean>
        get() {
            return _regToken
        }

    /**
     * Posts true to otpSuccess on success. A result that is neither Success nor GenericError posts
     * nothing at all.
     */
    fun loginUser(loginDto: Login) {


        scope.launch {
            val result = repo.loginUser(loginDto)

            // LiveData.value may only be set on the main thread, so the result is handed back
            // there before posting.
            withContext(Dispatchers.Main) {
                if (result is com.rc.sameherescale.network.Result.Success) {

                    _otpSuccess.value = true
                } else if (result is com.rc.sameherescale.network.Result.GenericError) {
                    _error.value = result.message
                }
            }

        }
    }


    /**
     * On success the Token carried in the result is posted to otpVerify.
     */
    fun verifyOtp(otpDto: Otp) {


        scope.launch {
            val result = repo.verifyOtp(otpDto)
            withContext(Dispatchers.Main) {
                if (result is com.rc.sameherescale.network.Result.Success) {
                    _otpVerify.value = result.data
                } else if (result is com.rc.sameherescale.network.Result.GenericError) {
                    _error.value = result.message
                }
            }
        }


    }

    fun resendOtp(loginDto: Login) {

        scope.launch {
            val result = repo.resendOtp(loginDto)
            withContext(Dispatchers.Main) {
                if (result is com.rc.sameherescale.network.Result.Success) {

                    _otpResent.value = true

                } else if (result is com.rc.sameherescale.network.Result.GenericError) {
                    _error.value = result.message
                }
            }
        }

    }

    /**
     * Posts to otpVerify, the same stream verifyOtp uses.
     */
    fun verifyAndChangePhone(phoneDto : Phone){
        scope.launch {
            val result = repo.verifyAndChangePhone(phoneDto)
            withContext(Dispatchers.Main) {
                if (result is com.rc.sameherescale.network.Result.Success) {
                    _otpVerify.value = result.data
                } else if (result is com.rc.sameherescale.network.Result.GenericError) {
                    _error.value = result.message
                }
            }
        }
    }

    /**
     * Sends the device token through its own repository but reports failures on the shared error
     * stream.
     */
    fun registerDeviceToken(token: DeviceToken) {
        scope.launch {
            val result = deviceTokenRepository.postDeviceToken(token)
            withContext(Dispatchers.Main) {
                if (result is com.rc.sameherescale.network.Result.Success) {
                    _regToken.value = true
                } else if (result is com.rc.sameherescale.network.Result.GenericError) {
                    _error.value = result.message
                }
            }
        }

    }

    /**
     * Cancelling the scope cancels parentJob, so pending calls stop and later launches never run
     * their bodies.
     */
    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

}

/*
 * Saves a user's profile through a repository and, when a picture comes with it, fetches an upload
 * token and then uploads the image on a separate thread. Results reach the UI through four
 * LiveData fields: error text, saved user, picture status and downloaded bitmap. Coroutine work
 * runs on Dispatchers.Default under one parent job and switches to Main before writing LiveData.
 * Raw threads post their writes through the caller's Handler instead. A save with a picture runs
 * saveUserDetails, then getUploadTokenForUser, then uploadUserPicture.
 */
package com.rc.sameherescale.viewmodels

import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rc.samehereindividualindividual.network.repository.AccountRepository
import com.rc.sameherescale.model.AzureToken
import com.rc.sameherescale.model.User
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.repository.StorageRepository
import com.rc.sameherescale.utils.ImageManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel() : ViewModel() {

    private val TAG = ProfileViewModel::class.java.simpleName

    private val accountRepository = AccountRepository(Apifactory.accountApi)
    private val storageRepository = StorageRepository(Apifactory.storageApi)
    /**
     * Every coroutine launched from scope is a child of this job, so cancelling scope in onCleared
     * stops them all.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    private val _error: MutableLiveData<String?> = MutableLiveData()
    private val _userSave: MutableLiveData<User> = MutableLiveData()
    private val _bitmapStatus: MutableLiveData<Boolean> = MutableLiveData()
    private val _bitmap: MutableLiveData<Bitmap> = MutableLiveData()


    fun getError(): LiveData<String?> {
        return _error
    }

    fun getUser(): LiveData<User> {
        return _userSave
    }

    fun getBitmapStatus(): LiveData<Boolean> {
        return _bitmapStatus
    }

    fun getBitmap(): LiveData<Bitmap> {
        return _bitmap
    }

    fun saveUserDetails(user: User, picture: Bitmap?, handler: Handler) {
        scope.launch {
            val userResult = accountRepository.saveUserDetails(user)
            // LiveData.value may only be set on the main thread, hence the switch before touching
            // any field.
            withContext(Dispatchers.Main) {
                if (userResult is Result.Success) {
                    // With a picture, _userSave is never set on this path; success shows up later
                    // as _bitmapStatus becoming true. The saved user's id is force-unwrapped, so a
                    // null id throws here.
                    if (picture != null)
                        getUploadTokenForUser(
                            userResult.data.id!!,
                            picture,
                            handler
                        )
                    else
                        _userSave.value = userResult.data
                } else if (userResult is Result.GenericError) {
                    _error.value = userResult.message
                }
            }
        }
    }

    //uploads User picture
    fun uploadUserPicture(
        userId: String,
        bitmap: Bitmap?,
        handler: Handler,
        azureToken: AzureToken
    ) {
        // The blocking upload runs on a plain thread outside scope, so onCleared does not stop it.
        Thread {
            try {
                val inputStream =
                    ImageManager.getInstance().byteArrayInputStream(bitmap)
                ImageManager.getInstance().UploadImage(
                    inputStream,
                    inputStream.available(),
                    userId,
                    azureToken.sasToken
                )

                // setValue needs the main thread, so handler must belong to the main looper.
                handler.post {
                    _bitmapStatus.value = true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, e.message ?: "")
                handler.post {
                    _error.value = e.message
                }
            }

        }.start()
    }


    //download user pictures
    fun getUserProfilePicture(
        userId: String,
        azureToken: AzureToken,
        handler: Handler
    ) {

        // Same threading as the upload: a plain thread that onCleared cannot cancel, with results
        // posted through handler.
        Thread {
            try {

                var bitmap =
                    ImageManager.getInstance().GetImageUrl(userId, azureToken.sasToken);

                handler.post {
                    Log.v("", "")
                    // setValue notifies observers at once, so status observers run before _bitmap
                    // holds the new image.
                    _bitmapStatus.value = true
                    _bitmap.value = bitmap
                }

            } catch (e: Exception) {
                handler.post {
                    _error.value = e.message
                }
            }
        }.start()
    }

    // Requests an upload token, then uploads the picture with it
    fun getUploadTokenForUser(userId: String, bitmap: Bitmap, handler: Handler) {
        scope.launch {
            val storageResult = storageRepository.getUploadTokenForUser()
            withContext(Dispatchers.Main) {
                // A result that is neither Success nor GenericError leaves every LiveData
                // unchanged.
                if (storageResult is Result.Success)
                    uploadUserPicture(userId, bitmap, handler, storageResult.data)
                else if (storageResult is Result.GenericError) {
                    _error.value = storageResult.message
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops unfinished coroutines only; threads started by the upload and download methods
        // keep running.
        scope.cancel()
    }
}

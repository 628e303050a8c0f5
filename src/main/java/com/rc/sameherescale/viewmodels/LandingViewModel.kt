/*
 * Backs a landing screen by turning repository calls into LiveData updates. Most public methods
 * start one call on a background coroutine, switch to the main thread, and post either the data
 * into its own LiveData or a message into the shared error LiveData. Most work runs in a private
 * scope built from parentJob on Dispatchers.Default, while getMonthlyStatus uses viewModelScope on
 * IO instead. Chat changes arrive through a Firebase Realtime Database listener that only raises
 * the update flag, and fetching the list is left to getChatsForUser. authWithFirebase leads to
 * getUserProfile, which attaches that listener, and onCleared cancels the scope and detaches it.
 */
package com.rc.sameherescale.viewmodels

import android.graphics.Bitmap
import android.os.Handler
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.rc.samehereindividualindividual.network.repository.AccountRepository
import com.rc.sameherescale.model.AzureToken
import com.rc.sameherescale.model.ChatMessage
import com.rc.sameherescale.model.DeviceToken
import com.rc.sameherescale.model.GraphData
import com.rc.sameherescale.model.PhoneNumbers
import com.rc.sameherescale.model.User
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.repository.ClassRepository
import com.rc.sameherescale.network.repository.DeviceTokenRepository
import com.rc.sameherescale.network.repository.MessageRepository
import com.rc.sameherescale.network.repository.NotificationRepository
import com.rc.sameherescale.network.repository.StorageRepository
import com.rc.sameherescale.utils.ImageManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandingViewModel : ViewModel() {
    /**
     * Each repository wraps one API from Apifactory and is called only inside background
     * coroutines, so its Result is ready before the switch to the main thread.
     */
    private val accountRepository = AccountRepository(Apifactory.accountApi)
    private val classRepository = ClassRepository(Apifactory.classApi)
    private val storageRepository = StorageRepository(Apifactory.storageApi)
    private val deviceTokenRepository = DeviceTokenRepository(Apifactory.deviceTokenApi)
    private val notificationRepository = NotificationRepository(Apifactory.notificationApi)
    private val mesageRepository = MessageRepository(Apifactory.messageApi)

    //coroutines
    private val parentJob = Job()
    /**
     * The getter builds a new context on every read, but scope below reads it only once at
     * construction, so every coroutine it launches is a child of parentJob and dies when the scope
     * is cancelled.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    //user info livedata
    private val _userData = MutableLiveData<User>()
    /**
     * Written only through .value on the main thread, which LiveData requires, so observers are
     * notified synchronously in call order.
     */
    val user: LiveData<User> get() = _userData

    //chat livedata
    private val _chatData = MutableLiveData<List<ChatMessage>>()
    /**
     * Unlike most properties here, this is typed MutableLiveData, so observers can also write to
     * it.
     */
    val chatList: MutableLiveData<List<ChatMessage>>
        get() = _chatData

    private val _liveChatData =
        MutableLiveData<List<ChatMessage>>()
    val liveChatList: MutableLiveData<List<ChatMessage>>
        get() = _liveChatData

    //error livedata
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    //whether the bitmap has been loaded
    private val _bitmapStatus = MutableLiveData<Boolean>()
    val bitmapStatus: LiveData<Boolean> get() = _bitmapStatus

    //this is the live data that stores the bitmap for use
    private val _bitmap = MutableLiveData<Bitmap>()
    val bitmap: LiveData<Bitmap> get() = _bitmap

    //read token for the user
    private val _tokenData = MutableLiveData<AzureToken>()
    val readToken: LiveData<AzureToken> get() = _tokenData

    //set whenever the user's chats change
    private val _update = MutableLiveData<Boolean>()
    val update: LiveData<Boolean> get() = _update

    //azure Token data
    private val sasTokenData = MutableLiveData<AzureToken>()
    val azureToken: LiveData<AzureToken> get() = sasTokenData


    private val _users = MutableLiveData<List<User>>()
    val users: LiveData<List<User>> get() = _users

    private val _deleteToken = MutableLiveData<Boolean>()
    val deleteToken: LiveData<Boolean> get() = _deleteToken

    private val _notificationStatus = MutableLiveData<Boolean>()
    val notificationStatus: LiveData<Boolean> get() = _notificationStatus

    private val _deleteSucess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> get() = _deleteSucess

    private val _monthlyStatus = MutableLiveData<List<GraphData>>()
    val monthlyStatus: LiveData<List<GraphData>> get() = _monthlyStatus

    /**
     * Kept as a pair so the same listener can be removed from the same query, both when it is
     * re-attached and in onCleared.
     */
    private var chatsQuery: Query? = null
    private var chatsListener: ValueEventListener? = null


    /**
     * Only a false isSettings attaches a chat listener, and each such call replaces the listener
     * of the call before.
     */
    fun getUserProfile(isSettings: Boolean = false) {
        // The repository call runs on Dispatchers.Default, and only the LiveData writes move to
        // Main.
        scope.launch {
            val profileResults = accountRepository.getUser()
            withContext(Dispatchers.Main) {
                // The try covers only the main-thread block. A null id makes the !! throw here,
                // the stack trace is printed, and user stays unchanged.
                try {
                    when (profileResults) {
                        is Result.Success -> {
                            if (!isSettings)
                                initializeFireBaseMessageObserver(profileResults.data.id!!)
                            _userData.value = profileResults.data
                        }
                        is Result.GenericError -> {
                            _error.value = profileResults.message
                        }
                    }
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }
        }
    }

    /**
     * Uses a plain Thread rather than scope, so onCleared does not stop it. The handler must post
     * to the main thread, because setting .value anywhere else throws.
     */
    fun getUserProfilePicture(userId: String, azureToken: AzureToken, handler: Handler) {
        object : Thread() {
            override fun run() {
                try {
                    val pictureUrl =
                        ImageManager.getInstance().GetImageUrl(userId, azureToken.sasToken)
                    handler.post {
                        Log.v("", "")
                        // The bitmap is set before the status flag, so an observer of bitmapStatus
                        // that reads bitmap already sees the new image.
                        _bitmap.value = pictureUrl
                        _bitmapStatus.value = true
                    }
                } catch (exc: Exception) {
                    handler.post {
                        // Falls back to toString when the exception carries no message, so error
                        // never receives null from here.
                        _error.value = exc.message ?: exc.toString()
                    }
                }
            }
        }.start()

    }

    /**
     * On success this only logs and sets no LiveData, so callers see only the failure case.
     */
    fun registerDeviceToken(token: DeviceToken) {
        scope.launch {
            val msgResult = deviceTokenRepository.postDeviceToken(token)
            withContext(Dispatchers.Main) {
                when (msgResult) {
                    is Result.Success -> {
                        Log.i("Token", "Token Registered")
                    }
                    is Result.GenericError -> {
                        _error.value = msgResult.message
                    }
                }
            }
        }
    }

    fun getReadTokenForUser(userId: String, handler: Handler) {
        scope.launch {
            val tokenResult = storageRepository.getReadTokenForUser()
            withContext(Dispatchers.Main) {
                when (tokenResult) {
                    is Result.Success -> {
                        // Goes to readToken. getReadTokenForUsers fills the separate azureToken
                        // LiveData instead.
                        _tokenData.value = tokenResult.data
                    }
                    is Result.GenericError -> {
                        _error.value = tokenResult.message
                    }
                }
            }
        }
    }

    /**
     * The completion listener runs on the main thread, which the .value write needs. Success calls
     * getUserProfile with isSettings false, so it attaches the chat listener.
     */
    fun authWithFirebase() {
        val auth = FirebaseAuth.getInstance()
        auth.signInWithEmailAndPassword(
            "chat-login@mail.example",
            "YOUR_PASSWORD"
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Sign in success, update UI with the signed-in user's information
                getUserProfile()
            } else {
                // If sign in fails, display a message to the user.
                _error.value = "There was some error logging in chats, please try again!"
            }
        }


    }

    internal fun initializeFireBaseMessageObserver(userId: String) {

        // Both fields are null on the first call, so nothing is removed. On later calls the old
        // listener is detached before the new one is attached, so listeners never stack.
        chatsListener?.let { chatsQuery?.removeEventListener(it) }
        var ref = FirebaseDatabase.getInstance().reference
        // Watches the node chats/<userId> ordered by key. A value listener fires once with the
        // current data when it is attached and again on every change, so update becomes true right
        // after attaching.
        chatsQuery = ref.child("chats").child(userId).orderByKey()
        // addValueEventListener returns the listener it was given, and that instance is stored for
        // later removal.
        chatsListener = chatsQuery!!.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    _update.value = true
                }

                override fun onCancelled(error: DatabaseError) {
                    // Cancellation is only logged. update is not changed and error is not set.
                    Log.e("onCancelled", error.message)
                }

            })
    }

    /**
     * The arguments pass unchanged to getChatList, and each success replaces chatList instead of
     * appending to it. A call with skip 10 and take 10 after one with skip 0 therefore leaves only
     * the second batch.
     */
    fun getChatsForUser(search: String? = null, skip: Int = 0, take: Int = 10, sortBy: String = "") {
        scope.launch {
            val msgResult = classRepository.getChatList(search, skip, take, sortBy)
            withContext(Dispatchers.Main) {
                if (msgResult is Result.Success) {
                    _chatData.value = msgResult.data
                } else if (msgResult is Result.GenericError) {
                    // toString turns a null message into the text "null" rather than posting null.
                    _error.value =
                            msgResult.message.toString()

                }
            }
        }
    }


    fun phoneSync(phoneNumbersList: PhoneNumbers) {

        scope.launch {
            val syncResults = accountRepository.phoneSync(phoneNumbersList)
            withContext(Dispatchers.Main) {
                when (syncResults) {
                    is Result.Success -> {
                        // Replaces users with the server's matches for the numbers that were sent.
                        _users.value = syncResults.data


                    }
                    is Result.GenericError -> {
                        _error.value = syncResults.message

                    }
                }
            }
        }
    }

    fun getReadTokenForUsers() {
        scope.launch {
            val tokenResult = storageRepository.getReadTokenForUsers()
            withContext(Dispatchers.Main) {
                when (tokenResult) {
                    is Result.Success -> {
                        // Goes to azureToken, which is separate from the readToken set by
                        // getReadTokenForUser.
                        sasTokenData.value = tokenResult.data
                    }
                    is Result.GenericError -> {
                        _error.value = tokenResult.message
                    }
                }
            }
        }
    }

    fun deleteToken(token: DeviceToken) {
        scope.launch {
            val tokenRes = deviceTokenRepository.deleteDeviceToken(token)
            withContext(Dispatchers.Main) {
                when (tokenRes) {
                    is Result.Success -> {
                        // Only true is ever posted. An observer that subscribes later still
                        // receives this last value.
                        _deleteToken.value = true
                    }
                    is Result.GenericError -> {
                        _error.value = tokenRes.message
                    }
                }
            }
        }
    }

    fun subscribeToNotification(set: Boolean) {
        scope.launch {
            val notRes = notificationRepository.subscribe(set)
            withContext(Dispatchers.Main) {
                when (notRes) {
                    is Result.Success -> {
                        // True means the request succeeded, whether set was true or false. It does
                        // not mean the user is now subscribed.
                        _notificationStatus.value = true
                    }
                    is Result.GenericError -> {
                        _error.value = notRes.message
                    }
                }
            }
        }
    }


    fun deleteAccount(){
        scope.launch {
            val tokenResult = accountRepository.deleteAccount()
            withContext(Dispatchers.Main) {
                when (tokenResult) {
                    is Result.Success -> {
                        // Like deleteToken, this flag is never reset to false, so it stays true
                        // for the life of this ViewModel.
                        _deleteSucess.value = true
                    }
                    is Result.GenericError -> {
                        _error.value = tokenResult.message
                    }
                }
            }
        }
    }

fun getMonthlyStatus() {
    // viewModelScope is cancelled by the framework when the ViewModel is cleared, apart from the
    // scope.cancel in onCleared.
    viewModelScope.launch(Dispatchers.IO) {
        val msgResult = mesageRepository.getMonthlyStatus()
        withContext(Dispatchers.Main) {
            if (msgResult is Result.Success) {
                _monthlyStatus.value = msgResult.data
            } else if (msgResult is Result.GenericError) {
                _error.value = msgResult.message

            }
        }
    }
}
override fun onCleared() {
    super.onCleared()
    // Needed because scope is not tied to the ViewModel lifecycle; without it, coroutines on
    // parentJob would outlive the ViewModel. The chat listener is removed for the same reason.
    scope.cancel()
    chatsListener?.let { chatsQuery?.removeEventListener(it) }
}
    }

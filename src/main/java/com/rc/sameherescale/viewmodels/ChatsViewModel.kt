/*
 * Backs the chat screens. Repository calls run on a background coroutine scope and post their
 * results, or their error text, to LiveData on the main thread. Firebase Realtime Database keeps a
 * separate copy of each conversation for each user. Sending a message goes through the message API
 * first, and the id it returns then keys two chained writes: the sender's copy, then the
 * recipient's. A single child listener follows the newest entry of one conversation and feeds
 * lastMessage or unlockMessage, using hasMessage and the loaded messages list to decide what gets
 * published.
 */
package com.rc.sameherescale.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.rc.sameherescale.model.AzureToken
import com.rc.sameherescale.model.LastMessage
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.repository.ClassRepository
import com.rc.sameherescale.network.repository.MessageRepository
import com.rc.sameherescale.network.repository.StorageRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatsViewModel : ViewModel() {
    private val messageRepository = MessageRepository(Apifactory.messageApi)
    private val classRepository = ClassRepository(Apifactory.classApi)
    private val storageRepository = StorageRepository(Apifactory.storageApi)
    private val parentJob = Job()
    /**
     * Every coroutine launched in scope is a child of parentJob, so cancelling the scope cancels
     * them all. Work runs on Dispatchers.Default, and each method switches to Main before touching
     * LiveData, because setValue must be called on the main thread.
     */
    private val coroutineContext: CoroutineContext get() =  parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)
    private var successData = MutableLiveData<Boolean>()
    private val messagesData = MutableLiveData<List<LastMessage>>()
    /**
     * Shared error sink for every repository call and for the sender's Firebase write, so the most
     * recent failure overwrites earlier ones.
     */
    private val errorMsg = MutableLiveData<String>()
    private var messageData = MutableLiveData<LastMessage>()
    private val askFeelingSuccess = MutableLiveData<Boolean>()
    private val onClick = MutableLiveData<Boolean>()
    private val sasTokenData = MutableLiveData<AzureToken>()
    private val _messageMarkedRead = MutableLiveData<Boolean>()

    private val unlockMessageSuccess = MutableLiveData<LastMessage>()
    /**
     * Public flag read by the child listener; it stays false until the current listener's first
     * onChildAdded has run.
     */
    var hasMessage = false
    /**
     * The query and the listener are kept together so the listener can be detached from the same
     * query it was added to.
     */
    private var chatQuery: Query? = null
    private var chatListener: ChildEventListener? = null

    val success: LiveData<Boolean>
        get() = successData

    val messages: LiveData<List<LastMessage>>
        get() = messagesData

    val error: LiveData<String>
        get() = errorMsg

    fun getMessageData(): MutableLiveData<LastMessage> = messageData


    /**
     * Replaces the backing LiveData instance; lastMessage reads the field on each access, so
     * observers attached before the swap keep watching the old instance.
     */
    fun setMessageData(messageData: MutableLiveData<LastMessage>) {
        this.messageData = messageData
    }

    val lastMessage: LiveData<LastMessage>
        get() = messageData

    val askFeeling: LiveData<Boolean>
        get() = askFeelingSuccess

    val getOnBack: LiveData<Boolean>
        get() = onClick

    val azureToken: LiveData<AzureToken>
        get() = sasTokenData

    val messageMarkRead: LiveData<Boolean>
        get() = _messageMarkedRead

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun OnClick() {
        onClick.value = true
    }


    val unlockMessage: LiveData<LastMessage>
        get() = unlockMessageSuccess


    /**
     * Publishes the list for the range to messages on success, or the error text to error. The
     * listener in getMessagesChattingWith also reads this list to decide what to publish.
     */
    fun getMessages(userId: String, startDate: String, endDate: String) {
        scope.launch {
            val userResult = messageRepository.getMessages(userId, startDate, endDate)
            withContext(Dispatchers.Main) {
                when (userResult) {
                    is Result.Success -> {
                        messagesData.value = userResult.data
                    }
                    is Result.GenericError -> errorMsg.value = userResult.message
                }
            }
        }
    }

    /**
     * myId is not sent to the API; it is only used to build the Firebase paths once the API
     * returns the stored message with its id.
     */
    fun sendMessage(myId: String, toId: String, message: LastMessage) {
        scope.launch {
            val userResult = messageRepository.sendMessage(toId, message)
            withContext(Dispatchers.Main) {
                when (userResult) {
                    is Result.Success -> {

                        val lastMessage = userResult.data
                        // The server's id, not any id already in message, becomes the Firebase
                        // key, so both copies share the same key.
                        createChatForMe(myId, toId, message, lastMessage.id!!)

                    }
                    is Result.GenericError -> errorMsg.value = userResult.message.toString()
                }
            }
        }
    }

    /**
     * Example: myId "a", toId "b" and msgId 42 write the message at /chats/a/b/42. updateChildren
     * with a path key writes only that child and leaves the other messages under /chats/a/b as
     * they are.
     */
    fun createChatForMe(myId: String, toId: String, lastMessage: LastMessage, msgId: Int) {
        val database = FirebaseDatabase.getInstance().reference
        val map = HashMap<String, Any>()
        map["/chats/$myId/$toId/$msgId"] = lastMessage
        database.updateChildren(map, object : DatabaseReference.CompletionListener {
            override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
                if (error == null) {
                    // The recipient's copy is written only after the sender's copy succeeds. If
                    // the first write fails, neither copy is written and the error is shown.
                    createChatForTo(myId, toId, lastMessage, msgId)
                } else {
                    errorMsg.value = error.message
                }
            }

        })
    }

    fun createChatForTo(myId: String, toId: String, message: LastMessage, msgId: Int) {
        val database = FirebaseDatabase.getInstance().reference
        val map = HashMap<String, Any>()
        // Mirrors the sender's path: the same example writes /chats/b/a/42.
        map["/chats/$toId/$myId/$msgId"] = message
        database.updateChildren(map, object : DatabaseReference.CompletionListener {
            // The outcome of the recipient's write is ignored, so a failure here never reaches
            // errorMsg.
            override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {

            }
        })
    }


    fun getMessagesChattingWith(myid: String, chattingWith: String) {
        // A later call replaces the listener of an earlier one. The new listener's first callback
        // again brings the child that already exists, so the flag starts over.
        chatListener?.let { chatQuery?.removeEventListener(it) }
        hasMessage = false
        val database = FirebaseDatabase.getInstance().reference
        val query =
            database.child("chats").child(chattingWith).child(myid).limitToLast(1)
        chatQuery = query
        chatListener = query.addChildEventListener(object : ChildEventListener {
            override fun onCancelled(error: DatabaseError) {
                Log.v("onChildAdded", "${error.message}")
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                Log.v("onChildAdded", "${snapshot.value}")
            }

            // Fires when the newest entry's fields change; the snapshot is parsed, given its key
            // as id and published to unlockMessage. A key that is not an integer makes toInt
            // throw, which is caught and only printed.
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                Log.v("onChildAdded", "${snapshot.value}")
                try {
                    val lastMessage = snapshot.getValue(LastMessage::class.java)
                    lastMessage?.let {
                        try {
                            lastMessage.id = snapshot.key!!.toInt()
                            unlockMessageSuccess.value = lastMessage
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }


            }

            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                Log.v("onChildAdded", "${dataSnapshot.value}")

                // Runs only when the message list has loaded and is empty. It publishes the entry
                // if the partner sent it, so an incoming message appears in an empty chat, even on
                // the listener's first callback.
                if (messages.value != null && messages.value!!.isEmpty()) {
                    val lastMessage = dataSnapshot.getValue(LastMessage::class.java)
                    lastMessage?.let {
                        if (chattingWith == it.sentById) {
                            //to make the id
                            it.id = dataSnapshot.key!!.toInt()
                            messageData.value = it
                        }
                    }
                }

                // Skipped on the first callback, since that one delivers the message already
                // stored rather than a new one.
                if (hasMessage) {
                    messages.value?.let { list ->
                        // Publishes the snapshot once, unless a listed message already has this key
                        for (message in list) {
                            // If any listed message has the same id as this key, nothing is
                            // published.
                            if (list.none { it.id.toString() == dataSnapshot.key }) {
                                try {
                                    val msg = dataSnapshot.getValue(LastMessage::class.java)
                                    msg?.let {
                                        //to make the id
                                        it.id = dataSnapshot.key!!.toInt()

                                        messageData.value = it


                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                break
                            }
                        }
                    }
                }
                // Set after the first callback. Every later onChildAdded on the listener attached
                // last goes through the branch above.
                hasMessage = true
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                Log.v("onChildAdded", "${snapshot.value}")
            }



        })


    }

    /**
     * Fetches a token from the storage repository and posts it to azureToken, or posts the error
     * text to error.
     */
    fun getReadTokenForUsers() {
        scope.launch {
            val userResult = storageRepository.getReadTokenForUsers()
            withContext(Dispatchers.Main) {
                when (userResult) {
                    is Result.Success -> sasTokenData.value = userResult.data
                    is Result.GenericError -> errorMsg.value = userResult.message
                }
            }
        }
    }

    /**
     * Sets messageMarkRead to true on success; nothing here sets it back to false, so each later
     * success posts true again.
     */
    fun markMessageAsRead(messageId: Int, userId: String) {
        scope.launch {
            val userResult = messageRepository.markMessageAsRead(messageId, userId)
            withContext(Dispatchers.Main) {
                when (userResult) {
                    is Result.Success -> _messageMarkedRead.value = true
                    is Result.GenericError -> errorMsg.value = userResult.message
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // setValue is allowed here because a ViewModel is cleared on the main thread.
        onClick.value = null
        // Cancels any pending repository calls, so none of them post to LiveData after the
        // ViewModel is cleared, and stops listening to the chat.
        scope.cancel()
        chatListener?.let { chatQuery?.removeEventListener(it) }
    }
}

package com.rc.sameherescale.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.chats.AskFeelingBottomSheet
import com.rc.sameherescale.adapter.ChatAdapter
import com.rc.sameherescale.databinding.ActivityChatsBinding
import com.rc.sameherescale.model.ChatMessage
import com.rc.sameherescale.model.LastMessage
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.viewmodels.ChatsViewModel
import java.util.Date

/**
 * The conversation with one user. It is opened from the chat list with "recipient_details", or
 * from a push notification with "sender_id" and "user_name".
 */
class ChatsActivity : BaseActivity() {
    private lateinit var binding: ActivityChatsBinding
    private lateinit var chatAdapter: ChatAdapter
    private val chatsViewModel: ChatsViewModel by lazy {
        ViewModelProvider(this).get(ChatsViewModel::class.java)
    }
    private val handler = Handler(Looper.getMainLooper())
    private var myId = ""
    private var otherId = ""
    private var isListening = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chats)
        binding.chatViewModel = chatsViewModel
        binding.lifecycleOwner = this
        // The feeling scale opens as AskFeelingBottomSheet, so the included copy stays hidden.
        binding.bottomSheet.root.visibility = View.GONE
        myId = SharedPreferenceHelper.getAccount(this)?.id ?: ""

        val userName: String
        var sasToken: String? = null
        if (intent.getBooleanExtra("is_push_notification", false)) {
            otherId = intent.getStringExtra("sender_id") ?: ""
            userName = intent.getStringExtra("user_name") ?: ""
        } else {
            val recipient = intent.getParcelableExtra<ChatMessage>("recipient_details")
            otherId = recipient?.id ?: ""
            userName = recipient?.fullName ?: ""
            sasToken = intent.getStringExtra("sas_token")
        }

        binding.toolbar.titleTxt.text = userName
        binding.toolbar.imgBack.setOnClickListener { finish() }

        chatAdapter = ChatAdapter(this, handler)
        // The feedback label uses the first name only.
        chatAdapter.setUserName(userName.split(" ")[0])
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.recyclerView.adapter = chatAdapter

        binding.imgSend.setOnClickListener { sendText() }
        binding.tvAsk.setOnClickListener {
            AskFeelingBottomSheet { sheet, type ->
                sheet.dismiss()
                sendMessage(type, getString(feelingTitle(type)))
            }.show(supportFragmentManager, null)
        }
        // The ready-made question is sent as it reads.
        binding.tvQuestion.setOnClickListener { sendMessage("text", binding.tvQuestion.text.toString()) }

        setUpObservers()
        if (sasToken != null) {
            chatAdapter.setSasToken(sasToken, false, null)
        } else {
            chatsViewModel.getReadTokenForUsers()
        }
        // From the start of time to a day ahead, so a clock slightly behind the server's still
        // gets the newest message.
        chatsViewModel.getMessages(
            otherId,
            ConvertHelper.isoStringDate(Date(0)),
            ConvertHelper.isoStringDate(Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L))
        )
    }

    private fun setUpObservers() {
        chatsViewModel.messages.observe(this) { list ->
            chatAdapter.setMessages(ArrayList(list))
            scrollToEnd()
            val unread = list.filter { it.sentById == otherId && it.isRead == false }
                .mapNotNull { it.id }.toMutableSet()
            // A push names the message that brought the user here.
            intent.getStringExtra("message_id")?.toIntOrNull()?.let { unread.add(it) }
            unread.forEach { chatsViewModel.markMessageAsRead(it, myId) }
            // The listener starts after the list is loaded, because the view model compares new
            // messages with the loaded ones.
            if (!isListening) {
                isListening = true
                chatsViewModel.getMessagesChattingWith(myId, otherId)
            }
        }

        // Own messages are added when sent, so only the other user's are added here.
        chatsViewModel.lastMessage.observe(this) {
            if (it.sentById == otherId) {
                chatAdapter.addMessage(it)
                scrollToEnd()
                it.id?.let { id -> chatsViewModel.markMessageAsRead(id, myId) }
            }
        }

        chatsViewModel.unlockMessage.observe(this) {
            chatAdapter.addChatMessage(it)
        }

        chatsViewModel.azureToken.observe(this) {
            chatAdapter.setSasToken(it.sasToken, true, handler)
        }

        chatsViewModel.error.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendText() {
        val text = binding.edtChat.text.toString().trim()
        if (text.isEmpty())
            return
        sendMessage("text", text)
        binding.edtChat.setText("")
    }

    /**
     * The same object goes to the server and, through the view model, to both users' paths in
     * the realtime database, so it carries its sender and time.
     */
    private fun sendMessage(type: String, text: String) {
        val message = LastMessage(
            text = text,
            type = type,
            sentById = myId,
            isRead = false,
            createdAt = ConvertHelper.isoStringDate(Date())
        )
        chatsViewModel.sendMessage(myId, otherId, message)
        chatAdapter.addMessage(message)
        scrollToEnd()
    }

    private fun feelingTitle(type: String): Int = when (type) {
        Constants.GLIDING -> R.string.gliding_title
        Constants.SURVIVING -> R.string.surviving_title
        Constants.FLUCTUATING -> R.string.fluctuating_title
        Constants.STRUGGLING -> R.string.struggling_title
        Constants.SINKING -> R.string.sinking_title
        else -> R.string.thriving_title
    }

    private fun scrollToEnd() {
        if (chatAdapter.itemCount > 0)
            binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // BehaviourFeedbackActivity returns the saved note with the row it was opened from.
        if (requestCode == ON_BFEEDBACK_SELECT && resultCode == RESULT_OK && data != null) {
            chatAdapter.updateNoteAt(data.getIntExtra("position", 0), data.getStringExtra("note"))
        }
    }

    companion object {
        const val ON_BFEEDBACK_SELECT = 1201
    }
}

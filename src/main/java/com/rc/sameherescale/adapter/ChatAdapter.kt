/*
 * Binds a list of LastMessage items to a RecyclerView chat using four row layouts: plain messages
 * and feeling messages, each either sent by the signed-in account or received from someone else.
 * getItemViewType picks the layout from the sender id and the message type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it according to the holder class.
 * Received rows load the sender's profile image only after setSasToken has stored a non-empty
 * token. Received feeling rows also use the name from setUserName and the app language. The list
 * is the caller's own list, changed in place by the add, replace, remove and note methods, and
 * each change is followed by a refresh notification.
 */
package com.rc.sameherescale.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.BehaviourFeedbackActivity
import com.rc.sameherescale.activity.ChatsActivity
import com.rc.sameherescale.databinding.ItemChatFeelingReceiveBinding
import com.rc.sameherescale.databinding.ItemChatReceiveBinding
import com.rc.sameherescale.databinding.ItemChatSenderBinding
import com.rc.sameherescale.databinding.ItemChatSenderFeelingBinding
import com.rc.sameherescale.model.LastMessage
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.GlideCustomCacheKey
import com.rc.sameherescale.utils.SharedPreferenceHelper

class ChatAdapter(
    val mContext: Context,
    val handler: Handler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the four
     * values must stay distinct.
     */
    private var ITEM_SENDER = 0
    private val ITEM_RECIEVER = 1
    private val ITEM_RECIEVER_FEELING = 2
    private val ITEM_SENDER_FEELING = 3

    /**
     * Replaced by the caller's own list in setMessages, so after that call, changes made here and
     * changes made to the caller's list are the same changes.
     */
    private var messages: MutableList<LastMessage> = arrayListOf()
    /**
     * Appended to each profile image URL; while it is empty, no profile image is requested at all.
     */
    private var sasToken = ""
    /**
     * First name used in the feedback label of received feeling rows; it is read at bind time, so
     * rows already on screen keep the old name until they are rebound.
     */
    private var mUserFirstName = ""

    init {
        // Stable ids are declared, but getItemId returns the index, so an item's id changes
        // whenever an earlier item is added or removed.
        setHasStableIds(true)
    }

    class SenderChatViewHolder(val senderBinding: ItemChatSenderBinding) :
        RecyclerView.ViewHolder(senderBinding.root)

    class SenderFeelingHolder(val feelingBinding: ItemChatSenderFeelingBinding) :
        RecyclerView.ViewHolder(feelingBinding.root)

    class ReceiverChatViewHolder(val receiveBinding: ItemChatReceiveBinding) :
        RecyclerView.ViewHolder(receiveBinding.root)

    class ReceiverFeelingViewHolder(val receiveBinding: ItemChatFeelingReceiveBinding) :
        RecyclerView.ViewHolder(receiveBinding.root)

    /**
     * Inflates the layout for the code from getItemViewType; any other code falls back to the
     * plain sender layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding
        val layoutInflater = LayoutInflater.from(mContext)
        return if (viewType == ITEM_SENDER) {
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_chat_sender,
                parent, false
            ) as ItemChatSenderBinding
            SenderChatViewHolder(binding)
        } else if (viewType == ITEM_RECIEVER) {
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_chat_receive,
                parent, false
            ) as ItemChatReceiveBinding
            ReceiverChatViewHolder(binding)
        } else if (viewType == ITEM_RECIEVER_FEELING) {
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_chat_feeling_receive,
                parent, false
            ) as ItemChatFeelingReceiveBinding
            ReceiverFeelingViewHolder(binding)
        } else if (viewType == ITEM_SENDER_FEELING) {
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_chat_sender_feeling,
                parent, false
            ) as ItemChatSenderFeelingBinding
            SenderFeelingHolder(binding)
        } else {
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_chat_sender,
                parent, false
            ) as ItemChatSenderBinding
            SenderChatViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Dispatches on the holder class rather than on the view type, so each holder must match the
     * layout created for that position. Every branch reads createdAt with !!, so a message without
     * a timestamp throws here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        if (holder is SenderChatViewHolder) {
            holder.senderBinding.message = message
            holder.senderBinding.tvDate.text = ConvertHelper.notificationTime(message.createdAt!!)
            holder.senderBinding.executePendingBindings()
        } else if (holder is ReceiverChatViewHolder) {
            holder.receiveBinding.message = message
            holder.receiveBinding.tvDate.text = ConvertHelper.notificationTime(message.createdAt!!)
            // The load is posted through handler instead of running inline. The URL is the storage
            // host, then the profile images folder, a slash, the sender id and the token, and it
            // is passed to Glide wrapped in GlideCustomCacheKey.
            if (sasToken.isNotEmpty()) {
                try {
                    handler.post {
                        // Profile image of the sender, authorised by the SAS token
                        val url =
                            Constants.storageHost("https://profile-storage.example/") +
                                    Constants.PROFILE_IMAGES + "/" + message.sentById + sasToken
                        Glide.with(mContext.applicationContext).asBitmap()
                            .load(GlideCustomCacheKey(url))
                            .placeholder(R.drawable.image_userprofile)
                            .into(holder.receiveBinding.imgProfile)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            holder.receiveBinding.executePendingBindings()
        } else if (holder is ReceiverFeelingViewHolder) {
            // Builds the same URL as the plain received row, but Glide loads it directly as a
            // string and disk-caches the decoded resource, rather than loading a bitmap through
            // GlideCustomCacheKey.
            if (sasToken.isNotEmpty()) {
                try {
                    handler.post {
                        val url =
                            Constants.storageHost("https://profile-storage.example/") +
                                    Constants.PROFILE_IMAGES + "/" + message.sentById + sasToken
                        Glide.with(mContext.applicationContext).load(url)
                            .placeholder(R.drawable.image_userprofile)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(holder.receiveBinding.imgProfile)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // getItemViewType sends every non-text type here, including an empty one. With type ""
            // this check fails and the whole feeling block is skipped, leaving layoutFeeling as
            // the recycled view last had it.
            if (!message.type.isNullOrEmpty() &&
                message.type!!.toLowerCase() != "text"
            ) {
                val behaviourFeedback = mContext.getString(R.string.behaviour_feedback)
                // Word order depends on the app language. With the name "ana", English gives
                // "Ana's " plus the string, and Spanish gives the string, a space and "Ana". Any
                // other language uses the English order.
                val feedback = when (SharedPreferenceHelper.getAppLanguage(mContext)) {
                    Constants.ENG -> {
                        mUserFirstName.capitalize() + "'s " + behaviourFeedback
                    }
                    Constants.ESP -> {
                        behaviourFeedback + " " + mUserFirstName.capitalize()
                    }
                    else -> {
                        mUserFirstName.capitalize() + "'s " + behaviourFeedback
                    }
                }

                holder.receiveBinding.layoutFeeling.visibility = View.VISIBLE
                // The cast requires mContext to be a ChatsActivity, which gets the result under
                // ON_BFEEDBACK_SELECT. A click throws if the message id is null. The listener
                // captures this bind's position and sends it as the "position" extra.
                holder.receiveBinding.tvBehaviourFeedback.setOnClickListener {
                    val activity = mContext as ChatsActivity
                    val intent = Intent(mContext, BehaviourFeedbackActivity::class.java)
                    intent.putExtra("name", feedback)
                    intent.putExtra("message_id", message.id!!)
                    intent.putExtra("note", message.note)
                    intent.putExtra("position", position)
                    activity.startActivityForResult(
                        intent,
                        ChatsActivity.ON_BFEEDBACK_SELECT
                    )
                }

                // A note of the form "key;;;more" shows only "key", the text before the first ";;;".
                if (message.note != null && message.note!!.isNotEmpty() &&
                    message.note!!.contains(";;;")
                ) {
                    // If userFeedbackList holds the key with a non-null value, that string
                    // resource is shown; otherwise the raw key is shown. For example, note "x;;;y"
                    // with no entry for "x" shows "x".
                    val note = message.note!!.split(";;;")
                    val keys = Constants.userFeedbackList.keys.toList()
                    val currentNote = if (keys.contains(note[0])) {
                        if (Constants.userFeedbackList[note[0]] != null) mContext.getString(
                            Constants.userFeedbackList[note[0]]!!
                        )
                        else note[0]
                    } else note[0]

                    holder.receiveBinding.tvBehaviourFeedback.text = currentNote
                } else {
                    // Without a ";;;" in the note, the label falls back to the name-based feedback
                    // text built above.
                    holder.receiveBinding.tvBehaviourFeedback.text = feedback
                }

                // Only these six types set the icon and the label; any other type leaves both as
                // the recycled view last had them.
                when (message.type!!.toLowerCase()) {
                    "gliding" -> {
                        holder.receiveBinding.imgFeeling.setImageResource(R.drawable.feeling_review_gliding)
                        holder.receiveBinding.tvFeelingType.text =
                            mContext.getString(R.string.gliding)
                    }
                    "struggling" -> {
                        holder.receiveBinding.imgFeeling.setImageResource(R.drawable.feeling_review_struggling)
                        holder.receiveBinding.tvFeelingType.text =
                            mContext.getString(R.string.struggling)
                    }
                    "fluctuating" -> {
                        holder.receiveBinding.imgFeeling.setImageResource(R.drawable.feeling_review_fluctuating)
                        holder.receiveBinding.tvFeelingType.text =
                            mContext.getString(R.string.fluctuating)
                    }
                    "thriving" -> {
                        holder.receiveBinding.imgFeeling.setImageResource(R.drawable.feeling_review_thriving)
                        holder.receiveBinding.tvFeelingType.text =
                            mContext.getString(R.string.thriving)
                    }
                    "surviving" -> {
                        holder.receiveBinding.imgFeeling.setImageResource(R.drawable.feeling_review_surviving)
                        holder.receiveBinding.tvFeelingType.text =
                            mContext.getString(R.string.surviving)
                    }
                    "sinking" -> {
                        holder.receiveBinding.imgFeeling.setImageResource(R.drawable.feeling_review_sinking)
                        holder.receiveBinding.tvFeelingType.text =
                            mContext.getString(R.string.sinking)
                    }
                }
                holder.receiveBinding.tvDateF.text =
                    ConvertHelper.notificationTime(message.createdAt!!)
            }
            holder.receiveBinding.executePendingBindings()
        } else if (holder is SenderFeelingHolder) {
            holder.feelingBinding.tvDate.text = ConvertHelper.notificationTime(message.createdAt!!)

            // type is non-null here, because getItemViewType already read it with !!; the six
            // cases match those of the received feeling row.
            when (message.type!!.toLowerCase()) {
                "gliding" -> {
                    holder.feelingBinding.imgFeeling.setImageResource(R.drawable.feeling_review_gliding)
                    holder.feelingBinding.tvFeelingType.text =
                        mContext.getString(R.string.gliding)
                }
                "struggling" -> {
                    holder.feelingBinding.imgFeeling.setImageResource(R.drawable.feeling_review_struggling)
                    holder.feelingBinding.tvFeelingType.text =
                        mContext.getString(R.string.struggling)
                }
                "fluctuating" -> {
                    holder.feelingBinding.imgFeeling.setImageResource(R.drawable.feeling_review_fluctuating)
                    holder.feelingBinding.tvFeelingType.text =
                        mContext.getString(R.string.fluctuating)
                }
                "thriving" -> {
                    holder.feelingBinding.imgFeeling.setImageResource(R.drawable.feeling_review_thriving)
                    holder.feelingBinding.tvFeelingType.text =
                        mContext.getString(R.string.thriving)
                }
                "surviving" -> {
                    holder.feelingBinding.imgFeeling.setImageResource(R.drawable.feeling_review_surviving)
                    holder.feelingBinding.tvFeelingType.text =
                        mContext.getString(R.string.surviving)
                }
                "sinking" -> {
                    holder.feelingBinding.imgFeeling.setImageResource(R.drawable.feeling_review_sinking)
                    holder.feelingBinding.tvFeelingType.text =
                        mContext.getString(R.string.sinking)
                }
            }
            holder.feelingBinding.executePendingBindings()
        }
    }

    /**
     * Reads the saved account on every call; with no saved account, every message counts as
     * received. The type comparison ignores case: a message from the account with type "Thriving"
     * gives ITEM_SENDER_FEELING, and the same message from anyone else gives
     * ITEM_RECIEVER_FEELING. A null type throws.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val userInfo = SharedPreferenceHelper.getAccount(mContext)
        return if (userInfo != null && userInfo.id.equals(message.sentById)) {
            if (message.type!!.toLowerCase() == "text")
                ITEM_SENDER
            else ITEM_SENDER_FEELING
        } else {
            if (message.type!!.toLowerCase() == "text")
                ITEM_RECIEVER
            else ITEM_RECIEVER_FEELING
        }
    }

    fun setMessages(messages: List<LastMessage>) {
        if (this.messages !== messages) this.messages.clear()
        // Keeps the caller's list rather than copying it. It must really be mutable, or later add
        // and remove calls fail. clear() runs on the previous list before the swap, unless the
        // caller passes that same list again.
        this.messages = messages as MutableList<LastMessage>
        notifyDataSetChanged()
    }

    fun addMessage(message: LastMessage) {
        // Appends at the end and refreshes every row, not only the new one.
        messages.add(message)
        notifyDataSetChanged()
    }

    /**
     * Replaces the first message whose id matches. With no match, the list stays unchanged,
     * nothing is added, and a full refresh still runs. For example, ids [4, 7] and an incoming id
     * 7 replace the second entry.
     */
    fun addChatMessage(message: LastMessage) {
        var posi = 0
        for (data in messages) {
            if (data.id == message.id) {
                messages[posi] = message
                break
            }
            posi++
        }
        notifyDataSetChanged()
    }

    fun removeMessage(message: LastMessage) {
        try {
            // Removes the first element that equals message by its equals method; with no match,
            // nothing changes. Any exception the list throws is logged, and the refresh still
            // runs.
            messages.remove(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        notifyDataSetChanged()
    }

    fun setSasToken(sasToken: String, isPush: Boolean, handler: Handler?) {
        // With isPush the refresh is posted through the given handler, which must then be
        // non-null; otherwise the token only takes effect as rows are next bound.
        this.sasToken = sasToken
        if (isPush) handler!!.post { notifyDataSetChanged() }
    }

    fun setUserName(name: String) {
        mUserFirstName = name
    }

    fun updateNoteAt(pos: Int, note: String?) {
        // pos must be a current index, or the list access throws; only that one row is rebound.
        messages[pos].note = note
        notifyItemChanged(pos)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

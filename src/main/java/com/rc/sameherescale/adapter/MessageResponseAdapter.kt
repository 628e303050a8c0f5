/*
 * Shows a list of chat conversations, one row per contact, with the name, the last message text
 * and time, an unread marker, a mood icon and a profile image. Rows are read from chatList, which
 * addMessageToTheList fills in one of two ways: it rebuilds a newest-first list keyed by id, or it
 * replaces the list with the given items as they are. Both ways end in a full
 * notifyDataSetChanged. addSasToken stores the token that lets profile images load, and that token
 * is also passed to ChatsActivity when a row is tapped. Profile image loads are posted through the
 * supplied Handler instead of being started during the bind.
 */
package com.rc.sameherescale.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.ChatsActivity
import com.rc.sameherescale.databinding.ItemMessageClassBinding
import com.rc.sameherescale.model.ChatMessage
import com.rc.sameherescale.model.Message
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ConvertHelper
import java.util.Collections
import java.util.TreeMap

class MessageResponseAdapter(private val mContext: Context, val handler: Handler) :
    PagedListAdapter<Message, MessageResponseAdapter.MyViewHolder?>(DiffUtilCallBack()) {
    // When set, bound holders are marked as not recyclable
    var mIsRecyclableFlag: Boolean = false
    /**
     * Stays null until addSasToken is called, and while it is null no profile image load is
     * posted. It is appended to each profile image URL.
     */
    private var sasToken: String? = null
    /**
     * Holds the last rebuilt list as a set, in the same order as chatList.
     */
    var chatListSet: Set<ChatMessage> = setOf()
    var chatList: MutableList<ChatMessage> = arrayListOf()
    /**
     * Keyed by id as a string, so each id keeps only one entry, and the later one in the input
     * wins.
     */
    var chatListMap: TreeMap<String, ChatMessage> = TreeMap()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemMessageClassBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_message_class, parent, false
        )
        return MyViewHolder(binding)
    }

    /**
     * The count and every bound row come from chatList, not from the paged list that the base
     * class holds.
     */
    override fun getItemCount(): Int {
        return chatList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so a failing row can stay partly
        // bound instead of crashing the list.
        try {
            if (mIsRecyclableFlag) {
                holder.setIsRecyclable(false)
            }
            val chatMessage = chatList[position]
            holder.rowBinding.tvName.text = chatMessage.fullName
            // The unread marker shows only when isRead is explicitly false. A null isRead or a
            // null lastMessage hides it, and a reused row keeps no text or date of the row before.
            if (chatMessage.lastMessage != null) {
                val isRead = chatMessage.lastMessage!!.isRead
                if (isRead != null && !isRead) {
                    holder.rowBinding.imgNewMessage.visibility = View.VISIBLE
                } else {
                    holder.rowBinding.imgNewMessage.visibility = View.GONE
                }
            } else {
                holder.rowBinding.imgNewMessage.visibility = View.GONE
            }
            holder.rowBinding.tvDescription.text = chatMessage.lastMessage?.text
            // Stays null when lastMood is null, and Glide is then given a null model.
            var drawable: Int? = null
            if (chatMessage.lastMood != null) {
                // Types are matched in lower case, and unknown or null types get the no-response
                // icon.
                when (chatMessage.lastMood!!.type?.toLowerCase()) {
                    Constants.THRIVING -> {
                        drawable = R.drawable.ic_scale_thriving
                    }
                    Constants.GLIDING -> {
                        drawable = R.drawable.ic_scale_gliding
                    }
                    Constants.SINKING -> {
                        drawable = R.drawable.ic_scale_sinking
                    }
                    Constants.STRUGGLING -> {
                        drawable = R.drawable.ic_scale_struggling
                    }
                    Constants.SURVIVING -> {
                        drawable = R.drawable.ic_scale_surviving
                    }
                    Constants.FLUCTUATING -> {
                        drawable = R.drawable.ic_scale_fluctuating
                    }
                    else -> drawable = R.drawable.ic_scale_noresponse
                }
            }
            Glide.with(mContext).load(
                drawable
            ).placeholder(R.drawable.ic_scale_noresponse).into(holder.rowBinding.imageFeeling)
            if (chatMessage.lastMessage?.createdAt != null) {
                holder.rowBinding.tvDate.text = ConvertHelper.notificationTime(
                    chatMessage.lastMessage!!.createdAt!!
                )
            } else {
                holder.rowBinding.tvDate.text = ""
            }
            // The listener reads sasToken when the row is tapped, so a token set after binding is
            // still passed on.
            holder.rowBinding.root.setOnClickListener { v: View? ->
                val intent = Intent(mContext, ChatsActivity::class.java)
                intent.putExtra("recipient_details", chatMessage)
                intent.putExtra("sas_token", sasToken)
                mContext.startActivity(intent)
            }
            if (sasToken != null) {
                try {
                    handler.post(Runnable {
                        // The token is appended directly after the id, with no separator added
                        // here.
                        val imageUrl =
                            Constants.storageHost("https://profile-storage.example/") + Constants.PROFILE_IMAGES + "/" + chatMessage.id + sasToken
                        Glide.with(mContext.applicationContext).load(imageUrl)
                            .placeholder(
                                R.drawable.image_userprofile
                            ).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                                holder.rowBinding.circleImageView
                            )
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Applies pending data-binding changes now instead of waiting for the next frame.
            holder.rowBinding.executePendingBindings()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When justAdd is false, the list is deduplicated by id, sorted newest first and replaces
     * chatList as a new list. When justAdd is true, chatList is cleared and refilled with the
     * given items in their given order, minus equal duplicates, with no sorting.
     */
    fun addMessageToTheList(chatList: List<ChatMessage>, justAdd: Boolean) {
        if (!justAdd) {
            chatListMap.clear()
            for (chatMessage in chatList) {
                chatListMap[chatMessage.id.toString()] = chatMessage
            }
            val list = ArrayList<ChatMessage>()
            // The TreeMap yields entries in string order of id, so "10" comes before "2".
            for ((_, value) in chatListMap) {
                list.add(value)
            }
            // The sort is stable, so rows with equal dates keep their id order here. After the
            // reverse they appear in reverse id order, for example "2" before "10".
            Collections.sort(list,
                Comparator<ChatMessage> { first, second ->
                    // A missing lastMessage or an unparsable time counts as the oldest, so after
                    // the reverse below those rows come last.
                    val firstDate = try { ConvertHelper.isoToDate(first.lastMessage!!.createdAt!!) } catch (e: Exception) { null }
                    val secondDate = try { ConvertHelper.isoToDate(second.lastMessage!!.createdAt!!) } catch (e: Exception) { null }
                    return@Comparator compareValues(firstDate, secondDate)
                })
            list.reverse()
            // toSet keeps the first occurrence of each equal item and keeps the order.
            chatListSet = list.toSet()
            this.chatList = chatListSet.toMutableList()
        } else {
            // The existing list object is reused, so chatListMap and chatListSet are left as they
            // were.
            this.chatList.clear()
            this.chatList.addAll(chatList.toSet())
        }
        notifyDataSetChanged()
    }

    fun addSasToken(sasToken: String) {
        this.sasToken = sasToken
        notifyDataSetChanged()
    }

    /**
     * The id follows the position, so after a re-sort a conversation takes the id of its new
     * position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so holders are not shared between rows
        return position
    }

    class MyViewHolder(binding: ItemMessageClassBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val rowBinding: ItemMessageClassBinding

        init {
            rowBinding = binding
        }
    }

    /**
     * Items are the same when their ids match. Contents are compared with Message equality.
     */
    class DiffUtilCallBack : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Lists the behaviour_options labels as radio rows, keeping each row's checked state in a parallel
 * list of BFeedback flags supplied by the caller. Checking a row sets its flag, reports its index
 * to the listener and says whether "Other" was chosen. resetOther then unchecks the previously
 * recorded row and refreshes the list through the handler.
 */
package com.rc.sameherescale.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemBehaviourFeedbackBinding
import com.rc.sameherescale.interfaces.IBehaviourFeedbackListener
import java.util.ArrayList

class BehaviourFeedbackAdapter(private val mContext: Context, list: ArrayList<BFeedback>, val listener: IBehaviourFeedbackListener, val handler: Handler) : RecyclerView.Adapter<BehaviourFeedbackAdapter.FeedbackViewHolder>() {
    /**
     * Labels are read by adapter position, so this array needs at least as many entries as the
     * feedback list.
     */
    private var mList: Array<String> = mContext.resources.getStringArray(R.array.behaviour_options)
    private var mFeedbackList: ArrayList<BFeedback> = ArrayList()
    /**
     * mSelectedPos is the row last found checked while binding or promoted by resetOther, and
     * mNewPos is the row the user checked most recently; -1 means none.
     */
    private var mSelectedPos = -1
    private var mNewPos = -1

    init {
        mFeedbackList =list
    }

    class FeedbackViewHolder(val binding: ItemBehaviourFeedbackBinding) : RecyclerView.ViewHolder(binding.root)

    class BFeedback(checked: Boolean) {
        var isChecked: Boolean = checked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val binding = DataBindingUtil.inflate<ItemBehaviourFeedbackBinding>(LayoutInflater.from(parent.context), R.layout.item_behaviour_feedback, parent, false)
        return FeedbackViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mFeedbackList.size
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // Holders are never reused, so a listener set here can only fire for this position.
        holder.setIsRecyclable(false)
        holder.binding.tvFeedbackOption.text=(mList[position])
        if (mFeedbackList[position].isChecked)
            mSelectedPos = position
        holder.binding.radio.isChecked=(mFeedbackList[position].isChecked)
        // Unchecking leaves the flag set; only resetOther clears the old row.
        holder.binding.radio.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mNewPos = position
                mFeedbackList[position].isChecked = true
                listener.setBehaviourFeedbackNote(position)
                if (mList[position] == "Other") {
                    listener.otherSelected()
                } else
                    listener.otherDeselected()
            }
        }
    }

    /**
     * Example: row 1 is checked (mSelectedPos 1) and the user checks row 3 (mNewPos 3). resetOther
     * clears row 1, posts a full refresh and records 3 as the selected row.
     */
    fun resetOther() {
        if (mSelectedPos != -1) {
            mFeedbackList[mSelectedPos].isChecked = false
            handler.post { notifyDataSetChanged() }
        }
        mSelectedPos = mNewPos
    }
}

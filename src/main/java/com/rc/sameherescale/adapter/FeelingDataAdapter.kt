package com.rc.sameherescale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemFeelingCellBinding
import com.rc.sameherescale.model.FeelingCell
import com.rc.sameherescale.utils.Constants

/**
 * The feelings of the chosen day or chart point. The binding sets the mood image and time; the
 * texts are filled here and empty ones are hidden. A tap on a row asks the listener to edit it.
 */
class FeelingDataAdapter(private val mContext: Context, private val listener: IFeelingDataAdapter) :
    RecyclerView.Adapter<FeelingDataAdapter.FeelingViewHolder>() {
    private var feelings: ArrayList<FeelingCell> = ArrayList()
    private val moodNames = mapOf(
        Constants.THRIVING to R.string.thriving,
        Constants.GLIDING to R.string.gliding,
        Constants.SURVIVING to R.string.surviving,
        Constants.FLUCTUATING to R.string.fluctuating,
        Constants.STRUGGLING to R.string.struggling,
        Constants.SINKING to R.string.sinking
    )

    class FeelingViewHolder(val binding: ItemFeelingCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelingViewHolder {
        val binding: ItemFeelingCellBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_feeling_cell, parent, false
        )
        return FeelingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return feelings.size
    }

    override fun onBindViewHolder(holder: FeelingViewHolder, position: Int) {
        val feeling = feelings[position]
        holder.binding.data = feeling
        holder.binding.tvFeeling.text = moodNames[feeling.type]?.let { mContext.getString(it) } ?: feeling.type
        // Lists are stored one entry per line with a trailing newline, which is dropped here.
        setText(holder.binding.tvSelectedFeeling, feeling.selectedFeeling)
        setText(holder.binding.tvNote, feeling.note)
        setText(holder.binding.tvHealthChallenges, feeling.healthChallenge)
        setText(holder.binding.tvExercises, feeling.exercise)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { listener.editFeeling(feeling) }
    }

    private fun setText(textView: TextView, text: String) {
        textView.text = text.trim()
        textView.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
    }

    fun updateFeelingList(feelings: ArrayList<FeelingCell>) {
        this.feelings = feelings
        notifyDataSetChanged()
    }
}

package com.rc.sameherescale.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemFeelingBinding
import com.rc.sameherescale.model.ChooseFeeling

/**
 * Feelings with a check box each; up to three can be chosen. A chosen "Other" row shows a field
 * for the user's own word, kept in its otherText. The listener refreshes the tapped row.
 */
class ChooseFeelingAdapter(private val listener: ChooseFeelingInterface) :
    RecyclerView.Adapter<ChooseFeelingAdapter.FeelingViewHolder>() {
    private var feelings: MutableList<ChooseFeeling> = arrayListOf()
    private var selectedIndex: MutableList<Int> = arrayListOf()

    /**
     * The watcher is added once per holder and writes to whichever feeling the holder shows.
     */
    class FeelingViewHolder(val binding: ItemFeelingBinding) : RecyclerView.ViewHolder(binding.root) {
        var feeling: ChooseFeeling? = null

        init {
            binding.edOther.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    feeling?.otherText = s.toString()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelingViewHolder {
        return FeelingViewHolder(ItemFeelingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return feelings.size
    }

    override fun onBindViewHolder(holder: FeelingViewHolder, position: Int) {
        val feeling = feelings[position]
        val isSelected = position in selectedIndex
        // Cleared first, so filling the field for this row does not write into the previous one.
        holder.feeling = null
        holder.binding.tvAnswer.text = feeling.feeling
        holder.binding.imgCheckBox.setImageResource(
            if (isSelected) R.drawable.checkbox_select else R.drawable.checkbox_idle
        )
        if (isSelected && feeling.feeling == "Other") {
            holder.binding.edOther.visibility = View.VISIBLE
            holder.binding.edOther.setText(feeling.otherText)
        } else {
            holder.binding.edOther.visibility = View.GONE
        }
        holder.feeling = feeling
        holder.binding.root.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (pos in selectedIndex) {
                selectedIndex.remove(pos)
                listener.removeFeeling(feelings[pos], pos)
            } else if (selectedIndex.size < 3) {
                selectedIndex.add(pos)
                listener.chooseFeeling(feelings[pos], pos)
            }
        }
    }

    fun setFeeling(feelings: MutableList<ChooseFeeling>) {
        this.feelings = feelings
        notifyDataSetChanged()
    }

    fun setSelectedIndex(selectedIndex: MutableList<Int>) {
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }
}

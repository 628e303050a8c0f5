/*
 * Chosen rows are kept as adapter positions. Both setters keep the list objects the caller passes,
 * so taps add to or remove from the caller's own selection list. Each holder adds one watcher,
 * which writes the Other field's text into the challenge that holder shows now. A tap toggles the
 * row's position and rebinds only that row, which redraws its box and its field.
 */
package com.rc.sameherescale.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemHealthChallengesBinding
import com.rc.sameherescale.model.HealthChallenges

/**
 * Health challenges with a check box each; any number can be chosen. A chosen "Other" row shows a
 * field for the user's own words, kept in its otherText.
 */
class SelectHealthChallengeAdapter :
    RecyclerView.Adapter<SelectHealthChallengeAdapter.ChallengeViewHolder>() {
    private var healthChallenges: MutableList<HealthChallenges> = arrayListOf()
    /**
     * Positions into healthChallenges; this is the same list the caller passed to setSelections,
     * and taps change it in place.
     */
    private var selections: MutableList<Int> = arrayListOf()

    class ChallengeViewHolder(val binding: ItemHealthChallengesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Null while a bind is in progress, so the watcher has nowhere to write.
        var challenge: HealthChallenges? = null

        init {
            binding.edOther.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    challenge?.otherText = s.toString()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        return ChallengeViewHolder(
            ItemHealthChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return healthChallenges.size
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        val challenge = healthChallenges[position]
        // Cleared first, so filling the field for this row does not write into the previous one.
        holder.challenge = null
        holder.binding.tvAnswer.text = challenge.healthChallenge
        holder.binding.imgCheckBox.setImageResource(
            if (position in selections) R.drawable.checkbox_select else R.drawable.checkbox_idle
        )
        // The label must equal Other exactly; the comparison is case-sensitive.
        if (position in selections && challenge.healthChallenge == "Other") {
            holder.binding.edOther.visibility = View.VISIBLE
            holder.binding.edOther.setText(challenge.otherText)
        } else {
            holder.binding.edOther.visibility = View.GONE
        }
        holder.challenge = challenge
        holder.binding.root.setOnClickListener {
            // Read at tap time because the bound position can go stale; a row that has no position
            // ignores the tap.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // removeAll also drops a position that was recorded twice.
            if (pos in selections) selections.removeAll { it == pos } else selections.add(pos)
            notifyItemChanged(pos)
        }
    }

    fun setHealthChallenges(healthChallenges: MutableList<HealthChallenges>) {
        this.healthChallenges = healthChallenges
        notifyDataSetChanged()
    }

    fun setSelections(selections: MutableList<Int>) {
        this.selections = selections
        notifyDataSetChanged()
    }

    /**
     * The chosen entries in list order.
     */
    fun getSelectedHealthChallenges(): List<HealthChallenges> {
        // Example: selections [4, 1, 4] give positions [1, 4] and so entries 1 and 4; a position
        // past the end of the list throws.
        return selections.distinct().sorted().map { healthChallenges[it] }
    }
}

package com.rc.sameherescale.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemHealthChallengesBinding
import com.rc.sameherescale.model.HealthChallenges

/**
 * Health challenges with a check box each; any number can be chosen.
 */
class SelectHealthChallengeAdapter :
    RecyclerView.Adapter<SelectHealthChallengeAdapter.ChallengeViewHolder>() {
    private var healthChallenges: MutableList<HealthChallenges> = arrayListOf()
    private var selections: MutableList<Int> = arrayListOf()

    class ChallengeViewHolder(val binding: ItemHealthChallengesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        return ChallengeViewHolder(
            ItemHealthChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return healthChallenges.size
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        holder.binding.tvAnswer.text = healthChallenges[position].healthChallenge
        holder.binding.imgCheckBox.setImageResource(
            if (position in selections) R.drawable.checkbox_select else R.drawable.checkbox_idle
        )
        holder.binding.root.setOnClickListener {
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
        return selections.distinct().sorted().map { healthChallenges[it] }
    }
}

package com.rc.sameherescale.activity.exercise

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemExerciseBinding
import com.rc.sameherescale.model.Exercise

/**
 * Exercises with a check box each. A chosen row shows its minutes with buttons to change them,
 * and a chosen "Other" row a field for the exercise's name.
 */
class ExerciseAdapter : RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder>() {
    private var exercises: MutableList<Exercise> = arrayListOf()
    private var selections: ArrayList<Int> = arrayListOf()

    /**
     * The watcher is added once per holder and writes to whichever exercise the holder shows.
     */
    class ExerciseViewHolder(val binding: ItemExerciseBinding) : RecyclerView.ViewHolder(binding.root) {
        var exercise: Exercise? = null

        init {
            binding.edOtherNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    exercise?.otherText = s.toString()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        return ExerciseViewHolder(ItemExerciseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return exercises.size
    }

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        val exercise = exercises[position]
        val isSelected = position in selections
        // Cleared first, so filling the field for this row does not write into the previous one.
        holder.exercise = null
        holder.binding.tvExercise.text = exercise.name
        holder.binding.tvMinutes.text = "${exercise.duration} Min"
        holder.binding.imgCheckBox.setImageResource(
            if (isSelected) R.drawable.checkbox_select else R.drawable.checkbox_idle
        )
        holder.binding.llExercise.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        if (isSelected && exercise.name == "Other") {
            holder.binding.edOtherNote.visibility = View.VISIBLE
            holder.binding.edOtherNote.setText(exercise.otherText)
        } else {
            holder.binding.edOtherNote.visibility = View.GONE
        }
        holder.exercise = exercise

        holder.binding.root.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // removeAll also drops a position that was recorded twice.
            if (pos in selections) selections.removeAll { it == pos } else selections.add(pos)
            notifyItemChanged(pos)
        }
        // Minutes move in steps of five, never below one: 1, 5, 10, 15 and so on.
        holder.binding.imgUp.setOnClickListener {
            exercise.duration = exercise.duration + 5 - exercise.duration % 5
            holder.binding.tvMinutes.text = "${exercise.duration} Min"
        }
        holder.binding.imgDown.setOnClickListener {
            exercise.duration = maxOf(1, (exercise.duration - 1) / 5 * 5)
            holder.binding.tvMinutes.text = "${exercise.duration} Min"
        }
    }

    fun setExercise(exercises: MutableList<Exercise>) {
        this.exercises = exercises
        notifyDataSetChanged()
    }

    fun setSelections(selections: ArrayList<Int>) {
        this.selections = selections
        notifyDataSetChanged()
    }

    /**
     * The chosen entries in list order.
     */
    fun getSelectedExercises(): List<Exercise> {
        return selections.distinct().sorted().map { exercises[it] }
    }
}

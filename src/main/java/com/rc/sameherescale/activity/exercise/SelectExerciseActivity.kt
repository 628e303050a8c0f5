/*
 * Shows the exercise names from the `R.array.exercises` resource as a list and pre-marks the ones
 * already stored in `Constants.selectedExercise`. The stored selection is shared state: `onCreate`
 * reads it to build the list and the marked positions, and the Save button overwrites it with the
 * adapter's current picks. The caller only receives `RESULT_OK` and must read `Constants` itself.
 */
package com.rc.sameherescale.activity.exercise

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivitySelectExerciseBinding
import com.rc.sameherescale.model.Exercise
import com.rc.sameherescale.utils.Constants

class SelectExerciseActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectExerciseBinding
    private val selectExerciseAdapter by lazy { ExerciseAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_exercise)
        binding.rvExercise.adapter = selectExerciseAdapter
        val exercise = resources.getStringArray(R.array.exercises).map { Exercise(name = it) }.toMutableList()
        val selectedExercise = Constants.selectedExercise
        val indexes = arrayListOf<Int>()

        // Swap in previously selected exercises (matched by name) and remember their positions
        for (i in exercise.indices) {
            for (j in selectedExercise.indices) {
                if (exercise[i].name == selectedExercise[j].name) {
                    // The stored object replaces the freshly built one, so any state it carries
                    // besides the name survives. If two stored entries share a name, index `i` is
                    // added twice.
                    exercise[i] = selectedExercise[j]
                    indexes.add(i)
                }
            }
        }
        selectExerciseAdapter.setExercise(exercise)
        // The positions index into the list just passed to `setExercise`, so the two calls must
        // use the same list.
        selectExerciseAdapter.setSelections(indexes)
        onClickListeners()
    }

    private fun onClickListeners() {
        binding.imgBack.setOnClickListener { finish() }
        binding.textView5.setOnClickListener { openWebsite() }
        binding.imgInfo.setOnClickListener { StarrExerciseInfoDialog().show(supportFragmentManager, null) }
        binding.btnSave.setOnClickListener {
            val selectedExercise = selectExerciseAdapter.getSelectedExercises()
            // The next `onCreate` reads this list back, so the saved picks become the
            // pre-selection next time.
            Constants.selectedExercise = selectedExercise
            // The `Intent` carries no extras because the selection travels through `Constants`.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private fun openWebsite() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(Constants.starrUrl)
        startActivity(intent)
    }

}

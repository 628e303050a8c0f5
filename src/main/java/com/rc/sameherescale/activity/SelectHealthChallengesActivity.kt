/*
 * Lists the health challenges from a string resource array and pre-selects those already stored in
 * Constants.selectedHealthChallenges. On save, it writes the adapter's selected items back to that
 * shared field and finishes with RESULT_OK. The selection travels through Constants, not through
 * the result Intent, which carries no extras.
 */
package com.rc.sameherescale.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivitySelectHealthchallengeBinding
import com.rc.sameherescale.model.HealthChallenges
import com.rc.sameherescale.utils.Constants

/**
 * This activity is used to select the user's health challenges.
 */
class SelectHealthChallengesActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectHealthchallengeBinding
    private val adapter = SelectHealthChallengeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_select_healthchallenge
        )
        init()
    }

    private fun init() {
        val challenges = resources.getStringArray(R.array.health_challenges)
        binding.rvSelectBothering.adapter = adapter
        val selectedHealthChallenges = Constants.selectedHealthChallenges
        // Each string is wrapped in a new HealthChallenges object; a saved entry with matching
        // text replaces the new object at the same index, so its stored state is kept.
        val mutableList = challenges.map { HealthChallenges(it) }.toMutableList()
        val selectionMutableList = mutableListOf<Int>()
        // Matching compares healthChallenge text with each array string. For example, a saved
        // entry equal to challenges[2] replaces item 2 and adds index 2 to the selections; a saved
        // entry whose text is not in the array is dropped.
        for (i in challenges.indices) {
            selectedHealthChallenges.forEach {
                if (it.healthChallenge.equals(challenges[i])) {
                    mutableList[i] = it
                    selectionMutableList.add(i)
                }
            }

        }

        // The list is set before the selections because the selected indexes refer to positions in
        // this list.
        adapter.setHealthChallenges(mutableList)
        adapter.setSelections(selectionMutableList)
        binding.btnSave.setOnClickListener {
            val selectedItems = adapter.getSelectedHealthChallenges()
            Constants.selectedHealthChallenges = selectedItems.toList()
            setResult(RESULT_OK, Intent())
            finish()

        }
        // Back closes the screen without setting a result and leaves
        // Constants.selectedHealthChallenges unchanged.
        binding.imgBack.setOnClickListener { finish() }


    }


}

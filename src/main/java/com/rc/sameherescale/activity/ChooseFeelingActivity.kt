/*
 * Shows the feelings from a string-array resource as a list and marks the ones already held in
 * Constants.selectedFeelings. It collects the adds and removes that the adapter reports through
 * the ChooseFeelingInterface callbacks. Edits go into a local copy, and only the save button
 * writes that copy back to Constants.selectedFeelings before finishing with RESULT_OK; back
 * finishes without touching it.
 */
package com.rc.sameherescale.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.adapter.ChooseFeelingAdapter
import com.rc.sameherescale.adapter.ChooseFeelingInterface
import com.rc.sameherescale.databinding.ActivityChooseFeelingBinding
import com.rc.sameherescale.model.ChooseFeeling
import com.rc.sameherescale.utils.Constants

class ChooseFeelingActivity : BaseActivity(), ChooseFeelingInterface {
    private lateinit var binding: ActivityChooseFeelingBinding
    var selectedFeelings: MutableList<ChooseFeeling> = emptyList<ChooseFeeling>().toMutableList()
    private val feelingAdapter = ChooseFeelingAdapter(this)
    /**
     * Lazy so the resources are read on first use in onCreate, once the activity has its context.
     */
    private val feelingList: Array<String> by lazy {
        resources.getStringArray(R.array.feelings)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_feeling)

        selectedFeelings = Constants.selectedFeelings.toMutableList()

        val selectedIndex: MutableList<Int> = emptyList<Int>().toMutableList()
        // Every row starts as a fresh entry with an empty second field. Rows whose name matches a
        // saved feeling are swapped for the saved object, and their positions go to the adapter as
        // the selected set.
        val feelings = feelingList.map { ChooseFeeling(it, "") }.toMutableList()

        // A saved feeling whose name matches no row stays in selectedFeelings but has no row on
        // screen.
        feelingList.forEachIndexed { index, s ->
            selectedFeelings.forEach {
                if (it.feeling == s) {
                    feelings[index] = it
                    selectedIndex.add(index)
                }
            }
        }

        feelingAdapter.setFeeling(feelings)
        feelingAdapter.setSelectedIndex(selectedIndex)

        binding.toolbar.titleTxt.text = "Select up to 3"
        binding.rvFeelings.adapter = feelingAdapter


        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }

        binding.btnSave.setOnClickListener {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            Constants.selectedFeelings = selectedFeelings
            finish()
        }
    }

    override fun chooseFeeling(feeling: ChooseFeeling, position: Int) {
        // Both branches add the feeling; only one whose name is not in the resource array also
        // scrolls the list to its row.
        if (feeling.feeling in feelingList) {
            selectedFeelings.add(feeling)
        } else {
            selectedFeelings.add(feeling)
            binding.rvFeelings.smoothScrollToPosition(position)
        }
        feelingAdapter.notifyItemChanged(position)
    }

    override fun removeFeeling(feeling: ChooseFeeling, position: Int) {
        // Removes the first element equal to the given one; if none matches, the list is left as
        // it was.
        selectedFeelings.remove(feeling)
        feelingAdapter.notifyItemChanged(position)
    }
}

/*
 * A modal info dialog, opened from `SelectExerciseActivity`, offers only two actions: closing
 * itself, or opening `Constants.starrUrl` in an app that handles `ACTION_VIEW`.
 */
package com.rc.sameherescale.activity.exercise

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.DialogStarrExerciseInfoBinding
import com.rc.sameherescale.utils.Constants

class StarrExerciseInfoDialog : DialogFragment() {
    private lateinit var binding: DialogStarrExerciseInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and outside taps do not dismiss the dialog, so `imgClose` is
        // the only way out.
        this.isCancelable = false
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyleInfo)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `attachToRoot` is false because `DialogFragment` attaches the returned root itself.
        binding = DialogStarrExerciseInfoBinding.inflate(inflater, container, false)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.tvLearnMore.setOnClickListener { openWebsite() }
        return binding.root
    }

    private fun openWebsite() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(Constants.starrUrl)
        startActivity(intent)
    }
}

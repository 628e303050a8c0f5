/*
 * Shows a non-cancelable dialog of six images, each paired with an info text: tapping an image
 * highlights it and shows only its text, and the close image dismisses the dialog. The binding is
 * inflated in onCreateView, and onViewCreated wires the click listeners and builds the
 * image-to-text map. onClick then routes each tap to selectImage, which walks that map.
 */
package com.rc.sameherescale.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.DialogFeelingInfoBinding

class DialogFeelingInfo : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogFeelingInfoBinding
    /**
     * Filled in onViewCreated; selectImage reads it, so it must not run before the view is created
     * or the lateinit access throws.
     */
    private lateinit var imgTxtMap: Map<ImageView, TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, back press and outside touches do not close the dialog, so the imgClose
        // branch in onClick is the only exit here.
        this.isCancelable = false
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyleInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFeelingInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgClose.setOnClickListener(this)

        binding.imageView10.setOnClickListener(this)
        binding.imageView11.setOnClickListener(this)
        binding.imageView12.setOnClickListener(this)
        binding.imageView13.setOnClickListener(this)
        binding.imageView14.setOnClickListener(this)
        binding.imageView15.setOnClickListener(this)

        imgTxtMap = mapOf(
            Pair(binding.imageView10, binding.tvThrivingInfo),
            Pair(binding.imageView11, binding.tvGlidingInfo),
            Pair(binding.imageView12, binding.tvSurvivingInfo),
            Pair(binding.imageView13, binding.tvFluctuatingInfo),
            Pair(binding.imageView14, binding.tvStrugglingInfo),
            Pair(binding.imageView15, binding.tvSinkingInfo)
        )
    }

    override fun onClick(v: View?) {

        if (v == null)
            return
        // Clicks from views whose id is not listed fall through and are ignored.
        when (v.id) {

            R.id.imgClose -> dismiss()

            R.id.imageView10 -> selectImage(binding.imageView10)
            R.id.imageView11 -> selectImage(binding.imageView11)
            R.id.imageView12 -> selectImage(binding.imageView12)
            R.id.imageView13 -> selectImage(binding.imageView13)
            R.id.imageView14 -> selectImage(binding.imageView14)
            R.id.imageView15 -> selectImage(binding.imageView15)
        }

    }

    // Highlights the chosen image and shows its info text; dims the others and hides theirs.
    private fun selectImage(selectedImgView: ImageView) {
        for (imgView in imgTxtMap.keys) {
            // Matching by id assumes the six images have distinct ids. For example, tapping
            // imageView12 sets it to full alpha and shows tvSurvivingInfo. The other five drop to
            // 0.3 alpha, and GONE removes their texts from the layout entirely.
            if (imgView.id == selectedImgView.id) {
                selectedImgView.alpha = 1f
                imgTxtMap[imgView]?.visibility = View.VISIBLE
            } else {
                imgView.alpha = .3f
                imgTxtMap[imgView]?.visibility = View.GONE
            }
        }
    }
}

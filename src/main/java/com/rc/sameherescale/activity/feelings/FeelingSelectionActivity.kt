/*
 * Lets the user place their current feeling on a slider that is split into six named bands, from
 * thriving to sinking, either for a new entry or for an existing FeelingCell passed in under the
 * "feeling" extra. The chosen band is kept in mType, which the seek bar listener, setupUI and the
 * save handler all share. While dragging, the thumb colour and mType follow the band under the
 * thumb. On release, the thumb snaps to a fixed value inside that band, and the lowercase band
 * name is written to the edited feeling. Save then forwards mType, together with this screen's
 * extras, to FeelingsActivity.
 */
package com.rc.sameherescale.activity.feelings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.DialogFeelingInfo
import com.rc.sameherescale.activity.FeelingsActivity
import com.rc.sameherescale.activity.FeelingsGraphActivity
import com.rc.sameherescale.databinding.ActivityFeelingSelectionBinding
import com.rc.sameherescale.model.FeelingCell
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.setProgressOnSeekBar
import com.rc.sameherescale.utils.setSeekBarColor

class FeelingSelectionActivity : AppCompatActivity(),View.OnClickListener {

    private lateinit var binding: ActivityFeelingSelectionBinding
    /**
     * Starts as THRIVING so that it matches the initial progress of 5 used for a new entry, before
     * the user touches the slider.
     */
    private var mType: String = Constants.THRIVING
    /**
     * Stays null for a new entry. When non-null, its type is rewritten on every slider release.
     */
    private var editFeeling: FeelingCell? = null
    private val infoDialog by lazy { DialogFeelingInfo() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_feeling_selection)
        binding.btnSave.setOnClickListener(this)
        binding.toolbar.imgBack.visibility = View.VISIBLE
        binding.toolbar.imgBack.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_cancel, null ))

        binding.btnSave.setOnClickListener(this)
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.tvCancel.setOnClickListener(this)
        binding.toolbar.tvSave.setOnClickListener(this)
        binding.toolbar.imgGraph.setOnClickListener(this)
        binding.imgInfo.setOnClickListener(this)

        binding.toolbar.titleTxt.text = resources.getString(R.string.how_are_you_doing)
        binding.toolbar.imgSearch.visibility = View.GONE
        binding.toolbar.imgGraph.visibility = View.VISIBLE

        // Returns null when no "feeling" extra was supplied, which selects the new-entry path
        // below.
        editFeeling = intent.getParcelableExtra("feeling")
        if (editFeeling != null) {
            setupUI()
            // The graph shortcut is shown only when creating a new entry, not when editing one.
            binding.toolbar.imgGraph.visibility = View.GONE
        } else {
            // The listener is attached only after this point, so the colour is set here by hand to
            // match progress 5, which is band 0 (thriving).
            binding.seekBar.setProgress(5)
            binding.seekBar.setSeekBarColor(R.drawable.handle_scale_thriving)
        }

        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The scale is split into buckets of 6 progress units each
                val thumbProgress: Int = progress / 6
                Log.v("thumbProgress", progress.toString() + " - " + thumbProgress)
                if (thumbProgress < 3) {
                    mType = Constants.THRIVING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_thriving)

                } else if (3 <= thumbProgress && thumbProgress <= 5) {
                    mType = Constants.GLIDING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_gliding)

                } else if (6 <= thumbProgress && thumbProgress <= 8) {
                    mType = Constants.SURVIVING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_surviving)

                } else if (9 <= thumbProgress && thumbProgress <= 11) {
                    mType = Constants.FLUCTUATING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_fluctuating)

                } else if (12 <= thumbProgress && thumbProgress <= 13) {
                    mType = Constants.STRUGGLING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_struggling)

                } else {
                    mType = Constants.SINKING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_sinking)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The platform passes the touched SeekBar here, so the non-null assertion relies
                // on that.
                Log.v("thumbProgress", seekBar!!.progress.toString())
                // Snap the thumb to the centre of its bucket
                val thumbProgress: Int = seekBar.progress / 6
                if (thumbProgress < 3) {
                    binding.seekBar.setProgressOnSeekBar(5)
                    // These lowercase names are the same keys that setupUI matches on when an
                    // edited feeling is loaded again.
                    editFeeling?.type = "thriving"

                } else if (3 <= thumbProgress && thumbProgress <= 5) {
                    binding.seekBar.setProgressOnSeekBar(25)
                    editFeeling?.type = "gliding"

                } else if (6 <= thumbProgress && thumbProgress <= 8) {
                    binding.seekBar.setProgressOnSeekBar(45)
                    editFeeling?.type = "surviving"

                } else if (9 <= thumbProgress && thumbProgress <= 11) {
                    binding.seekBar.setProgressOnSeekBar(62)
                    editFeeling?.type = "fluctuating"

                } else if (12 <= thumbProgress && thumbProgress <= 13) {
                    binding.seekBar.setProgressOnSeekBar(80)
                    editFeeling?.type = "struggling"

                } else {
                    binding.seekBar.setProgressOnSeekBar(95)
                    editFeeling?.type = "sinking"
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (null == v) {
            return
        }
        when (v.id) {
            R.id.btnSave -> {
                // Adds the current band under "selectedFeeling" and then copies all of this
                // activity's incoming extras, or an empty Bundle if there are none, before
                // starting FeelingsActivity. When editing, this carries the "feeling" extra along.
                var intent = Intent(this@FeelingSelectionActivity, FeelingsActivity::class.java)
                intent.apply {
                    // mType is passed on, with this screen's extras (the feeling being edited).
                    putExtra("selectedFeeling", mType)
                }.also {
                    intent.apply {
                        putExtras(getIntent().extras ?: Bundle())
                    }.also {
                        startActivity(intent)
                    }
                }
            }

            R.id.imgBack -> {
                finish()
            }
            R.id.imgGraph -> {
                startActivity(Intent(this, FeelingsGraphActivity::class.java))
            }
            R.id.imgInfo -> {
                // The dialog instance is created lazily on first use and reused after that, with
                // no tag.
                infoDialog.show(this.supportFragmentManager, null)
            }
        }
    }

    /**
     * Restores the slider position, colour and mType from the edited feeling's type, using the
     * same values that the release handler snaps to.
     */
    private fun setupUI() {
        editFeeling?.let {
            when (it.type) {
                "sinking" -> {
                    binding.seekBar.setProgress(95)
                    mType = Constants.SINKING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_sinking)
                }
                "struggling" -> {
                    binding.seekBar.setProgress(80)
                    mType = Constants.STRUGGLING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_struggling)
                }
                "fluctuating" -> {
                    binding.seekBar.setProgress(62)
                    mType = Constants.FLUCTUATING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_fluctuating)
                }
                "surviving" -> {
                    binding.seekBar.setProgress(45)
                    mType = Constants.SURVIVING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_surviving)
                }
                "gliding" -> {
                    binding.seekBar.setProgress(25)
                    mType = Constants.GLIDING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_gliding)
                }
                else -> {
                    // Reached for "thriving" and for any type string that does not match one of
                    // the other five names.
                    binding.seekBar.setProgress(5)
                    mType = Constants.THRIVING
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_thriving)
                }
            }
        }
    }
}

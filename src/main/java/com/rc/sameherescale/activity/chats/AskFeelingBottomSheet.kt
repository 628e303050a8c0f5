/*
 * Lets the user pick one of six feelings with a seek bar and passes the chosen Constants value to
 * a callback, in a bottom sheet that cannot be cancelled. setUpBottomToolbar splits the bar's
 * progress into bands six units wide, and each band sets mType, the preview image and the thumb
 * bitmap. When the user lets go, the thumb snaps to a fixed point inside its band. mType is the
 * only state shared between the listener and the send button, which passes it with the sheet to
 * action.
 */
package com.rc.sameherescale.activity.chats

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.BottomSheetFeelingsBinding
import com.rc.sameherescale.utils.Constants

/**
 * action is optional; when it is null, onCreate dismisses the sheet, and the send button's safe
 * call does nothing.
 */
class AskFeelingBottomSheet(private val action : ((view :BottomSheetDialogFragment, mType:String) -> Unit)? = null) : BottomSheetDialogFragment() {

    private lateinit var binding : BottomSheetFeelingsBinding
    /**
     * Starts as THRIVING because the listener is attached after the initial progress of 5, so no
     * callback sets mType for that starting value.
     */
    private var mType : String = Constants.THRIVING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With cancelling turned off, the back button and taps outside do not close the sheet;
        // only imgClose or the callback's own handling can close it.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_BottomSheetDialog)
        // Recreated by the system (rotation, restore) the sheet has no callback, so it closes;
        // the user opens it again.
        if (action == null) dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFeelingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomToolbar()

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.imgSendFeeling.setOnClickListener {
            // The sheet is not dismissed here; the callback receives the sheet itself along with
            // mType.
            action?.invoke(this, mType)
        }
    }

    /**
     * Decodes the resource into a new bitmap on every call and replaces the thumb drawable with
     * it.
     */
    private fun SeekBar.setSeekBarColor(handleScale : Int){
        val thumb = BitmapDrawable(BitmapFactory.decodeResource(resources,handleScale))
        setThumb(thumb)
    }

    private fun SeekBar.setProgressOnSeekBar(process: Int){
        // The two-argument setProgress with animation exists only from API 24; older devices move
        // the thumb without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) //> Android 7.0
            setProgress(process, true);
        else
            setProgress(process);
    }

    private fun setUpBottomToolbar() {
        // These calls run before the listener is attached, so the thumb for progress 5 is set by
        // hand to match band 0.
        binding.seekBar.setSeekBarColor(R.drawable.handle_scale_thriving)
        binding.seekBar.setProgress(5)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Integer division gives the band. For example, progress 40 / 6 = 6, which falls
                // in 6..8 and selects SURVIVING. In progress units the bands are 0–17, 18–35,
                // 36–53, 54–71, 72–83, and 84 upward. fromUser is not checked, so programmatic
                // changes also update mType.
                val thumbProgress = progress / 6
                Log.v("thumbProgress", progress.toString() +" - "+thumbProgress)
                if (thumbProgress < 3) {
                    mType = Constants.THRIVING
                    binding.imgFeeling.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_thriving, null))
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_thriving)
                }else if(thumbProgress in 3..5){
                    mType = Constants.GLIDING
                    binding.imgFeeling.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_gliding, null))
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_gliding)
                }else if(thumbProgress in 6..8){
                    mType = Constants.SURVIVING
                    binding.imgFeeling.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_surviving, null))
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_surviving)
                }else if(thumbProgress in 9..11){
                    mType = Constants.FLUCTUATING
                    binding.imgFeeling.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_fluctuating, null))
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_fluctuating)
                }else if(thumbProgress in 12..13){
                    mType = Constants.STRUGGLING
                    binding.imgFeeling.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_struggling, null))
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_struggling)
                }else{
                    mType = Constants.SINKING
                    binding.imgFeeling.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_sinking, null))
                    binding.seekBar.setSeekBarColor(R.drawable.handle_scale_sinking)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Snap the thumb to a fixed position inside the selected feeling's range
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.v("thumbProgress", seekBar!!.progress.toString())
                // Uses the same banding as onProgressChanged, so both if-chains must stay in step.
                val thumbProgress = seekBar.progress / 6
                if (thumbProgress < 3) {
                    // Each snap target lies inside its own band (5/6 = 0, 25/6 = 4, 45/6 = 7, 62/6
                    // = 10, 80/6 = 13, 95/6 = 15). The onProgressChanged call that the snap
                    // triggers therefore keeps the same mType and image.
                    binding.seekBar.setProgressOnSeekBar(5)
                }else if(thumbProgress in 3..5){
                    binding.seekBar.setProgressOnSeekBar(25)
                }else if(thumbProgress in 6..8){
                    binding.seekBar.setProgressOnSeekBar(45)
                }else if(thumbProgress in 9..11){
                    binding.seekBar.setProgressOnSeekBar(62)
                }else if(thumbProgress in 12..13){
                    binding.seekBar.setProgressOnSeekBar(80)
                }else{
                    binding.seekBar.setProgressOnSeekBar(95)
                }
            }
        });
    }
}

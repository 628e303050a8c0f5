/*
 * Shows the feeling chosen on the previous screen and a bottom sheet of the teacher's classes and
 * students, from which the user picks recipients before sharing. The feeling key comes in as an
 * intent extra and picks the image and title shown at the top. The view model's selected-teacher
 * data feeds a freshly built adapter, and ticks come back through selectedClassIdAndStudentId.
 * That callback keeps running selection maps and enables the share button only while at least one
 * class or student is ticked. The bottom sheet starts hidden and is expanded half a second after
 * setup by a coroutine that onDestroy cancels.
 */
package com.rc.sameherescale.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.amplitude.api.Amplitude
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.adapter.ShareFeelingAdapter
import com.rc.sameherescale.databinding.ActivitySharefeelingBinding
import com.rc.sameherescale.model.Message
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.IAskFeelingSelection
import com.rc.sameherescale.utils.KeyboardHelper
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.viewmodels.AskViewModel

import java.util.TreeMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

class ShareFeelingActivity : BaseActivity(),View.OnClickListener, IAskFeelingSelection {
    /**
     * Built with AndroidViewModelFactory.create rather than through ViewModelProvider(this), so
     * this activity's ViewModelStore does not hold the instance; a new AskViewModel is made on the
     * first access of each activity instance.
     */
    val askViewModel: AskViewModel by lazy { ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
        AskViewModel::class.java) }
    private lateinit var binding: ActivitySharefeelingBinding
    /**
     * Feeling key from the intent, sent as the feelings property of the analytics event when Share
     * is tapped.
     */
    var sharedFeeling = ""
    private var startCountTimer : CountDownTimer? = null
    private lateinit var studentIdsSet: Set<String>
    private lateinit var classIdsSet: Set<String>
    private var hasAllSelected: Boolean = false
    /**
     * Merged tick state keyed by id, one map for students and one for classes; TreeMap keeps ids
     * sorted, so the selection sets derived from them follow key order.
     */
    var studentMap : TreeMap<String, Boolean> = TreeMap()
    var classesMap : TreeMap<String, Boolean> = TreeMap()
    lateinit var shareFeelingAdapter: ShareFeelingAdapter
    var teacherClasses: List<Message> = ArrayList()
    /**
     * Shared by the sheet callback and the openContacts toggle; true after the sheet reports
     * COLLAPSED or HIDDEN.
     */
    var isCollapsed: Boolean = false
    /**
     * Main-thread scope whose lifetime ends with the cancel call in onDestroy.
     */
    val activityScope = CoroutineScope(Dispatchers.Main)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sharefeeling)
        init()
    }

    fun init()
    {
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.bottomSheet.btnShare.setOnClickListener(this)
        binding.toolbar.titleTxt.text = "Share Feeling"
        // Non-null asserted, so starting this screen without the FEELINGS extra throws here.
        sharedFeeling = intent.getStringExtra(Constants.FEELINGS)!!

        val type = intent.getStringExtra(Constants.FEELINGS)
        // Each known feeling key sets its own image and title; any other key leaves the layout's
        // defaults showing.
        if (type == Constants.THRIVING) {
            setDatas(R.drawable.feeling_review_thriving,getString(R.string.thriving_title),R.drawable.thriving_alpha_corner_bkg)

        } else if (type == Constants.GLIDING) {
            setDatas(R.drawable.feeling_review_gliding,getString(R.string.gliding_title),R.drawable.gliding_alpha_corner_bkg)

        } else if (type == Constants.SURVIVING) {
            setDatas(R.drawable.feeling_review_surviving,getString(R.string.surviving_title),R.drawable.surviving_alpha_corner_bkg)

        } else if (type == Constants.FLUCTUATING) {
            setDatas(R.drawable.feeling_review_fluctuating,getString(R.string.fluctuating_title),R.drawable.fluctuating_alpha_corner_bkg)

        } else if (type == Constants.STRUGGLING) {
            setDatas(R.drawable.feeling_review_struggling,getString(R.string.struggling_title),R.drawable.struggling_alpha_corner_bkg)

        } else if (type == Constants.SINKING) {
            setDatas(R.drawable.feeling_review_sinking,getString(R.string.sinking_title),R.drawable.sinking_alpha_corner_bkg)

        }



        // A null list is ignored, an empty one shows the empty-state view, and a non-empty one
        // replaces the adapter and its contents entirely.
        askViewModel.getSelectedTeacher().observe(this, Observer { classes: List<Message>? ->
            if (classes != null) {
                runOnUiThread {
                    if (classes.size == 0) {
                        binding.bottomSheet.llEmptyScreens.visibility = View.VISIBLE
                        binding.bottomSheet.recyclerView.visibility = View.GONE
                    } else {
                        binding.bottomSheet.llEmptyScreens.visibility = View.GONE
                        binding.bottomSheet.recyclerView.visibility = View.VISIBLE
                        // Clears the view model's student selection before the new adapter is
                        // bound to the list.
                        askViewModel.selectStudentData.value = null
                        shareFeelingAdapter = ShareFeelingAdapter(this,askViewModel,this, Handler())
                        binding.bottomSheet.recyclerView.adapter = shareFeelingAdapter
                        teacherClasses = classes
                        shareFeelingAdapter.addStudents( teacherClasses )
                        askViewModel.getReadTokenForUser()
                    }
                }
            }
        })




        // BottomSheetBehavior
        val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        // With peek height 0 and hideable set, the collapsed state shows none of the sheet, so
        // collapsed and hidden look the same.
        sheetBehavior.setPeekHeight(0)
        sheetBehavior.isHideable = true

        // Close
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Runs on the main dispatcher after the hidden state above is set; if the activity is
        // destroyed within the 500 ms, the cancel in onDestroy drops this expand.
        activityScope.launch {
            delay(500)
            // open
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                println("State changed:::: $newState")
                // The flag is tested before newState, so any state change that arrives while it is
                // set clears it and forces EXPANDED. Example: a drag down ends in COLLAPSED, which
                // sets the flag and shows openContacts; the next reported state, whatever it is,
                // hides the button and reopens the sheet.
                if (isCollapsed) {
                    isCollapsed = false
                    binding.openContacts.visibility = View.GONE
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    isCollapsed = true
                    binding.openContacts.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.openContacts.setOnClickListener {
            // Toggles between collapsed and expanded and keeps openContacts visible only in the
            // collapsed case.
            if (!isCollapsed) {
                isCollapsed = true
                binding.openContacts.visibility = View.VISIBLE
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                isCollapsed = false
                binding.openContacts.visibility = View.GONE
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }


        }




        setDummyList()
    }

    /**
     * Fills the header image and title for the chosen feeling.
     */
    private fun setDatas(feelingImage : Int, feeling : String,cornerBkg : Int){
        binding.imgFeeling.setImageResource(feelingImage)
        binding.tvFeeling.text = feeling
    }

    override fun onClick(v: View?) {
        // Non-null asserted; both views registered in init pass themselves as v.
        when(v!!.id) {
            R.id.imgBack -> {
                finish()
            }
            R.id.btn_share -> {

                try {
                    // Wrapped so an exception from building the JSON or logging is printed and the
                    // share flow below still runs.
                    val properties = JSONObject()
                    properties.put("feelings", sharedFeeling)
                    Amplitude.getInstance().logEvent("SharedFeelings", properties)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                val studentIdsSet = intent.getStringArrayListExtra("studentIds")

                ProgressDialog.showDialog(this)

                KeyboardHelper.hideKeyboard(this)
                // The path depends on the extras: hasChats present or isProfessional true takes
                // the first branch, otherwise hasAll and classIds are read.
                if (intent.hasExtra("hasChats")||intent.getBooleanExtra("isProfessional",false) ){

                }else{
                    val hasAll = intent.getBooleanExtra("hasAll", false)

                    val classIdsSet = intent.getIntegerArrayListExtra("classIds")
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling activityScope also stops the delayed expand coroutine if it has not run yet.
        startCountTimer?.cancel()
        activityScope.cancel()
    }

    /**
     * Sets the drawable plus both the clickable and enabled flags so the button looks and acts
     * inactive; enableAskButton sets all three back.
     */
    private fun disableAskButton() {
        binding.bottomSheet.btnShare.background = ContextCompat.getDrawable(this, R.drawable.edt_bg)
        binding.bottomSheet.btnShare.isClickable = false
        binding.bottomSheet.btnShare.isEnabled = false
    }

    private fun enableAskButton() {
        binding.bottomSheet.btnShare.background =
            ContextCompat.getDrawable(this, R.drawable.enable_background_login)
        binding.bottomSheet.btnShare.isClickable = true
        binding.bottomSheet.btnShare.isEnabled = true
    }

    fun setDummyList() {}

    /**
     * Merges each reported entry into classesMap and studentMap, so an id keeps its last reported
     * value until it is reported again, then derives the selected ids from the whole maps.
     * Example: class A true, then class A false with student S true, gives classIdsSet empty,
     * studentIdsSet {S}, and an enabled button.
     */
    override fun selectedClassIdAndStudentId(
        classMap: MutableMap<String, Boolean>?,
        studentsMap: MutableMap<String, Boolean>?
    ) {
        if (classMap != null) {
            for (mutableEntry in classMap.entries) {
                try {
                    if (mutableEntry.value) {
                        classesMap[mutableEntry.key] = true
                    } else {
                        classesMap[mutableEntry.key] = false
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }


        if (studentsMap != null) {
            for (mutableEntry in studentsMap.entries) {
                try {
                    if (mutableEntry.value) {
                        studentMap[mutableEntry.key] = true
                    } else {
                        studentMap[mutableEntry.key] = false
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Rebuilt from every entry of the merged map on each call, not only from the entries just
        // reported.
        val classesSelected: MutableList<String> = ArrayList()
        for (mutableEntry in classesMap.entries) {

            if (mutableEntry.value) {
                classesSelected.add(mutableEntry.key)
            }
        }

        classIdsSet = classesSelected.toSet()

        val studentsSelected: MutableList<String> = ArrayList()
        for (mutableEntry in studentMap.entries) {

            if (mutableEntry.value) {
                studentsSelected.add(mutableEntry.key)
            }
        }

        studentIdsSet = studentsSelected.toSet()
        // The button is enabled if either set has at least one id and disabled when both are
        // empty.
        if (classIdsSet.size > 0 || studentIdsSet.size > 0) {
            enableAskButton()
        } else {
            disableAskButton()
        }
    }

    /**
     * Clears only this flag; the selection maps and the button state stay as they were.
     */
    override fun deSelected() {
        this.hasAllSelected = false
    }
}

/*
 * Lets the user pick one behaviour feedback option for a message, add free text, and save both
 * through ShareFeelingViewModel. The "note" extra holds an option key and the custom text joined
 * by ";;;". init splits it, marks the matching option in the adapter's flag list and fills the
 * text box. Save shows a progress dialog and calls setBehaviourFeedback with the rejoined note.
 * When noteStatus then emits, the screen returns the note and the caller's "position" with
 * RESULT_OK and finishes. The back icon returns RESULT_CANCELED instead.
 */
package com.rc.sameherescale.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.adapter.BehaviourFeedbackAdapter
import com.rc.sameherescale.databinding.ActivityBehaviourFeedbackBinding
import com.rc.sameherescale.interfaces.IBehaviourFeedbackListener
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.viewmodels.ShareFeelingViewModel

class BehaviourFeedbackActivity : BaseActivity(), View.OnClickListener,IBehaviourFeedbackListener {
    private lateinit var mBinding: ActivityBehaviourFeedbackBinding
    private val shareFeelingViewModel:ShareFeelingViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(ShareFeelingViewModel::class.java)
    }
    private lateinit var mList: Array<String>
    /**
     * Stays -1 when the intent has no "message_id", and is passed to the view model unchanged.
     */
    private var mMessageId:Int = -1
    /**
     * Holds only the option key until save, which appends ";;;" and the typed text.
     */
    private var mNote:String = ""
    private var customNote:String = ""
    private var otherSelected = false
    private lateinit var mFeedbackAdapter: BehaviourFeedbackAdapter

    /**
     * One entry per behaviour_options string, and its flag marks the selected row.
     */
    private val mFeedbackList: ArrayList<BehaviourFeedbackAdapter.BFeedback> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_behaviour_feedback)
        init()
    }

    private fun init() {
        mBinding.btnSave.setOnClickListener(this)
        mList = resources.getStringArray(R.array.behaviour_options)
        val name = intent.getStringExtra("name")
        mBinding.toolbar.titleTxt.text = name
        mBinding.toolbar.imgBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        mMessageId = intent.getIntExtra("message_id",-1)

        val note = intent.getStringExtra("note") ?: ""
        // For example, "A;;;late" gives mNote "A" and fills the text box with "late". For "A;;;"
        // the text box stays empty.
        if(note.contains(";;;")){
            val split = note.split(";;;")
            mNote = split[0]
            if(split[1].isNotEmpty()){
                mBinding.edNote.setText(split[1])
                customNote = split[1]
            }
        }else{
            mNote = note
        }

        if(mNote.isNotEmpty()){
            // The key's position in Constants.userFeedbackList is used directly as a row index
            // into mList. Both lists are therefore expected to share one order.
            val indexOfNote = Constants.userFeedbackList.keys.toList().indexOf(mNote)
            // A note that is not among the keys gives -1, so no row is flagged.
            if(indexOfNote == -1) otherSelected = true
            mList.indices.forEach {
                if(it == indexOfNote){
                    mFeedbackList.add(BehaviourFeedbackAdapter.BFeedback(true))
                }else{
                    mFeedbackList.add(BehaviourFeedbackAdapter.BFeedback(false))
                }
            }
            mFeedbackAdapter = BehaviourFeedbackAdapter(this,mFeedbackList,this, Handler(Looper.getMainLooper()))
            mBinding.rvFeedbackOptions.adapter = mFeedbackAdapter
            scrollToNotePosition(indexOfNote)
        }else{
            mList.indices.forEach {
                mFeedbackList.add(BehaviourFeedbackAdapter.BFeedback(false))
            }
            mFeedbackAdapter = BehaviourFeedbackAdapter(this,mFeedbackList,this, Handler(Looper.getMainLooper()))
            mBinding.rvFeedbackOptions.adapter = mFeedbackAdapter
        }

        // Runs after the save request reports back. The returned note already carries the ";;;"
        // suffix.
        shareFeelingViewModel.noteStatus.observe(this){
            ProgressDialog.dismissDialog()
            Intent().also { intent ->
                intent.putExtra("note",mNote)
                intent.putExtra("position",getIntent().getIntExtra("position",0))
                setResult(RESULT_OK,intent)
            }
            finish()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btnSave -> {
                ProgressDialog.showDialog(this)
                // For example, option "A" with text "late" gives "A;;;late". With no option
                // chosen, the result is ";;;late", which reopens with no row selected.
                mNote = "${mNote};;;${mBinding.edNote.text}"
                shareFeelingViewModel.setBehaviourFeedback(mMessageId,mNote)
            }
        }
    }

    override fun otherDeselected() {

    }

    override fun otherSelected() {

    }

    /**
     * The adapter passes a row index, and the key at that position replaces mNote. Any typed text
     * stays in the text box.
     */
    override fun setBehaviourFeedbackNote(index: Int) {
        mNote = Constants.userFeedbackList.keys.toList()[index]
        mFeedbackAdapter.resetOther()
        scrollToNotePosition(index)
    }

    /**
     * @param index
     * scroll recycler to selected item
     */
    private fun scrollToNotePosition(index: Int) {
        // Row 0 and the -1 "not found" index never trigger a scroll.
        if (index > 0 && index <= mList.size)
            mBinding.rvFeedbackOptions.smoothScrollToPosition(index)
    }
}

/*
 * Shows a selectable list of Message rows with a profile image, the last answer and a radio-style
 * check image. Tapping the check flips isSelected on the Message object itself, reports the change
 * to IAskFeelingSelection, pushes the whole list into askViewModel.selectTeacherData and rebinds
 * every row. addStudents replaces the shown list and addSasToken enables the profile image loads.
 * setClasses reports the selection state of any list passed in without changing what is shown.
 */
package com.rc.sameherescale.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemShareFeelingBinding
import com.rc.sameherescale.model.Message
import com.rc.sameherescale.utils.IAskFeelingSelection
import com.rc.sameherescale.utils.ImageHelper
import com.rc.sameherescale.utils.ImageManager
import com.rc.sameherescale.viewmodels.AskViewModel
import java.util.TreeMap

class ShareFeelingAdapter(
    val mContext: Context,
    val askViewModel: AskViewModel,
    val iAskFeelingSelection: IAskFeelingSelection,
    val handler: Handler
) : RecyclerView.Adapter<ShareFeelingAdapter.MyViewHolder?>() {
    /**
     * The list passed to addStudents is kept as it is, so the selection flags changed on tap are
     * visible to whoever else holds that list.
     */
    private var students: List<Message> = emptyList()
    var sasToken: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemShareFeelingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_share_feeling, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return students.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val classListData = students[position]
        // The layout reads its fields through the teachers binding variable.
        holder.rowBinding.teachers = classListData
        // Only the row at position 1 shows the title.
        if (position == 1) {
            holder.rowBinding.title.visibility = View.VISIBLE
        } else {
            holder.rowBinding.title.visibility = View.GONE
        }
        if (sasToken != null) {
            // The remote image is loaded only when both this bitmap and the URL are non-null, and
            // the bitmap serves as its placeholder.
            val bitmap = ImageHelper.userProfile(classListData.toString(), 60, mContext)
            if (bitmap != null) {
                val imageUrl = ImageManager.getInstance()
                    .GetUserImageUrl(
                        classListData.id,
                        sasToken
                    )
                if (imageUrl != null) {
                    Glide.with(mContext).load(imageUrl).diskCacheStrategy(
                        DiskCacheStrategy.RESOURCE
                    ).placeholder(BitmapDrawable(mContext.resources, bitmap)).into(holder.rowBinding.imgProfile)
                }
            }
        }

        if (classListData.lastMessage != null) {
            // A null isLocked counts as unlocked and shows the message text in gray.
            if (classListData.lastMessage!!.isLocked != null
                && classListData.lastMessage!!.isLocked!!
            ) {
                holder.rowBinding.tvAnswer.text = "Safeboxed"
                holder.rowBinding.tvAnswer.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.Sinking
                    )
                )
            } else {
                holder.rowBinding.tvAnswer.text = classListData.lastMessage!!.text
                holder.rowBinding.tvAnswer.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_gray
                    )
                )
            }
        } else {
            // A reused row shows no answer of the row it showed before.
            holder.rowBinding.tvAnswer.text = ""
        }
        // The image is reset on every bind from isSelected, so a reused row does not keep the
        // previous row's state.
        holder.rowBinding.imgCheckBox.setImageResource(
            if (classListData.isSelected) R.drawable.button_radio_select else R.drawable.button_radio_idle
        )
        holder.rowBinding.imgCheckBox.setOnClickListener { v: View? ->
            val teacherAndStudentMap: MutableMap<String, Boolean> = TreeMap()
            // Holds only the tapped id with its new state. For example, tapping an unselected row
            // "a" sends {a=true}, and tapping it again sends {a=false}. A null id throws here.
            val classIds: MutableMap<String, Boolean> = TreeMap()
            if (classListData.isSelected) {
                classIds[classListData.id!!] = false
                classListData.isSelected = false
                holder.rowBinding.imgCheckBox.setImageResource(R.drawable.button_radio_idle)
            } else {
                classListData.isSelected = true
                holder.rowBinding.imgCheckBox.setImageResource(R.drawable.button_radio_select)
                classIds[classListData.id!!] = true
            }
            teacherAndStudentMap[classListData.id.toString()] = false
            iAskFeelingSelection.selectedClassIdAndStudentId(teacherAndStudentMap, classIds)
            // The same list instance is set again, now carrying the changed flag.
            askViewModel.selectTeacherData.value = students
            // Every row is rebound, even though the tapped image was already changed above.
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addStudents(students: List<Message>) {
        this.students = students
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addSasToken(sasToken: String) {
        this.sasToken = sasToken
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClasses(classes: List<Message>) {
        val teacherAndStudentMap: MutableMap<String, Boolean> = TreeMap()
        for (i in classes.indices) {
            if (classes[i].isSelected) {
                teacherAndStudentMap[classes[i].id.toString()] = true
            } else {
                teacherAndStudentMap[classes[i].id.toString()] = false
            }
        }
        // The same map instance is passed as both arguments.
        iAskFeelingSelection.selectedClassIdAndStudentId(teacherAndStudentMap, teacherAndStudentMap)
        notifyDataSetChanged()
    }

    class MyViewHolder(binding: ItemShareFeelingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val rowBinding: ItemShareFeelingBinding

        init {
            rowBinding = binding
        }
    }
}

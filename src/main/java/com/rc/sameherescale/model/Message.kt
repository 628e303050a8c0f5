/*
 * Summarises one conversation for display: a person's name, the last message, the last mood, and
 * local selection state. nameFormat and createdTime turn those fields into short labels, the
 * latter by converting the mood's ISO timestamp through ConvertHelper and choosing a format by
 * days elapsed. writeToParcel and the Parcel constructor share one field order, with a presence
 * int before each nested LastMessage.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rc.sameherescale.utils.ConvertHelper

import java.util.Date

data class Message(
    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("lastMessageDateTime")
    val lastMessageDateTime: String?,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("lastMood")
    val lastMood: LastMessage?,

    @SerializedName("lastMessage")
    val lastMessage: LastMessage?,

    var isSelected: Boolean = false,

    var classId: Int = 0

) : Parcelable {
    /**
     * Reads back in exactly writeToParcel's order; both LastMessage reads test the same presence
     * flag, only with the null branch on opposite sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else LastMessage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) LastMessage.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    /**
     * Joins first and last name with a space; a null part prints as "null".
     */
    override fun toString(): String {
        return "$firstName $lastName"
    }

    /**
     * Gives the first name plus last initial, e.g. Maria Lopez becomes "Maria L."; if lastName is
     * null or empty, indexing throws and the first name is returned alone.
     */
    fun nameFormat(): String {
        return try {
            "$firstName ${lastName!![0]}."
        } catch (e: Exception) {
            firstName!!
        }
    }

    /**
     * Elapsed milliseconds are truncated to whole days: 30 hours gives 1, so "Yesterday"; 50 hours
     * gives 2, so a date string; under 24 hours, or a mood dated in the future, falls to hour and
     * minute. A missing mood or createdAt, or a failed conversion, returns an empty string.
     */
    fun createdTime(): String {
        val time: Long
        val now = Date(System.currentTimeMillis())
        return try {
            val moodDate =  ConvertHelper.isoToLocalDate(lastMood!!.createdAt!!)
            time =now.time-moodDate.time

            // Whole days elapsed since the last mood was created
            val days = time / (24 * 60 * 60 * 1000L)
            when {
                days == 1L -> {
                    "Yesterday"
                }
                days > 1 -> {
                    ConvertHelper.isoToStringDate(moodDate)
                }
                else -> {
                    ConvertHelper.hourMinitueFormat(moodDate)
                }
            }
        } catch (e: Exception) {
            ""
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * isSelected and classId are parceled too, so selection state survives the trip; isSelected
     * travels as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(id)
        parcel.writeString(lastMessageDateTime)
        parcel.writeString(lastName)
        if (lastMood == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastMood.writeToParcel(parcel, flags)
        }
        if (lastMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastMessage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(classId)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}

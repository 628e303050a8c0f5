package com.rc.sameherescale.model

import com.google.gson.annotations.SerializedName
import com.rc.sameherescale.utils.ConvertHelper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class SingleMessage(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isLocked")
    val isLocked: Boolean,
    @SerializedName("sentById")
    val sentById: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
) {
    /**
     * Throws ParseException when createdAt cannot be parsed.
     */
    @Throws(ParseException::class)
    fun getTime(): String {
        val date: Date = ConvertHelper.isoToDate(createdAt)
        // Formats month/day, such as 03/07, using the default time zone.
        val dateFormat = SimpleDateFormat("MM/dd")
        return dateFormat.format(date)
    }

    // Shows "Yesterday", a date, or the time of day depending on how long ago the message was created
    fun createdTime(): String {
        return try {
            val date = Date(System.currentTimeMillis())
            val createdDate = ConvertHelper.isoToLocalDate(createdAt)
            val diff: Long = date.time - createdDate.time
            // Whole days in the gap: a 30-hour gap gives 1, which shows "Yesterday".
            val days = diff / (24 * 60 * 60 * 1000L)
            if (days == 1L) {
                "Yesterday"
            } else if (days > 1) {
                ConvertHelper.isoToStringDate(createdDate)
            } else {
                // Gaps under one day show only the time of day.
                ConvertHelper.hourMinitueFormat(createdDate)
            }
        } catch (e: Exception) {
            ""
        }
    }
}

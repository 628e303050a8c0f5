/*
 * Converts between Date values, millisecond times and text in fixed patterns, rotates bitmaps by
 * their EXIF orientation tag, and builds random strings and phone number text. Each method is
 * stateless and creates its own SimpleDateFormat per call, so no formatter is shared between
 * calls. Most patterns use the device's default time zone and locale. isoStringDate writes UTC,
 * and isoToLocalDate reads its input as UTC. Some parse failures escape as exceptions, while
 * others are caught and turned into an empty string, null or the current time, as noted per
 * method.
 */
package com.rc.sameherescale.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object ConvertHelper {

    /**
     * A null date gives ""; otherwise the result is 12-hour time with an AM/PM marker, in the
     * device's zone.
     */
    fun isoToStringDate(dob: Date?): String {
        if (dob == null) {
            return ""
        }
        val dateFormat = SimpleDateFormat("MM-dd-yyyy hh:mm a")
        return dateFormat.format(dob)
    }

    fun isoStringDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    /**
     * The string is read as device-zone local time. Parsing stops once the pattern is matched, so
     * trailing milliseconds are ignored. Unparseable text throws ParseException.
     */
    fun isoToDate(value: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return sdf.parse(value)
    }

    /**
     * Uses the same layout as isoStringDate, but for the current time in the device's zone rather
     * than UTC.
     */
    fun isoTodayDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        return sdf.format(Date())
    }

    fun stringToDate(value: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        return sdf.parse(value)
    }

    fun dateFormat(date: Date): String {
        return try {
            val dateFormat = SimpleDateFormat("MM-dd-yyyy")
            return dateFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The orientation tag is read from the image's content stream, and the bitmap is rotated to
     * match. Any other tag value, including flips or a missing tag, returns the bitmap unchanged.
     */
    fun orientationImage(bitmap: Bitmap, uri: Uri, context: Context): Bitmap {
        var returnedBitmap: Bitmap
        try {

            // The !! throws if the resolver returns no stream, and that error is not caught here.
            val input = context.contentResolver.openInputStream(uri)!!
            val ei = ExifInterface(input)
            input.close()
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            returnedBitmap = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270)
                else -> bitmap
            }
            return returnedBitmap
        } catch (ex: NoSuchMethodError) {
            returnedBitmap = bitmap
        }
        return returnedBitmap

    }

    /**
     * The rotation is applied through createBitmap with filtering on, so a 90 or 270 degree turn
     * swaps width and height.
     */
    fun rotateImage(source: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix,
                true)
    }

    /**
     * Each of the length characters is drawn independently from the set; a length of zero or less
     * gives "".
     */
    fun getRandomString(length: Int): String {

        val ALLOWED_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz"
        return (1..length)
                .map { ALLOWED_CHARACTERS.random() }
                .joinToString("")
    }
    /**
     * An empty or unparseable string gives null instead of an exception.
     */
    fun parseDate(strDate: String): Date? {
        if (strDate.isNotEmpty()) {
            val format = SimpleDateFormat("MM-dd-yyyy")
            return try {
                format.parse(strDate)
            } catch (e: ParseException) {
                null
            }
        }
        return null
    }
    /**
     * The text is parsed as UTC, formatted back in the device's zone, then reparsed in that zone,
     * so the result is the same instant as the UTC reading.
     */
    fun isoToLocalDate(value: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)

        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val gmtDate = sdf.parse(value)
        sdf.timeZone = TimeZone.getDefault()
        val finalDate = sdf.parse(sdf.format(gmtDate))

        return finalDate!!
    }


    fun hourMinitueFormat(date: Date): String {

        val sdf = SimpleDateFormat("hh:mm aa")

        return sdf.format(date)
    }
    /**
     * All four units are truncated from the same elapsed milliseconds. The first threshold met
     * decides the wording, e.g. 90 seconds gives "1 minutes ago".
     */
    fun timeAgo(past: Date): String {
        var elapsed: String
        val now = Date()
        val seconds = TimeUnit.MILLISECONDS.toSeconds(now.time - past.time)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(now.time - past.time)
        val hours = TimeUnit.MILLISECONDS.toHours(now.time - past.time)
        val days = TimeUnit.MILLISECONDS.toDays(now.time - past.time)
        if (seconds < 60) {
            elapsed = seconds.toString() + " seconds ago"
        } else if (minutes < 60) {
            elapsed = minutes.toString() + " minutes ago"
        } else if (hours < 24) {
            elapsed = hours.toString() + " hours ago"
        } else if (days >= 7) {
            elapsed = if (days > 360) {
                val year = (days / 360)
                "$year" + "y ago"
            } else if (days > 30) {
                val month = (days / 30)
                "$month" + "m ago"
            } else {
                var week = (days / 7)
                "$week" + "w ago"
            }
        } else if (days < 7) {
            elapsed = days.toString() + "d ago"
        } else {
            elapsed = days.toString() + "d ago"
        }
        return elapsed
    }
    fun getCurrentDateInMillis(): Long {
        return Date().time
    }

    /**
     * For example (1, "5551234567") gives "+1 (555) 123-4567". A phone string shorter than 6
     * characters throws from substring.
     */
    fun formatPhone(countryCode:Int, phone :String):String{
        val phoneCode = phone.substring(0,3)
        val phoneCode2 = phone.substring(3,6)
        val phoneCode3 = phone.substring(6)
        return "+$countryCode ($phoneCode) $phoneCode2-$phoneCode3"
    }
    fun notificationTime(createdAt :String):String {
        try {
            val currentDate = Date(System.currentTimeMillis())
            val date = isoToLocalDate(createdAt)
            val diff: Long = currentDate.time - date.time
            // Splits the elapsed milliseconds into years, weeks, days, hours and minutes
            val minuteMillis = 60 * 1000L
            val hourMillis = 60 * minuteMillis
            val dayMillis = 24 * hourMillis
            val weekMillis = 7 * dayMillis
            val yearMillis = 365 * dayMillis
            // The difference is split into 365-day years, then weeks, days, hours and minutes of
            // the remainder. For example, 26 hours gives dayCount 1 and weekCount 0.
            val y = diff / yearMillis
            val yearRest = diff % yearMillis
            val weekCount = yearRest / weekMillis
            val weekRest = yearRest % weekMillis
            val dayCount = weekRest / dayMillis
            val dayRest = weekRest % dayMillis
            val hr = dayRest / hourMillis
            val hourRest = dayRest % hourMillis
            val m = hourRest / minuteMillis
            val s = hourRest % minuteMillis / 1000L
            val year = String.format("%d", y)
            val weeks = String.format("%d", weekCount)
            val days = String.format("%d", dayCount)
            val hours = String.format("%d", hr)
            val minutes = String.format("%d", m)

            // Anything a week or more old, or 2 to 6 days old, shows as MM/dd/yy. Exactly one day
            // shows "Yesterday". Under a day but at least a minute shows clock time, and under a
            // minute shows "now".
            if (days.toInt() >= 7) {
                return SimpleDateFormat("MM/dd/yy").format(date)
            } else if (weeks.toInt() > 0 || year.toInt() > 0) {
                return SimpleDateFormat("MM/dd/yy").format(date)
            } else if (days.toInt() == 1) {
                return "Yesterday"
            } else if (days.toInt() > 0) {
                return SimpleDateFormat("MM/dd/yy").format(date)
            } else if (hours.toInt() > 0) {
                return hourMinitueFormat(date)
            } else if (minutes.toInt() > 0) {
                return hourMinitueFormat(date)
            } else {
                return "now"
            }
        }catch (ex:Exception){
            Log.v("DateFormat",ex.message.toString())
            return ""
        }

    }


    /**
     * The string is parsed in the device's zone. If parsing fails, the current time is returned,
     * because date starts as Date().
     */
    fun getMilliFromIsoDate(isoDate:String):Long{
        var date = Date()
        return try {
            date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).parse(isoDate)
             date.time
        }catch (ex:Exception){
            date.time
        }

    }
    /**
     * Formats the instant in the device's zone as month/day. The two methods below use full date,
     * abbreviated month name and year patterns.
     */
    fun getDateStringFromMillis(millis: Long): String {
        val sdf = SimpleDateFormat("MM/dd")
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(millis)
        return sdf.format(calendar.getTime())
    }
    fun getFullDateStringFromMillis(millis: Long): String {
        val sdf = SimpleDateFormat("MM/dd/yyyy")
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(millis)
        return sdf.format(calendar.getTime())
    }
    /**
     * The input is read as UTC and shown as MM/dd in the device's zone; any failure gives "".
     */
    fun getFormattedDateFromIsoDate(isoDate:String):String{
        try {
            val date = ConvertHelper.isoToLocalDate(isoDate)
            val sdf = SimpleDateFormat("MM/dd")
            return sdf.format(date)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return ""
    }
    fun getDate6MonthFromMillis(millis: Long): String {
        val sdf = SimpleDateFormat("MMM")
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(millis)
        return sdf.format(calendar.getTime())
    }

    fun getDateYearFromMillis(millis: Long): String {
        val sdf = SimpleDateFormat("yyyy")
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(millis)
        return sdf.format(calendar.getTime())
    }

    /**
     * Keeps only the last ten digits, e.g. "+1 (555) 123-4567" becomes "5551234567". Fewer than
     * ten digits gives "".
     */
    fun formatPhone(phone:String): String{
        val value =phone.replace("[^\\d]".toRegex(), "")
        if (value.length >=10)
            return value.takeLast(10)
        else
            return ""
    }
    /**
     * Returns true when both instants fall on the same calendar day in the device's zone. A bad
     * string throws ParseException.
     */
    fun compareDates(isoDate1:String,isoDate2:String):Boolean{
        val date1: Calendar = Calendar.getInstance()
        val date2: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        val dateObj1: Date? = sdf.parse(isoDate1)
        val dateObj2: Date? = sdf.parse(isoDate2)
        date1.time = dateObj1!!
        date2.time = dateObj2!!

        return date1[Calendar.DAY_OF_YEAR] == date2[Calendar.DAY_OF_YEAR] && date1[Calendar.YEAR] == date2[Calendar.YEAR]

    }
}

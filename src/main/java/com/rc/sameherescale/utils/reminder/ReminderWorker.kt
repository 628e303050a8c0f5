/*
 * A WorkManager worker that posts a reminder notification. It fires only when the app start date
 * saved in shared preferences is more than three calendar days old and the current hour is 9.
 * Every run reports success, whether or not it notified.
 */
package com.rc.sameherescale.utils.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rc.sameherescale.R
import com.rc.sameherescale.utils.SharedPreferenceHelper
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar

class ReminderWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
): Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val startDateLong = SharedPreferenceHelper.getAppStartDate(appContext)

        // -1 means no start date has been stored, so the run ends without a notification.
        if(startDateLong==-1L) return Result.success()
        val todayCalendar = Calendar.getInstance()
        val startDateCalendar = Calendar.getInstance()
        startDateCalendar.timeInMillis = startDateLong
        // Calendar days between the two dates, so Jan 2 minus Dec 30 is 3, across a new year too.
        val diff = ChronoUnit.DAYS.between(startDateCalendar.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now())
        Log.i("WORKER", diff.toString())
        // diff must be 4 or more. For example, with a start on the 1st, runs from the 5th onward
        // notify, but only those between 9:00 and 9:59 local time.
        if(diff>3 && todayCalendar.get(Calendar.HOUR_OF_DAY)==9)
            showReminderNotification()
        return Result.success()
    }

    private fun showReminderNotification() {
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Log.i("Worker", "Triggered")
        // Notification channels exist only from Android 8. Creating a channel again with the same
        // id leaves the existing one in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("Reminder", "Reminder", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        val notification: Notification = NotificationCompat.Builder(appContext, "Reminder")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(appContext.getString(R.string.reminder_title))
            .setContentText(appContext.getString(R.string.reminder_content))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        // The fixed id means a new reminder replaces an earlier one still shown, rather than
        // adding a second.
        notificationManager.notify(2008, notification)
    }
}

/*
 * Turns Firebase data messages into chat notifications. For each message with a data payload it
 * packs the sender, name and message id into an intent for ChatsActivity, sends a local
 * "disableNotification" broadcast, then posts a high-priority notification and plays the default
 * notification sound. Messages with no data payload are only logged.
 */
package com.rc.sameherescale.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.ChatsActivity
import java.util.Random

class SameHereScalePushNotificationHandler : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.v("onMessageReceived", message.toString())
        var flag: Int
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // there; older versions use FLAG_CANCEL_CURRENT, which drops any matching earlier
        // PendingIntent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }else{
            flag = PendingIntent.FLAG_CANCEL_CURRENT
        }
        if (message.data.isNotEmpty()) {
                val senderId: String? = message.data.get("sentById")
                val title: String? = message.data.get("title")
                val messageBody: String? = message.data.get("message")
                val type: String? = message.data.get("type")
                val id: String? = message.data.get("id")
                val fullName: String? = message.data.get("fullName")
                val chatIntent = Intent(this, ChatsActivity::class.java)
                chatIntent.putExtra("is_push_notification", true)
                chatIntent.putExtra("sender_id", senderId)
                // A missing fullName becomes the text "null", because toString on a null String?
                // returns it.
                chatIntent.putExtra("user_name", fullName.toString())
                chatIntent.putExtra("message_id", id)
                // Each notification gets its own request code, so it keeps its own extras.
                val pendingIntent =
                    PendingIntent.getActivity(applicationContext, Random().nextInt(), chatIntent,flag)

                // Receivers registered with LocalBroadcastManager for this action get it before
                // the notification is posted.
                val mIntent = Intent("disableNotification")
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    mIntent
                )
                // title and message must be in the data; if either is missing this throws after
                // the broadcast has already gone out.
                createNotification(pendingIntent, title!!, messageBody!!)
        }
    }

    private fun createNotification(pendingIntent: PendingIntent, title: String, message: String) {
        val mNotifyManager: NotificationManager

        val random = Random()
        // A random ID per notification makes each one post separately instead of replacing the
        // previous one.
        val notificationID = random.nextInt()

        mNotifyManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var notification: Notification? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notification =
                NotificationCompat.Builder(applicationContext, Constants.CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setSound(uri)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build()
        } else {
            notification =
                NotificationCompat.Builder(applicationContext, Constants.CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setSound(uri)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build()
        }

        // Plays the default notification sound directly, in addition to the sound set on the
        // builder.
        RingtoneManager.getRingtone(applicationContext, uri).play()

        if (notification != null) {
            mNotifyManager.notify(notificationID, notification)
        }
    }


}

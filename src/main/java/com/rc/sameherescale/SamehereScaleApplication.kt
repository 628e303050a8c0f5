/*
 * Sets up process-wide services at startup: it forces light mode, starts Amplitude session and
 * foreground tracking, enables Crashlytics, creates the high-importance notification channel and
 * loads country data. Registered lifecycle callbacks apply the stored app language to each
 * activity on creation and on resume, and track the latest created activity in the companion. They
 * also manage a local broadcast receiver that clears all of the app's notifications when a
 * "disableNotification" broadcast arrives. The companion's applicationContext() depends on the
 * instance set during construction.
 */
package com.rc.sameherescale

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amplitude.api.Amplitude
import com.blongho.country_data.World
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SamehereScaleApplication : Application() {
    /**
     * Set at construction, before onCreate runs, so applicationContext() works from then on.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        Amplitude.getInstance().trackSessionEvents(true)
        Amplitude.getInstance().initialize(this, "").enableForegroundTracking(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        createNotificationChannel()
        // Registered once for the process; every activity created afterwards passes through these
        // callbacks.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        World.init(applicationContext)
    }

    // Notification channel
    private fun createNotificationChannel() {
        // Channels exist only from API 26; older versions skip this setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channel sound
            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()

            // Notification channel properties
            val mChannel = NotificationChannel(
                Constants.CHANNEL_ID, getString(R.string.channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.description = ""
            mChannel.enableLights(true)

            // Sets the notification light color for notifications posted to this channel,
            // if the device supports this feature.
            mChannel.lightColor = Color.RED
            mChannel.setSound(soundUri, audioAttributes)
            mChannel.enableVibration(true)
            mChannel.setShowBadge(true)
            // On later launches a channel with the same ID already exists, and the system keeps
            // the sound and importance the user may have changed.
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    companion object {
        private var instance: SamehereScaleApplication? = null
        private var runningActivity: Activity? = null

        fun applicationContext(): Context {
            // Throws NullPointerException if called before the application object is constructed.
            return instance!!.applicationContext
        }

        fun setRunningActivity(activity: Activity?) {
            runningActivity = activity
        }

        /**
         * Null when no activity has been created yet or when the last stored one was destroyed.
         */
        fun getRunningActivity(): Activity? {
            return runningActivity
        }
    }


    private val activityLifecycleCallbacks: ActivityLifecycleCallbacks =
        object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // This method happens before onResume.
                val appLanguage = SharedPreferenceHelper.getAppLanguage(activity)
                // A null preference falls back to English; a stored value other than "en" or "es",
                // such as "fr", makes no call and leaves the current locale.
                if (appLanguage == null) {
                    Util.changeLanguage("en", activity)
                } else {
                    if (appLanguage == "en") {
                        Util.changeLanguage("en", activity)
                    } else if (appLanguage == "es") {
                        Util.changeLanguage("es", activity)
                    }
                }

                // Holds the most recently created activity until it is destroyed.
                setRunningActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // disabling notification on broadcast; registered once, however often activities resume
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver)
                LocalBroadcastManager.getInstance(activity)
                    .registerReceiver(mMessageReceiver, IntentFilter("disableNotification"))

                // Here the stored value is compared with the localized R.string.english and
                // R.string.spanish texts rather than codes; a value matching neither changes
                // nothing.
                val appLanguage = SharedPreferenceHelper.getAppLanguage(activity)
                if (appLanguage == null) {
                    Util.changeLanguage("en", activity)
                } else {
                    if (appLanguage == getString(R.string.english)) {
                        Util.changeLanguage("en", activity)
                    } else if (appLanguage == getString(R.string.spanish)) {
                        Util.changeLanguage("es", activity)
                    }
                }

            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}


            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Any destroyed activity unregisters the receiver, so broadcasts are ignored until
                // the next activity resumes.
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver)
                // Cleared only if the destroyed activity is the stored one, so a newer activity
                // created meanwhile stays recorded.
                if (getRunningActivity() == activity) setRunningActivity(null)
            }
        }

    // Receiver for disabling notifications.
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Runs on the main thread; cancelAll removes every notification this app has posted,
            // whatever the intent carries.
            CoroutineScope(Dispatchers.Main).launch {
                // Clear all notifications.
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
            }
        }
    }
}

/*
 * Checks that launching schedules the unique "Reminder" work. It also checks that ReminderWorker
 * posts its notification only when the stored time is more than three calendar days old and local
 * time is in the nine o'clock hour. remind shifts the default time zone so local time is half past
 * the given hour. It then stores a time that many days back, runs the worker synchronously on the
 * test thread and reads back notification 2008.
 */
package com.rc.sameherescale

import android.app.Notification
import android.app.NotificationManager
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.reminder.ReminderWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so that the zone remind changes is restored after each test.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun theStartSchedulesTheReminderThatNotifiesWhenTheLastFeelingIsOverThreeDaysOld() {
        Session.signIn("5552000401")
        AppHost.launch()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Reminder").get().single()
        assertTrue(work.tags.contains(ReminderWorker::class.java.name))

        val shown = remind(daysAgo = 5, hour = 9)!!
        assertEquals(listOf(R.string.reminder_title, R.string.reminder_content).map { app.getString(it) },
            listOf(shown.extras.getString(Notification.EXTRA_TITLE), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString()))
    }

    @Test
    fun theReminderCountsCalendarDaysEvenAcrossYearsAndShowsOnlyInTheNineOClockHour() {
        // Three days back gives nothing and four days back notify, but only at nine. 366 days
        // back, crossing a year, still counts.
        assertNull(remind(daysAgo = 3, hour = 9))
        assertTrue(remind(daysAgo = 4, hour = 9) != null)
        assertNull(remind(daysAgo = 4, hour = 10))
        assertTrue(remind(daysAgo = 366, hour = 9) != null)
    }

    /** Runs the reminder at half past the hour (by moving the device's time zone) with the last feeling that many days old. */
    private fun remind(daysAgo: Long, hour: Int): Notification? {
        // Minutes to add to UTC so the local time is half past the hour, folded into -720..719. At
        // 14:10 UTC (850) and hour 9 (570 plus 30), that is 570 - 850 = -280.
        val minutes = Math.floorMod(hour * 60 + 30 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60 + 720, 1440) - 720
        // -280 minutes formats as GMT-04:40, which makes local time 09:30.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (minutes < 0) "-" else "+", abs(minutes) / 60, abs(minutes) % 60)))
        // A day is 86,400,000 ms, so 5 gives exactly five days before now.
        SharedPreferenceHelper.setupAppStartDate(app, System.currentTimeMillis() - daysAgo * 86_400_000)
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Clears notifications from earlier runs, so a null result means this run posted none.
        notifications.cancelAll()
        // Runs each task at once on the calling thread, which makes doWork synchronous.
        val run = Executor { it.run() }
        // doWork is called directly, with no WorkManager. The progress and foreground updaters
        // return futures that never complete.
        ReminderWorker(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, run,
            WorkManagerTaskExecutor(run), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() },
            { _, _, _ -> SettableFuture.create() })).doWork()
        return shadowOf(notifications).getNotification(2008)
    }
}

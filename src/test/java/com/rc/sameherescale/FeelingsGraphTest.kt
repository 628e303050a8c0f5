/*
 * Drives the feelings chart, its calendar tab and the enlarged chart through real screens, after
 * sharing dated feelings through the API with HomeTest's feel helper. Expected values are built
 * from today's UTC date: p gives a chart point as label and score, and c gives a list row as date
 * and joined texts. select and day reach a point or a calendar cell the way a tap would. The tests
 * expect scores from 6 for thriving down to 1 for sinking, and on ranges that merge a day, week or
 * month into one point, the mean of its scores with a half going up.
 */
package com.rc.sameherescale

import android.app.Activity
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.ArcShape
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.kizitonwose.calendarview.CalendarView
import com.rc.sameherescale.HomeTest.Companion.cells
import com.rc.sameherescale.HomeTest.Companion.click
import com.rc.sameherescale.HomeTest.Companion.feel
import com.rc.sameherescale.HomeTest.Companion.opens
import com.rc.sameherescale.HomeTest.Companion.points
import com.rc.sameherescale.activity.EnlargedGraphActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FeelingsGraphTest {
    /**
     * UTC matches the server clock that feel shifts, so the day counts here line up with the dates
     * the server stamps.
     */
    private val today = LocalDate.now(ZoneOffset.UTC)
    /**
     * The English locale keeps month names, as in the one-year labels, the same on any machine.
     */
    private fun d(ago: Long, pattern: String = "MM/dd") = today.minusDays(ago).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
    private fun p(ago: Long, score: Int) = "${d(ago)}:$score"
    private fun c(ago: Long, cell: String, pattern: String = "MM/dd/yyyy") = "${d(ago, pattern)}|$cell"

    @Test
    fun graphDrawsFeelingsByFilterListsATappedPointOrDayAndEnlarges() {
        Session.signIn("5552000301")
        feel("struggling", 9)
        feel("fluctuating", 3, note = "Tired")
        feel("surviving", 3, text = "Calm\n", exercise = "Yoga, 15Min\n")
        feel("gliding", 1)
        feel("thriving")
        val graph = opens(AppHost.launch(), R.id.my_profile_img)
        val chart = graph.findViewById<LineChart>(R.id.chart)
        val rv = graph.findViewById<RecyclerView>(R.id.feelingRv)
        // The default range leaves out the feeling nine days back. It keeps both feelings from
        // three days back as separate points, scored 3 and 4.
        assertEquals(listOf(p(3, 3), p(3, 4), p(1, 5), p(0, 6)), points(chart))
        // Before any tap the list holds only the last point's feeling, and feel's default
        // "Happy\n" text shows as Happy.
        assertEquals(listOf(c(0, "Thriving|Happy")), cells(rv))
        select(chart, 0)
        assertEquals(listOf(c(3, "Fluctuating|Happy|Tired")), cells(rv))

        click(graph, R.id.tvOneMonth)
        // On one month the two feelings from three days back merge into one point scored 4, since
        // 3.5 goes up.
        assertEquals(listOf(p(9, 2), p(3, 4), p(1, 5), p(0, 6)), points(chart))
        select(chart, 1)
        // Point 1 is now that merged day, so both of its feelings are listed.
        assertEquals(listOf(c(3, "Fluctuating|Happy|Tired"), c(3, "Surviving|Calm|Yoga, 15Min")), cells(rv))

        click(graph, R.id.rdCalendar)
        assertTrue(find(graph.window.decorView, CalendarView::class.java)!!.isShown && !chart.isShown)
        val day = day(graph, 3)
        // The ring follows surviving, the later of the day's two feelings, with an arc sweep of
        // 180 degrees.
        assertEquals(listOf(R.drawable.outer_layar_surviving, 180), ring(day))
        click(day)
        // The calendar writes dates as day/month/year and lists only the surviving feeling for
        // that day.
        assertEquals(listOf(c(3, "Surviving|Calm|Yoga, 15Min", "dd/MM/yyyy")), cells(rv))
        click(day(graph, 2))
        // Two days back has no feeling, so the list empties.
        assertEquals(emptyList<String>(), cells(rv))

        click(graph, R.id.rdChart)
        assertEquals(EnlargedGraphActivity::class.java, opens(graph, R.id.imgSearch).javaClass)
    }

    @Test
    fun enlargedGraphShowsTheSameFeelingsWithFiltersAndAMarkerOnATappedPoint() {
        Session.signIn("5552000302")
        feel("sinking", 2)
        feel("gliding", 2)
        feel("thriving")
        val big = opens(opens(AppHost.launch(), R.id.my_profile_img), R.id.imgSearch)
        val chart = big.findViewById<LineChart>(R.id.chart)
        assertEquals(listOf(p(2, 1), p(2, 5), p(0, 6)), points(chart))
        select(chart, 1)
        // Point 1 is the gliding feeling, so the marker's overlay uses the gliding highlight.
        assertEquals(R.drawable.rounded_highlight_gliding, marker(chart))
        click(big, R.id.tvOneMonth)
        // One month merges scores 1 and 5 from two days back into 3.
        assertEquals(listOf(p(2, 3), p(0, 6)), points(chart))
        click(big, R.id.imgSearch)
        // The same button that opened the enlarged chart closes it here.
        assertTrue(big.isFinishing)
    }

    @Test
    fun calendarTabShowsTheDaysRingsTheChartWithFiltersAndTheCells() {
        Session.signIn("5552000303")
        feel("struggling", 1, note = "Rain")
        feel("gliding")
        feel("thriving")
        val home = AppHost.launch()
        val rv = home.findViewById<RecyclerView>(R.id.feelingRv)
        val day = day(home, 0)
        // Of today's gliding and thriving, the ring takes the later thriving, with a sweep of 90
        // degrees.
        assertEquals(listOf(R.drawable.outer_layer_thriving, 90), ring(day))
        click(day)
        assertEquals(listOf(c(0, "Thriving|Happy", "dd/MM/yyyy")), cells(rv))

        click(home, R.id.rdChart)
        val chart = home.findViewById<LineChart>(R.id.chart)
        assertTrue(chart.isShown)
        // On the default range today's two feelings stay separate points, scored 5 and 6.
        assertEquals(listOf(p(1, 2), p(0, 5), p(0, 6)), points(chart))
        assertEquals(listOf(c(0, "Thriving|Happy")), cells(rv))
        select(chart, 0)
        assertEquals(listOf(c(1, "Struggling|Happy|Rain")), cells(rv))
        click(home, R.id.tvOneMonth)
        assertEquals(listOf(p(1, 2), p(0, 6)), points(chart))
        // On one month today's feelings merge into 6 (5.5 goes up), and the list shows both of
        // them.
        assertEquals(listOf(c(0, "Gliding|Happy"), c(0, "Thriving|Happy")), cells(rv))
    }

    @Test
    fun eachMoodKeepsItsScoreNameMarkerAndRing() {
        Session.signIn("5552000304")
        val moods = listOf("thriving", "gliding", "surviving", "fluctuating", "struggling", "sinking")
        // i counts the days down: thriving is five days back and sinking is today, so the points
        // run from score 6 to 1.
        moods.forEachIndexed { i, mood -> feel(mood, 5L - i) }
        val graph = opens(AppHost.launch(), R.id.my_profile_img)
        val chart = graph.findViewById<LineChart>(R.id.chart)
        assertEquals((0..5).map { p(5L - it, 6 - it) }, points(chart))
        moods.forEachIndexed { i, mood ->
            select(chart, i)
            assertEquals(listOf(c(5L - i, mood.replaceFirstChar { it.uppercase() } + "|Happy")), cells(graph.findViewById(R.id.feelingRv)))
            assertEquals(drawable("rounded_highlight_$mood"), marker(chart))
        }
        click(graph, R.id.rdCalendar)
        moods.forEachIndexed { i, mood ->
            assertEquals(drawable(if (mood == "surviving") "outer_layar_surviving" else "outer_layer_$mood"), ring(day(graph, 5L - i))[0])
        }
    }

    @Test
    fun longerFiltersGroupFeelingsByWeekAndMonth() {
        Session.signIn("5552000305")
        feel("sinking", 35)
        feel("gliding")
        feel("thriving", note = "Sun")
        val graph = opens(AppHost.launch(), R.id.my_profile_img)
        val chart = graph.findViewById<LineChart>(R.id.chart)
        val rv = graph.findViewById<RecyclerView>(R.id.feelingRv)
        // Maps a day count to its week's Monday. On a Wednesday (dayOfWeek 3), ago 0 becomes 2,
        // the Monday two days earlier.
        val monday = { ago: Long -> d(ago + today.minusDays(ago).dayOfWeek.value - 1) }
        // Six months labels each week by its Monday as month/day, and one year labels each month
        // by its English short name. Both must give the same points and rows.
        mapOf(R.id.tvSixMonth to monday, R.id.tvOneYear to { ago: Long -> d(ago, "MMM") }).forEach { (filter, label) ->
            click(graph, filter)
            // Today's gliding and thriving merge into 6, and the feeling from 35 days back stands
            // alone at 1.
            assertEquals(listOf("${label(35)}:1", "${label(0)}:6"), points(chart))
            assertEquals(listOf(c(0, "Gliding|Happy"), c(0, "Thriving|Happy|Sun")), cells(rv))
            select(chart, 0)
            assertEquals(listOf(c(35, "Sinking|Happy")), cells(rv))
        }
    }

    /** Taps the chart's point at that position, as the chart reports a touch. */
    private fun select(chart: LineChart, x: Int) {
        // Passing true calls the chart's value-selected listener, which is what changes the list.
        // settle then lets that change land before the checks.
        chart.highlightValue(x.toFloat(), 0f, 0, true)
        AppHost.settle()
    }

    /**
     * Reads the resource id that the marker overlay's background was loaded from, as Robolectric's
     * shadow records it.
     */
    private fun marker(chart: LineChart) = shadowOf(chart.marker.findViewById<View>(R.id.viewOverlay).background).createdFromResId

    /**
     * Looks up an R.drawable id by its field name so per-mood names can be built from strings. An
     * unknown name throws NoSuchFieldException.
     */
    private fun drawable(name: String) = R.drawable::class.java.getField(name).getInt(null)

    /** The outer ring's drawable and the arc's sweep of a day cell. */
    private fun ring(day: View): List<Int> = listOf(
        shadowOf(day.findViewById<View>(R.id.outerLayer).background).createdFromResId,
        ((day.findViewById<View>(R.id.calendarDayText).background as ShapeDrawable).shape as ArcShape).sweepAngle.toInt())

    /** The calendar's cell for the day that many days back, paging to its month with the arrows. */
    private fun day(a: Activity, ago: Long): View {
        val date = today.minusDays(ago)
        val calendar = find(a.window.decorView, CalendarView::class.java)!!
        val header = calendar.parent as View
        while (true) {
            // The header must read an upper-case English month name and a year, split by one
            // space, as Month.valueOf and toInt need. Any other text throws.
            val (month, year) = header.findViewById<TextView>(R.id.tvMonth).text.split(" ")
            val shown = YearMonth.of(year.toInt(), Month.valueOf(month))
            if (shown == YearMonth.from(date)) break
            // Pages back while the shown month is later than the target and forward while it is
            // earlier. The loop only ends once they match.
            click(header.findViewById(if (shown > YearMonth.from(date)) R.id.imgBack else R.id.imgForward))
        }
        // The current month sits at adapter position 12, so a date one month back is at 11. The
        // page must be laid out, or findViewByPosition gives null and !! throws.
        val page = calendar.layoutManager!!.findViewByPosition(12 - ChronoUnit.MONTHS.between(YearMonth.from(date), YearMonth.now()).toInt())!!
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any text containing the number, so "1" also finds "11" and
        // "21". The next line keeps only an exact match.
        page.findViewsWithText(found, "${date.dayOfMonth}", View.FIND_VIEWS_WITH_TEXT)
        // The day cell is two levels above its number text and holds both views that ring reads.
        return found.first { (it as TextView).text == "${date.dayOfMonth}" }.parent.parent as View
    }

    /**
     * Searches depth-first, children in index order, and returns the first view of that type or
     * null.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }
}

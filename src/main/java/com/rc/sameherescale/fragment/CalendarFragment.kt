/*
 * Shows a user's mood scores two ways, as a month calendar and as a line chart, and lists the
 * feeling entries behind whichever day or point is chosen. Data comes from ShareFeelingViewModel:
 * onResume and the four filter tabs request feelings for the current filter, and the graphData
 * observer turns the returned list into chart entries and circle colours. The monthlyStatus
 * observer fills a map keyed by a dd/MM/yyyy day string, and the calendar's day binder reads that
 * map. Scores 1 to 6 are moods, while 0 and any other value mean no response. mList, mEntries and
 * the list passed to setData stay aligned, so a chart x value, an entry's position and a list
 * index all name the same item.
 */
package com.rc.sameherescale.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.ArcShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.rc.sameherescale.R
import com.rc.sameherescale.adapter.FeelingDataAdapter
import com.rc.sameherescale.adapter.IFeelingDataAdapter
import com.rc.sameherescale.databinding.FragmentCalendarBinding
import com.rc.sameherescale.model.GraphData
import com.rc.sameherescale.utils.ChartMarkerView
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.LandingViewModel
import com.rc.sameherescale.viewmodels.ShareFeelingViewModel
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements View.OnClickListener for the four filter tabs and IFeelingDataAdapter so the adapter
 * can call back into it.
 */
class CalendarFragment : Fragment(), View.OnClickListener, IFeelingDataAdapter {

    private lateinit var binding: FragmentCalendarBinding
    /**
     * Receives every list of FeelingCell shown under the calendar or chart; an empty list is
     * passed when a day or point has nothing to show.
     */
    private lateinit var mFeelingAdapter: FeelingDataAdapter
    private val landingViewModel: LandingViewModel by lazy {
        ViewModelProvider(this)[LandingViewModel::class.java]
    }
    /**
     * One Entry per item of the last graph list, with x equal to the item's position (0, 1, 2,
     * ...) and y the score when it is 1 to 6, else 0; highlightLastValue, getScaleMinima and the
     * selection listener read it.
     */
    private var mEntries: MutableList<Entry> = ArrayList<Entry>()
    private lateinit var mChart: LineChart
    private var mUserId: String? = null

    /**
     * Latest list from graphData; setInitialSelections and XAxisFormatter read it by index, so it
     * must stay aligned with mEntries.
     */
    private var mList: ArrayList<GraphData>? = ArrayList()
    /**
     * The four filter tabs, filled in onViewCreated; resetColor whitens all but the chosen one.
     */
    private var listOfTextView = arrayListOf<TextView>()
    /**
     * Filter key sent to getFeelings: 1Week, 1Month, 6Months or 1Year. With 1Week a selected point
     * shows its own entry; with the other keys it shows the feelings grouped under it.
     */
    var mFilter = "1Week"
    private val mListLabels: ArrayList<String> = ArrayList()

    /**
     * Created on first use through the application factory, so the fragment must be attached to an
     * activity by then; the observers, onResume and the filter setters all share this one
     * instance.
     */
    private val shareFeelingViewModel: ShareFeelingViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            .create(ShareFeelingViewModel::class.java)
    }
    /**
     * Built lazily with the fragment's context; setMarkerViewForPosition recolours its overlay and
     * sets it on the chart.
     */
    private val markerView by lazy {
        ChartMarkerView(requireContext(), R.layout.chart_highlight_view)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All four tabs route to onClick, which dispatches on the view id.
        binding.chartView.tvOneWeek.setOnClickListener(this)
        binding.chartView.tvOneMonth.setOnClickListener(this)
        binding.chartView.tvSixMonth.setOnClickListener(this)
        binding.chartView.tvOneYear.setOnClickListener(this)
        mChart = binding.chartView.chart
        listOfTextView = arrayListOf(
            binding.chartView.tvOneWeek,
            binding.chartView.tvOneMonth,
            binding.chartView.tvSixMonth,
            binding.chartView.tvOneYear
        )
        mFeelingAdapter = FeelingDataAdapter(requireContext(), this)
        binding.feelingRv.adapter = mFeelingAdapter
        binding.feelingRv.isNestedScrollingEnabled = false

        // Observers are registered here, ahead of onResume, which is where the data requests are
        // made.
        setupObservers()
        setupCalendarView()

        val drawableOne = resources.getDrawable(R.drawable.scale_thriving, null)
        val bitmapOne = drawableOne.toBitmap()
        val roundedImage = with(Util) { bitmapOne.toRoundedCorners(50f, 50f) }
        // A null result leaves the image from the layout in place.
        if (roundedImage != null) {
            binding.chartView.imgThriving.setImageBitmap(roundedImage)
        }

        val drawableSinking = resources.getDrawable(R.drawable.scale_sinking, null)
        val bitmapSinking = drawableSinking.toBitmap()
        val roundedImageSinking = with(Util) { bitmapSinking.toRoundedCorners(0f, 0f, 50f, 50f) }
        if (roundedImageSinking != null) {
            binding.chartView.imgSinking.setImageBitmap(roundedImageSinking)
        }

        // Toggles between calendar and chart; switching to the chart highlights the newest scored
        // point again, which also refreshes the feeling list through the chart's selection
        // listener.
        binding.rgMood.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rdCalendar -> {
                    binding.calendarLayout.root.visibility = View.VISIBLE
                    binding.chartView.root.visibility = View.GONE
                }

                R.id.rdChart -> {
                    binding.chartView.root.visibility = View.VISIBLE
                    binding.calendarLayout.root.visibility = View.GONE
                    highlightLastValue(binding.chartView.chart)

                }
            }
        }
    }

    /**
     * Walks back from the end to the newest entry with a score above 0; with scores 3, 5, 0, 0 it
     * stops at index 1. The walk stops at index 0 even when that entry is also 0. Passing true as
     * the last argument runs the onValueSelected listener installed in setData, so the marker and
     * the feeling list follow the highlight.
     */
    private fun highlightLastValue(chart: LineChart) {
        // No entries means nothing to highlight, as after a graph list with no score.
        if (mEntries.isEmpty()) return

        // Find the last positive value
        var lastValidIndex = mEntries.size - 1
        while (mEntries[lastValidIndex].y <= 0 && lastValidIndex > 0) {
            lastValidIndex--
        }

        // Highlight the last valid value
        chart.highlightValue(
            mEntries[lastValidIndex].x,
            mEntries[lastValidIndex].y,
            0,
            true
        )
    }


    /**
     * Requests data each time the fragment resumes, using the current filter. With no user id it
     * loads the own feelings plus the monthly status for the calendar; with an id it loads only
     * that user's feelings and hides the calendar and the toggle, leaving the chart.
     */
    override fun onResume() {
        super.onResume()
        if (mUserId.isNullOrEmpty()) {
            shareFeelingViewModel.getFeelings(null, mFilter)
            shareFeelingViewModel.getMonthlyStatus()
        } else {
            shareFeelingViewModel.getFeelings(mUserId, mFilter)
            binding.calendarLayout.root.visibility = View.GONE
            binding.rgMood.visibility = View.GONE
            binding.chartView.root.visibility = View.VISIBLE
        }
    }

    /**
     * Holds one calendar cell's views; the calendar view creates and reuses these through the day
     * binder.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {

        val textView: TextView = view.findViewById(R.id.calendarDayText)
        val outerLayer: LinearLayout = view.findViewById(R.id.outerLayer)

        /**
         * Draws a partial ring on the day's text: the arc starts at 270 degrees, the top of the
         * cell, and sweeps clockwise 90 degrees per step, so 3 steps cover three quarters, 4 close
         * the circle and 0 draws nothing. feeling 1 to 6 picks the outer ring drawable; any other
         * value removes it.
         */
        fun setupBackground(steps: Int, feeling: Int, feelingColor: Int) {
            val arcShape = ArcShape(270F, steps * 90f) // 90 degrees per step
            val shapeDrawable = ShapeDrawable(arcShape)
            shapeDrawable.paint.apply {
                color = feelingColor
                // Alpha 120 of 255 makes the fill partly see-through and replaces whatever alpha
                // feelingColor carried.
                alpha = 120
                style = Paint.Style.FILL_AND_STROKE
            }

            textView.background = shapeDrawable

            val outerLayerBg = when (feeling) {
                1 -> {
                    R.drawable.outer_layer_sinking
                }

                2 -> {
                    R.drawable.outer_layer_struggling
                }

                3 -> {
                    R.drawable.outer_layer_fluctuating
                }

                4 -> {
                    R.drawable.outer_layar_surviving
                }

                5 -> {
                    R.drawable.outer_layer_gliding
                }

                6 -> {
                    R.drawable.outer_layer_thriving
                }

                else -> null
            }

            if (outerLayerBg != null) {
                outerLayer.setBackgroundResource(outerLayerBg)
            } else {
                outerLayer.background = null
            }
        }
    }


    /**
     * Installs the day binder, limits the calendar to the range from twelve months back through
     * the current month, and keeps the header text and arrow buttons in step with the shown month,
     * whether it changes by an arrow tap or by scrolling.
     */
    private fun setupCalendarView() {
        binding.calendarLayout.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            @SuppressLint("SetTextI18n")
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Cells are reused across months, so every branch below sets or clears the text,
                // both backgrounds and the click listener; leaving out a step would carry the
                // previous day's look or tap action onto this cell.
                if (day.owner == DayOwner.THIS_MONTH) {

                    container.textView.text = day.date.dayOfMonth.toString()

                    // Builds the same dd/MM/yyyy key that the monthlyStatus observer writes: day 5
                    // of month 3 gives 05/03 followed by the four-digit year.
                    val formattedDate =
                        "${day.day.toString().padStart(2, '0')}/${day.date.month.value.toString().padStart(2, '0')}/${day.date.year}"

                    if (monthlyStatus.containsKey(formattedDate)) {
                        val data = monthlyStatus[formattedDate]!!

                        // One arc segment per filled-in part of the entry
                        var completedSegments = 0

                        // Up to four segments: a score above 0, a note, an exercise and a health
                        // challenge. A day with score 4, a note and an exercise gets 3, which
                        // setupBackground turns into a 270 degree arc.
                        if (data.y!! > 0) completedSegments++
                        if (!data.note.isNullOrBlank()) completedSegments++
                        if (!data.exercise.isNullOrBlank()) completedSegments++
                        if (!data.healthChallenge.isNullOrBlank()) completedSegments++

                        val feelingColor = when (data.y) {
                            // Scores outside 1 to 6 get colour value 0.
                            1 -> ResourcesCompat.getColor(resources, R.color.sinking_new, null)
                            2 -> ResourcesCompat.getColor(resources, R.color.struggling_new, null)
                            3 -> ResourcesCompat.getColor(resources, R.color.fluctuating_new, null)
                            4 -> ResourcesCompat.getColor(resources, R.color.surviving_new, null)
                            5 -> ResourcesCompat.getColor(resources, R.color.gliding_new, null)
                            6 -> ResourcesCompat.getColor(resources, R.color.thriving_new, null)
                            else -> 0
                        }


                        container.setupBackground(
                            completedSegments,
                            data.y ?: 0,
                            feelingColor
                        )


                        // Tapping a scored day shows that day's single entry below; a day whose
                        // score is 0 or less leaves the current list as it is.
                        container.view.setOnClickListener {
                            if (data.y!! > 0) {

                                // createdAt is reparsed from the yyyy-MM-ddTHH:mm:ss form into
                                // dd/MM/yyyy for display.
                                val feelingCell = com.rc.sameherescale.model.FeelingCell(
                                    type = getMood(data.y!!),
                                    note = data.note ?: "",
                                    selectedFeeling = data.text ?: "",
                                    createdAt = SimpleDateFormat(
                                        "dd/MM/yyyy"
                                    ).format(
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                            data.createdAt ?: Date().toString()
                                        )
                                    ),
                                    exercise = data.exercise ?: "",
                                    healthChallenge = data.healthChallenge ?: "",
                                    id = data.id
                                )


                                mFeelingAdapter.updateFeelingList(arrayListOf(feelingCell))


                            }
                        }

                    } else {
                        // A day with no record clears its decoration, and tapping it empties the
                        // list below.
                        container.textView.background = null
                        container.outerLayer.background = null
                        container.view.setOnClickListener {
                            mFeelingAdapter.updateFeelingList(ArrayList())
                        }
                    }
                } else {
                    // Days belonging to the neighbouring months show blank and undecorated, and
                    // a tap on them does nothing.
                    container.textView.text = ""
                    container.textView.background = null
                    container.outerLayer.background = null
                    container.view.setOnClickListener(null)
                }
            }
        }

        // The calendar spans 13 months, from twelve months back up to the current month, and opens
        // on the current month.
        currentMonth = YearMonth.now()
        firstMonth = currentMonth.minusMonths(12)
        lastMonth = currentMonth

        // Week start follows the device locale, so each row begins on the day that locale starts
        // its weeks with.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        binding.calendarLayout.calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)
        binding.calendarLayout.calendarView.scrollToMonth(currentMonth)

        // YearMonth.month prints the enum name, so the header reads like MARCH followed by the
        // year.
        binding.calendarLayout.tvMonth.text = "${currentMonth.month} ${currentMonth.year}"
        // Back arrow: steps one month earlier and hides itself on reaching firstMonth; the forward
        // arrow is shown again because a later month now exists.
        binding.calendarLayout.imgBack.setOnClickListener {
            currentMonth = currentMonth.minusMonths(1)

            if (currentMonth.month == firstMonth.month && currentMonth.year == firstMonth.year) {
                binding.calendarLayout.imgBack.visibility = View.GONE
            }
            binding.calendarLayout.imgForward.visibility = View.VISIBLE

            binding.calendarLayout.tvMonth.text = "${currentMonth.month} ${currentMonth.year}"
            binding.calendarLayout.calendarView.scrollToMonth(currentMonth)
        }

        // Forward arrow: the mirror of the back arrow, hiding itself on reaching lastMonth.
        binding.calendarLayout.imgForward.setOnClickListener {
            currentMonth = currentMonth.plusMonths(1)

            if (currentMonth.month == lastMonth.month && currentMonth.year == lastMonth.year) {
                binding.calendarLayout.imgForward.visibility = View.GONE
            }
            binding.calendarLayout.imgBack.visibility = View.VISIBLE

            binding.calendarLayout.tvMonth.text = "${currentMonth.month} ${currentMonth.year}"
            binding.calendarLayout.calendarView.scrollToMonth(currentMonth)
        }

        // Runs when the calendar lands on a month, so currentMonth, the header and both arrows
        // also follow the user's swiping. Each arrow is hidden only on its own end month and shown
        // everywhere else.
        binding.calendarLayout.calendarView.monthScrollListener = {
            this.currentMonth = it.yearMonth

            binding.calendarLayout.tvMonth.text = "${currentMonth.month} ${currentMonth.year}"
            if (currentMonth.month == lastMonth.month && currentMonth.year == lastMonth.year) {
                binding.calendarLayout.imgForward.visibility = View.GONE
            } else {
                binding.calendarLayout.imgForward.visibility = View.VISIBLE
            }

            if (currentMonth.month == firstMonth.month && currentMonth.year == firstMonth.year) {
                binding.calendarLayout.imgBack.visibility = View.GONE
            } else {
                binding.calendarLayout.imgBack.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Set when the fragment is constructed and reassigned in setupCalendarView before the calendar
     * is set up.
     */
    private var currentMonth = YearMonth.now()
    private var firstMonth = YearMonth.now()
    private var lastMonth = YearMonth.now()

    /**
     * Keyed by a dd/MM/yyyy day string; the monthlyStatus observer writes it and the day binder
     * reads it. A later record for the same day replaces an earlier one.
     */
    private val monthlyStatus = mutableMapOf<String, GraphData>()

    /**
     * Connects the three LiveData streams to the views; viewLifecycleOwner ends each observation
     * together with the fragment's view, so a recreated view registers fresh observers.
     */
    private fun setupObservers() {
        shareFeelingViewModel.graphData.observe(viewLifecycleOwner, Observer {

            // The previous list is emptied before the reference is replaced, because setData and
            // the axis formatter both read mList. The same list delivered again is kept.
            if (mList !== it) mList!!.clear()
            // The cast expects graphData to deliver an ArrayList.
            mList = it as ArrayList<GraphData>?

            val hasScore = mList?.any { data ->
                val y = data.y ?: 0
                y > 0
            } ?: false

            // A list where every score is 0 or null counts as no data. In that case the chart and
            // its entries are cleared and the empty-state text is shown instead.
            if (hasScore) {
                binding.chartView.layoutFilter.visibility = View.VISIBLE
                binding.llText.visibility = View.GONE
                binding.imageView2.visibility = View.GONE
                binding.feelingRv.visibility = View.VISIBLE
                // setData runs only when a score exists, which lets setInitialSelections read the
                // last item without a size check; the highlight that follows fires the chart
                // listener and replaces the list setInitialSelections just filled.
                setData(it, mFilter)
                highlightLastValue(binding.chartView.chart)
            } else {
                mChart.clear()
                mEntries.clear()
                mChart.setNoDataText("No data available") // Set the empty data text here
                binding.llText.visibility = View.VISIBLE
                binding.imageView2.visibility = View.VISIBLE
                binding.feelingRv.visibility = View.GONE
            }
        })

        // Each non-null error message is shown as a short toast.
        shareFeelingViewModel.error.observe(viewLifecycleOwner, Observer {
            it?.let {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }
        })


        // A null list, or one whose scores are all 0 or null, shows the empty state and leaves the
        // day map as it was.
        shareFeelingViewModel.monthlyStatus.observe(
            viewLifecycleOwner, Observer {
                if (it?.filter { (it.y ?: 0) > 0 }.isNullOrEmpty()) {
                    binding.llText.visibility = View.VISIBLE
                    binding.imageView2.visibility = View.VISIBLE
                    binding.feelingRv.visibility = View.GONE
                } else {
                    it?.let {
                        binding.llText.visibility = View.GONE
                        binding.imageView2.visibility = View.GONE
                        binding.feelingRv.visibility = View.VISIBLE
                        for (status in it) {

                            // Each record's createdAt, read as yyyy-MM-ddTHH:mm:ss, is rewritten
                            // as dd/MM/yyyy to match the key the day binder builds; records with
                            // score 0 are stored too.
                            monthlyStatus[SimpleDateFormat(
                                "dd/MM/yyyy"
                            ).format(
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                    status.createdAt!!
                                )
                            )
                            ] =
                                status

                        }

                        // Rebinds the calendar days so bind reads the updated map.
                        binding.calendarLayout.calendarView.notifyCalendarChanged()
                    }
                }
            })
    }


    /* * Filters
    * */
    override fun onClick(v: View?) {
        // v must be non-null; ids other than the four tabs do nothing.
        when (v!!.id) {
            R.id.tvOneWeek -> {
                setWeekFilter()
            }

            R.id.tvOneMonth -> {
                setMonthFilter()
            }

            R.id.tvSixMonth -> {
                setSixMonthFilter()
            }

            R.id.tvOneYear -> {
                setYearFilter()
            }
        }
    }

    /**
     * Each setter stores its key in mFilter before the request, because the graphData observer
     * passes mFilter to setData and the selection listener branches on it. The new data comes back
     * through that observer.
     */
    fun setWeekFilter() {
        mFilter = "1Week"
        binding.chartView.tvOneWeek.setTextColor(
            ResourcesCompat.getColor(
                resources, R.color.sign_in_text_color, null
            )
        )
        // Turns the other three tabs white; this one keeps the colour set just above.
        resetColor(binding.chartView.tvOneWeek)
        if (mUserId.isNullOrEmpty()) {
            shareFeelingViewModel.getFeelings(null, "1Week")
        } else {
            shareFeelingViewModel.getFeelings(mUserId, "1Week")
        }
    }

    /**
     * Same steps as setWeekFilter, with the 1Month key and its tab.
     */
    fun setMonthFilter() {
        mFilter = "1Month"
        binding.chartView.tvOneMonth.setTextColor(
            ResourcesCompat.getColor(
                resources, R.color.sign_in_text_color, null
            )
        )
        resetColor(binding.chartView.tvOneMonth)
        if (mUserId.isNullOrEmpty()) {
            shareFeelingViewModel.getFeelings(null, "1Month")
        } else {
            shareFeelingViewModel.getFeelings(mUserId, "1Month")
        }
    }

    /**
     * Same steps as setWeekFilter, with the 6Months key and its tab.
     */
    fun setSixMonthFilter() {
        mFilter = "6Months"
        binding.chartView.tvSixMonth.setTextColor(
            ResourcesCompat.getColor(
                resources, R.color.sign_in_text_color, null
            )
        )
        resetColor(binding.chartView.tvSixMonth)
        if (mUserId.isNullOrEmpty()) {
            shareFeelingViewModel.getFeelings(null, "6Months")
        } else {
            shareFeelingViewModel.getFeelings(mUserId, "6Months")
        }
    }

    /**
     * Same steps as setWeekFilter, with the 1Year key and its tab.
     */
    fun setYearFilter() {
        mFilter = "1Year"
        binding.chartView.tvOneYear.setTextColor(
            ResourcesCompat.getColor(
                resources, R.color.sign_in_text_color, null
            )
        )
        resetColor(binding.chartView.tvOneYear)
        if (mUserId.isNullOrEmpty()) {
            shareFeelingViewModel.getFeelings(null, "1Year")
        } else {
            shareFeelingViewModel.getFeelings(mUserId, "1Year")
        }
    }

    /**
     * Whitens every tab whose id differs from v's id; v must be non-null.
     */
    private fun resetColor(v: View?) {
        for (view in listOfTextView) {
            if (view.id != v!!.id) {
                view.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            }
        }
    }

    /**
     * position is the selected point's score, 0 to 6, and picks the overlay background; any other
     * value keeps the overlay's previous background. The marker is set on the chart on every call.
     */
    fun setMarkerViewForPosition(position: Int) {
        val overlayView = markerView.findViewById<View>(R.id.viewOverlay)

        // Set the background based on the position
        when (position) {
            0 -> overlayView.setBackgroundResource(R.drawable.rounded_no_response)
            1 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_sinking)
            2 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_struggling)
            3 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_fluctuating)
            4 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_surviving)
            5 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_gliding)
            6 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_thriving)
        }

        // Assign the updated markerView to the chart
        mChart.marker = markerView
    }

    /**
     * Rebuilds mEntries and the matching circle colours from graphDataList, fills the list with
     * the newest item's feelings, installs the selection listener, then styles the chart. Entries
     * and colours are added in the same loop, so colors[n] belongs to mEntries[n].
     */
    private fun setData(graphDataList: List<GraphData>?, filter: String) {

        mEntries.clear()

        // Shows the newest item before anything is tapped; it reads mList, which the observer has
        // already set to this same list.
        setInitialSelections()

        var i = 0f
        val colors = ArrayList<Int>()
        for (data in graphDataList!!) {
            // Scores 1 to 6 keep their value and colour; 0, null and any other value plot at 0 in
            // the background colour.
            val yValue = when (data.y) {
                0 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.app_bg, null))
                    0f
                }

                1 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_sinking, null))
                    1f
                }

                2 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_struggling, null))
                    2f
                }

                3 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_fluctuating, null))
                    3f
                }

                4 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_surviving, null))
                    4f
                }

                5 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_gliding, null))
                    5f
                }

                6 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_thriving, null))
                    6f
                }

                else -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.app_bg, null))
                    0f
                }
            }
            // x is the list position, so entry n and graphDataList[n] describe the same item.
            mEntries.add(Entry(i, yValue))
            i += 1.0f
            mListLabels.add(ConvertHelper.getFormattedDateFromIsoDate(data.createdAt!!))
        }


        mChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {

                // Position of the chosen entry in mEntries, used as the index into graphDataList.
                val elementId = mEntries.indexOf(e)
                e?.let {
                    // The entry's y is the score, which picks the marker colour.
                    setMarkerViewForPosition(it.y.toInt())
                }

                // 1Week: each point is one record, shown as a single cell dated from its
                // createdAt.
                if (mFilter == "1Week") {
                    val millis = ConvertHelper.getMilliFromIsoDate(graphDataList[elementId].createdAt!!)
                    val date = ConvertHelper.getFullDateStringFromMillis(millis)
                    val mood = getMood(graphDataList[elementId].y!!)

                    // getMood returns this for scores outside 1..6, so a point with no response
                    // builds no cell.
                    if (mood == Constants.NO_RESPONSE) {
                        mFeelingAdapter.updateFeelingList(ArrayList())
                    } else {
                        val feelingCell = com.rc.sameherescale.model.FeelingCell(
                            mood,
                            graphDataList[elementId].text ?: "",
                            graphDataList[elementId].note ?: "",
                            date,
                            graphDataList[elementId].exercise ?: "",
                            graphDataList[elementId].healthChallenge ?: "",
                            graphDataList[elementId].id
                        )

                        mFeelingAdapter.updateFeelingList(arrayListOf(feelingCell))
                    }
                } else {

                    // Other filters: a scored point lists every feeling grouped under it, each
                    // dated from its own createdAt; a point with score 0 or less, or with no
                    // grouped feelings, empties the list.
                    val updatedFeelings = arrayListOf<com.rc.sameherescale.model.FeelingCell>()

                    val data = graphDataList[elementId]

                    if (data.y!! > 0) {
                        data.feeling?.forEach { feeling_data ->

                            val millis = ConvertHelper.getMilliFromIsoDate(feeling_data.createdAt!!)
                            val date = ConvertHelper.getFullDateStringFromMillis(millis)

                            val feelingCell = com.rc.sameherescale.model.FeelingCell(
                                feeling_data.type!!,
                                feeling_data.text ?: "",
                                feeling_data.note ?: "",
                                date,
                                feeling_data.exercise ?: "",
                                feeling_data.healthChallenge ?: "",
                                feeling_data.id
                            )
                            updatedFeelings.add(feelingCell)
                        }
                    }

                    mFeelingAdapter.updateFeelingList(updatedFeelings)
                }
            }

            override fun onNothingSelected() {
            }
        })

        // colors runs parallel to mEntries, one colour per point.
        generalChartImplementation(colors)
    }

    /**
     * Reads the last item, so mList must be non-empty, which holds because setData is reached only
     * when a score exists. 1Week builds one cell from that item whatever its mood; other filters
     * list its grouped feelings, or nothing when it has none.
     */
    private fun setInitialSelections() {

        val graphDataList = mList!!
        val lastIndex = graphDataList.size - 1

        if (mFilter == "1Week") {
            val millis = ConvertHelper.getMilliFromIsoDate(graphDataList[lastIndex].createdAt!!)
            val date = ConvertHelper.getFullDateStringFromMillis(millis)
            val mood = getMood(graphDataList[lastIndex].y!!)

            val feelingCell = com.rc.sameherescale.model.FeelingCell(
                mood, graphDataList[lastIndex].text ?: "",
                graphDataList[lastIndex].note ?: "",
                date,
                graphDataList[lastIndex].exercise ?: "",
                graphDataList[lastIndex].healthChallenge ?: "",
                graphDataList[lastIndex].id
            )

            mFeelingAdapter.updateFeelingList(arrayListOf(feelingCell))
        } else {

            val updatedFeelings = arrayListOf<com.rc.sameherescale.model.FeelingCell>()

            graphDataList[lastIndex].feeling?.let {
                if (it.isNotEmpty()) {
                    it.forEach { feeling_data ->

                        val millis = ConvertHelper.getMilliFromIsoDate(feeling_data.createdAt!!)
                        val date = ConvertHelper.getFullDateStringFromMillis(millis)

                        val feelingCell = com.rc.sameherescale.model.FeelingCell(
                            feeling_data.type!!,
                            feeling_data.text ?: "",
                            feeling_data.note ?: "",
                            date,
                            feeling_data.exercise ?: "",
                            feeling_data.healthChallenge ?: "",
                            feeling_data.id
                        )
                        updatedFeelings.add(feelingCell)
                    }
                }
            }

            mFeelingAdapter.updateFeelingList(updatedFeelings)
        }
    }


    /**
     * Maps a score of 1 to 6 to its mood constant; 0 and every other value give NO_RESPONSE, which
     * onValueSelected treats as nothing to show.
     */
    fun getMood(t: Int): String {
        return when (t) {
            1 -> {
                Constants.SINKING
            }

            2 -> {
                Constants.STRUGGLING
            }

            3 -> {
                Constants.FLUCTUATING
            }

            4 -> {
                Constants.SURVIVING
            }

            5 -> {
                Constants.GLIDING
            }

            6 -> {
                Constants.THRIVING
            }

            0 -> {
                Constants.NO_RESPONSE
            }

            else -> {
                Constants.NO_RESPONSE
            }
        }
    }


    /**
     * Clears any earlier highlight so a point from the previous data is not drawn as selected,
     * then builds one data set from mEntries and sets it on the chart. The left axis is fixed to
     * 0..6 so each score sits at the same height whatever the data.
     */
    private fun generalChartImplementation(colors:ArrayList<Int>) {
        mChart.onTouchListener.setLastHighlighted(null)
        mChart.highlightValues(null)

        val lineDataSet = LineDataSet(mEntries, "")
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawValues(false)
        lineDataSet.color = (ContextCompat.getColor(
            requireActivity(), R.color.white
        ))


        // One colour per entry, taken from setData, fills each point's circle.
        lineDataSet.circleColors = colors

        lineDataSet.lineWidth = 4f
        lineDataSet.circleHoleColor = (ContextCompat.getColor(
            requireActivity(), R.color.app_bg
        ))
        lineDataSet.circleHoleRadius = 4f
        lineDataSet.circleRadius = 8f
        lineDataSet.setDrawCircles(true)
        lineDataSet.setDrawCircleHole(true)
        lineDataSet.setDrawFilled(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.getEntryForIndex(0)

        // This later assignment is the mode the chart draws with, so points are joined by straight
        // segments.
        lineDataSet.mode = (LineDataSet.Mode.LINEAR)

        val description = Description()
        description.text = ""
        mChart.legend.isEnabled = false
        mChart.description = description
        // fitScreen resets any zoom before the new minimum scale and scroll position are applied.
        mChart.fitScreen()
        mChart.setScaleYEnabled(false)
        mChart.setScaleXEnabled(true)

        mChart.xAxis.setDrawLabels(true)
        mChart.xAxis.textColor = Color.WHITE
        mChart.xAxis.typeface =
            ResourcesCompat.getFont(requireActivity(), R.font.raleway_bold)
        mChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mChart.xAxis.setDrawAxisLine(false)
        mChart.xAxis.setDrawGridLines(false)

        mChart.xAxis.valueFormatter = XAxisFormatter
        // Granularity 1 keeps labels on whole x values, which are list positions.
        mChart.xAxis.granularity = 1.0f

        mChart.axisLeft.axisMaximum = 6f
        mChart.axisLeft.axisMinimum = 0f
        mChart.axisLeft.setDrawAxisLine(false)
        mChart.axisRight.setDrawAxisLine(false)

        mChart.axisLeft.setDrawLabels(false)
        mChart.axisRight.setDrawLabels(false)

        mChart.axisLeft.setDrawGridLines(false)
        mChart.axisRight.setDrawGridLines(false)

        // Minimum horizontal zoom comes from getScaleMinima, and moving to the last x then shows
        // the newest points first. With 14 entries the scale is 2, so about half the points are in
        // view.
        mChart.setScaleMinima(getScaleMinima(), 1f)
        mChart.moveViewToX(mEntries.size - 1f)
        mChart.setScaleYEnabled(false)
        mChart.setExtraLeftOffset(25F)
        mChart.setExtraRightOffset(25F)

        val lineData = LineData(lineDataSet)
        mChart.data = lineData
        mChart.invalidate()

    }

    /**
     * Picks the minimum x zoom from the entry count. Ranges are tested in order, so 20 gets 2 and
     * 30 gets 3; 31 to 60 get 7, more than 60 get 11, and 0 entries also fall through to 11.
     */
    private fun getScaleMinima(): Float {
        val size = mEntries.size

        return when (size) {
            in 1..7 -> {
                1f

            }
            in 8..20 -> {
                2f

            }
            in 20..30 -> {
                3f

            }
            in 30..60 -> {
                7f
            }
            else -> {
                11f
            }
        }
    }


    /**
     * Set as the x-axis formatter in generalChartImplementation; it reads mList when labels are
     * drawn, so the labels follow the list the graph observer stored last.
     */
    private val XAxisFormatter: ValueFormatter = object : ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            try {
                // An axis value v is the list position, so it is labelled from mList[v] when v is
                // between 1 and size - 1. Otherwise the label comes from item 0. Any exception,
                // such as from an empty list or a null x, gives an empty label.
                return if (mList!!.size > value.toInt() && value.toInt() > 0) {
                    mList!![value.toInt()].x!!
                } else {
                    mList!![0].x!!
                }
            } catch (e: Exception) {

            }
            return ""
        }
    }

    override fun editFeeling(feeling: com.rc.sameherescale.model.FeelingCell) {
    }

}

/*
 * Shows a person's mood history, with scores from 0 to 6, as a line chart and as a month calendar,
 * and lists the details of the selected point or day below them. onResume asks
 * ShareFeelingViewModel for feelings under the current period filter. For the viewer's own data it
 * also asks for the monthly status. The observers in setUpObservers copy the results into mList
 * and monthlyStatus, and build the chart through setData and generalChartImplementation or redraw
 * the calendar. Chart selections, calendar taps and the filter buttons all end in
 * mFeelingAdapter.updateFeelingList. Editing a listed cell opens FeelingSelectionActivity.
 */
package com.rc.sameherescale.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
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
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.feelings.FeelingSelectionActivity
import com.rc.sameherescale.adapter.FeelingDataAdapter
import com.rc.sameherescale.adapter.IFeelingDataAdapter
import com.rc.sameherescale.databinding.ActivityFeelingsGraphBinding
import com.rc.sameherescale.fragment.CalendarFragment
import com.rc.sameherescale.model.FeelingCell
import com.rc.sameherescale.model.GraphData
import com.rc.sameherescale.utils.ChartMarkerView
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.ShareFeelingViewModel
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class FeelingsGraphActivity : BaseActivity(), View.OnClickListener, IFeelingDataAdapter {

    private lateinit var mBinding: ActivityFeelingsGraphBinding
    private lateinit var mChart : LineChart
   private lateinit var  mFeelingAdapter: FeelingDataAdapter
   private var mUserId: String? = null


    /**
     * Holds one chart point per GraphData item, in list order, with x set to the item's index.
     * Index i in mEntries therefore matches index i in the data passed to setData, and the
     * selection listener depends on that.
     */
    private var mEntries: MutableList<Entry>  = arrayListOf()
    /**
     * Holds the latest graph data from the view model. setInitialSelections reads its last item
     * and xAxisFormatter reads its x labels, so it must be replaced before setData runs.
     */
    private var mList : ArrayList<GraphData>? = arrayListOf()
    /**
     * Holds the four period labels, so resetColor can whiten every label except the one just
     * chosen.
     */
    private var listOfTextView : ArrayList<TextView> = ArrayList()
     /**
      * Holds one of "1Week", "1Month", "6Months" or "1Year", and is passed as-is to getFeelings.
      * Only "1Week" selects single-record behaviour. The other values show each point's nested
      * feeling list.
      */
     var mFilter = "1Week"
    private var mListLabels : ArrayList<String> = arrayListOf()

    /**
     * The view model is created lazily through the application factory the first time an observer
     * or filter touches it.
     */
    private val shareFeelingViewModel: ShareFeelingViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(ShareFeelingViewModel::class.java)
    }
    /**
     * Built once and reused. setMarkerViewForPosition only swaps its overlay background before
     * attaching it to the chart.
     */
    private val markerView: ChartMarkerView by lazy {
        ChartMarkerView(this, R.layout.chart_highlight_view)
    }
    /**
     * Tracks the month on screen. firstMonth and lastMonth are the ends of the scrollable range
     * set in setupCalendarView, and the arrow buttons compare against them.
     */
    private var currentMonth = YearMonth.now()
    private var firstMonth = YearMonth.now()
    private var lastMonth = YearMonth.now()


    /**
     * Maps each date string in "dd/MM/yyyy" form to that day's record. The calendar binder builds
     * keys in the same form. Records are only added or overwritten here, never removed, and a
     * later record for the same date replaces an earlier one.
     */
    private var monthlyStatus : MutableMap<String, GraphData> =  mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feelings_graph)
        init()
    }

    private fun init() {
        mBinding.toolbar.imgBack.setOnClickListener(this)
        mBinding.toolbar.imgSearch.setOnClickListener(this)
        mBinding.chartView.tvOneWeek.setOnClickListener(this)
        mBinding.chartView.tvOneMonth.setOnClickListener(this)
        mBinding.chartView.tvSixMonth.setOnClickListener(this)
        mBinding.chartView.tvOneYear.setOnClickListener(this)
        mBinding.fabShareFeeling.setOnClickListener(this)
        mChart = mBinding.chartView.chart

        listOfTextView.apply {
            add(mBinding.chartView.tvOneWeek)
            add(mBinding.chartView.tvOneMonth)
            add(mBinding.chartView.tvSixMonth)
            add(mBinding.chartView.tvOneYear)
        }

        setUpToolbar()
        // The observers are registered before mFeelingAdapter is assigned below. LiveData delivers
        // values only once the activity is started, after onCreate has finished, so the adapter
        // exists by the time a callback uses it.
        setUpObservers()
        setupCalendarView()


        mFeelingAdapter = FeelingDataAdapter(this, this)
        mBinding.feelingRv.adapter = mFeelingAdapter
        mBinding.feelingRv.isNestedScrollingEnabled = false


        // A non-empty "name" extra overrides the default title that setUpToolbar set just above.
        intent?.getStringExtra("name")?.takeIf { it.isNotEmpty() }?.let {
            mBinding.toolbar.titleTxt.text = it
        }
        // The share button appears only when the caller passes from_home_page as true, and stays
        // hidden otherwise.
        if(intent?.getBooleanExtra("from_home_page", false) == true){
            mBinding.fabShareFeeling.visibility = View.VISIBLE
        }

        // The two scale images are turned into bitmaps and rounded by Util's extension with
        // different corner arguments. Each image is replaced only when the extension returns a
        // non-null bitmap.
        val scale_thriving = resources.getDrawable(R.drawable.scale_thriving, null).toBitmap()
        val scale_thriving_update =  with(Util) { scale_thriving.toRoundedCorners(50f, 50f) }
        scale_thriving_update?.let {
            mBinding.chartView.imgThriving.setImageBitmap(it)
        }

        val scale_sinking = resources.getDrawable(R.drawable.scale_sinking, null).toBitmap()
        val scale_sinking_update =  with(Util) { scale_sinking.toRoundedCorners(0f, 0f, 50f, 50f) }
        scale_sinking_update?.let {
            mBinding.chartView.imgSinking.setImageBitmap(it)
        }

        // Toggles between chart and calendar. The enlarge icon makes sense only for the chart, so
        // it is hidden, but kept in the layout, while the calendar shows.
        mBinding.rgMood.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rdChart -> {
                    mBinding.chartView.root.visibility = View.VISIBLE
                    mBinding.calendarView.root.visibility = View.GONE
                    mBinding.toolbar.imgSearch.visibility = View.VISIBLE
                    // The earlier highlight may have been lost while the chart was hidden, so the
                    // latest mood is reselected. This also refreshes the list through the
                    // selection listener.
                    highlightLastValue(mBinding.chartView.chart)

                }
                R.id.rdCalendar -> {
                    mBinding.calendarView.root.visibility = View.VISIBLE
                    mBinding.chartView.root.visibility = View.GONE
                    mBinding.toolbar.imgSearch.visibility = View.INVISIBLE
                }
            }

        }

    }

    /**
     * Walks back from the last point past points whose mood is 0 or below, but never past index 0.
     * For y values [3, 0, 0] it steps 2 → 1 → 0 and highlights the 3. An empty list gives idx -1
     * and nothing is highlighted. Passing true makes the chart call the selection listener, so the
     * list below is filled too.
     */
    private fun highlightLastValue(lineChart: LineChart) {
        var idx = mEntries.size - 1
        while(idx > 0 && mEntries[idx].y <= 0f) idx--
        if(idx >= 0)
            lineChart.highlightValue(mEntries[idx].x, mEntries[idx].y, 0, true)
    }


    /**
     * Binds each calendar day to its monthlyStatus record, if any, and sets the scrollable range
     * and the arrow and swipe navigation.
     */
    private fun setupCalendarView() {
        mBinding.calendarView.calendarView.dayBinder =
            object : DayBinder<CalendarFragment.DayViewContainer> {
                override fun create(view: View) = CalendarFragment.DayViewContainer(view)
                override fun bind(container: CalendarFragment.DayViewContainer, day: CalendarDay) {
                    // Only days of the displayed month are drawn. Padding days from the
                    // neighbouring months are blanked in the last else branch.
                    if (day.owner == DayOwner.THIS_MONTH) {
                        container.textView.text = day.date.dayOfMonth.toString()
                        // Builds the same "dd/MM/yyyy" key that the monthlyStatus observer uses.
                        // For 5 March 2024 that is "05/03/2024".
                        val formatDate = "${(day.day).toString().padStart(2, '0')}/${(day.date.month.value).toString().padStart(2, '0')}/${day.date.year}"
                        // Day background reflects how much was logged that day and its mood colour
                        val yMatch = if(monthlyStatus.containsKey(formatDate)){

                            val statusObj = monthlyStatus[formatDate]
                            // Counts from 0 to 4 how much was logged that day: a positive mood,
                            // plus each non-blank note, exercise and health challenge. With mood
                            // 4, a note and a blank exercise and challenge, the count is 2.
                            var monthlyCount = 0

                            // This assumes every stored record has a non-null y. A null y here
                            // would throw.
                            if(statusObj!!.y!! > 0) monthlyCount++
                            if(!statusObj.note.isNullOrBlank()) monthlyCount++
                            if(!statusObj.exercise.isNullOrBlank()) monthlyCount++
                            if(!statusObj.healthChallenge.isNullOrBlank()) monthlyCount++

                           val color =  when(monthlyStatus[formatDate]!!.y){
                                6 -> ResourcesCompat.getColor(resources, R.color.thriving_new, null)
                                5 -> ResourcesCompat.getColor(resources, R.color.gliding_new, null)
                                4 -> ResourcesCompat.getColor(resources, R.color.surviving_new, null)
                                3 -> ResourcesCompat.getColor(resources, R.color.fluctuating_new, null)
                                2 -> ResourcesCompat.getColor(resources, R.color.struggling_new, null)
                                1 -> ResourcesCompat.getColor(resources, R.color.sinking_new, null)
                                else -> 0
                            }

                            // The day container draws its background from the count, the mood and
                            // the colour. A missing y is passed as 0.
                            container.setupBackground(monthlyCount, monthlyStatus[formatDate]!!.y?: 0, color)

                            monthlyStatus[formatDate]

                        }else{
                            null
                        }

                        if (yMatch != null) {

                            container.view.setOnClickListener {
                                // A tap on a day with mood 0 does nothing. A positive mood
                                // replaces the list with that single record, dated in "dd/MM/yyyy"
                                // form.
                                if (yMatch.y!! > 0) {
                                    val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    val convertedFormat = SimpleDateFormat("dd/MM/yyyy")
                                    val resultDate = convertedFormat.format(
                                        oldFormat.parse(
                                            yMatch
                                                .createdAt ?: Date().toString()
                                        )!!
                                    )
                                    mFeelingAdapter.updateFeelingList(
                                        arrayListOf(
                                            FeelingCell(
                                                type = getMood(yMatch.y!!),
                                                note = yMatch.note
                                                    ?: "",
                                                selectedFeeling = yMatch.text
                                                    ?: "",
                                                createdAt = resultDate,
                                                exercise = yMatch.exercise
                                                    ?: "",
                                                healthChallenge = yMatch.healthChallenge
                                                    ?: "",
                                                id = yMatch.id
                                            )
                                        )
                                    )
                                }
                            }
                        } else {
                            // Backgrounds are cleared so that a container that showed a logged day
                            // earlier does not keep its old look. A tap on an empty day empties
                            // the list.
                            container.textView.background = null
                            container.outerLayer.background = null
                            container.view.setOnClickListener {
                                mFeelingAdapter.updateFeelingList(arrayListOf())
                           }
                        }
                    } else {
                        container.textView.text = ""
                        container.textView.background = null
                        container.outerLayer.background = null
                    }
                }
            }

        currentMonth = YearMonth.now()
        // The range covers the current month and the 12 before it, 13 months in all. Navigation
        // never goes outside it.
        firstMonth = currentMonth.minusMonths(12)
        lastMonth = currentMonth

        // The calendar's week starts on the device locale's first day of the week.
        val daysOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        mBinding.calendarView.calendarView.setup(firstMonth, lastMonth, daysOfWeek)
        mBinding.calendarView.calendarView.scrollToMonth(currentMonth)
        mBinding.calendarView.tvMonth.text = "${currentMonth.month} ${currentMonth.year}"

        // The back arrow hides once the first month is reached. Stepping back always means a later
        // month exists, so the forward arrow is shown again.
        mBinding.calendarView.imgBack.setOnClickListener {
            currentMonth = currentMonth.minusMonths(1)

            if(currentMonth.month == firstMonth.month && currentMonth.year == firstMonth.year) {
                mBinding.calendarView.imgBack.visibility=View.INVISIBLE
            }
            mBinding.calendarView.imgForward.visibility=View.VISIBLE
            mBinding.calendarView.tvMonth.text = "${currentMonth.month} ${currentMonth.year}"
            mBinding.calendarView.calendarView.scrollToMonth(currentMonth)
        }

        // This mirrors the back arrow: it hides at lastMonth and re-shows the back arrow.
        mBinding.calendarView.imgForward.setOnClickListener {
            currentMonth = currentMonth.plusMonths(1)

            if(currentMonth.month == lastMonth.month && currentMonth.year == lastMonth.year) {
                mBinding.calendarView.imgForward.visibility = View.INVISIBLE
            }
            mBinding.calendarView.imgBack.visibility = View.VISIBLE
            mBinding.calendarView.tvMonth.text = "${currentMonth.month} ${currentMonth.year}"
            mBinding.calendarView.calendarView.scrollToMonth(currentMonth)
        }

        // Swipes change the month without the arrow handlers, so the label and both arrows are
        // worked out again from the month that scrolled into view.
        mBinding.calendarView.calendarView.setMonthScrollListener {
            currentMonth = it.yearMonth
            mBinding.calendarView.tvMonth.text = "${currentMonth.month} ${currentMonth.year}"

            if(currentMonth.month == lastMonth.month && currentMonth.year == lastMonth.year) {
                mBinding.calendarView.imgForward.visibility = View.INVISIBLE
            }
            else mBinding.calendarView.imgForward.visibility = View.VISIBLE

            if(currentMonth.month == firstMonth.month && currentMonth.year == firstMonth.year) {
                mBinding.calendarView.imgBack.visibility=View.INVISIBLE
            }
             else mBinding.calendarView.imgBack.visibility=View.VISIBLE

        }
    }

    private fun setUpObservers() {
        // mUserId is read here during onCreate, before onResume uses it to choose between someone
        // else's data and the viewer's own.
        mUserId = intent.getStringExtra("user_id")

        // New graph data replaces mList. The chart is built only when at least one item has a mood
        // above 0. All-zero or empty data clears the chart and hides the list, so
        // setInitialSelections never sees an empty list.
        shareFeelingViewModel.graphData.observe(this) { data ->
            mList!!.clear()
            mList = ArrayList(data)
            if(mList!=null && mList!!.filter { (it.y ?: 0) > 0 }.isNotEmpty()){
                mBinding.chartView.layoutFilter.visibility=View.VISIBLE
                mBinding.feelingRv.visibility = View.VISIBLE
                // mFilter is passed through, but setData and its helpers read the field directly.
                // The filter setters update it before they fetch.
                setData(data,mFilter)
                highlightLastValue(mBinding.chartView.chart)
            } else {
                mChart.clear()
                mChart.setNoDataText("No data available")
                mBinding.feelingRv.visibility = View.GONE
            }
        }

        shareFeelingViewModel.error.observe(this) { error ->
            error?.let { Toast.makeText(this@FeelingsGraphActivity, it,Toast.LENGTH_SHORT).show() }
        }

        // Stores each record under its creation date reformatted to "dd/MM/yyyy". createdAt must
        // parse as "yyyy-MM-dd'T'HH:mm:ss", otherwise parse throws. notifyCalendarChanged redraws
        // the days only when some record has a positive mood.
        shareFeelingViewModel.monthlyStatus.observe(this) { data->
            val monthlyFeelings = data?.filter { (it.y ?: 0) > 0 }
            if(monthlyFeelings != null && monthlyFeelings.isNotEmpty()){
                mBinding.feelingRv.visibility = View.VISIBLE
                data.forEach {
                    val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val convertedFormat = SimpleDateFormat("dd/MM/yyyy")
                    val resultDate = convertedFormat.format(oldFormat.parse(it.createdAt!!)!!)
                    monthlyStatus[resultDate] = it
                }
                mBinding.calendarView.calendarView.notifyCalendarChanged()
            }else{
                mBinding.feelingRv.visibility = View.GONE
            }
            // This loop runs in both branches, so records are stored even when none has a positive
            // mood. In that case the calendar is not told to redraw.
            data.forEach {
                val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val convertedFormat = SimpleDateFormat("dd/MM/yyyy")
                val resultDate = convertedFormat.format(oldFormat.parse(it.createdAt!!)!!)
                monthlyStatus[resultDate] = it
            }
        }
    }

    /**
     * Turns each GraphData into a point with x set to its position and y set to its mood, and
     * collects one circle colour per mood from 0 to 6. A y outside that range is plotted at 0
     * without adding a colour. It then installs the selection listener and hands the colours to
     * generalChartImplementation.
     */
    private fun setData(graphDataList: List<GraphData>, filter: String) {
        mEntries.clear()
        // The list is first filled for the newest item, before any point is highlighted.
        setInitialSelections()
        val colors = ArrayList<Int>()
        var i = 0f

        graphDataList.forEach {
        val yValue = when (it.y) {
                6 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_thriving, null))
                    6f
                }
                5 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_gliding, null))
                    5f
                }
                4 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_surviving, null))
                    4f
                }
                3 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_fluctuating, null))
                    3f
                }
                2 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_struggling, null))
                    2f
                }
                1 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.color_sinking, null))
                    1f
                }
                0 -> {
                    colors.add(ResourcesCompat.getColor(resources, R.color.app_bg, null))
                    0f
                }
                else -> 0f
            }
           mEntries.add(Entry(i, yValue))

            i++

            mListLabels.add(ConvertHelper.getFormattedDateFromIsoDate(it.createdAt!!))
        }

        mChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The entry is located in mEntries, so idx is also its index in graphDataList,
                // because both were filled in the same order.
                val idx = mEntries.indexOf(e)
                e?.y?.let {
                    // The marker overlay is chosen from the selected mood, which is the y value
                    // truncated to an Int.
                    setMarkerViewForPosition(it.toInt())
                }
                // In the weekly view each point is one record, shown as a single cell. Mood 0 maps
                // to NO_RESPONSE and empties the list.
                if(mFilter == "1Week"){
                    val createdAt = graphDataList[idx].createdAt!!
                    val miliseconds = ConvertHelper.getMilliFromIsoDate(createdAt)
                    val formattedVal = ConvertHelper.getFullDateStringFromMillis(miliseconds)
                    val mood = getMood(graphDataList[idx].y!!)
                    if(mood == Constants.NO_RESPONSE){
                        mFeelingAdapter.updateFeelingList(arrayListOf())
                    }
                    else{
                        mFeelingAdapter.updateFeelingList(arrayListOf(FeelingCell(
                            type = mood,
                            selectedFeeling = graphDataList[idx].text ?: "",
                            note = graphDataList[idx].note ?: "",
                            createdAt = formattedVal,
                            exercise = graphDataList[idx].exercise ?: "",
                            healthChallenge = graphDataList[idx].healthChallenge ?: "",
                        id= graphDataList[idx].id
                        )))
                    }

                }
                else{
                    // In longer periods a point stands for a group of records. Each record in its
                    // feeling list becomes a cell. A point with mood 0 produces an empty list.
                    val feelingList = arrayListOf<FeelingCell>()
                    if(graphDataList[idx].y!! > 0){
                        graphDataList[idx].feeling?.forEach {
                            val createdAt = it.createdAt!!
                            val miliseconds = ConvertHelper.getMilliFromIsoDate(createdAt)
                            val formattedVal = ConvertHelper.getFullDateStringFromMillis(miliseconds)

                            feelingList.add(
                                FeelingCell(
                                    type = it.type!!,
                                    note = it.note ?: "",
                                    selectedFeeling = it.text ?: "",
                                    createdAt = formattedVal,
                                    exercise = it.exercise ?: "",
                                    healthChallenge = it.healthChallenge ?: "",
                                    id = it.id
                                )
                            )
                        }
                    }

                    mFeelingAdapter.updateFeelingList(feelingList)
                }
            }

            override fun onNothingSelected() {
            }

        })
        generalChartImplementation(colors)
    }

    /**
     * Fills the list for the newest item in mList. The caller must make sure mList is non-empty,
     * because an empty list gives idx -1 and throws. The graphData observer ensures this.
     */
    private fun setInitialSelections() {
        val idx = mList!!.size -1
        if(mFilter == "1Week"){
            val createdAt = mList!![idx].createdAt!!
            val miliseconds = ConvertHelper.getMilliFromIsoDate(createdAt)
            val formattedVal = ConvertHelper.getFullDateStringFromMillis(miliseconds)


            mFeelingAdapter.updateFeelingList(
                arrayListOf(
                    FeelingCell(
                        getMood(mList!![idx].y!!), mList!![idx].text ?: "", mList!![idx].note?:"", createdAt = formattedVal,
                        exercise = mList!![idx].exercise?:"", healthChallenge = mList!![idx].healthChallenge?:"",
                    id= mList!![idx].id)

                )
            )
        }
        else{
            val feelingList = arrayListOf<FeelingCell>()
            val lastItem = mList!![idx]
            // If the newest item has no nested feelings, the list keeps its previous contents
            // instead of being emptied.
            if(lastItem.feeling?.isNotEmpty() == true){
                lastItem.feeling?.forEach {
                    val createdAt = it.createdAt!!
                    val miliseconds = ConvertHelper.getMilliFromIsoDate(createdAt)
                    val formattedVal = ConvertHelper.getFullDateStringFromMillis(miliseconds)


                    feelingList.add(
                        FeelingCell(
                            type = it.type!!,
                            note = it.note ?: "",
                            selectedFeeling = it.text ?: "",
                            createdAt = formattedVal,
                            exercise = it.exercise ?: "",
                            healthChallenge = it.healthChallenge?:"",
                            id = it.id
                        )
                    )
                }
                mFeelingAdapter.updateFeelingList(feelingList)
            }
        }
    }

    /**
     * Maps a mood score to its constant name. 0 and any score outside 1..6 both give NO_RESPONSE.
     */
    fun getMood (t: Int):String{
        return when (t) {
            6 -> Constants.THRIVING
            5 -> Constants.GLIDING
            4 -> Constants.SURVIVING
            3 -> Constants.FLUCTUATING
            2 -> Constants.STRUGGLING
            1 -> Constants.SINKING
            0 -> Constants.NO_RESPONSE
            else -> Constants.NO_RESPONSE
        }
    }

    /**
     * Labels the x axis from mList's x strings. For an index from 1 to size-1 it uses that item.
     * Index 0 and out-of-range indices fall back to the first item, so with 7 items the value 7 is
     * labelled like 0. Any exception, for example from an empty list or a null x, gives an empty
     * label.
     */
    private var xAxisFormatter: ValueFormatter = object : ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return try{
                if(mList!!.size > value.toInt() && value.toInt() > 0) mList!![value.toInt()].x!!
                else mList!![0].x!!
            }catch (e:Exception){
                ""
            }
        }
    }


    /**
     * Styles the chart and loads mEntries into it. Any previous highlight is cleared first, so a
     * selection from the old data is not re-applied to points at the same index in the new data.
     */
    private fun generalChartImplementation(colors: ArrayList<Int>) {
        mChart.onTouchListener.setLastHighlighted(null)
        mChart.highlightValues(null)

        val dataSet =  LineDataSet(mEntries, "")
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        dataSet.setDrawValues(false)
        dataSet.setColor(ContextCompat.getColor(this, R.color.white))
        // One colour per circle, in point order, as built by setData.
        dataSet.setCircleColors(colors)
        dataSet.lineWidth = 4f
        dataSet.circleHoleColor = ContextCompat.getColor(this, R.color.app_bg)
        dataSet.circleHoleRadius = 4f
        dataSet.circleRadius = 8f
        dataSet.setDrawCircles(true)
        dataSet.setDrawCircleHole(true)
        dataSet.setDrawFilled(false)
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setDrawVerticalHighlightIndicator(false)
        dataSet.getEntryForIndex(0)
        // This later assignment replaces the cubic mode set above, so segments are drawn as
        // straight lines.
        dataSet.mode = LineDataSet.Mode.LINEAR

        val description = Description()
        description.text = ""
        mChart.legend.isEnabled = false
        mChart.description = description
        mChart.fitScreen()
        mChart.setScaleYEnabled(false)
        mChart.isScaleXEnabled = true

        // style the labels on the x-axis
        mChart.xAxis.setDrawLabels(true)
        mChart.xAxis.textColor = Color.WHITE
        mChart.xAxis.typeface = ResourcesCompat.getFont(this, R.font.raleway_bold)
        mChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mChart.xAxis.setDrawAxisLine(false)
        mChart.xAxis.setDrawGridLines(false)
        mChart.xAxis.valueFormatter = xAxisFormatter
        mChart.xAxis.granularity = 1f

        // The y range is fixed to the mood scale, from 0 to 6, so charts for different periods
        // line up instead of scaling to their own data.
        mChart.axisLeft.axisMaximum = 6f // highest value
        mChart.axisLeft.axisMinimum = 0f // lowest value

        // hide the y-axis lines, labels and grid
        mChart.axisLeft.setDrawAxisLine(false)
        mChart.axisRight.setDrawAxisLine(false)
        mChart.axisLeft.setDrawLabels(false)
        mChart.axisRight.setDrawLabels(false)
        mChart.axisLeft.setDrawGridLines(false)
        mChart.axisRight.setDrawGridLines(false)


        // A minimum horizontal zoom is set from the point count. Moving to the last x then keeps
        // the newest entries in view when there are more points than fit on the screen.
        mChart.setScaleMinima(getScaleMinima(),1f)
        mChart.moveViewToX(mEntries.size.toFloat() - 1)
        mChart.setScaleYEnabled(false)
        mChart.setExtraLeftOffset(25f);
        mChart.setExtraRightOffset(25f);


        // create a data object with the data sets
        val data = LineData(dataSet)
        // set data
        mChart.data = data
        mChart.invalidate()

    }

    /**
     * Chooses the minimum x zoom from the number of points. The ranges overlap at 20 and 30, and
     * `when` takes the first match, so 20 gives 2 and 30 gives 3. 25 points give 3. Zero points,
     * or more than 60, give 11.
     */
    private fun getScaleMinima(): Float{
        return when(mEntries.size){
            in 1..7 -> 1f
            in 8..20 -> 2f
            in 20..30 -> 3f
            in 30..60 -> 7f
            else -> 11f
        }
    }

    /**
     * Sets the default toolbar: the enlarge-graph icon in the search slot and the default title.
     * init may replace the title afterwards.
     */
    private fun setUpToolbar() {
        mBinding.toolbar.imgSearch.visibility = View.VISIBLE
        mBinding.toolbar.imgSearch.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_max_graph,
                null
            )
        )
        mBinding.toolbar.titleTxt.text = getString(R.string.my_feeling_responses)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgBack -> onBackPressed()
            R.id.tvOneWeek -> setWeekFilter()
            R.id.tvOneMonth -> setMonthFilter()
            R.id.tvSixMonth -> setSixMonthFilter()
            R.id.tvOneYear -> setYearFilter()
            R.id.fabShareFeeling -> startActivity(Intent(this, FeelingSelectionActivity::class.java))
            // Opens the enlarged graph with all of this activity's extras, so it sees the same
            // user_id and name.
            R.id.imgSearch -> {
                val intent = Intent(this, EnlargedGraphActivity::class.java)
                if(this.intent.extras != null) {
                    val extras = this.intent.extras
                    if (extras != null) {
                        intent.putExtras(extras)
                    }
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Whitens every period label except the given one. The caller has already highlighted that
     * label.
     */
    private fun resetColor(v: View) {
        listOfTextView.forEach {
            if(it.id != v.id){
                it.setTextColor(    ResourcesCompat.getColor(resources, R.color.white, null))
            }
        }
    }

    /**
     * The label colour and mFilter are set before fetching, because the data observers read
     * mFilter when the results arrive. An empty user id is sent as null, the same as a missing
     * one.
     */
    fun setWeekFilter(){
        mFilter = "1Week"
        mBinding.chartView.tvOneWeek.setTextColor(    ResourcesCompat.getColor(resources, R.color.sign_in_text_color, null))
        resetColor(mBinding.chartView.tvOneWeek)
        if(!mUserId.isNullOrEmpty()) shareFeelingViewModel.getFeelings(mUserId, "1Week")
        else shareFeelingViewModel.getFeelings(null, "1Week")
    }

    /**
     * The same as setWeekFilter, for the "1Month" period.
     */
    fun setMonthFilter(){
        mFilter = "1Month"
        mBinding.chartView.tvOneMonth.setTextColor(    ResourcesCompat.getColor(resources, R.color.sign_in_text_color, null))
        resetColor(mBinding.chartView.tvOneMonth)
        if(!mUserId.isNullOrEmpty()) shareFeelingViewModel.getFeelings(mUserId, "1Month")
        else shareFeelingViewModel.getFeelings(null, "1Month")
    }
    /**
     * The same as setWeekFilter, for the "6Months" period.
     */
    fun setSixMonthFilter(){
        mFilter = "6Months"
        mBinding.chartView.tvSixMonth.setTextColor(    ResourcesCompat.getColor(resources, R.color.sign_in_text_color, null))
        resetColor(mBinding.chartView.tvSixMonth)
        if(!mUserId.isNullOrEmpty()) shareFeelingViewModel.getFeelings(mUserId, "6Months")
        else shareFeelingViewModel.getFeelings(null, "6Months")
    }
    /**
     * The same as setWeekFilter, for the "1Year" period.
     */
    fun setYearFilter(){
        mFilter = "1Year"
        mBinding.chartView.tvOneYear.setTextColor(    ResourcesCompat.getColor(resources, R.color.sign_in_text_color, null))
        resetColor(mBinding.chartView.tvOneYear)
        if(!mUserId.isNullOrEmpty()) shareFeelingViewModel.getFeelings(mUserId, "1Year")
        else shareFeelingViewModel.getFeelings(null, "1Year")
    }

    /**
     * position is the mood score from 0 to 6. Any other value leaves the overlay's previous
     * background. The shared markerView is re-attached each time.
     */
    fun setMarkerViewForPosition(position: Int) {
        val overlayView: View = markerView.findViewById(R.id.viewOverlay)

        when(position) {
            6 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_thriving)
            5 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_gliding)
            4 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_surviving)
            3 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_fluctuating)
            2 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_struggling)
            1 -> overlayView.setBackgroundResource(R.drawable.rounded_highlight_sinking)

            0 -> overlayView.setBackgroundResource(R.drawable.rounded_no_response)
        }
        mChart.marker = markerView
    }

    /**
     * Opens the feeling editor with the tapped cell passed as the "feeling" extra.
     */
    override fun editFeeling(feeling: FeelingCell) {
        val intent = Intent(this, FeelingSelectionActivity::class.java).apply {
            putExtra("feeling", feeling)
        }
        startActivity(intent)
    }

    /**
     * Data is fetched again on every resume with the current filter, so changes made in
     * FeelingSelectionActivity appear on return.
     */
    override fun onResume() {
        super.onResume()

        // For another user's data only the chart is offered: the calendar toggle and the note are
        // hidden, and the monthly status is not fetched.
        if(!mUserId.isNullOrEmpty()){
            shareFeelingViewModel.getFeelings(mUserId, mFilter)
            mBinding.calendarView.root.visibility = View.GONE
            mBinding.rgMood.visibility = View.GONE
            mBinding.tvNote.visibility = View.GONE
            mBinding.chartView.root.visibility = View.VISIBLE
        }
        else {
            // For the viewer's own data the feelings are fetched together with the monthly status
            // that feeds the calendar.
            mBinding.tvNote.visibility = View.VISIBLE
            shareFeelingViewModel.getFeelings(null, mFilter)
            shareFeelingViewModel.getMonthlyStatus()
        }
    }

}

/*
 * Shows one user's feeling scores (0 to 6) as a full-size line chart, either the signed-in user's
 * or those of the user whose id arrives as the "user_id" extra. ShareFeelingViewModel.getFeelings
 * is called with that id or null plus a period string, and its graphData LiveData drives the
 * chart: the observer stores the list in mList, setData turns it into mEntries and point colours,
 * and generalGraphSetting builds and styles the chart. The four period labels store the period in
 * mFilter and request data again, so the chart is redrawn by the same observer. mList and mEntries
 * are kept index-aligned, and the marker views and x-axis formatter read both.
 */
package com.rc.sameherescale.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivityEnlargedGraphAcivityBinding
import com.rc.sameherescale.model.GraphData
import com.rc.sameherescale.utils.ChartMarkerView
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.ShareFeelingViewModel

class EnlargedGraphActivity : BaseActivity(), OnClickListener {

    /**
     * Built on first use from the application-scoped factory; every data request and the graphData
     * observer go through this one instance.
     */
    private val shareFeelingViewModel: ShareFeelingViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ShareFeelingViewModel::class.java)
    }
    /**
     * Marker installed by setMarkerViewForPosition once a point is selected, replacing the
     * FeelingMarkerView set in generalGraphSetting.
     */
    private val markerView: MarkerView by lazy {
        ChartMarkerView(this, R.layout.chart_highlight_view)
    }
    private lateinit var mBinding: ActivityEnlargedGraphAcivityBinding
    var mForOtherUser = false
    private lateinit var mChart: LineChart
    private var mUserId: String? = null
    /**
     * One Entry per GraphData in mList, same order, so an entry's position in this list is also
     * its position in mList.
     */
    private var mEntries: MutableList<Entry> = arrayListOf()
    private var listOfTextView: ArrayList<TextView> = arrayListOf<TextView>()
    private var mList: ArrayList<GraphData> = arrayListOf()
    /**
     * Current period; FeelingMarkerView reads it to choose between the short date with note and
     * the full date with mood.
     */
    var mFilter = "1Week"
    private var mListLabels: ArrayList<String> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_enlarged_graph_acivity
        )
        init()
    }

    /**
     * Order matters: setUpToolbar sets the default title first, and the "name" extra read
     * afterwards replaces it.
     */
    private fun init() {

        mBinding.toolbar.imgBack.setOnClickListener(this)
        mBinding.toolbar.imgSearch.setOnClickListener(this)
        mBinding.tvOneWeek.setOnClickListener(this)
        mBinding.tvOneMonth.setOnClickListener(this)
        mBinding.tvSixMonth.setOnClickListener(this)
        mBinding.tvOneYear.setOnClickListener(this)
        mChart = mBinding.chart

        setUpToolbar()
        setUpObservers()
        listOfTextView =
            arrayListOf(
                mBinding.tvOneWeek,
                mBinding.tvOneMonth,
                mBinding.tvSixMonth,
                mBinding.tvOneYear
            )

        val userNameTitle = intent.getStringExtra("name")
        if (!userNameTitle.isNullOrEmpty()) {
            // The name extra is split on a newline and rejoined with a space, so "Ann\nLee"
            // becomes "Ann Lee".
            val title = userNameTitle.split("\n")
            mBinding.toolbar.titleTxt.text = "${title[0]} ${title[1]}"
        }
        val thrivingBitmap = resources.getDrawable(R.drawable.scale_thriving, null).toBitmap()
        thrivingBitmap?.let {
            // The extension comes from Util, brought into scope by with(Util); the two images get
            // mirrored radius sets, (50, 50, 0, 0) here and (0, 0, 50, 50) below.
            val bitmap = with(Util) { it.toRoundedCorners(
                50f,
                50f, 0f, 0f
            ) }
            bitmap?.let {
                mBinding.imgThriving.setImageBitmap(bitmap)
            }
        }
        val sinkingBitmap = resources.getDrawable(R.drawable.scale_sinking, null).toBitmap()
        sinkingBitmap?.let {
            val bitmap = with(Util) { it.toRoundedCorners(
                0f,
                0f, 50f,
                50f,
            ) }
            bitmap?.let {
                mBinding.imgSinking.setImageBitmap(bitmap)
            }
        }

    }


    private fun setUpObservers() {
        // The progress dialog stays up until the graphData observer runs and dismisses it.
        ProgressDialog.showDialog(this@EnlargedGraphActivity)
        mUserId = intent.getStringExtra("user_id")
        if (!mUserId.isNullOrEmpty()) {
            // A non-empty user_id means another user's chart; with no id the view model is passed
            // null.
            mForOtherUser = true
            // The first request always uses the one-week period, matching the default of mFilter.
            shareFeelingViewModel.getFeelings(mUserId, "1Week")
        } else
            shareFeelingViewModel.getFeelings(null, "1Week")

        shareFeelingViewModel.graphData.observe(this) {

            ProgressDialog.dismissDialog()
            mList.clear()
            // Replaces the field with the list delivered by the view model, so later marker and
            // label lookups read the latest data.
            mList = it as ArrayList<GraphData>
            if (!it.isNullOrEmpty()) {
                setData(mList, mFilter)
            } else {
                // An empty result clears the previous chart instead of leaving old points on
                // screen.
                mChart.clear()
                mChart.setNoDataText("No data available")
            }
        }

    }

    private fun setUpToolbar() {
        // The search button is repurposed: it shows a shrink icon, and onClick finishes the
        // activity when it is tapped.
        mBinding.toolbar.imgSearch.visibility = View.VISIBLE
        mBinding.toolbar.imgSearch.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_min_graph, null
            )
        )
        mBinding.toolbar.titleTxt.text = getString(R.string.my_feeling_chart)
    }

    /**
     * Rebuilds mEntries from scratch on each delivery; filter is passed but the body does not read
     * it.
     */
    private fun setData(graphDataList: List<GraphData>, filter: String) {
        mEntries.clear()
        val valueMeterColor = arrayListOf<Int>()

        var xAxis = 0f
        var yAxis = 0f
        graphDataList.mapIndexed { index, graphData ->
            yAxis = when (graphData.y) {
                6 -> {
                    valueMeterColor.add(ResourcesCompat.getColor(resources, R.color.color_thriving, null))
                    6f
                }

                5 -> {
                    valueMeterColor.add(ResourcesCompat.getColor(resources, R.color.color_gliding, null))
                    5f
                }

                4 -> {
                    valueMeterColor.add(ResourcesCompat.getColor(resources, R.color.color_surviving, null))

                    4f
                }

                3 -> {
                    valueMeterColor.add(ResourcesCompat.getColor(resources, R.color.color_fluctuating, null))
                    3f
                }

                2 -> {
                    valueMeterColor.add(ResourcesCompat.getColor(resources, R.color.color_struggling, null))
                    2f
                }

                1 -> {
                    valueMeterColor.add(ResourcesCompat.getColor(resources, R.color.color_sinking, null))

                    1f
                }

                0 -> {
                    valueMeterColor.add(ResourcesCompat.getColor(resources, R.color.app_bg, null))
                    0f
                }


                else -> {
                    0f
                }
            }
            // x is the item's position (0, 1, 2, ...), not its date, so points are evenly spaced
            // and xAxisFormatter supplies the text under them.
            mEntries.add(Entry(xAxis, yAxis))
            ++xAxis
            // Throws if createdAt is null.
            mListLabels.add(ConvertHelper.getFormattedDateFromIsoDate(graphData.createdAt!!))

        }

        generalGraphSetting(valueMeterColor)
    }


    private var xAxisFormatter: ValueFormatter? =
        object : ValueFormatter() {
            // Labels come from mList by the axis value as an index: with five items, value 3 gives
            // mList[3].x, while 0, negative or out-of-range values fall back to mList[0].x.
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return if (mList.size > value.toInt() && value.toInt() > 0) {
                    mList[value.toInt()].x!!
                } else {
                    mList[0].x!!
                }
            }
        }

    private fun generalGraphSetting(colors: java.util.ArrayList<Int>) {
        // Drops the touch listener's remembered highlight and the chart's current highlight so a
        // point from the previous data set is not kept.
        mChart.onTouchListener.lastHighlighted = null
        mChart.highlightValues(null)

        val mLinesDataSet = LineDataSet(mEntries, "")
        mLinesDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        mLinesDataSet.setDrawValues(false)
        mLinesDataSet.color = ContextCompat.getColor(this, R.color.white)
        mLinesDataSet.circleColors = colors
        mLinesDataSet.lineWidth = 3f
        mLinesDataSet.circleHoleColor = ContextCompat.getColor(this, R.color.app_bg)
        mLinesDataSet.circleHoleRadius = 6f
        mLinesDataSet.circleRadius = 10f
        mLinesDataSet.setDrawCircles(true)
        mLinesDataSet.setDrawCircleHole(true)
        mLinesDataSet.setDrawFilled(false)
        mLinesDataSet.setDrawHorizontalHighlightIndicator(false)
        mLinesDataSet.setDrawVerticalHighlightIndicator(false)
        // This later assignment replaces CUBIC_BEZIER, so the line is drawn with straight
        // segments.
        mLinesDataSet.mode = LineDataSet.Mode.LINEAR
        val description = Description()
        description.text = ""
        mChart.legend.isEnabled = false
        mChart.description = description
        mChart.fitScreen()
        mChart.isScaleYEnabled = false
        mChart.isScaleXEnabled = true
        mChart.xAxis.setDrawLabels(false)

        val mv = FeelingMarkerView(this, R.layout.item_chart_marker)
        mv.chartView = mChart // For bounds control
        mChart.marker = mv
        mChart.xAxis.setDrawLabels(true)
        mChart.xAxis.textColor = Color.WHITE
        mChart.xAxis.typeface = ResourcesCompat.getFont(this, R.font.raleway_bold)
        mChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mChart.xAxis.setDrawAxisLine(false)
        mChart.xAxis.setDrawGridLines(false)
        mChart.xAxis.setValueFormatter(xAxisFormatter)
        mChart.xAxis.granularity = 1f
        // The fixed 0..6 range matches the score scale, so heights stay the same whichever period
        // is loaded.
        mChart.axisLeft.axisMaximum = 6f
        mChart.axisLeft.axisMinimum = 0f
        mChart.axisLeft.setDrawAxisLine(false)
        mChart.axisRight.setDrawAxisLine(false)
        mChart.axisLeft.setDrawLabels(false)
        mChart.axisRight.setDrawLabels(false)
        mChart.axisLeft.setDrawGridLines(false)
        mChart.axisRight.setDrawGridLines(false)
        // Turns off both X and Y pinch scaling, overriding the X setting above.
        mChart.setScaleEnabled(false)
        // The minimum X zoom grows with the point count, e.g. 14 entries give 3, so roughly a
        // third of the points fit on screen, and moveViewToX then scrolls to the newest point.
        mChart.setScaleMinima(getScaleMinima(), 1f)
        mChart.moveViewToX(this.mEntries.size - 1f)
        mChart.setExtraLeftOffset(25f)
        mChart.setExtraRightOffset(25f)

        mChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let {
                    // The selected point's height picks the overlay colour of the marker shown
                    // next.
                    setMarkerViewForPosition(it.y.toInt())
                }
            }

            override fun onNothingSelected() {}
        })
        val data = LineData(mLinesDataSet)

        mChart.data = data

        // Walks back from the newest point past zero scores, stopping at index 0; for heights [2,
        // 0, 4, 0, 0] it stops at index 2. Highlighting with the listener enabled calls
        // onValueSelected, which swaps in markerView for that point.
        mChart.invalidate()
        // Highlight the latest entry that has a response
        var i = this.mEntries.size - 1
        while (this.mEntries[i].y <= 0f && i > 0) {
            --i
        }
        if (i >= 0) mChart.highlightValue(this.mEntries[i].x, mEntries[i].y, 0, true)
    }

    /**
     * Ranges are checked in order and the first match wins, so 20 entries give 3 and 30 give 7;
     * zero entries fall to the else branch and give 20.
     */
    private fun getScaleMinima(): Float {
        val size = mEntries.size
        return when (size) {
            in 1..7 -> {
                1f
            }

            in 8..20 -> {
                3f
            }

            in 20..30 -> {
                7f
            }

            in 30..60 -> {
                15f
            }

            else -> {
                20f
            }
        }
    }

    /**
     * Inner class so it can read the activity's mEntries, mList and mFilter when a point is
     * highlighted.
     */
    inner class FeelingMarkerView(context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {


        private var mTvNote: TextView = findViewById(R.id.tvNote)
        private var mTvOne: TextView = findViewById(R.id.tvOne)

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            // The entry's position in mEntries is used directly as the index into mList, which
            // works because setData appends both in the same order.
            val indexOf = mEntries.indexOf(e)
            if (mFilter == "1Week") {
                val inMillis = ConvertHelper.getMilliFromIsoDate(mList[indexOf].createdAt!!)
                val date = ConvertHelper.getDateStringFromMillis(inMillis)
                val mood = getMood(mList[indexOf].y!!)
                // A null note or an empty one is replaced by the title-cased mood name, e.g. a
                // score of 1 shows the SINKING constant with its first letter upper-cased.
                val note = mList[indexOf].text ?: mood.replaceFirstChar { it.titlecase() }
                mTvOne.text = date
                mTvNote.text = if (note == "") mood.replaceFirstChar { it.titlecase() } else note
            } else {

                // Longer periods show the full date and only the mood name, without the user's
                // note.
                val inMillis = ConvertHelper.getMilliFromIsoDate(mList[indexOf].createdAt!!)
                val date = ConvertHelper.getFullDateStringFromMillis(inMillis)
                mTvOne.text = date
                mTvNote.text =
                    getMood(mList[indexOf].y!!).replaceFirstChar { it.titlecase() }
            }
            super.refreshContent(e, highlight)
        }

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> {
                // The back arrow follows normal back navigation, while the shrink icon below
                // simply finishes this screen.
                onBackPressed()
            }

            R.id.imgSearch -> {
                finish()
            }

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
     * Sets every period label except v back to white; callers colour the chosen label themselves
     * before calling this.
     */
    private fun resetColor(v: View?) {
        listOfTextView.forEach {
            if (it.id != v!!.id) {
                it.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            }
        }
    }

    /**
     * Each period setter follows the same steps: store the period, mark its label, reset the rest,
     * show progress and request data, and the graphData observer then redraws the chart.
     */
    fun setWeekFilter() {
        mFilter = "1Week"
        mBinding.tvOneWeek.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.sign_in_text_color,
                null
            )
        )
        resetColor(mBinding.tvOneWeek)
        ProgressDialog.showDialog(this)
        if (!mUserId.isNullOrEmpty())
            shareFeelingViewModel.getFeelings(mUserId, "1Week")
        else shareFeelingViewModel.getFeelings(null, "1Week")
    }

    fun setMonthFilter() {
        mFilter = "1Month"
        mBinding.tvOneMonth.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.sign_in_text_color,
                null
            )
        )
        resetColor(mBinding.tvOneMonth)
        ProgressDialog.showDialog(this)
        if (!mUserId.isNullOrEmpty())
            shareFeelingViewModel.getFeelings(mUserId, "1Month")
        else shareFeelingViewModel.getFeelings(null, "1Month")
    }

    fun setSixMonthFilter() {
        mFilter = "6Months"
        mBinding.tvSixMonth.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.sign_in_text_color,
                null
            )
        )
        resetColor(mBinding.tvSixMonth)
        ProgressDialog.showDialog(this)
        if (!mUserId.isNullOrEmpty())
            shareFeelingViewModel.getFeelings(mUserId, "6Months")
        else shareFeelingViewModel.getFeelings(null, "6Months")
    }

    fun setYearFilter() {
        mFilter = "1Year"
        mBinding.tvOneYear.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.sign_in_text_color,
                null
            )
        )
        resetColor(mBinding.tvOneYear)
        ProgressDialog.showDialog(this)
        if (!mUserId.isNullOrEmpty())
            shareFeelingViewModel.getFeelings(mUserId, "1Year")
        else shareFeelingViewModel.getFeelings(null, "1Year")
    }

    /**
     * Turns a score into its mood constant; 0 and any value outside 1..6 both give NO_RESPONSE.
     */
    fun getMood(t: Int): String {
        return when (t) {
            0 -> {
                Constants.NO_RESPONSE
            }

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

            else -> {
                Constants.NO_RESPONSE
            }
        }
    }

    /**
     * Picks the overlay drawable from the selected point's height; any value outside 0..6 leaves
     * the overlay background as it was.
     */
    fun setMarkerViewForPosition(position: Int) {
        val viewOverlay = markerView.findViewById<View>(R.id.viewOverlay)
        when (position) {
            1 -> {
                viewOverlay.setBackgroundResource(R.drawable.rounded_highlight_sinking)
            }

            2 -> {
                viewOverlay.setBackgroundResource(R.drawable.rounded_highlight_struggling)
            }

            3 -> {
                viewOverlay.setBackgroundResource(R.drawable.rounded_highlight_fluctuating)
            }

            4 -> {
                viewOverlay.setBackgroundResource(R.drawable.rounded_highlight_surviving)
            }

            5 -> {
                viewOverlay.setBackgroundResource(R.drawable.rounded_highlight_gliding)
            }

            6 -> {
                viewOverlay.setBackgroundResource(R.drawable.rounded_highlight_thriving)
            }

            0 -> {
                viewOverlay.setBackgroundResource(R.drawable.rounded_no_response)
            }
        }
        // Installs markerView as the chart's marker each time a point is selected, in place of the
        // FeelingMarkerView.
        mChart.marker = markerView
    }
}

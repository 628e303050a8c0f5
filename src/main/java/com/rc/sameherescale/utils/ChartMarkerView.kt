package com.rc.sameherescale.utils

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

/** Custom implementation of the MarkerView.
 * Use the MarkerView to display additional information when tapping on a data point in the chart
  */

class ChartMarkerView(context: Context, layoutId: Int) : MarkerView(context, layoutId) {
    /**
     * Offsetting by minus half the size centres the marker on the point, e.g. 100x40 gives (-50,
     * -20).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -(height / 2f))
    }

}

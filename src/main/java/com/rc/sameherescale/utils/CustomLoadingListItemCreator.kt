/*
 * Implements LoadingListItemCreator by building the row in code rather than from a layout: a
 * full-width FrameLayout that holds one centred ProgressBar. Binding does nothing because the row
 * carries no data.
 */
package com.rc.sameherescale.utils

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.paginate.recycler.LoadingListItemCreator

/**
 * The row shown at the end of the chat list while the next page loads: a centred spinner.
 */
class CustomLoadingListItemCreator : LoadingListItemCreator {

    class LoadingViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = FrameLayout(parent.context)
        /**
         * Uses RecyclerView.LayoutParams because the row is a direct child of the RecyclerView.
         */
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        row.addView(
            ProgressBar(parent.context),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        return LoadingViewHolder(row)
    }

    /**
     * Empty because the spinner is the same at every position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}

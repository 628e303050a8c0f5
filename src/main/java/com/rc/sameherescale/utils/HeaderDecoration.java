package com.rc.sameherescale.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one inflated layout above adapter item 0 and reserves room for it, so the header scrolls
 * with the list.
 */
public class HeaderDecoration extends RecyclerView.ItemDecoration {

    private View mLayout;

    /**
     * Measured once with UNSPECIFIED, so the header takes its natural height, used both for the
     * offset and for drawing.
     */
    public HeaderDecoration(final Context context, final RecyclerView parent, final int layoutRes) {

        // inflate view
        mLayout = LayoutInflater.from(context).inflate(layoutRes, parent, false);

        // measure view
        mLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        /* Layout the item */
        mLayout.layout(parent.getLeft(), 0, parent.getRight(), mLayout.getMeasuredHeight());

        /* Find the visible child holding the first adapter item */
        for (int i = 0; i < parent.getChildCount(); i++) {

            final View child = parent.getChildAt(i);

            /* First item in the recycle view */
            if (parent.getChildAdapterPosition(child) == 0) {

                /* Draw header */
                canvas.save();

                // Header is drawn only while item 0 is attached; once it scrolls away, nothing is
                // drawn.
                final int height = mLayout.getMeasuredHeight();

                // Puts the header's bottom on the item's top, e.g. top 120, height 80: drawn over
                // 40..120.
                canvas.translate(0, child.getTop() - height);

                mLayout.draw(canvas);

                canvas.restore();

                break;
            }
        }

    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {

        /* First item, we will pull it down using the item decoration */
        if (parent.getChildAdapterPosition(view) == 0) {

            // Pushes item 0 down by the header height to leave the gap the header is drawn into.
            outRect.set(0, mLayout.getMeasuredHeight(), 0, 0);

        } else {

            /* Other items dont pull them down */
            outRect.setEmpty();
        }
    }
}

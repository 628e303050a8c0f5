// Stand-in for MPAndroidChart ChartTouchListener: remembers the value the last tap highlighted.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener {
    private Highlight lastHighlighted;

    public Highlight getLastHighlighted() {
        return lastHighlighted;
    }

    /** A tap on the value set here clears the selection instead of selecting it again. */
    public void setLastHighlighted(Highlight highlight) {
        lastHighlighted = highlight;
    }
}

// Stand-in for IndexFastScrollRecyclerView: a plain RecyclerView keeping the index-bar settings; it draws no index bar.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private int indexTextSize = 12;
    private float indexBarTransparentValue = 0.6f;
    private int indexBarTextColor;
    private int indexBarStrokeWidth = 2;
    private boolean indexBarStrokeVisibility = true;
    private Typeface typeface;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, which reads index-bar settings from XML attributes, this constructor
     * ignores them; only the setters change the settings.
     */
    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndexTextSize(int size) {
        indexTextSize = size;
    }

    public void setIndexBarTransparentValue(float value) {
        indexBarTransparentValue = value;
    }

    public void setIndexBarTextColor(int color) {
        indexBarTextColor = color;
    }

    public void setIndexBarStrokeWidth(int width) {
        indexBarStrokeWidth = width;
    }

    public void setIndexBarStrokeVisibility(boolean visible) {
        indexBarStrokeVisibility = visible;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}

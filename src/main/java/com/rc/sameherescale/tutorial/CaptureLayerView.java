package com.rc.sameherescale.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rc.sameherescale.R;

/**
 * Full-size overlay: a semi-transparent layer with a round hole at the centre of rectF, ringed by
 * a white and a grey outline. Nothing is cut until setRectF or setRectFSmall is called.
 */
public class CaptureLayerView extends View {
    private Bitmap bitmap;
    private Canvas maskCanvas;
    private Paint transparentPaint, semiTransparentPaint;
    private Paint bitmapPaint = new Paint();
    private int parentWidth, parentHeight;

    private RectF rectF;
    private int radius = 120;


    public CaptureLayerView(Context context) {
        super(context);
        init();
    }

    public CaptureLayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        transparentPaint = new Paint();
        semiTransparentPaint = new Paint();

        transparentPaint.setColor(getResources().getColor(android.R.color.transparent));
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint=new Paint();
        greyPaint=new Paint();
        borderPaint.setColor(getResources().getColor(android.R.color.white));
        borderPaint.setStrokeWidth(5f);
        borderPaint.setStyle(Paint.Style.STROKE);
        greyPaint.setStrokeWidth(5f);
        greyPaint.setStyle(Paint.Style.STROKE);
        greyPaint.setAntiAlias(true);
        borderPaint.setAntiAlias(true);
        semiTransparentPaint.setAntiAlias(true);
        semiTransparentPaint.setColor(getResources().getColor(R.color.bg));
        // Must follow setColor, because setColor replaces the alpha too; 180 of 255 leaves the
        // layer about 70% opaque.
        semiTransparentPaint.setAlpha(180);
    }

    private Paint borderPaint,greyPaint;

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            if (parentWidth <= 0) return;
            if (parentHeight <= 0) return;
            // Size is only known after measuring, so the mask is built lazily, once. A zero width
            // or height skips drawing entirely. It stays cached until resetMask() drops it, even
            // if the view is resized later.
            bitmap = Bitmap.createBitmap(parentWidth, parentHeight, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(bitmap);
            // first draw the mask on the transparent canvas
            maskCanvas.drawRect(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight(), semiTransparentPaint);
        }
        // then cut a circle using a transparent paint and outline it
        if (rectF != null) {
            // CLEAR writes zero alpha, so the content under this view shows through. The cut lands
            // on the cached mask, so holes from earlier calls remain until resetMask() drops the
            // bitmap.
            maskCanvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, transparentPaint);
            maskCanvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, borderPaint);
            greyPaint.setColor(getResources().getColor(R.color.grey));
            // Both strokes are 5px wide and centred on their radius, so white covers r-2.5..r+2.5
            // and grey r+2.5..r+7.5; the rings just touch.
            maskCanvas.drawCircle(rectF.centerX(), rectF.centerY(), radius+5, greyPaint);
        }
        // finally draw the transparent canvas on the actual view's canvas
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers whatever the mode; these values size the mask bitmap.
        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(parentWidth, parentHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRectF(RectF rectF, float scale) {
        this.rectF = rectF;

        Path mRoundRectPath = new Path();
        mRoundRectPath.addRoundRect(rectF, rectF.width() + (scale * 5), rectF.height() + (scale * 5), Path.Direction.CW);
        // Quarter width plus 5 per scale unit, e.g. width 200, scale 2 gives 50 + 10 = 60.
        radius = (int) (rectF.width() / 4 + (scale * 5));
        invalidate();
    }
    public void setRectFSmall(RectF rectF, float scale) {
        this.rectF = rectF;

        Path mRoundRectPath = new Path();
        mRoundRectPath.addRoundRect(rectF, rectF.width() + (scale * 5), rectF.height() + (scale * 5), Path.Direction.CW);
        // Half width plus 5 per scale unit, e.g. width 200, scale 2 gives 100 + 10 = 110.
        radius = (int) (rectF.width() / 2 + (scale * 5));
        invalidate();
    }

    /**
     * The next onDraw rebuilds the mask at the current size with no holes. It does not invalidate
     * by itself.
     */
    public void resetMask() {
        bitmap=null;
    }
}

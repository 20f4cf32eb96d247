/*
 * ImageView that draws a horizontally centred row of small outlined dots, one per page, and fills
 * the dot of the current page. During a swipe, percent fades the current dot out and the next dot
 * in. Callers set the count, the current page and the percent; none of the setters calls
 * invalidate, so new values appear only at the next draw.
 */
package com.miravo.Meditation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PageIndicator extends ImageView {
    private static final int siz = 8;
    private static final int spac = 10;
    /**
     * Distance between dot centres: dot size 8 plus gap 10 gives 18 px per dot.
     */
    private static final int addspac = spac + siz;
    private Paint fillPaint;
    private Paint strokePaint;
    private int indicatorsCount;
    private int dotsWidth;
    private int screenWidth;
    private float startX;
    private float percent;
    private int currentPage;

    public PageIndicator(Context context) {
        super(context);
        initPaints();
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.LTGRAY);
        fillPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        strokePaint.setAntiAlias(true);

        // Centring uses the full display width rather than this view's measured width, so the row
        // is centred on screen only when the view spans the screen.
        screenWidth = G.appContext.getResources()
                .getDisplayMetrics().widthPixels;
    }

    /**
     * Must run whenever the count changes; setIndicatorsCount calls it.
     */
    private void layoutDots() {
        dotsWidth = addspac * indicatorsCount;
        // Example: 5 dots give dotsWidth 90, and on a 1080 px display startX = (1080 - 90) / 2 =
        // 495. The division is integer, so a 1079 px display gives 494.
        startX = (screenWidth - dotsWidth) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < indicatorsCount; i++) {
            Paint p = strokePaint;
            boolean isCurrentPage = false;
            if (i == currentPage) {
                isCurrentPage = true;
                // The current dot's alpha falls from 255 at percent 0 to 0 at percent 1; percent
                // 0.25 gives 191.
                fillPaint.setAlpha((int) (255 * (1 - percent)));
            }
            // The next dot fades in as 255 * percent, which is 63 at 0.25. When currentPage is the
            // last page, no index equals currentPage + 1, so no dot fades in.
            if (percent > 0 && i == (currentPage + 1)) {
                isCurrentPage = true;
                fillPaint.setAlpha((int) (255 * percent));
            }

            // Every dot gets a gray outline at y 10 with radius 4 (siz / 2); a filled dot is drawn
            // on top of its outline.
            canvas.drawCircle(startX + (i * addspac), 10, siz / 2, strokePaint);
            if (isCurrentPage) {
                canvas.drawCircle(startX + (i * addspac), 10, siz / 2,
                        fillPaint);
            }
        }

    }


    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }


    public void setIndicatorsCount(int indicatorsCount) {
        this.indicatorsCount = indicatorsCount;
        layoutDots();
    }


    public void setPercent(float percent) {
        this.percent = percent;
    }

}

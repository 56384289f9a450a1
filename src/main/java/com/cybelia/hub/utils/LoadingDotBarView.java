package com.cybelia.hub.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots in which one dot, moving along the row, is drawn larger: a busy indicator.
 */
public class LoadingDotBarView extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = 0;

    public LoadingDotBarView(Context context) {
        super(context);
    }

    public LoadingDotBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) DOTS;
        float radius = Math.min(cell, getHeight()) / 4f;
        paint.setColor(0xFF9E9E9E);
        for (int i = 0; i < DOTS; i++) {
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, i == current ? radius * 1.5f : radius, paint);
        }
        if (getVisibility() == VISIBLE) {
            current = (current + 1) % DOTS;
            postInvalidateDelayed(300);
        }
    }
}

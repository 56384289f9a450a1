/* A stand-in for materialedittext (com.rengwuxian.materialedittext), not the real library: only the members the app calls.
   An EditText that draws a helper text, in its own colour, under its text. */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    private final Paint helperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence helperText;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        invalidate();
    }

    public void setHelperTextColor(int color) {
        helperPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (helperText != null && helperText.length() > 0) {
            helperPaint.setTextSize(getTextSize() * 0.75f);
            canvas.drawText(helperText.toString(), getScrollX() + getPaddingLeft(), getScrollY() + getHeight() - helperPaint.descent(), helperPaint);
        }
    }
}

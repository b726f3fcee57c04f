// Small in-tree stand-in for the LabeledSwitch of the Toggle library (com.github.angads25:toggle,
// GitHub angads25/android-toggle), which no registry here serves. Written from the app's use:
// activity_rules and activity_switch_timer read isOn; a tap flips it.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a knob and an ON or OFF label. A tap flips it.
 */
public class LabeledSwitch extends View {

    private static final int COLOR_ON = Color.rgb(0x00, 0x96, 0x88);
    private static final int COLOR_OFF = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOn(!on);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (72 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(on ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // the knob sits at the right end when on, at the left end when off
        paint.setColor(Color.WHITE);
        float knobX = on ? w - radius : radius;
        canvas.drawCircle(knobX, radius, radius * 0.8f, paint);

        // the label sits on the side the knob left free
        paint.setTextSize(h * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelX = on ? (w - 2 * radius) / 2f : 2 * radius + (w - 2 * radius) / 2f;
        float labelY = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(on ? "ON" : "OFF", labelX, labelY, paint);
    }
}

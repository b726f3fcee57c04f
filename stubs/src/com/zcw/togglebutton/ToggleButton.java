// Small in-tree stand-in for the zcw ToggleButton library (com.zcw:togglebutton-library, GitHub
// zcweng/ToggleButton), which no registry here serves. Written from the app's use: toggleOn(),
// toggleOff() and setOnToggleChanged { on -> } (MyHomeFragment, DashboardThemeAdapter,
// ThemesManualAdapter, SwitchTimerAdapter).
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off toggle drawn as a rounded track with a round spot: filled green with the spot on the
 * right when on, grey outline with the spot on the left when off.
 *
 * A click toggles it through the OnClickListener set here. A caller that sets its own
 * OnClickListener replaces that, and then only toggleOn() and toggleOff() change the state.
 */
public class ToggleButton extends View {

    /** Told each time the state changes. */
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int COLOR_ON = Color.rgb(0x4E, 0xBA, 0x4A);
    private static final int COLOR_OFF = Color.rgb(0xDA, 0xDB, 0xDD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setToggle(!on);
            }
        });
    }

    public void toggleOn() {
        setToggle(true);
    }

    public void toggleOff() {
        setToggle(false);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    private void setToggle(boolean on) {
        if (this.on == on) {
            return;
        }
        this.on = on;
        invalidate();
        if (listener != null) {
            listener.onToggle(on);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        float border = h / 15f;

        rect.set(border / 2, border / 2, w - border / 2, h - border / 2);
        if (on) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLOR_ON);
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(border);
            paint.setColor(COLOR_OFF);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        float spotX = on ? w - radius : radius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(spotX, radius, radius - 2 * border, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border / 2);
        paint.setColor(COLOR_OFF);
        canvas.drawCircle(spotX, radius, radius - 2 * border, paint);
    }
}

// Small in-tree stand-in for the BoxedVertical seek bar library (abak.tr.com.boxedverticalseekbar,
// GitHub alpbak/BoxedVerticalSeekBar), which no registry here serves. Written from the app's use:
// the fan sliders of DashboardFavoritesAdapter, ViewAllFavoriteAdapter, SwitchBoardListAdapter and
// AddThemeSwitchAdapter read and set value and set an OnValuesChangeListener.
package abak.tr.com.boxedverticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical slider drawn as a box that fills from the bottom up to its value. Touching or
 * dragging sets the value from the touch's height, within MIN..MAX in steps of STEP.
 */
public class BoxedVertical extends View {

    /** Told when a touch starts, each time the value changes, and when the touch ends. */
    public interface OnValuesChangeListener {
        void onPointsChanged(BoxedVertical boxedPoints, int points);

        void onStartTrackingTouch(BoxedVertical boxedPoints);

        void onStopTrackingTouch(BoxedVertical boxedPoints);
    }

    // The app's layouts set no attributes: its fan levels run from 0 to fan_max (8) in steps of 1.
    private static final int MIN = 0;
    private static final int MAX = 8;
    private static final int STEP = 1;

    private static final int COLOR_BOX = Color.rgb(0xE0, 0xE0, 0xE0);
    private static final int COLOR_PROGRESS = Color.rgb(0x3F, 0x51, 0xB5);
    private static final int COLOR_DISABLED = Color.rgb(0x9E, 0x9E, 0x9E);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int value = MIN;
    private OnValuesChangeListener listener;

    public BoxedVertical(Context context) {
        this(context, null);
    }

    public BoxedVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getValue() {
        return value;
    }

    /** Sets the value, kept within MIN..MAX on a STEP, and tells the listener if it changed. */
    public void setValue(int value) {
        int points = Math.max(MIN, Math.min(MAX, MIN + Math.round((value - MIN) / (float) STEP) * STEP));
        if (points == this.value) {
            return;
        }
        this.value = points;
        invalidate();
        if (listener != null) {
            listener.onPointsChanged(this, points);
        }
    }

    public void setOnBoxedPointsChangeListener(OnValuesChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                disallowParentIntercept(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setValue(valueAt(event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(valueAt(event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setValue(valueAt(event.getY()));
                }
                disallowParentIntercept(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return false;
        }
    }

    /** Keeps a scrolling parent (the lists these sit in) from taking over a drag. */
    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** The value a touch at height y stands for: MAX at the box's top, MIN at its bottom. */
    private int valueAt(float y) {
        float boxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (boxHeight <= 0) {
            return value;
        }
        float fraction = (getHeight() - getPaddingBottom() - y) / boxHeight;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return Math.round(MIN + fraction * (MAX - MIN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (144 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = Math.min(right - left, bottom - top) / 6f;

        paint.setColor(COLOR_BOX);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float fraction = (value - MIN) / (float) (MAX - MIN);
        if (fraction > 0) {
            paint.setColor(isEnabled() ? COLOR_PROGRESS : COLOR_DISABLED);
            rect.set(left, bottom - fraction * (bottom - top), right, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        paint.setColor(Color.BLACK);
        paint.setTextSize((right - left) / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(value), (left + right) / 2f,
                (top + bottom) / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}

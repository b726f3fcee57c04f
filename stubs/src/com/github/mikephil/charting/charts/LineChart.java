// Small in-tree stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, GitHub
// PhilJay/MPAndroidChart), which no registry here serves. Written from the app's use: only
// dialog_switch_info holds one (DialogSwitchInfoBinding.switchGraph), and the switch info sheet
// (ui/popupMenu/SwitchInfoDialogFragment.kt) gives it the switch's actions with setData.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * A chart area that draws each line of its data as points joined by straight segments, scaled to
 * fill the view; empty until it has data.
 */
public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight(), height = getHeight() - top - getPaddingBottom();
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> points = set.getValues();
            for (int i = 0; i < points.size(); i++) {
                float x = left + (points.get(i).getX() - minX) / spanX * width;
                float y = top + height - (points.get(i).getY() - minY) / spanY * height;
                canvas.drawCircle(x, y, paint.getStrokeWidth(), paint);
                if (i > 0) {
                    float px = left + (points.get(i - 1).getX() - minX) / spanX * width;
                    float py = top + height - (points.get(i - 1).getY() - minY) / spanY * height;
                    canvas.drawLine(px, py, x, y, paint);
                }
            }
        }
    }
}

// Small in-tree stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, GitHub
// PhilJay/MPAndroidChart), which no registry here serves. Written from the app's use: only
// dialog_switch_info holds one (DialogSwitchInfoBinding.switchGraph) and no code gives it data or
// calls a member of it, so this is a plain view that takes its place and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty chart area: the app gives it no points to plot.
 */
public class LineChart extends View {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

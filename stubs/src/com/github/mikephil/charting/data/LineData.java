// Small in-tree stand-in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart, GitHub
// PhilJay/MPAndroidChart), which no registry here serves. Written from the app's use: the switch
// info sheet (ui/popupMenu/SwitchInfoDialogFragment.kt) hands its one line to the LineChart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * The lines a LineChart draws.
 */
public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}

// Small in-tree stand-in for MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart,
// GitHub PhilJay/MPAndroidChart), which no registry here serves. Written from the app's use: the
// switch info sheet (ui/popupMenu/SwitchInfoDialogFragment.kt) makes one line of its actions.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one line, in order (the label is not shown here).
 */
public class LineDataSet {

    private final List<Entry> entries;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = new ArrayList<>(entries);
    }

    public List<Entry> getValues() {
        return entries;
    }
}

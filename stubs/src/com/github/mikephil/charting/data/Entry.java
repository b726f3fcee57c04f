// Small in-tree stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart, GitHub
// PhilJay/MPAndroidChart), which no registry here serves. Written from the app's use: the switch
// info sheet (ui/popupMenu/SwitchInfoDialogFragment.kt) makes one point per switch action.
package com.github.mikephil.charting.data;

/**
 * One point of a chart: x along the time axis, y the value.
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

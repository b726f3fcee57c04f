// Small in-tree stand-in for the FlowLayout library (com.zhy:flowlayout-lib, GitHub hongyangAndroid/FlowLayout),
// which no registry here serves. Written from the app's use: HomeSetUpActivity subclasses
// TagAdapter<String>(list) and overrides getView(parent, position, t).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies a TagFlowLayout with one view per item of its list.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The view that shows item t, at position, inside parent. */
    public abstract View getView(FlowLayout parent, int position, T t);
}

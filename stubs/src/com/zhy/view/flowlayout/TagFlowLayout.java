// Small in-tree stand-in for the FlowLayout library (com.zhy:flowlayout-lib, GitHub hongyangAndroid/FlowLayout),
// which no registry here serves. Written from the app's use: HomeSetUpActivity sets
// tfHomeName/tfRoomName.adapter and setOnTagClickListener { view, position, parent -> true }.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout that shows its TagAdapter's views as tags and reports a tap on a tag.
 */
public class TagFlowLayout extends FlowLayout {

    /** Told which tag was tapped; returns whether it handled the tap. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /** Replaces the tags shown with one view per item of adapter. */
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            addTags(adapter);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, position, adapter.getItem(position));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }
}

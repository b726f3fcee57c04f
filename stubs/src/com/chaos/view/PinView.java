// Small in-tree stand-in for the PinView library (com.chaos.view:pinview, GitHub ChaosLeung/PinView),
// which no registry here serves. Written from the app's use: activity_email_verification holds one
// as pvVerification, and its text is bound two-way to the 4-digit verification code.
package com.chaos.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText for a numeric PIN of ITEM_COUNT digits. Text is read and written as any EditText's;
 * anything longer than ITEM_COUNT is cut, whether typed or set.
 */
public class PinView extends AppCompatEditText {

    private static final int ITEM_COUNT = 4;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setMinEms(ITEM_COUNT);
        setGravity(Gravity.CENTER);
    }
}

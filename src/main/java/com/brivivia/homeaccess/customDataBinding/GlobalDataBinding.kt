/*
 * Data binding adapters let layout XML set an appliance icon, a view's top or bottom margin, and a
 * leading drawable that depends on a stored hub id. The icon adapter picks a drawable from
 * appliance type, accessory id and status. It compares each of them with integer resources read
 * from the view's context on every call, then loads the result through the glide helper. An
 * ImageView extension forwards to the same adapter so code can set icons outside layouts. The
 * margin adapters edit the existing layout params in place and then reassign them.
 */
package com.brivivia.homeaccess.customDataBinding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.glide

// For accessory id 6 the status is read inverted: switch_off shows the "on" icon, fan_max the "off" icon.
@BindingAdapter(value = ["loadImage", "accId", "status"], requireAll = true)
fun loadImageAccordingAppliance(view: ImageView, applianceType: Int, accId:Int, status: Int) {
    // With requireAll, the adapter runs only when a layout sets all three attributes. Types are
    // compared with the resource integers from top to bottom and the first equal one wins, so a
    // type whose resource value repeats an earlier one never reaches its own branch. Any type that
    // matches none of them falls to the general icon.
    when (applianceType) {
        view.context.resources.getInteger(R.integer.appliance_type_lamp) -> {
            // Every branch applies the same rule. switch_off gives the off icon unless the
            // accessory is mod_acc_id_6. Any other status gives the on icon, except mod_acc_id_6
            // with fan_max. Example: a lamp whose accId differs from mod_acc_id_6 shows ic_lamp_on
            // for every status except switch_off.
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    view.context.glide(view, R.drawable.ic_lamp_on)
                else
                    view.context.glide(view, R.drawable.ic_lamp_off)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                // Reached only for mod_acc_id_6 together with fan_max; mod_acc_id_6 with any
                // status other than switch_off or fan_max still gets the on icon below.
                view.context.glide(view, R.drawable.ic_lamp_off)
            else
                view.context.glide(view, R.drawable.ic_lamp_on)
        }

        view.context.resources.getInteger(R.integer.appliance_type_clamp) -> {
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    view.context.glide(view, R.drawable.ic_ceiling_lamp_on)
                else
                    view.context.glide(view, R.drawable.ic_ceiling_lamp_off)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                view.context.glide(view, R.drawable.ic_ceiling_lamp_off)
            else
                view.context.glide(view, R.drawable.ic_ceiling_lamp_on)
        }

        view.context.resources.getInteger(R.integer.appliance_type_n_lamp) -> {
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    view.context.glide(view, R.drawable.ic_night_lamp_on)
                else
                    view.context.glide(view, R.drawable.ic_night_lamp_off)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                view.context.glide(view, R.drawable.ic_night_lamp_off)
            else
                view.context.glide(view, R.drawable.ic_night_lamp_on)
        }

        view.context.resources.getInteger(R.integer.appliance_type_fan) -> {
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    view.context.glide(view, R.drawable.ic_fan_on)
                else
                    view.context.glide(view, R.drawable.ic_fan_off)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                view.context.glide(view, R.drawable.ic_fan_off)
            else
                view.context.glide(view, R.drawable.ic_fan_on)
        }

        view.context.resources.getInteger(R.integer.appliance_type_ex_fan) -> {
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    view.context.glide(view, R.drawable.ic_exhaust_fan_on)
                else
                    view.context.glide(view, R.drawable.ic_exhaust_fan_off)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                view.context.glide(view, R.drawable.ic_exhaust_fan_off)
            else
                view.context.glide(view, R.drawable.ic_exhaust_fan_on)
        }

        view.context.resources.getInteger(R.integer.appliance_type_ac) -> {
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    view.context.glide(view, R.drawable.ic_air_conditioner_on)
                else
                    view.context.glide(view, R.drawable.ic_air_conditioner_off)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                view.context.glide(view, R.drawable.ic_air_conditioner_off)
            else
                view.context.glide(view, R.drawable.ic_air_conditioner_on)
        }

        view.context.resources.getInteger(R.integer.appliance_type_heater) -> {
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    view.context.glide(view, R.drawable.ic_heater_on)
                else
                    view.context.glide(view, R.drawable.ic_heater_off)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                view.context.glide(view, R.drawable.ic_heater_off)
            else
                view.context.glide(view, R.drawable.ic_heater_on)
        }

        view.context.resources.getInteger(R.integer.appliance_type_curtain) -> {
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    // For curtains, the open drawable plays the part of the on icon and the close
                    // drawable the part of the off icon.
                    view.context.glide(view, R.drawable.ic_curtains_open)
                else
                    view.context.glide(view, R.drawable.ic_curtains_close)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                view.context.glide(view, R.drawable.ic_curtains_close)
            else
                view.context.glide(view, R.drawable.ic_curtains_open)
        }

        else -> {
            // Types with no listed resource get the generic icons under the same status rule.
            if (status == view.context.resources.getInteger(R.integer.switch_off))
                if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6))
                    view.context.glide(view, R.drawable.ic_general_icon_on)
                else
                    view.context.glide(view, R.drawable.ic_general_icon_off)
            else
            if (accId == view.context.resources.getInteger(R.integer.mod_acc_id_6) && status == view.context.resources.getInteger(R.integer.fan_max))
                view.context.glide(view, R.drawable.ic_general_icon_off)
            else
                view.context.glide(view, R.drawable.ic_general_icon_on)
        }
    }
}

/**
 * An extension compiles to a static method that takes the receiver as its first parameter, giving
 * the same JVM signature as the adapter above, so a distinct JVM name is needed to avoid a clash.
 */
@JvmName("loadImageAccordingApplianceOn")
fun ImageView.loadImageAccordingAppliance(applianceType: Int, accId: Int, status: Int) = loadImageAccordingAppliance(this, applianceType, accId, status)

/**
 * The cast fails unless the parent gave the view margin-capable layout params. The Float is
 * truncated toward zero, so 12.7 becomes a 12 pixel margin.
 */
@BindingAdapter("layoutMarginTop")
fun setLayoutMarginTop(view:View, dimen: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dimen.toInt()
    // setLayoutParams requests a new layout, so the margin changed in place is applied; without
    // this line the new value would wait for some other relayout.
    view.layoutParams = view.layoutParams
}

/**
 * This adapter sets the bottom margin, following the same cast and truncation rules as the top
 * margin adapter.
 */
@BindingAdapter("layoutPaddingBottom")
fun setLayoutPaddingBottom(view:View, dimen: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = dimen.toInt()
    // The same reassignment as above triggers the relayout.
    view.layoutParams = view.layoutParams
}

@BindingAdapter("drawableSvgStart")
fun addDrawableSvgStart(textView: TextView, drawable: Drawable) {
    // The preference is read on every bind, so a changed hub id shows only when the binding runs
    // again.
    val hubID = getIntPreferences(textView.context, textView.context.getString(R.string.spHubID))
    if (hubID != null) {
        // The drawable is cleared only when the stored hub id is exactly 0.
        if (hubID != 0) {
            // The drawable goes in the left slot at its intrinsic size; the other three slots are
            // cleared.
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }else{
        // When the lookup gives null, the drawable is shown just as for a nonzero hub id.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

/*
 * Holds the energy stats info card and its six child views, looked up by id. inflate always
 * inflates without attaching and, if asked, adds the root to the parent afterwards. It then calls
 * bind, which looks up each required view in order. The first missing view ends the lookup with a
 * NullPointerException naming that view's resource, so a partly filled binding is never returned.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivivia.homeaccess.R;

public final class DialogEnergyStatsInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvActiveText;

  @NonNull
  public final TextView tvConsumedText;

  @NonNull
  public final TextView tvLabelConsumed;

  @NonNull
  public final TextView tvLabelProjection;

  @NonNull
  public final View viewActive;

  @NonNull
  public final View viewConsumed;

  private DialogEnergyStatsInfoBinding(@NonNull CardView rootView, @NonNull TextView tvActiveText,
      @NonNull TextView tvConsumedText, @NonNull TextView tvLabelConsumed,
      @NonNull TextView tvLabelProjection, @NonNull View viewActive, @NonNull View viewConsumed) {
    this.rootView = rootView;
    this.tvActiveText = tvActiveText;
    this.tvConsumedText = tvConsumedText;
    this.tvLabelConsumed = tvLabelConsumed;
    this.tvLabelProjection = tvLabelProjection;
    this.viewActive = viewActive;
    this.viewConsumed = viewConsumed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card as its own type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogEnergyStatsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnergyStatsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated card rather than the parent, and the
    // parent's layout params still apply; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_energy_stats_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnergyStatsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first missing
    // view; for example, a missing view_active gives a message with that resource name.
    missingId: {
      id = R.id.tv_active_text;
      TextView tvActiveText = rootView.findViewById(id);
      if (tvActiveText == null) {
        break missingId;
      }

      id = R.id.tv_consumed_text;
      TextView tvConsumedText = rootView.findViewById(id);
      if (tvConsumedText == null) {
        break missingId;
      }

      id = R.id.tv_label_consumed;
      TextView tvLabelConsumed = rootView.findViewById(id);
      if (tvLabelConsumed == null) {
        break missingId;
      }

      id = R.id.tv_label_projection;
      TextView tvLabelProjection = rootView.findViewById(id);
      if (tvLabelProjection == null) {
        break missingId;
      }

      id = R.id.view_active;
      View viewActive = rootView.findViewById(id);
      if (viewActive == null) {
        break missingId;
      }

      id = R.id.view_consumed;
      View viewConsumed = rootView.findViewById(id);
      if (viewConsumed == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type fails with
      // ClassCastException here.
      return new DialogEnergyStatsInfoBinding((CardView) rootView, tvActiveText, tvConsumedText,
          tvLabelConsumed, tvLabelProjection, viewActive, viewConsumed);
    }
    // getResourceName gives the full package:type/entry form used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated notification placeholder row, holding its ConstraintLayout root and two child
 * views found by id. Both inflate overloads inflate the layout detached, attach it only when
 * asked, and pass the root to bind. bind finds each required child in order and builds the wrapper
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivivia.homeaccess.R;

public final class ItemPlaceholderNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvNotificationMessage;

  @NonNull
  public final View tvNotificationTime;

  private ItemPlaceholderNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvNotificationMessage, @NonNull View tvNotificationTime) {
    this.rootView = rootView;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTime = tvNotificationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_placeholder_notification, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException, so callers
    // must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholderNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out with id still holding that child's resource id,
    // which the code after the block reports.
    missingId: {
      id = R.id.tv_notification_message;
      View tvNotificationMessage = rootView.findViewById(id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      View tvNotificationTime = rootView.findViewById(id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new ItemPlaceholderNotificationBinding((ConstraintLayout) rootView, tvNotificationMessage,
          tvNotificationTime);
    }
    // getResourceName turns the numeric id into its resource name so the error says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

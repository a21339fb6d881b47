/*
 * Binds a clock-in shift record item under a ConstraintLayout root. inflate expands
 * R.layout.item_clock_in_shift_record and passes the root to bind. bind finds a status icon, a
 * shift text and a time text by ID, then returns a holder exposing all three with the root.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class ItemClockInShiftRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shiftText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeText;

  private ItemClockInShiftRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIcon, @NonNull TextView shiftText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.shiftText = shiftText;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInShiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInShiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clock_in_shift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInShiftRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run statusIcon, shiftText, timeText. If, for example, shiftText and timeText are
      // both absent, the exception names shiftText.
      id = R.id.statusIcon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.shiftText;
      TextView shiftText = rootView.findViewById(id);
      if (shiftText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments follow the lookup order, which is also
      // the constructor's parameter order.
      return new ItemClockInShiftRecordBinding((ConstraintLayout) rootView, statusIcon, shiftText,
          timeText);
    }
    // Builds the message from the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

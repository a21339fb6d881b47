/*
 * Binds a clock-in record item under a ConstraintLayout root. inflate expands
 * R.layout.item_clock_in_record and passes the root to bind. bind requires a nested RecyclerView,
 * a date text, a divider and a status ShapeView, and it fails on the first one missing. The holder
 * exposes the root, the date text, the divider and the nested list.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnedor.widget.shape.ShapeView;
import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class ItemClockInRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recordList;

  private ItemClockInRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recordList, @NonNull TextView dateText, @NonNull View divider,
      @NonNull ShapeView statusView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.divider = divider;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clock_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is recordList, recordDateText, recordDivider, statusView. This order
      // decides which ID is reported when several are absent.
      id = R.id.recordList;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      // The field dateText comes from R.id.recordDateText, and divider comes from
      // R.id.recordDivider below.
      id = R.id.recordDateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.recordDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // statusView must exist as a ShapeView for bind to return; a missing view throws below, and
      // a different class throws ClassCastException.
      id = R.id.statusView;
      ShapeView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which differs from the field order. Keep the
      // constructor's parameter order when editing either.
      return new ItemClockInRecordBinding((ConstraintLayout) rootView, recordList, dateText,
          divider, statusView);
    }
    // Reports the first missing ID by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the act_after_sales_details layout, a ConstraintLayout root with 22
 * required children. These are five AfterSalesDetailColumn2TextViews, six TextViews, four
 * ImageViews, four plain Views, a ShapeConstraintLayout with its ShapeView title, and a
 * CommonActionBar. The inflate overloads build the tree and pass its root to bind, which looks all
 * 22 ids up in a fixed order and throws a NullPointerException naming the first one missing. A
 * successful bind yields a binding exposing the root plus the four plain Views bgView,
 * firstDivider, lineView and twoDivider.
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
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeView;
import com.mj.common.ui.CommonActionBar;
import com.mj.workerunion.R;
import com.mj.workerunion.view.AfterSalesDetailColumn2TextView;

public final class ActAfterSalesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgView and the other public View fields are non-null once bind returns, since bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View lineView;

  @NonNull
  public final View twoDivider;

  /**
   * Parameters follow the lookup order in bind; adding or moving a view means changing this
   * signature and the call at the end of bind together.
   */
  private ActAfterSalesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView,
      @NonNull AfterSalesDetailColumn2TextView acceptanceCompanyText,
      @NonNull AfterSalesDetailColumn2TextView applyForReasonText,
      @NonNull AfterSalesDetailColumn2TextView applyTimeText,
      @NonNull AfterSalesDetailColumn2TextView deadlineTimeText, @NonNull ImageView firstIV,
      @NonNull ImageView secondIV, @NonNull ImageView thirdIV, @NonNull ImageView fourthIV,
      @NonNull View firstDivider, @NonNull View lineView,
      @NonNull AfterSalesDetailColumn2TextView logoutReasonText,
      @NonNull ShapeConstraintLayout rejectReasonView, @NonNull ShapeView rejectReasonViewTitle,
      @NonNull CommonActionBar titleView, @NonNull TextView tvContacts,
      @NonNull TextView tvContactsMobile, @NonNull TextView tvRejectReason,
      @NonNull TextView tvSubmissionOfEvidence, @NonNull TextView tvWorkerAddress,
      @NonNull TextView tvWorkerArea, @NonNull View twoDivider) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.firstDivider = firstDivider;
    this.lineView = lineView;
    this.twoDivider = twoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, so bind always receives the layout root;
   * a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_after_sales_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSalesDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id: with
    // firstIV and tvContacts both absent, id is R.id.firstIV and the lookups after it never run.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.acceptanceCompanyText;
      AfterSalesDetailColumn2TextView acceptanceCompanyText = rootView.findViewById(id);
      if (acceptanceCompanyText == null) {
        break missingId;
      }

      id = R.id.applyForReasonText;
      AfterSalesDetailColumn2TextView applyForReasonText = rootView.findViewById(id);
      if (applyForReasonText == null) {
        break missingId;
      }

      id = R.id.applyTimeText;
      AfterSalesDetailColumn2TextView applyTimeText = rootView.findViewById(id);
      if (applyTimeText == null) {
        break missingId;
      }

      id = R.id.deadlineTimeText;
      AfterSalesDetailColumn2TextView deadlineTimeText = rootView.findViewById(id);
      if (deadlineTimeText == null) {
        break missingId;
      }

      id = R.id.firstIV;
      ImageView firstIV = rootView.findViewById(id);
      if (firstIV == null) {
        break missingId;
      }

      id = R.id.secondIV;
      ImageView secondIV = rootView.findViewById(id);
      if (secondIV == null) {
        break missingId;
      }

      id = R.id.thirdIV;
      ImageView thirdIV = rootView.findViewById(id);
      if (thirdIV == null) {
        break missingId;
      }

      id = R.id.fourthIV;
      ImageView fourthIV = rootView.findViewById(id);
      if (fourthIV == null) {
        break missingId;
      }

      // The layout id is first_divider while the field is firstDivider; the same snake_case
      // pattern applies to two_divider, title_view and rejectReasonView_title.
      id = R.id.first_divider;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.logoutReasonText;
      AfterSalesDetailColumn2TextView logoutReasonText = rootView.findViewById(id);
      if (logoutReasonText == null) {
        break missingId;
      }

      // rejectReasonView and rejectReasonView_title are separate required ids; removing the title
      // from the layout makes bind throw even if the container is still there.
      id = R.id.rejectReasonView;
      ShapeConstraintLayout rejectReasonView = rootView.findViewById(id);
      if (rejectReasonView == null) {
        break missingId;
      }

      id = R.id.rejectReasonView_title;
      ShapeView rejectReasonViewTitle = rootView.findViewById(id);
      if (rejectReasonViewTitle == null) {
        break missingId;
      }

      // The implicit cast on assignment throws ClassCastException if the view under title_view is
      // not a CommonActionBar.
      id = R.id.title_view;
      CommonActionBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvContactsMobile;
      TextView tvContactsMobile = rootView.findViewById(id);
      if (tvContactsMobile == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvSubmissionOfEvidence;
      TextView tvSubmissionOfEvidence = rootView.findViewById(id);
      if (tvSubmissionOfEvidence == null) {
        break missingId;
      }

      id = R.id.tvWorkerAddress;
      TextView tvWorkerAddress = rootView.findViewById(id);
      if (tvWorkerAddress == null) {
        break missingId;
      }

      id = R.id.tvWorkerArea;
      TextView tvWorkerArea = rootView.findViewById(id);
      if (tvWorkerArea == null) {
        break missingId;
      }

      id = R.id.two_divider;
      View twoDivider = rootView.findViewById(id);
      if (twoDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the 22 views are passed in the
      // order they were checked.
      return new ActAfterSalesDetailsBinding((ConstraintLayout) rootView, bgView,
          acceptanceCompanyText, applyForReasonText, applyTimeText, deadlineTimeText, firstIV,
          secondIV, thirdIV, fourthIV, firstDivider, lineView, logoutReasonText, rejectReasonView,
          rejectReasonViewTitle, titleView, tvContacts, tvContactsMobile, tvRejectReason,
          tvSubmissionOfEvidence, tvWorkerAddress, tvWorkerArea, twoDivider);
    }
    // The message carries the full resource name, for example package:id/tvWorkerArea, rather than
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

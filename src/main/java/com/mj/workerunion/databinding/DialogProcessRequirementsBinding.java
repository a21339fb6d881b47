/*
 * Inflates the dialog_process_requirements layout and binds its cancel and submit text views and
 * its three SelectItemFlowView lists to final fields. Both inflate overloads end in bind. bind
 * looks up each required view by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The root view must be a
 * ShapeLinearLayout, because bind casts it to that type before calling the private constructor.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.SelectItemFlowView;
import com.mj.workerunion.R;

public final class DialogProcessRequirementsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelText;

  @NonNull
  public final SelectItemFlowView categoryFlow;

  @NonNull
  public final SelectItemFlowView requirementsFlow;

  @NonNull
  public final ShapeTextView submitText;

  @NonNull
  public final SelectItemFlowView tagFlow;

  private DialogProcessRequirementsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView cancelText, @NonNull ShapeTextView submitText,
      @NonNull TextView titleText, @NonNull SelectItemFlowView categoryFlow,
      @NonNull SelectItemFlowView requirementsFlow, @NonNull SelectItemFlowView tagFlow) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.categoryFlow = categoryFlow;
    this.requirementsFlow = requirementsFlow;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params for the root, but attaching is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_process_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessRequirementsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first view that is missing, and later views go unchecked. For example, if
    // submit_text is absent, binding stops there and title_text is never looked up.
    missingId: {
      id = R.id.cancel_text;
      ShapeTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.submit_text;
      ShapeTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // title_text must be present for binding to succeed, like every other ID in this block.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.category_flow;
      SelectItemFlowView categoryFlow = rootView.findViewById(id);
      if (categoryFlow == null) {
        break missingId;
      }

      id = R.id.requirements_flow;
      SelectItemFlowView requirementsFlow = rootView.findViewById(id);
      if (requirementsFlow == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      SelectItemFlowView tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      return new DialogProcessRequirementsBinding((ShapeLinearLayout) rootView, cancelText,
          submitText, titleText, categoryFlow, requirementsFlow, tagFlow);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

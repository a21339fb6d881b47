/*
 * Holds typed references to the nine child views of the item_im_text layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up every child by ID and
 * throws on the first one it cannot find. Only when all nine are found does it call the private
 * constructor, so an instance never holds a null view. The public final fields are set once there
 * and read directly by callers, with no further findViewById calls.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.nim.R;

public final class ItemImTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderMine;

  @NonNull
  public final ImageView ivHeaderOther;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivTriangleMine;

  @NonNull
  public final ImageView ivTriangleOther;

  @NonNull
  public final ShapeTextView tvContentMine;

  @NonNull
  public final ShapeTextView tvContentOther;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final ShapeTextView tvTips;

  private ItemImTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderMine,
      @NonNull ImageView ivHeaderOther, @NonNull ImageView ivHint,
      @NonNull ImageView ivTriangleMine, @NonNull ImageView ivTriangleOther,
      @NonNull ShapeTextView tvContentMine, @NonNull ShapeTextView tvContentOther,
      @NonNull ShapeTextView tvTime, @NonNull ShapeTextView tvTips) {
    this.rootView = rootView;
    this.ivHeaderMine = ivHeaderMine;
    this.ivHeaderOther = ivHeaderOther;
    this.ivHint = ivHint;
    this.ivTriangleMine = ivTriangleMine;
    this.ivTriangleOther = ivTriangleOther;
    this.tvContentMine = tvContentMine;
    this.tvContentOther = tvContentOther;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given LayoutParams from a container, so the
    // caller must place it in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams can be built from the root's layout
    // attributes; the inflater never attaches, and attaching is done below with addView. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_im_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImTextBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently, so when a lookup returns null and control
    // breaks out of the labeled block, it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.ivHeaderMine;
      ImageView ivHeaderMine = rootView.findViewById(id);
      if (ivHeaderMine == null) {
        break missingId;
      }

      id = R.id.ivHeaderOther;
      ImageView ivHeaderOther = rootView.findViewById(id);
      if (ivHeaderOther == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivTriangleMine;
      ImageView ivTriangleMine = rootView.findViewById(id);
      if (ivTriangleMine == null) {
        break missingId;
      }

      id = R.id.ivTriangleOther;
      ImageView ivTriangleOther = rootView.findViewById(id);
      if (ivTriangleOther == null) {
        break missingId;
      }

      id = R.id.tvContentMine;
      ShapeTextView tvContentMine = rootView.findViewById(id);
      if (tvContentMine == null) {
        break missingId;
      }

      id = R.id.tvContentOther;
      ShapeTextView tvContentOther = rootView.findViewById(id);
      if (tvContentOther == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      ShapeTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemImTextBinding((ConstraintLayout) rootView, ivHeaderMine, ivHeaderOther, ivHint,
          ivTriangleMine, ivTriangleOther, tvContentMine, tvContentOther, tvTime, tvTips);
    }
    // Turns the numeric ID into its full resource name, in package:id/name form such as one ending
    // in id/ivHint, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

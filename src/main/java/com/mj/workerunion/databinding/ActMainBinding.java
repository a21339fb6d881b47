/*
 * Builds the typed view holder for one layout by inflating it, or by taking an already inflated
 * root, and looking up each required child view by numeric id. Both inflate overloads end in bind,
 * which does all lookups in a fixed order and builds the binding only when every view is present.
 * Otherwise it throws with the resource name of the first missing id. The finished object holds
 * direct references to the root ConstraintLayout and the child views callers use, so views are
 * fetched once rather than searched for on each use.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.rg.MjRadioGroup;
import com.jalnedor.widget.shape.ShapeRadioButton;
import com.taobao.sophix.R;

public final class ActMainBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout frameContainer;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final FrameLayout messageFrame;

  public final MjRadioGroup radioGroup;

  public final ShapeRadioButton radioButton;

  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each stored field
   * is non-null.
   */
  private ActMainBinding(ConstraintLayout rootView,
      FrameLayout frameContainer, ImageView firstImage,
      ImageView secondImage, FrameLayout messageFrame,
      MjRadioGroup radioGroup, ShapeRadioButton radioButton,
      TextView textView1, TextView textView2, TextView titleText,
      TextView textView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.messageFrame = messageFrame;
    this.radioGroup = radioGroup;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing until the caller places getRoot() somewhere.
   */
  public static ActMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so this returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(2131427374, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten lookups in order and stops at the first absent view; e.g. if the radio group is
   * missing, id still holds that lookup's value when the block is left, so the message names it
   * and none of the later lookups run.
   */
  public static ActMainBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this labeled block, skips the return and lands on the throw below; the
    // return is the only way out without an exception.
    missingId: {
      id = 2131231051;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131231245;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231246;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.message;
      FrameLayout messageFrame = rootView.findViewById(id);
      if (messageFrame == null) {
        break missingId;
      }

      id = 2131231486;
      MjRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131231624;
      ShapeRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131231913;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231970;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232073;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232108;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActMainBinding((ConstraintLayout) rootView, frameContainer, firstImage,
          secondImage, messageFrame, radioGroup, radioButton, textView1, textView2, titleText,
          textView3);
    }
    // getResourceName turns the failing id into its package:type/entry name, which makes the
    // message readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

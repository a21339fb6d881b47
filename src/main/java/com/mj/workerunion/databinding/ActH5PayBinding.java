/*
 * Binds the act_h5_pay layout so callers reach its WebView through a typed field instead of
 * looking it up again. Both inflate overloads lead into bind, which finds the web_view child,
 * checks that it exists and wraps it together with the root; if the child is absent, bind throws a
 * NullPointerException that names the id.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActH5PayBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final WebView webView;

   private ActH5PayBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
      this.rootView = rootView;
      this.webView = webView;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActH5PayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActH5PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
      // Passing the parent lets the root take its layout params from it, while passing false keeps
      // the returned view the inflated root rather than the parent, so bind receives the right
      // view.
      View root = inflater.inflate(R.layout.act_h5_pay, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActH5PayBinding bind(@NonNull View rootView) {
      // Looks up each required view in turn; the first one missing leaves the block with its id.
      int id;
      missingId: {
         id = R.id.web_view;
         WebView webView = rootView.findViewById(id);
         if (webView == null) {
            break missingId;
         }

         // The cast needs the layout root to be a ConstraintLayout and runs only after the lookup
         // has succeeded.
         return new ActH5PayBinding((ConstraintLayout) rootView, webView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

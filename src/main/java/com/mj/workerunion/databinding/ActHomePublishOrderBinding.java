/*
 * Binds the act_home_publish_order layout. inflate builds the view tree and hands its root to
 * bind. bind checks a fixed list of ids in order, throws on the first one absent and otherwise
 * passes every view it found to the private constructor. Only the root and v_placeholder are kept
 * as fields. Every lookup is still required, so removing any of those ids from the layout makes
 * bind throw, even for views the binding does not keep.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.EditAreaItemView;
import com.mj.common.ui.EditItemView;
import com.mj.common.ui.PriceItemView;
import com.mj.common.ui.PublishOrderSelectItemView;
import com.mj.common.ui.SelectCountView;
import com.mj.common.ui.SelectItemFlowView;
import com.mj.common.ui.SelectOrPreviewPicView;
import com.mj.common.ui.SelectRadioView;
import com.mj.common.ui.SelectSwitchView;
import com.mj.workerunion.R;

public final class ActHomePublishOrderBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Found under v_placeholder. It is non-null whenever the binding came from bind, because bind
    * throws before construction if the view is absent.
    */
   @NonNull
   public final View vPlaceholder;

   /**
    * Private, so instances come only from bind, which has already checked each argument for null.
    * The parameter order must match the argument order in bind's return statement, because
    * neighbouring parameters share types and a swap would still compile.
    */
   private ActHomePublishOrderBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout cLayoutContent, @NonNull EditItemView eiCbjDz,
       @NonNull EditItemView eiSjld, @NonNull EditItemView eiUserName,
       @NonNull Group gpSjldUserInfo, @NonNull NestedScrollView nsvContent,
       @NonNull ShapeTextView stvSubmit, @NonNull TextView tvCancel, @NonNull TextView tvCfCbj,
       @NonNull TextView tvCfRs, @NonNull TextView tvFdgz, @NonNull TextView tvGzfze,
       @NonNull TextView tvGzsc, @NonNull TextView tvMeal, @NonNull TextView tvOvertimePay,
       @NonNull TextView tvTotal, @NonNull TextView tvYconline, @NonNull View vPlaceholder,
       @NonNull EditAreaItemView viAddress, @NonNull EditItemView viDdscw,
       @NonNull SelectSwitchView ssvFd, @NonNull SelectItemFlowView sifBjlx,
       @NonNull PriceItemView priceCbj, @NonNull PriceItemView priceDdjiang,
       @NonNull PriceItemView priceGzfzic, @NonNull SelectCountView selectCfRs,
       @NonNull PublishOrderSelectItemView selectDate, @NonNull SelectRadioView selectMeal,
       @NonNull SelectCountView selectOvertime, @NonNull SelectRadioView selectOvertimePay,
       @NonNull PublishOrderSelectItemView selectTime,
       @NonNull PublishOrderSelectItemView selectTotal, @NonNull SelectItemFlowView siflGzzc,
       @NonNull SelectItemFlowView siflLsfl, @NonNull SelectOrPreviewPicView tfzView,
       @NonNull ConstraintLayout vLayoutBottom) {
      // Only these two assignments happen; the remaining constructor arguments are not kept on the
      // instance.
      this.rootView = rootView;
      this.vPlaceholder = vPlaceholder;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the exact view given to bind: the freshly inflated root, or whatever view a caller
      // bound directly.
      return rootView;
   }

   @NonNull
   public static ActHomePublishOrderBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and no attaching, the root's XML layout params are not resolved against any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActHomePublishOrderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent resolves the root's layout params, and passing false keeps the
      // inflated root as the return value, so bind receives the layout root rather than the
      // parent.
      View root = inflater.inflate(R.layout.act_home_publish_order, parent, false);
      // attachToParent may be true only with a non-null parent; otherwise addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after attaching, so if a view is missing the exception is thrown while the root
      // is already inside parent.
      return bind(root);
   }

   @NonNull
   public static ActHomePublishOrderBinding bind(@NonNull View rootView) {
      // Looks up each required view in turn; the first one missing leaves the block with its id.
      int id;
      missingId: {
        // The checks run in this order and stop at the first miss. For example, if both tv_cancel
        // and tv_total were absent, the message would name tv_cancel, because it is checked first.
        id = R.id.cLayout_content;
        ConstraintLayout cLayoutContent = rootView.findViewById(id);
        if (cLayoutContent == null) {
          break missingId;
        }

        id = R.id.ei_cbjDz;
        EditItemView eiCbjDz = rootView.findViewById(id);
        if (eiCbjDz == null) {
          break missingId;
        }

        id = R.id.ei_sjld;
        EditItemView eiSjld = rootView.findViewById(id);
        if (eiSjld == null) {
          break missingId;
        }

        // The local named eiUserName is found under epi_view.
        id = R.id.epi_view;
        EditItemView eiUserName = rootView.findViewById(id);
        if (eiUserName == null) {
          break missingId;
        }

        // A ConstraintLayout Group is a view with an id of its own, so it is found and required
        // like any other child.
        id = R.id.gp_sjld_user_info;
        Group gpSjldUserInfo = rootView.findViewById(id);
        if (gpSjldUserInfo == null) {
          break missingId;
        }

        id = R.id.nsv_content;
        NestedScrollView nsvContent = rootView.findViewById(id);
        if (nsvContent == null) {
          break missingId;
        }

        // The local stvSubmit is found under stv_confirm.
        id = R.id.stv_confirm;
        ShapeTextView stvSubmit = rootView.findViewById(id);
        if (stvSubmit == null) {
          break missingId;
        }

        id = R.id.tv_cancel;
        TextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_cf_cbj;
        TextView tvCfCbj = rootView.findViewById(id);
        if (tvCfCbj == null) {
          break missingId;
        }

        id = R.id.tv_cf_rs;
        TextView tvCfRs = rootView.findViewById(id);
        if (tvCfRs == null) {
          break missingId;
        }

        id = R.id.tv_fdgz;
        TextView tvFdgz = rootView.findViewById(id);
        if (tvFdgz == null) {
          break missingId;
        }

        id = R.id.tv_gzfze;
        TextView tvGzfze = rootView.findViewById(id);
        if (tvGzfze == null) {
          break missingId;
        }

        id = R.id.tv_gzsc;
        TextView tvGzsc = rootView.findViewById(id);
        if (tvGzsc == null) {
          break missingId;
        }

        id = R.id.tv_meal;
        TextView tvMeal = rootView.findViewById(id);
        if (tvMeal == null) {
          break missingId;
        }

        id = R.id.tv_overtime_pay;
        TextView tvOvertimePay = rootView.findViewById(id);
        if (tvOvertimePay == null) {
          break missingId;
        }

        id = R.id.tv_total;
        TextView tvTotal = rootView.findViewById(id);
        if (tvTotal == null) {
          break missingId;
        }

        id = R.id.tv_yconline;
        TextView tvYconline = rootView.findViewById(id);
        if (tvYconline == null) {
          break missingId;
        }

        // This is the only lookup whose result the constructor stores as a field.
        id = R.id.v_placeholder;
        View vPlaceholder = rootView.findViewById(id);
        if (vPlaceholder == null) {
          break missingId;
        }

        id = R.id.vi_address;
        EditAreaItemView viAddress = rootView.findViewById(id);
        if (viAddress == null) {
          break missingId;
        }

        id = R.id.vi_ddscw;
        EditItemView viDdscw = rootView.findViewById(id);
        if (viDdscw == null) {
          break missingId;
        }

        id = R.id.ssv_fd;
        SelectSwitchView ssvFd = rootView.findViewById(id);
        if (ssvFd == null) {
          break missingId;
        }

        id = R.id.sif_bjlx;
        SelectItemFlowView sifBjlx = rootView.findViewById(id);
        if (sifBjlx == null) {
          break missingId;
        }

        // view_price1, view_price2 and view_price3 map in that order to priceCbj, priceDdjiang and
        // priceGzfzic.
        id = R.id.view_price1;
        PriceItemView priceCbj = rootView.findViewById(id);
        if (priceCbj == null) {
          break missingId;
        }

        id = R.id.view_price2;
        PriceItemView priceDdjiang = rootView.findViewById(id);
        if (priceDdjiang == null) {
          break missingId;
        }

        id = R.id.view_price3;
        PriceItemView priceGzfzic = rootView.findViewById(id);
        if (priceGzfzic == null) {
          break missingId;
        }

        // The local selectCfRs is found under view_select_ypcf, as a SelectCountView.
        id = R.id.view_select_ypcf;
        SelectCountView selectCfRs = rootView.findViewById(id);
        if (selectCfRs == null) {
          break missingId;
        }

        id = R.id.select_date;
        PublishOrderSelectItemView selectDate = rootView.findViewById(id);
        if (selectDate == null) {
          break missingId;
        }

        // view_tenancy_select_type is typed here as a SelectRadioView, and the next lookup reads
        // view_tenancy_select_type_count as a SelectCountView.
        id = R.id.view_tenancy_select_type;
        SelectRadioView selectMeal = rootView.findViewById(id);
        if (selectMeal == null) {
          break missingId;
        }

        id = R.id.view_tenancy_select_type_count;
        SelectCountView selectOvertime = rootView.findViewById(id);
        if (selectOvertime == null) {
          break missingId;
        }

        // Both select_overtime_pay and view_tenancy_select_type are SelectRadioView lookups;
        // assigning to that type throws a ClassCastException if the view at the id is of another
        // class.
        id = R.id.select_overtime_pay;
        SelectRadioView selectOvertimePay = rootView.findViewById(id);
        if (selectOvertimePay == null) {
          break missingId;
        }

        id = R.id.select_time;
        PublishOrderSelectItemView selectTime = rootView.findViewById(id);
        if (selectTime == null) {
          break missingId;
        }

        id = R.id.select_total;
        PublishOrderSelectItemView selectTotal = rootView.findViewById(id);
        if (selectTotal == null) {
          break missingId;
        }

        id = R.id.sifl_gzzc;
        SelectItemFlowView siflGzzc = rootView.findViewById(id);
        if (siflGzzc == null) {
          break missingId;
        }

        id = R.id.sifl_lsfl;
        SelectItemFlowView siflLsfl = rootView.findViewById(id);
        if (siflLsfl == null) {
          break missingId;
        }

        id = R.id.tfz_view;
        SelectOrPreviewPicView tfzView = rootView.findViewById(id);
        if (tfzView == null) {
          break missingId;
        }

        // Last check; reaching the return below means every lookup above found a non-null view.
        id = R.id.vLayout_bottom;
        ConstraintLayout vLayoutBottom = rootView.findViewById(id);
        if (vLayoutBottom == null) {
          break missingId;
        }

        // The cast throws a ClassCastException if the layout root is not a ConstraintLayout. That
        // can only happen after all lookups succeed, so a missing-view error is always reported
        // first.
        return new ActHomePublishOrderBinding((ConstraintLayout) rootView, cLayoutContent, eiCbjDz,
            eiSjld, eiUserName, gpSjldUserInfo, nsvContent, stvSubmit, tvCancel, tvCfCbj, tvCfRs,
            tvFdgz, tvGzfze, tvGzsc, tvMeal, tvOvertimePay, tvTotal, tvYconline, vPlaceholder,
            viAddress, viDdscw, ssvFd, sifBjlx, priceCbj, priceDdjiang, priceGzfzic, selectCfRs,
            selectDate, selectMeal, selectOvertime, selectOvertimePay, selectTime, selectTotal,
            siflGzzc, siflLsfl, tfzView, vLayoutBottom);
      }
      // getResourceName gives the full name in package:type/entry form, ending for example in
      // id/tv_total, and the message is built from it.
      String missingId = rootView.getResources().getResourceName(id);
      // A layout without a required id surfaces as a NullPointerException, so a caller that wants
      // to recover must catch that type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

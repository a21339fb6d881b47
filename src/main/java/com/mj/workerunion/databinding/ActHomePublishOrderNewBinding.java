/*
 * Binds the act_home_publish_order_new layout into typed fields. inflate builds the tree from that
 * layout and hands its root to bind. bind looks up each required id in a fixed order, stops at the
 * first one absent and throws with its resource name, and otherwise passes every view found to the
 * private constructor. The constructor keeps most of those views as public final fields.
 * img_free_hide, tvBa, tvCan, tvCanT, tvHour, tvQz and tvTenancy are checked for presence but not
 * stored. Fields are set once, so each always refers to the view found when the binding was built.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mj.common.ui.EditPriceItemView;
import com.mj.common.ui.ErrorHelpTextView;
import com.mj.common.ui.PriceItemView;
import com.mj.common.ui.PublishOrderSelectItemView;
import com.mj.common.ui.SelectCountView;
import com.mj.common.ui.SelectItemFlowView;
import com.mj.workerunion.R;

public final class ActHomePublishOrderNewBinding implements ViewBinding {
   /**
    * Exposed only through getRoot. It is typed ConstraintLayout because bind casts the layout root
    * to that class.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Found under the id cLayout_content.
    */
   @NonNull
   public final ConstraintLayout layoutContent;

   /**
    * The Material variant found under checkBox. cu below is a plain CheckBox; bind requires both.
    */
   @NonNull
   public final MaterialCheckBox checkBox;

   @NonNull
   public final CheckBox cu;

   /**
    * Found under epi_view and typed as EditPriceItemView.
    */
   @NonNull
   public final EditPriceItemView epiView;

   @NonNull
   public final EditText etContent;

   /**
    * Stored as an ImageView. The related img_free_hide id is looked up as a TextView and is not
    * stored.
    */
   @NonNull
   public final ImageView imgFreeShow;

   @NonNull
   public final View line1;

   @NonNull
   public final LinearLayout linear;

   @NonNull
   public final ShapeConstraintLayout shapeLayout;

   @NonNull
   public final SelectItemFlowView sifSelectLyersp;

   @NonNull
   public final PublishOrderSelectItemView soiJoinTime;

   @NonNull
   public final PublishOrderSelectItemView soiRequiredNum;

   @NonNull
   public final PublishOrderSelectItemView soiZiShu;

   @NonNull
   public final ShapeTextView stvConfirm;

   @NonNull
   public final ShapeTextView stvPlans;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final TextView tvPrice;

   /**
    * tvQx, tvQxT and tvTime are ErrorHelpTextView; tvQz is checked in bind but has no field.
    */
   @NonNull
   public final ErrorHelpTextView tvQx;

   @NonNull
   public final ErrorHelpTextView tvQxT;

   @NonNull
   public final TextView tvQzT;

   @NonNull
   public final TextView tvSj;

   @NonNull
   public final TextView tvTenancyT;

   @NonNull
   public final TextView tvTenancyTt;

   @NonNull
   public final ErrorHelpTextView tvTime;

   @NonNull
   public final TextView tvYong;

   @NonNull
   public final TextView tvZt;

   @NonNull
   public final View viewLine2;

   /**
    * view_price1 to view_price3 map in order to viewPrice1 to viewPrice3, all of them
    * PriceItemView.
    */
   @NonNull
   public final PriceItemView viewPrice1;

   @NonNull
   public final PriceItemView viewPrice2;

   @NonNull
   public final PriceItemView viewPrice3;

   @NonNull
   public final SelectCountView viewSelectYpcf;

   /**
    * Found under view_tenancy_select_type as a SelectItemFlowView. Assigning to that type throws a
    * ClassCastException if the layout puts another view class at this id.
    */
   @NonNull
   public final SelectItemFlowView viewTenancySelectType;

   @NonNull
   public final SelectCountView viewTenancySelectTypeCount;

   /**
    * Private, so instances come only from bind, which has checked each argument for null. The
    * parameter order must match bind's return statement, because many neighbouring parameters are
    * TextView and a swap would still compile.
    */
   private ActHomePublishOrderNewBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout layoutContent, @NonNull MaterialCheckBox checkBox,
       @NonNull CheckBox cu, @NonNull EditPriceItemView epiView, @NonNull EditText etContent,
       @NonNull TextView imgFreeHide, @NonNull ImageView imgFreeShow, @NonNull View line1,
       @NonNull LinearLayout linear, @NonNull ShapeConstraintLayout shapeLayout,
       @NonNull SelectItemFlowView sifSelectLyersp, @NonNull PublishOrderSelectItemView soiJoinTime,
       @NonNull PublishOrderSelectItemView soiRequiredNum,
       @NonNull PublishOrderSelectItemView soiZiShu, @NonNull ShapeTextView stvConfirm,
       @NonNull ShapeTextView stvPlans, @NonNull Barrier tvBa, @NonNull ImageView tvCan,
       @NonNull TextView tvCanT, @NonNull TextView tvDesc, @NonNull TextView tvHour,
       @NonNull TextView tvPrice, @NonNull ErrorHelpTextView tvQx,
       @NonNull ErrorHelpTextView tvQxT, @NonNull TextView tvQz, @NonNull TextView tvQzT,
       @NonNull TextView tvSj, @NonNull TextView tvTenancy, @NonNull TextView tvTenancyT,
       @NonNull TextView tvTenancyTt, @NonNull ErrorHelpTextView tvTime, @NonNull TextView tvYong,
       @NonNull TextView tvZt, @NonNull View viewLine2, @NonNull PriceItemView viewPrice1,
       @NonNull PriceItemView viewPrice2, @NonNull PriceItemView viewPrice3,
       @NonNull SelectCountView viewSelectYpcf, @NonNull SelectItemFlowView viewTenancySelectType,
       @NonNull SelectCountView viewTenancySelectTypeCount) {
      // Seven parameters are received without being assigned: imgFreeHide, tvBa, tvCan, tvCanT,
      // tvHour, tvQz and tvTenancy.
      this.rootView = rootView;
      this.layoutContent = layoutContent;
      this.checkBox = checkBox;
      this.cu = cu;
      this.epiView = epiView;
      this.etContent = etContent;
      this.imgFreeShow = imgFreeShow;
      this.line1 = line1;
      this.linear = linear;
      this.shapeLayout = shapeLayout;
      this.sifSelectLyersp = sifSelectLyersp;
      this.soiJoinTime = soiJoinTime;
      this.soiRequiredNum = soiRequiredNum;
      this.soiZiShu = soiZiShu;
      this.stvConfirm = stvConfirm;
      this.stvPlans = stvPlans;
      this.tvDesc = tvDesc;
      this.tvPrice = tvPrice;
      this.tvQx = tvQx;
      this.tvQxT = tvQxT;
      this.tvQzT = tvQzT;
      this.tvSj = tvSj;
      this.tvTenancyT = tvTenancyT;
      this.tvTenancyTt = tvTenancyTt;
      this.tvTime = tvTime;
      this.tvYong = tvYong;
      this.tvZt = tvZt;
      this.viewLine2 = viewLine2;
      this.viewPrice1 = viewPrice1;
      this.viewPrice2 = viewPrice2;
      this.viewPrice3 = viewPrice3;
      this.viewSelectYpcf = viewSelectYpcf;
      this.viewTenancySelectType = viewTenancySelectType;
      this.viewTenancySelectTypeCount = viewTenancySelectTypeCount;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the exact view given to bind: the freshly inflated root, or whatever view a caller
      // bound directly.
      return rootView;
   }

   @NonNull
   public static ActHomePublishOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and no attaching, the root's XML layout params are not resolved against any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActHomePublishOrderNewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent resolves layout params, and passing false keeps the inflated root
      // as the return value, so bind receives the layout root rather than the parent.
      View root = inflater.inflate(R.layout.act_home_publish_order_new, parent, false);
      if (attachToParent) {
         // attachToParent may be true only with a non-null parent; otherwise addView throws a
         // NullPointerException.
         parent.addView(root);
      }
      // bind runs after attaching, so if a view is missing the exception is thrown while the root
      // is already inside parent.
      return bind(root);
   }

   @NonNull
   public static ActHomePublishOrderNewBinding bind(@NonNull View rootView) {
      // Looks up each required view in turn; the first one missing leaves the block with its id.
      int id;
      missingId: {
        // The checks run in this order and stop at the first miss. For example, with both tvDesc
        // and tvZt absent, the message would name tvDesc, because it is checked first.
        id = R.id.cLayout_content;
        ConstraintLayout layoutContent = rootView.findViewById(id);
        if (layoutContent == null) {
          break missingId;
        }

        id = R.id.checkBox;
        MaterialCheckBox checkBox = rootView.findViewById(id);
        if (checkBox == null) {
          break missingId;
        }

        id = R.id.cu;
        CheckBox cu = rootView.findViewById(id);
        if (cu == null) {
          break missingId;
        }

        id = R.id.epi_view;
        EditPriceItemView epiView = rootView.findViewById(id);
        if (epiView == null) {
          break missingId;
        }

        id = R.id.et_content;
        EditText etContent = rootView.findViewById(id);
        if (etContent == null) {
          break missingId;
        }

        // img_free_hide is read here as a TextView and must still be present, although no field
        // keeps it.
        id = R.id.img_free_hide;
        TextView imgFreeHide = rootView.findViewById(id);
        if (imgFreeHide == null) {
          break missingId;
        }

        id = R.id.img_free_show;
        ImageView imgFreeShow = rootView.findViewById(id);
        if (imgFreeShow == null) {
          break missingId;
        }

        id = R.id.line1;
        View line1 = rootView.findViewById(id);
        if (line1 == null) {
          break missingId;
        }

        id = R.id.linear;
        LinearLayout linear = rootView.findViewById(id);
        if (linear == null) {
          break missingId;
        }

        id = R.id.shapeLayout;
        ShapeConstraintLayout shapeLayout = rootView.findViewById(id);
        if (shapeLayout == null) {
          break missingId;
        }

        id = R.id.sif_select_lyersp;
        SelectItemFlowView sifSelectLyersp = rootView.findViewById(id);
        if (sifSelectLyersp == null) {
          break missingId;
        }

        id = R.id.soi_join_time;
        PublishOrderSelectItemView soiJoinTime = rootView.findViewById(id);
        if (soiJoinTime == null) {
          break missingId;
        }

        id = R.id.soi_required_num;
        PublishOrderSelectItemView soiRequiredNum = rootView.findViewById(id);
        if (soiRequiredNum == null) {
          break missingId;
        }

        id = R.id.soi_zi_shu;
        PublishOrderSelectItemView soiZiShu = rootView.findViewById(id);
        if (soiZiShu == null) {
          break missingId;
        }

        id = R.id.stv_confirm;
        ShapeTextView stvConfirm = rootView.findViewById(id);
        if (stvConfirm == null) {
          break missingId;
        }

        id = R.id.stv_plans;
        ShapeTextView stvPlans = rootView.findViewById(id);
        if (stvPlans == null) {
          break missingId;
        }

        // A ConstraintLayout Barrier is a view with its own id, so it is found and required like
        // any other child.
        id = R.id.tvBa;
        Barrier tvBa = rootView.findViewById(id);
        if (tvBa == null) {
          break missingId;
        }

        // tvCan is typed as an ImageView, while tvCanT after it is a TextView; neither is stored.
        id = R.id.tvCan;
        ImageView tvCan = rootView.findViewById(id);
        if (tvCan == null) {
          break missingId;
        }

        id = R.id.tvCanT;
        TextView tvCanT = rootView.findViewById(id);
        if (tvCanT == null) {
          break missingId;
        }

        id = R.id.tvDesc;
        TextView tvDesc = rootView.findViewById(id);
        if (tvDesc == null) {
          break missingId;
        }

        id = R.id.tvHour;
        TextView tvHour = rootView.findViewById(id);
        if (tvHour == null) {
          break missingId;
        }

        id = R.id.tvPrice;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
          break missingId;
        }

        id = R.id.tvQx;
        ErrorHelpTextView tvQx = rootView.findViewById(id);
        if (tvQx == null) {
          break missingId;
        }

        id = R.id.tvQxT;
        ErrorHelpTextView tvQxT = rootView.findViewById(id);
        if (tvQxT == null) {
          break missingId;
        }

        // tvQz is required but not stored, while tvQzT just below is kept as a field.
        id = R.id.tvQz;
        TextView tvQz = rootView.findViewById(id);
        if (tvQz == null) {
          break missingId;
        }

        id = R.id.tvQzT;
        TextView tvQzT = rootView.findViewById(id);
        if (tvQzT == null) {
          break missingId;
        }

        id = R.id.tvSj;
        TextView tvSj = rootView.findViewById(id);
        if (tvSj == null) {
          break missingId;
        }

        // tvTenancy is required but not stored; tvTenancyT and tvTenancyTt are both kept.
        id = R.id.tvTenancy;
        TextView tvTenancy = rootView.findViewById(id);
        if (tvTenancy == null) {
          break missingId;
        }

        id = R.id.tvTenancyT;
        TextView tvTenancyT = rootView.findViewById(id);
        if (tvTenancyT == null) {
          break missingId;
        }

        id = R.id.tvTenancyTt;
        TextView tvTenancyTt = rootView.findViewById(id);
        if (tvTenancyTt == null) {
          break missingId;
        }

        id = R.id.tvTime;
        ErrorHelpTextView tvTime = rootView.findViewById(id);
        if (tvTime == null) {
          break missingId;
        }

        id = R.id.tvYong;
        TextView tvYong = rootView.findViewById(id);
        if (tvYong == null) {
          break missingId;
        }

        id = R.id.tvZt;
        TextView tvZt = rootView.findViewById(id);
        if (tvZt == null) {
          break missingId;
        }

        id = R.id.view_line2;
        View viewLine2 = rootView.findViewById(id);
        if (viewLine2 == null) {
          break missingId;
        }

        id = R.id.view_price1;
        PriceItemView viewPrice1 = rootView.findViewById(id);
        if (viewPrice1 == null) {
          break missingId;
        }

        id = R.id.view_price2;
        PriceItemView viewPrice2 = rootView.findViewById(id);
        if (viewPrice2 == null) {
          break missingId;
        }

        id = R.id.view_price3;
        PriceItemView viewPrice3 = rootView.findViewById(id);
        if (viewPrice3 == null) {
          break missingId;
        }

        id = R.id.view_select_ypcf;
        SelectCountView viewSelectYpcf = rootView.findViewById(id);
        if (viewSelectYpcf == null) {
          break missingId;
        }

        id = R.id.view_tenancy_select_type;
        SelectItemFlowView viewTenancySelectType = rootView.findViewById(id);
        if (viewTenancySelectType == null) {
          break missingId;
        }

        // Last check; reaching the return below means every lookup above found a non-null view.
        id = R.id.view_tenancy_select_type_count;
        SelectCountView viewTenancySelectTypeCount = rootView.findViewById(id);
        if (viewTenancySelectTypeCount == null) {
          break missingId;
        }

        // The cast throws a ClassCastException if the layout root is not a ConstraintLayout. That
        // can only happen after all lookups succeed, so a missing-view error is always reported
        // first.
        return new ActHomePublishOrderNewBinding((ConstraintLayout) rootView, layoutContent,
            checkBox, cu, epiView, etContent, imgFreeHide, imgFreeShow, line1, linear, shapeLayout,
            sifSelectLyersp, soiJoinTime, soiRequiredNum, soiZiShu, stvConfirm, stvPlans, tvBa,
            tvCan, tvCanT, tvDesc, tvHour, tvPrice, tvQx, tvQxT, tvQz, tvQzT, tvSj,
            tvTenancy, tvTenancyT, tvTenancyTt, tvTime, tvYong, tvZt, viewLine2, viewPrice1,
            viewPrice2, viewPrice3, viewSelectYpcf, viewTenancySelectType,
            viewTenancySelectTypeCount);
      }
      // getResourceName gives the full name in package:type/entry form, ending for example in
      // id/tvDesc, and the message is built from it.
      String missingId = rootView.getResources().getResourceName(id);
      // A layout without a required id surfaces as a NullPointerException, so a caller that wants
      // to recover must catch that type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

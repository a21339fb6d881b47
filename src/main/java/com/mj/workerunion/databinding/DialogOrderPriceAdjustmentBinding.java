/*
 * Gives the order price adjustment dialog's layout its views as ready fields, so callers do not
 * have to look each one up. A binding comes from inflate, which builds the layout and passes its
 * root to bind, or straight from bind when the view tree already exists. bind does every id lookup
 * once and hands the results to the private constructor. getRoot returns the top ConstraintLayout,
 * which the caller shows as the dialog's content.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jalnedor.widget.rg.MjRadioGroup;
import com.jalnedor.widget.shape.ShapeRadioButton;
import com.jalnedor.widget.shape.ShapeTextView;

import com.mj.workerunion.R;

/**
 * Binding of dialog_order_price_adjustment, the boss's price adjustment dialog.
 */
public final class DialogOrderPriceAdjustmentBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot. It is the same view bind was given.
     */
    private final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView tvOldTotalPriceMoney;
    public final TextView tvNewTotalPriceMoney;
    public final TextView tvPaidMoney;
    public final TextView tvUnpaidMoney;
    public final TextView tvReimburseMoney;
    public final MjRadioGroup radioGroup;
    public final ShapeRadioButton srbIncrease;
    public final ShapeRadioButton srbReduce;
    public final TextView tvSymbol;
    public final EditText setAdjustedAmount;
    public final EditText etModifyReason;
    public final TextView tvModifyReasonCount;
    public final ShapeTextView shapeTextView;
    public final ShapeTextView shapeTextView2;

    /**
     * Reached only from bind, so every instance wraps one inflated tree. Its fields never change
     * after construction.
     */
    private DialogOrderPriceAdjustmentBinding(ConstraintLayout root, ImageView imageView, TextView tvOldTotalPriceMoney, TextView tvNewTotalPriceMoney, TextView tvPaidMoney, TextView tvUnpaidMoney, TextView tvReimburseMoney, MjRadioGroup radioGroup, ShapeRadioButton srbIncrease, ShapeRadioButton srbReduce, TextView tvSymbol, EditText setAdjustedAmount, EditText etModifyReason, TextView tvModifyReasonCount, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        this.root = root;
        this.imageView = imageView;
        this.tvOldTotalPriceMoney = tvOldTotalPriceMoney;
        this.tvNewTotalPriceMoney = tvNewTotalPriceMoney;
        this.tvPaidMoney = tvPaidMoney;
        this.tvUnpaidMoney = tvUnpaidMoney;
        this.tvReimburseMoney = tvReimburseMoney;
        this.radioGroup = radioGroup;
        this.srbIncrease = srbIncrease;
        this.srbReduce = srbReduce;
        this.tvSymbol = tvSymbol;
        this.setAdjustedAmount = setAdjustedAmount;
        this.etModifyReason = etModifyReason;
        this.tvModifyReasonCount = tvModifyReasonCount;
        this.shapeTextView = shapeTextView;
        this.shapeTextView2 = shapeTextView2;
    }

    /**
     * Required by ViewBinding. It returns the stored root view itself, not a new one.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogOrderPriceAdjustmentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes get no LayoutParams. The
        // caller then sets its own when it adds the view.
        return inflate(inflater, null, false);
    }

    public static DialogOrderPriceAdjustmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent turn the root's layout_ attributes
        // into LayoutParams. Adding the view stays a separate step, done below.
        View root = inflater.inflate(R.layout.dialog_order_price_adjustment, parent, false);
        // The view is added only on request. In that case parent must be non-null, because addView
        // is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOrderPriceAdjustmentBinding bind(View rootView) {
        // The cast holds only when the layout's root element is a ConstraintLayout; any other root
        // throws ClassCastException. Each lookup searches the whole tree under rootView by id. An
        // id that is absent comes back as null. The results are passed in the constructor's
        // parameter order, so the two lists must change together.
        return new DialogOrderPriceAdjustmentBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.imageView),
                rootView.findViewById(R.id.tvOldTotalPriceMoney),
                rootView.findViewById(R.id.tvNewTotalPriceMoney),
                rootView.findViewById(R.id.tvPaidMoney),
                rootView.findViewById(R.id.tvUnpaidMoney),
                rootView.findViewById(R.id.tvReimburseMoney),
                rootView.findViewById(R.id.radioGroup),
                rootView.findViewById(R.id.srbIncrease),
                rootView.findViewById(R.id.srbReduce),
                rootView.findViewById(R.id.tvSymbol),
                rootView.findViewById(R.id.setAdjustedAmount),
                rootView.findViewById(R.id.etModifyReason),
                rootView.findViewById(R.id.tvModifyReasonCount),
                rootView.findViewById(R.id.shapeTextView),
                rootView.findViewById(R.id.shapeTextView2));
    }
}

/*
 * Typed access to the views of dialog_order_compensation. inflate creates the layout and passes
 * its root to bind, which looks up each field by id and stores it through the private constructor.
 * The root must be a ConstraintLayout.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.jalnedor.widget.rg.MjRadioGroup;
import com.jalnedor.widget.shape.ShapeRadioButton;
import com.jalnedor.widget.shape.ShapeTextView;

import com.mj.workerunion.R;

/**
 * Binding of dialog_order_compensation, the compensation / additional fee / living expense input of OrderCostDialog.
 */
public final class DialogOrderCompensationBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind was called with.
     */
    private final ConstraintLayout root;
    public final TextView tvTitle;
    public final ImageView imageView;
    public final Group groupCompensationType;
    public final MjRadioGroup radioGroup;
    public final ShapeRadioButton radioButton;
    public final ShapeRadioButton radioButton2;
    public final Group groupName;
    public final EditText edName;
    public final EditText etAmount;
    public final ShapeTextView shapeTextView;
    public final ShapeTextView shapeTextView2;

    /**
     * Private; instances are built only by bind, which passes the views in this parameter order.
     */
    private DialogOrderCompensationBinding(ConstraintLayout root, TextView tvTitle, ImageView imageView, Group groupCompensationType, MjRadioGroup radioGroup, ShapeRadioButton radioButton, ShapeRadioButton radioButton2, Group groupName, EditText edName, EditText etAmount, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.imageView = imageView;
        this.groupCompensationType = groupCompensationType;
        this.radioGroup = radioGroup;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.groupName = groupName;
        this.edName = edName;
        this.etAmount = etAmount;
        this.shapeTextView = shapeTextView;
        this.shapeTextView2 = shapeTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogOrderCompensationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; when attachToParent is true, the root is added to parent here, so
     * parent must be non-null then.
     */
    public static DialogOrderCompensationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_compensation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is typed from the constructor parameter it fills. A view whose id
     * is not found in the layout leaves its field null.
     */
    public static DialogOrderCompensationBinding bind(View rootView) {
        return new DialogOrderCompensationBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.imageView),
                rootView.findViewById(R.id.groupCompensationType),
                rootView.findViewById(R.id.radioGroup),
                rootView.findViewById(R.id.radioButton),
                rootView.findViewById(R.id.radioButton2),
                rootView.findViewById(R.id.groupName),
                rootView.findViewById(R.id.edName),
                rootView.findViewById(R.id.etAmount),
                rootView.findViewById(R.id.shapeTextView),
                rootView.findViewById(R.id.shapeTextView2));
    }
}

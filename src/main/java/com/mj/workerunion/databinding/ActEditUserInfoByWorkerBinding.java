/*
 * Binds the act_edit_user_info_by_worker layout and exposes a select item view and a shape text
 * view over its ConstraintLayout root. bind makes five required lookups in order: the header and
 * footer includes, selectItemView, selectItemView2 and editUserInfoShapeText. Each include is
 * passed to LayoutWorkerCommentUploadCertificateBinding.bind as soon as it is found, so its inner
 * views are checked at that point.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.SelectItemView;
import com.mj.workerunion.R;

public final class ActEditUserInfoByWorkerBinding implements ViewBinding {
    public final SelectItemView selectItemView;
    /**
     * Filled from the layout ID editUserInfoShapeText.
     */
    public final ShapeTextView shapeTextView;
    private final ConstraintLayout rootView;

    private ActEditUserInfoByWorkerBinding(ConstraintLayout rootView, LayoutWorkerCommentUploadCertificateBinding header, LayoutWorkerCommentUploadCertificateBinding footer, SelectItemView selectItemView, SelectItemView selectItemView2, ShapeTextView shapeTextView) {
        this.rootView = rootView;
        this.selectItemView = selectItemView;
        this.shapeTextView = shapeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActEditUserInfoByWorkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActEditUserInfoByWorkerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root takes layout params from parent, then attaches through
        // addView only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.act_edit_user_info_by_worker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActEditUserInfoByWorkerBinding bind(View rootView) {
        // i holds the ID under lookup; for header and footer it covers only the include itself,
        // because a missing view inside an include is reported by the nested bind's own exception.
        int i = R.id.header;
        View header = rootView.findViewById(R.id.header);
        if (header != null) {
            LayoutWorkerCommentUploadCertificateBinding bind = LayoutWorkerCommentUploadCertificateBinding.bind(header);
            i = R.id.footer;
            View footer = rootView.findViewById(R.id.footer);
            if (footer != null) {
                // Header and footer share one binding class, so both includes must contain every
                // view that class requires.
                LayoutWorkerCommentUploadCertificateBinding bind2 = LayoutWorkerCommentUploadCertificateBinding.bind(footer);
                i = R.id.selectItemView;
                SelectItemView selectItemView = (SelectItemView) rootView.findViewById(R.id.selectItemView);
                if (selectItemView != null) {
                    i = R.id.selectItemView2;
                    SelectItemView selectItemView2 = (SelectItemView) rootView.findViewById(R.id.selectItemView2);
                    if (selectItemView2 != null) {
                        i = R.id.editUserInfoShapeText;
                        ShapeTextView shapeTextView = (ShapeTextView) rootView.findViewById(R.id.editUserInfoShapeText);
                        if (shapeTextView != null) {
                            // Reached after all five lookups succeed; the cast requires a
                            // ConstraintLayout root.
                            return new ActEditUserInfoByWorkerBinding((ConstraintLayout) rootView, bind, bind2, selectItemView, selectItemView2, shapeTextView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

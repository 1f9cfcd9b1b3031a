/*
 * Checks that a bottom-sheet view tree contains a header, an icon image and a list, then wraps its
 * root as a ConstraintLayout for ViewProvider callers. The found views are only checked for
 * presence; the binding keeps just the root.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.HeaderBasic;

public final class BottomSheetSelectInvoiceProductBinding implements ViewProvider {
    public final ConstraintLayout rootView;


    public BottomSheetSelectInvoiceProductBinding(ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    public static BottomSheetSelectInvoiceProductBinding bind(View rootView) {
        int id;
        // A missing view breaks out of this labeled block with id still holding that view's id, so
        // the error names the first one missing.
        missingId: {
            id = R.id.header;
            HeaderBasic header = (HeaderBasic) d_2.findViewByIdDeep(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.iconImg;
            AppCompatImageView iconImg = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
            if (iconImg == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) d_2.findViewByIdDeep(rootView, id);
            if (listView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new BottomSheetSelectInvoiceProductBinding((ConstraintLayout) rootView);
        }
        // getResourceName turns the id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

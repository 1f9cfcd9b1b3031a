/*
 * View binding for a showcase layout that keeps only its root ConstraintLayout. bind first
 * requires an icon view and a tutorial text view under the root, then wraps the root.
 */
package com.velsalia.mobile.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.core.R;

public final class ShowCaseBlueBinding implements ViewBinding{

    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return root;
    }

    public ShowCaseBlueBinding(ConstraintLayout root) {

        this.root = root;
    }
    public static ShowCaseBlueBinding bind(View rootView) {
        int id;
        // The icon is looked up by a raw ID and the text by tutorial_view_text. The first one that
        // is missing breaks out of the block, leaving id to name it in the NullPointerException
        // message. The views that are found are only checked for null and are not kept.
        missingId: {
            id = 2131363687;
            AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tutorial_view_text;
            AppCompatTextView tutorialViewText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
            if (tutorialViewText == null) {
                break missingId;
            }

            return new ShowCaseBlueBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

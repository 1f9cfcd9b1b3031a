package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of a discount field holding both a percent input and a price input, plus a
 * ShimmerFrameLayout.
 */
public final class InputfieldDiscountPricePercentBinding implements ViewProvider {
    public final AppCompatEditText percentInput;

    public final ShimmerFrameLayout percentShimmer;

    public final View rootView;

    public final AppCompatTextView titleCaption;

    public final AppCompatEditText
    valueInput;

    public final AppCompatTextView valuePercent;

    public final AppCompatTextView valueView;

    /**
     * Arguments are positional. percentInput and valueInput share a type, as do the three text
     * views, so swapping them still compiles but binds the wrong views.
     */
    public InputfieldDiscountPricePercentBinding(View rootView,
            AppCompatTextView titleCaption, AppCompatEditText percentInput,
            AppCompatEditText valueInput, ShimmerFrameLayout percentShimmer,
            AppCompatTextView valuePercent, AppCompatTextView valueView) {
        this.rootView = rootView;
        this.titleCaption = titleCaption;
        this.percentInput = percentInput;
        this.valueInput = valueInput;
        this.percentShimmer = percentShimmer;
        this.valuePercent = valuePercent;
        this.valueView = valueView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required ID missing under rootView, so a
     * returned binding holds no null view.
     */
    public static InputfieldDiscountPricePercentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.value;
            // value is only checked for presence and is not stored.
            ConstraintLayout value = (ConstraintLayout) d_2.q(rootView, R.id.value);
            if (value != null) {
                id = R.id.titleCaption;
                AppCompatTextView titleCaption = (AppCompatTextView) d_2.q(rootView, R.id.titleCaption);
                if (titleCaption != null) {
                    // id is set before each lookup so the message names the missing view, not a
                    // later one.
                    id = R.id.percentInput;
                    AppCompatEditText percentInput = (AppCompatEditText) d_2.q(rootView, R.id.percentInput);
                    if (percentInput != null) {
                        id = R.id.priceInput;
                        // priceInput feeds valueInput and priceView feeds valueView, while the
                        // valuePercent ID keeps its own name.
                        AppCompatEditText valueInput = (AppCompatEditText) d_2.q(rootView, R.id.priceInput);
                        if  (valueInput != null) {
                            id = R.id.percentShimmer;
                            ShimmerFrameLayout percentShimmer =
                            (ShimmerFrameLayout) d_2.q(rootView, R.id.percentShimmer);
                            if (percentShimmer != null) {
                                id = R.id.valuePercent;
                                AppCompatTextView valuePercent =
                                (AppCompatTextView) d_2.q(rootView, R.id.valuePercent);
                                if  (valuePercent != null) {
                                    id = R.id.priceView;
                                    AppCompatTextView valueView = (AppCompatTextView) d_2.q(rootView, R.id.priceView);
                                    if  (valueView != null) {
                                        return new InputfieldDiscountPricePercentBinding(rootView, titleCaption,
                                            percentInput, valueInput, percentShimmer, valuePercent, valueView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check. It exits into the shared throw.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}

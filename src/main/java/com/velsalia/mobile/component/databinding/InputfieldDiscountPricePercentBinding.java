/*
 * Binds a discount layout with paired percent and price inputs, a shimmer container and two helper
 * texts to typed fields. bind looks up seven IDs in order. The ConstraintLayout under value is
 * only checked for presence; the other six are stored. Any null lookup aborts with an exception
 * naming that ID. getView returns the root passed to bind.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class InputfieldDiscountPricePercentBinding implements ViewProvider {
    public final AppCompatEditText inputfieldDiscountPercent;

    /**
     * Filled from the percentShimmer ID. The cast requires that view to be a ShimmerFrameLayout.
     */
    public final ShimmerFrameLayout shimmerRupiah;

    public final View rootView;

    public final AppCompatTextView titleView;

    public final AppCompatEditText
    inputfieldDiscountRupiah;

    public final AppCompatTextView textHelperPercentDiscount;

    public final AppCompatTextView textHelperRupiahDiscount;

    /**
     * Two parameters are AppCompatEditText and three are AppCompatTextView. Swapping same-typed
     * arguments compiles but attaches the wrong views.
     */
    public InputfieldDiscountPricePercentBinding(View rootView,
            AppCompatTextView titleView, AppCompatEditText inputfieldDiscountPercent,
            AppCompatEditText inputfieldDiscountRupiah, ShimmerFrameLayout shimmerRupiah,
            AppCompatTextView textHelperPercentDiscount, AppCompatTextView textHelperRupiahDiscount) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.inputfieldDiscountPercent = inputfieldDiscountPercent;
        this.inputfieldDiscountRupiah = inputfieldDiscountRupiah;
        this.shimmerRupiah = shimmerRupiah;
        this.textHelperPercentDiscount = textHelperPercentDiscount;
        this.textHelperRupiahDiscount = textHelperRupiahDiscount;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * id records the resource currently being looked up, so the exception below names whichever
     * lookup came back null. For example, a layout with priceInput but no percentShimmer stops at
     * the fifth check with id set to R.id.percentShimmer.
     */
    public static InputfieldDiscountPricePercentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.value;
            // Required to exist, but not stored in the binding.
            ConstraintLayout value = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.value);
            if (value != null) {
                id = R.id.titleCaption;
                // The field titleView is filled from the titleCaption ID.
                AppCompatTextView titleView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.titleCaption);
                if (titleView != null) {
                    id = R.id.percentInput;
                    AppCompatEditText inputfieldDiscountPercent = (AppCompatEditText) d_2.findViewByIdDeep(rootView, R.id.percentInput);
                    if (inputfieldDiscountPercent != null) {
                        id = R.id.priceInput;
                        // Filled from priceInput and stored as inputfieldDiscountRupiah.
                        AppCompatEditText inputfieldDiscountRupiah = (AppCompatEditText) d_2.findViewByIdDeep(rootView, R.id.priceInput);
                        if  (inputfieldDiscountRupiah != null) {
                            id = R.id.percentShimmer;
                            ShimmerFrameLayout shimmerRupiah =
                            (ShimmerFrameLayout) d_2.findViewByIdDeep(rootView, R.id.percentShimmer);
                            if (shimmerRupiah != null) {
                                id = R.id.valuePercent;
                                AppCompatTextView textHelperPercentDiscount =
                                (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valuePercent);
                                if  (textHelperPercentDiscount != null) {
                                    // The priceView ID feeds textHelperRupiahDiscount, and
                                    // valuePercent above feeds textHelperPercentDiscount.
                                    id = R.id.priceView;
                                    AppCompatTextView textHelperRupiahDiscount = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.priceView);
                                    if  (textHelperRupiahDiscount != null) {
                                        // The only successful return, reached after all seven
                                        // lookups are non-null.
                                        return new InputfieldDiscountPricePercentBinding(rootView, titleView,
                                            inputfieldDiscountPercent, inputfieldDiscountRupiah, shimmerRupiah, textHelperPercentDiscount, textHelperRupiahDiscount
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check, because success returns inside the block.
            break missingId;
        }
        // getResourceName supplies the resource name of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}

/*
 * Binds a discount input layout to typed fields covering a close icon, two text views, a caption,
 * the discount editor and a helper text. The static bind requires nine IDs... bind requires eight
 * IDs in order. Two of them are only checked for presence, and the other six are stored. It
 * returns a binding only when all eight are found; otherwise it throws, naming the first ID that
 * came back null. getView returns the root given to bind.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * The public constructor performs no checks, so only instances from bind are guaranteed to have
 * every field non-null.
 */
public final class InputfieldDiscountBinding implements ViewProvider {
    public final AppCompatEditText inputfieldDiscountInputDiscount;

    public final AppCompatTextView inputfieldDiscountCaption;

    /**
     * Filled from the iconView ID; the cast requires that view to be an AppCompatImageView.
     */
    public final AppCompatImageView inputfieldDiscountButtonClose;

    public final View rootView;

    public final AppCompatTextView inputfieldDiscountButtonRp;

    public final AppCompatTextView inputfieldDiscountButtonPercent;

    public final AppCompatTextView textHelperPercentDiscount;

    /**
     * Parameters are ordered differently from the field declarations. Four are AppCompatTextView,
     * so swapping any two still compiles but binds the wrong views.
     */
    public InputfieldDiscountBinding(View rootView, AppCompatImageView inputfieldDiscountButtonClose,
            AppCompatTextView inputfieldDiscountButtonPercent, AppCompatTextView inputfieldDiscountButtonRp,
            AppCompatTextView inputfieldDiscountCaption, AppCompatEditText inputfieldDiscountInputDiscount,
            AppCompatTextView textHelperPercentDiscount) {
        this.rootView = rootView;
        this.inputfieldDiscountButtonClose = inputfieldDiscountButtonClose;
        this.inputfieldDiscountButtonPercent = inputfieldDiscountButtonPercent;
        this.inputfieldDiscountButtonRp = inputfieldDiscountButtonRp;
        this.inputfieldDiscountCaption = inputfieldDiscountCaption;
        this.inputfieldDiscountInputDiscount = inputfieldDiscountInputDiscount;
        this.textHelperPercentDiscount = textHelperPercentDiscount;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * id is updated to each resource just before it is looked up, so when a check fails the
     * exception names that resource. For example, if discountInput is missing, the first five
     * checks pass, id is R.id.discountInput, and the message names it.
     */
    public static InputfieldDiscountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.infoWrapper;
            // infoWrapper and value are only required to exist and are not kept in the binding.
            ConstraintLayout infoWrapper = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.infoWrapper);
            if (infoWrapper != null) {
                id = R.id.value;
                ConstraintLayout value = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.value);
                if  (value != null) {
                    id = R.id.iconView;
                    AppCompatImageView inputfieldDiscountButtonClose = (AppCompatImageView) d_2.findViewByIdDeep(rootView, R.id.iconView);
                    if (inputfieldDiscountButtonClose != null) {
                        id = R.id.discountTitle;
                        // discountTitle feeds inputfieldDiscountButtonPercent, titleCaption feeds inputfieldDiscountCaption,
                        // discountInput feeds inputfieldDiscountInputDiscount, and valuePercent feeds
                        // textHelperPercentDiscount.
                        AppCompatTextView inputfieldDiscountButtonPercent = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.discountTitle);
                        if (inputfieldDiscountButtonPercent != null) {
                            id = R.id.subtitleView;
                            // Filled from subtitleView.
                            AppCompatTextView inputfieldDiscountButtonRp = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.subtitleView);
                            if (inputfieldDiscountButtonRp != null) {
                                id = R.id.titleCaption;
                                AppCompatTextView titleCaption =
                                (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.titleCaption);
                                if  (titleCaption != null) {
                                    id = R.id.discountInput;
                                    AppCompatEditText valueInput = (AppCompatEditText) d_2.findViewByIdDeep(rootView, R.id.discountInput);
                                    if  (valueInput != null) {
                                        id = R.id.valuePercent;
                                        AppCompatTextView valueView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valuePercent);
                                        if  (valueView != null) {
                                            // The locals titleCaption, valueInput and valueView
                                            // land in the caption, discount input and percent
                                            // helper fields respectively, following the
                                            // constructor's parameter order.
                                            return new InputfieldDiscountBinding(rootView, inputfieldDiscountButtonClose, inputfieldDiscountButtonPercent,
                                                inputfieldDiscountButtonRp, titleCaption, valueInput, valueView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some null check failed, because the success path returns inside
            // the block.
            break missingId;
        }
        // getResourceName gives the readable resource name of id for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}

/*
 * Binds a DialogConfirmationModel onto a confirmation dialog made of a title, a message and four
 * buttons. The constructor maps the inflated views into an array by index, hands them to the
 * generated base class, clears their tags and marks everything dirty. Setting the model or calling
 * invalidateAll raises bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the model once, and writes texts and visibilities only
 * when bit 0x1 or 0x2 is set.
 */
package com.velsalia.mobile.core.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import confirmation.dialog.DialogConfirmationModel;

public class ConfirmationDialogBindingImpl extends ConfirmationDialogBinding  {

    /**
     * Views that have no binding expression, each mapped to its slot in the bindings array: the
     * close button goes to slot 7 and the title icon to slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velsalia.mobile.core.R.id.closeButton, 7);
        sViewsWithIds.put(com.velsalia.mobile.core.R.id.titleIcon, 8);
    }

    public ConfirmationDialogBindingImpl(View root) {
        // The array has nine slots: slot 0 is the root ConstraintLayout, slots 1 to 6 are the
        // bound views, and slots 7 and 8 come from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private ConfirmationDialogBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageButton) bindings[7]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.cancelButton.setTag(null);
        this.extraButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, and it lies inside the 0x3 mask that
                // executeBindings tests, so assigning it rather than OR-ing loses nothing pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable ID 31, the same ID setModel reports through notifyPropertyChanged, is
        // accepted; any other ID returns false and stores nothing. The cast is unchecked, so an
        // object of another type throws ClassCastException.
        if (31 == variableId) {
            setModel((DialogConfirmationModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(DialogConfirmationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; executeBindings reads mModel afresh whatever was
            // set, including null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a setModel that runs during
        // binding leaves a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DialogConfirmationModel model = mModel;
        // This is non-zero if the model was set (0x1) or everything was invalidated (0x2); when it
        // is zero, no view is touched.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        String modelNegativeText = null;
        String modelMessage;
        String modelExtra;
        Spanned modelTitle;
        int otherButtonVisibility;
        int negativeButtonVisibility;
        int extraButtonVisibility;

        if (modelDirtyFlags != 0L) {
            boolean modelShowNegativeButton;
            boolean modelShowOtherButton;
            boolean modelShowExtraButton;
                if (model != null) {
                    // The model's names: the negative button and its text, the description as the
                    // message, both-verification as the positive/cancel pair, the positive text on
                    // the extra button.
                    modelShowNegativeButton = model.isNegativeButton;
                    modelNegativeText = model.textButtonNegative;
                    modelMessage = model.description;
                    modelShowOtherButton = model.isBothVerification;
                    modelExtra = model.textButtonPositive;
                    // The title is the only value passed through HtmlTextUtil.fromHtml, so it
                    // reaches the view as a Spanned rather than a plain String.
                    modelTitle = HtmlTextUtil.Companion.fromHtml(model.title);
                    modelShowExtraButton = model.isPositiveButton;
                }
                else {
                    // A null model clears every text and hides all the buttons, because each show
                    // flag falls back to false.
                    modelTitle = null;
                    modelNegativeText = null;
                    modelMessage = null;
                    modelExtra = null;
                    modelShowExtraButton = false;
                    modelShowNegativeButton = false;
                    modelShowOtherButton = false;
                }
            if(modelDirtyFlags != 0L) {
                if(modelShowNegativeButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0L) {
                if(modelShowOtherButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0L) {
                if(modelShowExtraButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Example: isNegativeButton true, isBothVerification false and isPositiveButton true
            // make the negative and extra buttons VISIBLE and the positive and cancel buttons
            // GONE.
            negativeButtonVisibility = modelShowNegativeButton ? View.VISIBLE : View.GONE;
            otherButtonVisibility = modelShowOtherButton ? View.VISIBLE : View.GONE;
            extraButtonVisibility = modelShowExtraButton ? View.VISIBLE : View.GONE;
        }
        else {
            // These placeholders never reach a view, because the final block checks the same 0x3
            // mask that was zero here.
            modelTitle = null;
            modelMessage = null;
            modelExtra = null;
            negativeButtonVisibility = 0;
            extraButtonVisibility = 0;
            otherButtonVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The positive and cancel buttons share one visibility taken from isBothVerification,
            // so they always show or hide together.
            this.positiveButton.setVisibility(otherButtonVisibility);
            TextViewBindingAdapter.setText(this.negativeButton, modelNegativeText);
            this.negativeButton.setVisibility(negativeButtonVisibility);
            this.cancelButton.setVisibility(otherButtonVisibility);
            TextViewBindingAdapter.setText(this.extraButton, modelExtra);
            this.extraButton.setVisibility(extraButtonVisibility);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            TextViewBindingAdapter.setText(this.messageText, modelMessage);
        }
    }

    public long mDirtyFlags = -1L;
}

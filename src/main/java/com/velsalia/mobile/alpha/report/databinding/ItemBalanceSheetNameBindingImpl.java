/*
 * Writes a BalanceSheetModel's percentage, balance and formatted label into one
 * ListPercentageContentArrow. The model arrives only through setVariable with id 74, which sets
 * bit 0x1 and requests a rebind. executeBindings then reads the three strings and compares each
 * against the view's current text before setting it.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListPercentageContentArrow;
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemBalanceSheetNameBindingImpl extends ItemBalanceSheetNameBinding  {

    public ItemBalanceSheetNameBindingImpl(View root) {
        // Two slots, both found through layout tags: the root at 0 and the row view at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemBalanceSheetNameBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.velsalia.mobile.component.ListPercentageContentArrow) bindings[1]
            );
        view.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass, which compares null against the view's current
                // texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            // No typed setter exists, so the field is stored here. Bit 0x1 makes the next pass
            // reread the model.
            this.mModel = (BalanceSheetModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(74);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a model set during binding causes another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelPercentage = null;
        java.lang.String modelBalance = null;
        java.lang.String modelLabelFormatted = null;
        BalanceSheetModel model = mModel;

        // With a null model, all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.percentage
                    modelPercentage = model.getPercentage();
                    // read model.balance
                    modelBalance = model.getBalance();
                    // read model.labelFormatted
                    modelLabelFormatted = model.getLabelFormatted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // each text is only set when it differs from the current one
            ListPercentageContentArrow percentView = this.view;
            // Throws if the view field is null, naming it "view" in the message.
            Intrinsics.checkNotNullParameter(percentView, "view");
            // areEqual treats two nulls as equal, so a null model leaves texts that are already
            // null untouched. Example: a percentage equal to getTextPercent skips setTextPercent.
            if (!Intrinsics.areEqual(modelPercentage, percentView.getTextPercent())) {
                percentView.setTextPercent(modelPercentage);
            }
            ListPercentageContentArrow balanceView = this.view;
            Intrinsics.checkNotNullParameter(balanceView, "view");
            // The same comparison is made for the balance, which is shown as the subheadline.
            if (!Intrinsics.areEqual(modelBalance, balanceView.getTextSubheadline())) {
                balanceView.setTextSubheadline(modelBalance);
            }
            ListPercentageContentArrow labelView = this.view;
            Intrinsics.checkNotNullParameter(labelView, "view");
            // The formatted label goes to the headline.
            if (!Intrinsics.areEqual(modelLabelFormatted, labelView.getTextHeadline())) {
                labelView.setTextHeadline(modelLabelFormatted);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

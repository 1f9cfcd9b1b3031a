/*
 * Fills an approval history row from an OrderApprovalHistoryModel, binding the same five
 * properties as the row without a divider. The drawable goes to the icon, the description to the
 * title and the readable message to the subtitle, whose color and visibility come from the model.
 * The divider is located but never bound. setHistoryModel marks dirty bit 1 and invalidateAll
 * marks bit 2. executeBindings copies and clears the flags under the lock, then writes every
 * property when either bit is set.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import adapters.BindingAdapters;

public class ItemRequisitionApprovalHistoryDividerBindingImpl extends ItemRequisitionApprovalHistoryDividerBinding {

    /**
     * Maps one view id to binding slot 4, so mapBindings puts the divider at index 4 of the 5-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new model and bit 2 a full rebind. The constructor's invalidateAll replaces -1
     * with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362962, 4);
    }

    public ItemRequisitionApprovalHistoryDividerBindingImpl(View view) {
        // The array has 5 slots: the root at 0, the icon at 1, the title at 2, the subtitle at 3
        // and the divider at 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemRequisitionApprovalHistoryDividerBindingImpl(View view, Object[] bindings) {
        super(null, view
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
        );
        // divider view with an id only, not bound to any value
        View dividerView = (View) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        OrderApprovalHistoryModel historyModel = this.historyModel;
        // These defaults are what a null model binds: no text, no icon, the subtitle GONE and a
        // text color of 0, which is fully transparent.
        boolean historyModelIsVisibleReasonMessage = false;
        int historyModelMessageReasonColor = 0;
        String historyModelReadableMessage = null;
        String historyModelDescription = null;
        int subtitleTextColor = 0;
        int subtitleVisibility = 0;
        Drawable historyModelDrawableImageHistory = null;

        if ((dirtyFlags & 3) != 0) {
            if (historyModel != null) {
                historyModelDrawableImageHistory = historyModel.getDrawableImageHistory();
                historyModelDescription = historyModel.getDescription();
                historyModelReadableMessage = historyModel.getReadableMessage();
                historyModelIsVisibleReasonMessage = historyModel.isVisibleReasonMessage();
                historyModelMessageReasonColor = historyModel.getMessageReasonColor();
            }

            // mark which visibility branch was taken
            if (historyModelIsVisibleReasonMessage) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
            // A false isVisibleReasonMessage uses GONE rather than INVISIBLE, so the subtitle
            // leaves no empty space above the divider.
            subtitleVisibility = historyModelIsVisibleReasonMessage ? View.VISIBLE : View.GONE;
            subtitleTextColor = historyModelMessageReasonColor;
        }
        // Also runs for a null model, replacing the previous model's text, color, visibility and
        // icon with the defaults.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.titleView, historyModelDescription);
            BindingAdapters.setText(this.subtitleView, historyModelReadableMessage);
            this.subtitleView.setTextColor(subtitleTextColor);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.iconView.setImageDrawable(historyModelDrawableImageHistory);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 74 is handled. Other ids return false, and a wrong value type throws
        // ClassCastException.
        if (74 == variableId) {
            setHistoryModel((OrderApprovalHistoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHistoryModel(OrderApprovalHistoryModel historyModel) {
        this.historyModel = historyModel;
        // Bit 1 is ORed in, so a pending full rebind from invalidateAll is kept.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}

/*
 * Shows one sales order approval history entry in an item view. setOrderApprovalHistory, called
 * directly or through setVariable, stores the model, sets bit 1 of dirtyFlags and requests a
 * rebind. executeBindings later copies the model's description, readable message, reason color,
 * visibility flag and drawable into two text views and an image view. All of these methods share
 * dirtyFlags and touch it only while synchronized on the binding. The constructor ends with
 * invalidateAll, so the first pass applies values even before any model is set.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

/**
 * Binds an {@link OrderApprovalHistoryModel} to an item view of the sales order approval history list.
 */
public class ItemSalesOrderApprovalHistoryComponentBindingImpl extends ItemSalesOrderApprovalHistoryComponentBinding {

    // --- State ---

    // Bit 1: model changed, bit 2: full rebind requested.
    public long dirtyFlags = -1L;

    // --- Constructor ---

    /**
     * Constructs the binding implementation, initializing all UI component references.
     */
    public ItemSalesOrderApprovalHistoryComponentBindingImpl(View view) {
        // mapBindings fills a four-slot array from the inflated layout, matching the casts in the
        // private constructor: slot 0 holds the root ConstraintLayout, slot 1 an image view, and
        // slots 2 and 3 text views.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private ItemSalesOrderApprovalHistoryComponentBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusIcon.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    // --- View Invalidation ---

    @Override
    public final void invalidateAll() {
        // Assigning 2 instead of OR-ing drops a pending bit 1, which loses nothing, because bit 2
        // alone makes executeBindings reapply every view from the current model.
        synchronized (this) { this.dirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    // --- Data Model Setter ---

    /**
     * Sets the model and marks the binding as dirty for re-evaluation.
     * This is the primary entry point for updating the view with new data.
     */
    @Override
    public final void setOrderApprovalHistory(@Nullable OrderApprovalHistoryModel model) {
        this.orderApprovalHistory = model;
        synchronized (this) { this.dirtyFlags |= 1L; }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        var f = false;
        // Only id 74 is taken and any other id returns false. A value that is not an
        // OrderApprovalHistoryModel fails the cast with a ClassCastException.
        if (74 == variableId) {
            setOrderApprovalHistory((OrderApprovalHistoryModel) variable);
            f = true;
        }
        return f;
    }

    // --- Observables ---

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    // --- Binding Execution ---

    /**
     * Merges and applies all pending updates to the UI components.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit and gets another pass, so its update is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        var orderApprovalHistory = this.orderApprovalHistory;
        String descriptionVal = null;
        Drawable drawableImageHistoryVal = null;
        String readableMessageVal = null;
        
        var messageReasonColorVal = 0;
        var isVisibleReasonMessageVal = false;

        // With a null model the defaults stay: both text views get null, the subtitle gets color
        // int 0 (fully transparent) and GONE, and the icon gets no drawable.
        var hasData = (dirtyFlags & 0x3L) != 0;

        if (hasData) {
            if (orderApprovalHistory != null) {
                drawableImageHistoryVal = orderApprovalHistory.getDrawableImageHistory();
                descriptionVal = orderApprovalHistory.getDescription();
                readableMessageVal = orderApprovalHistory.getReadableMessage();

                isVisibleReasonMessageVal = orderApprovalHistory.isVisibleReasonMessage();
                messageReasonColorVal = orderApprovalHistory.getMessageReasonColor();
            }

            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isVisibleReasonMessageVal ? 8L : 4L;
            }
        }

        var isVisibleReasonMessageViewInt = isVisibleReasonMessageVal ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.applyText(this.titleText, descriptionVal);
            BindingAdapters.applyText(this.subtitleText, readableMessageVal);
            this.subtitleText.setTextColor(messageReasonColorVal);

            this.subtitleText.setVisibility(isVisibleReasonMessageViewInt);

            this.statusIcon.setImageDrawable(drawableImageHistoryVal);
        }
    }
}

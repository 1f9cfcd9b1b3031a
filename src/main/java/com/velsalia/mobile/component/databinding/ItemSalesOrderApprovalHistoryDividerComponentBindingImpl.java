/*
 * Fills the divider variant of the approval history row from an OrderApprovalHistoryModel.
 * setModel, also reached through setVariable with id 74, stores the model in the base class field,
 * marks bit 1 dirty and requests a rebind. executeBindings then copies the description, readable
 * message, reason color, visibility and drawable into descriptionText, messageText and imageView.
 * Every access to dirtyFlags is synchronized on the binding, and the constructor's invalidateAll
 * ensures a first full pass.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemSalesOrderApprovalHistoryDividerComponentBindingImpl extends ItemSalesOrderApprovalHistoryDividerComponentBinding {

    // Bit 1: model changed, bit 2: full rebind requested.
    public long dirtyFlags = -1L;

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is looked up by its id and placed in slot 4, so mapBindings is given five
        // slots (0 to 4) to make room for it.
        sViewsWithIds.put(R.id._divider, 4);
    }

    public ItemSalesOrderApprovalHistoryDividerComponentBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemSalesOrderApprovalHistoryDividerComponentBindingImpl(View view, Object[] bindings) {
        // Following the base constructor's parameter order, slot 2 becomes descriptionText, slot 3
        // becomes messageText and slot 1 becomes imageView.
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);

        // Mapped by id but not kept by this binding.
        View divider = (View) bindings[4];

        this.descriptionText.setTag(null);
        this.messageText.setTag(null);
        this.imageView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Reset to exactly 2 so the next pass reapplies all views from whatever model is current.
        synchronized (this) { this.dirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override
    public final void setModel(@Nullable OrderApprovalHistoryModel model) {
        this.model = model;
        synchronized (this) { this.dirtyFlags |= 1L; }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        var f = false;
        if (74 == variableId) {
            setModel((OrderApprovalHistoryModel) variable);
            f = true;
        }
        return f;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and then cleared, so bits set by a setter during this pass
            // trigger a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String descriptionVal = null;
        Drawable drawableImageHistoryVal = null;
        String readableMessageVal = null;
        
        var messageReasonColorVal = 0;
        var isVisibleReasonMessageVal = false;

        var hasData = (dirtyFlags & 0x3L) != 0;

        if (hasData) {

            // The model is read only when bit 1 or 2 is set. A null model leaves null texts, color
            // int 0, GONE for messageText and no drawable.
            var model = this.model;
            if (model != null) {
                drawableImageHistoryVal = model.getDrawableImageHistory();
                descriptionVal = model.getDescription();
                readableMessageVal = model.getReadableMessage();

                isVisibleReasonMessageVal = model.isVisibleReasonMessage();
                messageReasonColorVal = model.getMessageReasonColor();
            }

            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isVisibleReasonMessageVal ? 8L : 4L;
            }
        }

        // Example: isVisibleReasonMessage true gives View.VISIBLE, while false, or no model, gives
        // View.GONE, which removes messageText from the layout.
        var isVisibleReasonMessageViewInt = isVisibleReasonMessageVal ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.applyText(this.descriptionText, descriptionVal);
            BindingAdapters.applyText(this.messageText, readableMessageVal);
            this.messageText.setTextColor(messageReasonColorVal);

            this.messageText.setVisibility(isVisibleReasonMessageViewInt);

            this.imageView.setImageDrawable(drawableImageHistoryVal);
        }
    }
}

/*
 * Shows one approval history entry in a row that also contains a divider view. The description and
 * readable message go to two text views and the drawable goes to the image. The message's color
 * and visibility come from the model's reason color and reason-visibility flag. setModel and
 * invalidateAll set dirty bits and call requestRebind. executeBindings copies and clears the bits
 * under the lock and writes all five view properties together when bit 0x1 or 0x2 is set. The
 * divider is found during construction but no value is ever bound to it.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemSalesOrderApprovalHistoryDividerBindingImpl extends ItemSalesOrderApprovalHistoryDividerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Makes mapBindings place the view with this id in slot 4, which the constructor reads as
        // the divider view.
        sViewsWithIds.put(2131362962, 4);
    }

    public ItemSalesOrderApprovalHistoryDividerBindingImpl(View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the image, 2 the description, 3 the
        // message view and 4 the divider registered in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ItemSalesOrderApprovalHistoryDividerBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        View dividerView = (View) bindings[4];
        // Clears the tags mapBindings used to locate these views.
        this.descriptionView.setTag(null);
        this.messageView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the row reflects its state before any model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 74 sets the model; other ids return false.
        if (74 == variableId) {
            setModel((OrderApprovalHistoryModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(OrderApprovalHistoryModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the same id that setVariable matches, before the scheduled rebind
        // runs.
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setModel made during this pass set 0x1 again and
            // trigger another rebind.
            mDirtyFlags = 0L;
        }
        OrderApprovalHistoryModel model = this.model;
        long modelDirty = dirtyFlags & 0x3L;
        Drawable modelDrawableImageHistory = null;
        String modelDescription = null;
        int messageViewColor = 0;
        String modelReadableMessage;
        int messageViewVisibility;

        if (modelDirty != 0L) {
            boolean modelIsVisibleReasonMessage;
            int modelMessageReasonColor;
                if (model != null) {
                    modelDrawableImageHistory = model.getDrawableImageHistory();
                    modelDescription = model.getDescription();
                    modelReadableMessage = model.getReadableMessage();
                    modelIsVisibleReasonMessage = model.isVisibleReasonMessage();
                    modelMessageReasonColor = model.getMessageReasonColor();
                } else {
                    modelDescription = null;
                    modelReadableMessage = null;
                    modelMessageReasonColor = 0;
                    // No model hides the message: the flag defaults to false, which gives
                    // View.GONE below.
                    modelIsVisibleReasonMessage = false;
                }
            if (modelDirty != 0L) {
                dirtyFlags |= modelIsVisibleReasonMessage ? 0x8L : 0x4L;
            }
            // GONE rather than INVISIBLE, so a hidden message leaves no gap beside the divider.
            messageViewVisibility = (modelIsVisibleReasonMessage) ? View.VISIBLE : View.GONE;
            messageViewColor = modelMessageReasonColor;
        } else {
            modelDrawableImageHistory = null;
            modelReadableMessage = null;
            // These values never reach a view, because the apply block below runs only under the
            // same 0x3 test that was false here.
            messageViewVisibility = 0;
        }
        // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is 2, so all five
        // properties are rewritten from the current model.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setText(this.descriptionView, modelDescription);
            BindingAdapters.setText(this.messageView, modelReadableMessage);
            this.messageView.setTextColor(messageViewColor);
            this.messageView.setVisibility(messageViewVisibility);
            this.imageView.setImageDrawable(modelDrawableImageHistory);
        }
    }
}

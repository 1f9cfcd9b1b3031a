/*
 * Creates the binding for a history row with a divider and fills it from an
 * OrderApprovalHistoryModel. The public constructor maps five views, four through their tags and
 * one through the id entry in sViewsWithIds. It keeps three as fields, clears their tags, attaches
 * itself to the root and calls invalidateAll. setHistory, also reached through setVariable with id
 * 74, stores the model, sets bit 0x1 and requests a rebind. executeBindings applies the
 * description, reason text, reason color, reason visibility and icon in one pass.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemOrderPurchaseHistoryDividerBindingImpl extends ItemOrderPurchaseHistoryDividerBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // A single entry, which places the view with this id at slot 4 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362962, 4);
    }

    public ItemOrderPurchaseHistoryDividerBindingImpl(View root) {
        // Maps five slots under root. The sViewsWithIds lookup is what fills slot 4; slots 0 to 3
        // hold the root layout, icon, description and reason.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    /**
     * Passes slots 2, 3 and 1 to the superclass as description, reason and icon, in that order.
     */
    private ItemOrderPurchaseHistoryDividerBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Slot 4 is read as a plain View. None of the model's values are written to it.
        View dividerView = (View) bindings[4];
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held directly.
        this.descriptionText.setTag(null);
        this.reasonText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the root's tag so that a later lookup for the root finds this
        // instance.
        setRootTag(root);
        // Runs after every field is assigned so the first scheduled pass has its views. It also
        // changes the all-ones starting flags to 0x2.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags as one locked step keeps a concurrent setHistory's bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null history leaves every value at its default: null texts and drawable, color 0
        // (transparent as ARGB) and a hidden reason.
        OrderApprovalHistoryModel history = mHistory;
        String historyDescription = null;
        String historyReadableMessage = null;
        boolean historyVisibleReasonMessage = false;
        Drawable historyDrawableImageHistory = null;
        int historyMessageReasonColor = 0;
        int historyVisibleReasonMessageViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Reading the model once lets all five values come from the same instance.
                if (history != null) {
                    // read history.drawableImageHistory
                    historyDrawableImageHistory = history.getDrawableImageHistory();
                    // read history.description
                    historyDescription = history.getDescription();
                    // read history.readableMessage
                    historyReadableMessage = history.getReadableMessage();
                    // read history.visibleReasonMessage
                    historyVisibleReasonMessage = history.isVisibleReasonMessage();
                    // read history.messageReasonColor
                    historyMessageReasonColor = history.getMessageReasonColor();
                }
            // The branch bits go into the local copy only. The update check below still masks with
            // 0x3, and mDirtyFlags stays untouched.
            if((dirtyFlags & 0x3L) != 0) {
                if(historyVisibleReasonMessage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read history.visibleReasonMessage ? View.VISIBLE : View.GONE
                historyVisibleReasonMessageViewVISIBLEViewGONE = ((historyVisibleReasonMessage) ? (View.VISIBLE) : (View.GONE));
        }
        // All five view updates share one mask, so they always reflect the same model.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextViewText(this.descriptionText, historyDescription);
            BindingAdapters.setTextViewText(this.reasonText, historyReadableMessage);
            // The int from the model is applied directly as a color, not as a resource id.
            this.reasonText.setTextColor(historyMessageReasonColor);
            // Example: isVisibleReasonMessage() false gives View.GONE, so the reason takes no
            // space in the layout.
            this.reasonText.setVisibility(historyVisibleReasonMessageViewVISIBLEViewGONE);
            this.iconImage.setImageDrawable(historyDrawableImageHistory);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
        flag 2 (0x4L): history.visibleReasonMessage ? View.VISIBLE : View.GONE
        flag 3 (0x8L): history.visibleReasonMessage ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public final boolean hasPendingBindings() {
        // Because the flags begin with all bits set, this returns true before the constructor's
        // invalidateAll has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x2. That bit passes the 0x3 mask on its own, so
            // everything is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields were registered, so this returns false and changes inside the model
     * trigger nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is handled. Other ids return false so the caller knows the binding
        // does not hold them.
        if (74 == variableId) {
            // Delegates so that storage and flagging happen in one place. A non-null object of the
            // wrong type makes the cast throw.
            setHistory((OrderApprovalHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHistory(OrderApprovalHistoryModel history) {
        this.mHistory = history;
        synchronized(this) {
            // Raising the bit before requestRebind ensures the scheduled pass sees the new model.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 74 hear of the change at once, while the views update later in
        // executeBindings.
        notifyPropertyChanged(74);
        requestRebind();
    }

}

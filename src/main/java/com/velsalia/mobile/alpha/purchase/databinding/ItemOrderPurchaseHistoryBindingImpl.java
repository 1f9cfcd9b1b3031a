/*
 * Builds the binding for an approval-history row from its root view and fills the row from an
 * OrderApprovalHistoryModel. The public constructor maps the row's views into an array, keeps
 * three of them, clears their tags, attaches itself to the root and calls invalidateAll.
 * setHistory, either directly or through setVariable with id 74, stores the model, sets flag 0x1
 * and requests a rebind. executeBindings then reads description, message, reason visibility,
 * reason color and icon from the model and applies them all together.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemOrderPurchaseHistoryBindingImpl extends ItemOrderPurchaseHistoryBinding {

    public ItemOrderPurchaseHistoryBindingImpl(View root) {
        // Finds four views under root. Slot 0 is the root ConstraintLayout, slot 1 the icon, and
        // slots 2 and 3 the description and reason texts.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }
    /**
     * Takes the mapped array and hands slots 2, 3 and 1 to the superclass as description, reason
     * and icon, in that order.
     */
    private ItemOrderPurchaseHistoryBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.descriptionText.setTag(null);
        this.reasonText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Runs last so that every view field is set before the first pass is scheduled. It also
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a setHistory that arrives mid-pass
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null history every value below keeps its default. The texts and drawable are
        // null, the color is 0 (transparent as an ARGB int), and visibility is false, so the
        // reason is hidden.
        OrderApprovalHistoryModel history = mHistory;
        String historyDescription = null;
        String historyReadableMessage = null;
        boolean historyVisibleReasonMessage = false;
        Drawable historyDrawableImageHistory = null;
        int historyMessageReasonColor = 0;
        int historyVisibleReasonMessageViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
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
            // These bits are added only to the local copy. mDirtyFlags is not changed, and the
            // update test below masks with 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: isVisibleReasonMessage() true gives 0x8 here and View.VISIBLE below;
                // false gives 0x4 and View.GONE.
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
        // One mask guards all five updates, so the views never mix values from different models.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextViewText(this.descriptionText, historyDescription);
            BindingAdapters.setTextViewText(this.reasonText, historyReadableMessage);
            // The color int is used as is, not looked up as a resource.
            this.reasonText.setTextColor(historyMessageReasonColor);
            // GONE removes the reason from layout instead of leaving a blank gap.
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
        // Because mDirtyFlags starts with every bit set, this is true even before the
        // constructor's invalidateAll narrows the flags to 0x2.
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
            // This is an assignment: all earlier bits become 0x2, which passes the 0x3 mask and
            // forces every view to be rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable fields were registered, so there are no field changes to
     * react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted. Any other id returns false to tell the caller the
        // variable does not belong here.
        if (74 == variableId) {
            // Routing through setHistory keeps one path for storing and flagging. A non-null
            // object of another type makes this cast throw.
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
            // The bit is set before requestRebind, so the scheduled executeBindings sees that the
            // model changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 74 before the rebind request. The view refresh itself waits for
        // executeBindings.
        notifyPropertyChanged(74);
        requestRebind();
    }

}

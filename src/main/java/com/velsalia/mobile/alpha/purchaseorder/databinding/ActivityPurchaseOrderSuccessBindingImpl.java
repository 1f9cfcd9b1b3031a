/*
 * Binds three strings of the purchase order success screen to its text views. Each setter stores
 * its string, sets one dirty bit under the object's lock, notifies listeners with its variable id
 * and requests a rebind. executeBindings later takes and clears the bits in one locked step and
 * rewrites only the text views whose masks those bits hit. Bit 0x1 is the order id, 0x2 the share
 * text, 0x4 the order number and 0x8 a full refresh set by invalidateAll. setVariable is the
 * generic entry that routes an id to the matching setter.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class ActivityPurchaseOrderSuccessBindingImpl extends ActivityPurchaseOrderSuccessBinding  {

    /**
     * Maps each listed view id to a binding slot index, here 4 to 17, one slot per id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.btnPrimary, 4);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.btnSecondary, 5);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.titleText, 6);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.subtitleText, 7);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.tvOrder, 8);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.orderNumberText, 9);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.tvItem, 10);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.tvPrice, 11);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.totalPriceText, 12);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.priceText, 13);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.ivStatus, 14);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.detailText, 15);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.background, 16);
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.ImageView, 17);
    }
    /**
     * Starts at 0 because it has no initializer, so hasPendingBindings reports false until a
     * setter or invalidateAll sets a bit; every read and write of it happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityPurchaseOrderSuccessBindingImpl(View root, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText,
            ConstraintLayout contentLayout, NestedScrollView nestedScroll, VeltaRexView shareWhatsapp, Object bindingComponent) {
        super(root, primaryButton, secondaryButton, imageView, titleText, subtitleText, detailText,
                contentLayout, nestedScroll, shareWhatsapp, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending single-variable bits are replaced; no update
                // is lost because 0x8 is in all three masks of executeBindings and forces every
                // text view to be rewritten.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false with no state change; a non-String value for a known
        // id throws ClassCastException from the cast, while null is accepted.
        if (107 == variableId) {
            setOrderId((java.lang.String) variable);
        }
        else if (183 == variableId) {
            setShareText((java.lang.String) variable);
        }
        else if (167 == variableId) {
            setOrderNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrderId(java.lang.String OrderId) {
        this.orderId = OrderId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with 107, the same id setVariable routes to this setter, so an observer of this
        // binding can tell which variable changed.
        notifyPropertyChanged(107);
        requestRebind();
    }
    @Override
    public final void setShareText(java.lang.String ShareText) {
        this.shareText = ShareText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }
    @Override
    public final void setOrderNumber(java.lang.String OrderNumber) {
        this.orderNumber = OrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so no observable change can mark it
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags in one locked block means a setter that runs during the
        // view updates sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so each view update below uses a single read of
        // its value.
        java.lang.String orderId = this.orderId;
        java.lang.String shareText = this.shareText;
        java.lang.String orderNumber = this.orderNumber;
        // The order number (its date) is the subtitle, the order id (its total) the detail text and
        // the share text (the vendor) the title. Example: after only setOrderId the flags are 0x1.
        // 0x1 & 0xc is 0, so the subtitle is skipped, while 0x1 & 0x9 is nonzero, so the detail
        // text is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setTextValue(this.subtitleText, orderNumber);
        }
        // 0x9 is the order id bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setTextValue(this.detailText, orderId);
        }
        // 0xa is the share text bit plus the full-refresh bit; after setShareText alone the flags
        // are 0x2, which misses 0xc and 0x9, so only the title is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setTextValue(this.titleText, shareText);
        }
    }
}

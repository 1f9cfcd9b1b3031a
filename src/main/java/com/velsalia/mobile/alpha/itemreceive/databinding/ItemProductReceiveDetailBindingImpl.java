/*
 * Copies four strings from a ReceiveDetailItem into the ListTwoLineWithIcon through
 * IntentNavigator helpers: detailName as title, numberUpcView as subtitle, quantityWithUnit as
 * trailing text and readableOrderQty as trailing subtext. setItem sets bit 0x1 and invalidateAll
 * assigns 0x2, and executeBindings rebinds all four on either bit.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.R;

public class ItemProductReceiveDetailBindingImpl extends ItemProductReceiveDetailBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is R.id.view and slot 3 is name_text; slot 1 is the tagged detailView and slot 0
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.name_text, 3);
    }

    public ItemProductReceiveDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemProductReceiveDetailBindingImpl(View root, Object[] bindings) {
        // nameText comes from slot 3, found by id, while detailView comes from slot 1, found by
        // its tag.
        super(null, root
            , (com.velsalia.mobile.component.ListTwoLineWithIcon) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.detailView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the first-bind bit 0x2, inside the 0x3 mask, so all four texts are bound once even
        // before an item arrives.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 74 is accepted, the id that setItem announces; other ids return false.
        if (74 == variableId) {
            setItem((com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem item = mItem;
        java.lang.String itemDetailName = null;
        java.lang.String itemNumberUpcView = null;
        java.lang.String itemQuantityWithUnit = null;
        java.lang.String itemReadableOrderQty = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null item all four strings stay null and are still passed to the
                    // helpers below.
                    if (item != null) {
                        // read item.detailName
                        itemDetailName = item.getDetailName();
                        // read item.quantityWithUnit
                        itemQuantityWithUnit = item.getQuantityWithUnit();
                        // read item.readableOrderQty
                        itemReadableOrderQty = item.getReadableOrderQty();
                        // read item.numberUpcView
                        itemNumberUpcView = item.getNumberUpcView();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four are applied on any dirty bit; a change inside the same item shows only
            // after setItem is called again.
            IntentNavigator.bindTrailingText(this.detailView, itemQuantityWithUnit);
            IntentNavigator.bindTrailingSubtext(this.detailView, itemReadableOrderQty);
            IntentNavigator.bindTitle(this.detailView, itemDetailName);
            IntentNavigator.bindSubtitle(this.detailView, itemNumberUpcView);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

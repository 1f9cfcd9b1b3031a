/*
 * Fills a ListTwoLineWithIcon row from a ListDataFormatted: its headline, sub-headline, extra
 * value and left image resource. setVariable with id 22 stores the item and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock on
 * this, reads the four values, and applies them through ListTwoLineWithIconBindings and the row's
 * own image setter.
 */
package com.velsalia.mobile.alpha.report.databinding;

import iconlist.ListTwoLineWithIconBindings;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.report.model.ListDataFormatted;

public class ItemSalesDetailByBranchBindingImpl extends ItemSalesDetailByBranchBinding {

    public long mDirtyFlags = -1L;

    public ItemSalesDetailByBranchBindingImpl(View root0) {
        // Uses two slots: index 0 is the CardView root and index 1 is the row. No view-id map is
        // passed.
        this(root0, ViewDataBinding.mapBindings(null, root0, 2, null, null));
    }

    private ItemSalesDetailByBranchBindingImpl(View root0, Object[] bindings) {
        super(null, root0, (ListTwoLineWithIcon) bindings[1]);
        this.row.setTag(null);
        CardView mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root0);
        // Queues the first full bind, which uses bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            // Stores the item directly because this class has no setItem. It then sets the same
            // dirty bit and sends the same notification that a setter would.
            this.mItem = (ListDataFormatted) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListDataFormatted item = mItem;
        String itemGetHeadline = null;
        // These are the defaults when the item is null: null for each text and 0 for the image
        // resource.
        int itemGetDrawableImageLeft = 0;
        String itemGetSubHeadline = null;
        String itemGetExtraValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                // read item.headline
                itemGetHeadline = item.getHeadline();
                // read item.drawableImageLeft
                itemGetDrawableImageLeft = item.getDrawableImageLeft();
                // read item.subHeadline
                itemGetSubHeadline = item.getSubHeadline();
                // read item.extraValue
                itemGetExtraValue = item.getExtraValue();
            }
        }
        // Bit 0x1 (item) and bit 0x2 (refresh) both reach this block, so all four parts of the row
        // are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.row.setImageLeftLabel(itemGetDrawableImageLeft);
            ListTwoLineWithIconBindings.setExtraText(this.row, itemGetExtraValue);
            ListTwoLineWithIconBindings.setHeadline(this.row, itemGetHeadline);
            ListTwoLineWithIconBindings.setSubheadline(this.row, itemGetSubHeadline);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows one ItemReceiveListByDayUiModel in a list row: its checked flag, converted date string and
 * converted count string go through BindingHelper to the single list view. setListByDay sets bit 1
 * of mDirtyFlags and invalidateAll sets bit 2. executeBindings clears the mask under the lock,
 * then reads and writes the three values only when either bit is set.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListByDayUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemReceiveDayListBindingImpl extends ItemReceiveDayListBinding {

    public long mDirtyFlags = -1L;

    public ItemReceiveDayListBindingImpl(View view) {
        // Uses two slots and no id table: the root is slot 0 and the list item view is slot 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemReceiveDayListBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithCheckedBoxNewUi) bindings[1]);
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The initial invalidation makes the first pass push a value to the list view before any
        // model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together keeps a concurrent setListByDay from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listByDayTransDateConverted = null;
        boolean listByDayVisibleItemChecked = false;
        java.lang.String listByDayCountConverted = null;
        ItemReceiveListByDayUiModel listByDay = mListByDay;

        // A null model leaves the date and count null and the checked flag false; these defaults
        // are still passed to BindingHelper below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listByDay != null) {
                    // read listByDay.transDateConverted
                    listByDayTransDateConverted = listByDay.getTransDateConverted();
                    // read listByDay.visibleItemChecked
                    listByDayVisibleItemChecked = listByDay.isVisibleItemChecked();
                    // read listByDay.countConverted
                    listByDayCountConverted = listByDay.getCountConverted();
                }
        }
        // The checked state is set before the date and count, and all three calls target the same
        // listItemView.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingHelper.setChecked(this.listItemView, listByDayVisibleItemChecked);
            BindingHelper.setTransDate(this.listItemView, listByDayTransDateConverted);
            BindingHelper.setCount(this.listItemView, listByDayCountConverted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The mask stays non-zero from construction or a set until executeBindings clears it.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 64 is handled; other ids return false.
        if (64 == variableId) {
            setListByDay((ItemReceiveListByDayUiModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListByDay(ItemReceiveListByDayUiModel listByDay) {
        this.mListByDay = listByDay;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners for id 64 are notified after the field is stored, and then a rebind is
        // scheduled.
        notifyPropertyChanged(64);
        requestRebind();
    }
}

package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListByDayUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

/**
 * Binds an ItemReceiveListByDayUiModel onto a checkbox row. Bit 0x1 marks a new model and bit 0x2
 * marks a full rebind. The -1 start value becomes 2 in the constructor.
 */
public class ItemReceiveDayListBindingImpl extends ItemReceiveDayListBinding {

    public long mDirtyFlags = -1L;

    public ItemReceiveDayListBindingImpl(View view) {
        this(view, ViewDataBinding.g0(view, 2, null, null));
    }

    private ItemReceiveDayListBindingImpl(View view, Object[] bindings) {
        // bindings[1] is the list row and bindings[0] is the root layout.
        super(null, view, (ListTwoLineWithCheckedBoxNewUi) bindings[1]);
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        n0(view);
        e0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock so bits set during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listByDayTransDateConverted = null;
        boolean listByDayVisibleItemChecked = false;
        java.lang.String listByDayCountConverted = null;
        ItemReceiveListByDayUiModel listByDay = mListByDay;

        // With a null model the row is unchecked, and the date and count reach the helpers as
        // null.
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
        if ((dirtyFlags & 0x3L) != 0) {
            BindingHelper.setChecked(this.listItemView, listByDayVisibleItemChecked);
            BindingHelper.setTransDate(this.listItemView, listByDayTransDateConverted);
            BindingHelper.setCount(this.listItemView, listByDayCountConverted);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // This assigns rather than ORs: a full rebind replaces any pending 0x1 bit.
            mDirtyFlags = 2L;
        }
        j0();
    }

    @Override
    public final boolean h0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 64 is accepted. Any other id returns false.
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
        C(64);
        j0();
    }
}

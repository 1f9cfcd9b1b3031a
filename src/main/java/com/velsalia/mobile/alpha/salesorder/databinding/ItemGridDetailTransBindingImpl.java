/*
 * Binds a GenericIdAndNameModel item to two text views: its name goes to the first and its custom
 * value to the second. The item arrives through setItem, either directly or via setVariable, which
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the object's lock, then writes both values through BindingAdapters.setTextIfChanged. The
 * constructor maps the layout's three view slots, clears their tags and invalidates everything, so
 * the first pass runs even before any item is set.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemGridDetailTransBindingImpl extends ItemGridDetailTransBinding  {

    /**
     * Bit 1 marks a changed item and bit 2 a full invalidation. Starting at -1 sets every bit,
     * until the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public ItemGridDetailTransBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ItemGridDetailTransBindingImpl(View view, Object[] objects) {
        // mapBindings filled three slots: slot 0 is the root ConstraintLayout, and slots 1 and 2
        // are the first and second text views.
        super(null, view, (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        setRootTag(view);
        // The flags are non-zero after this call, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int ref) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (23 == variableId) {
            setItem((GenericIdAndNameModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(GenericIdAndNameModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses the same id that setVariable accepts, so observers of that property hear about the
        // new item.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setItem that arrives during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GenericIdAndNameModel item = this.mItem;
        String customValue1 = null;
        String name = null;

        // Mask 3 covers both bits, so either an item change (1) or invalidateAll (2) refreshes
        // both texts. With a null item, name and customValue1 stay null and both views are given
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                customValue1 = item.getCustomValue1();
                name = item.getName();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setTextIfChanged(firstTextView, name);
            BindingAdapters.setTextIfChanged(secondTextView, customValue1);
        }
    }
}

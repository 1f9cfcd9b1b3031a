/*
 * Concrete menu-tile binding that writes the Menu's title into the title view. setItem or
 * setVariable(73, ...) stores the Menu, sets dirty bit 1 and requests a rebind. executeBindings
 * then takes a snapshot of the flags, clears them, and writes the title when bit 1 or bit 2 is
 * set. invalidateAll sets bit 2, so the title is written even before any Menu arrives.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dashboard.Menu;

public class ItemDashboardMenuBindingImpl extends ItemDashboardMenuBinding {
    /**
     * Only slots 2 and 3 appear here. The title view is still read from slot 1 in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131362516, 2);
        viewIdMap.put(2131363643, 3);
    }

    public ItemDashboardMenuBindingImpl(View view) {
        // Four slots: the root at 0 and children up to slot 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private ItemDashboardMenuBindingImpl(View view, Object[] views) {
        // Title from slot 1, icon from slot 3. The card in slot 2 is read below but not kept in
        // any field.
        super((Object) null, view, (AppCompatTextView) views[1], (AppCompatImageView) views[3]);
        AppCompatTextView textView = (AppCompatTextView) views[1];
        CardView cardView = (CardView) views[2];
        // Clears the title view's tag once its reference is captured, as is done for the root
        // below.
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // The flags are read and reset under the lock. A setItem that runs during the pass then
        // sets a fresh bit and a fresh rebind request, and is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Menu menu = this.item;
        // Stays 0 when the mask misses or there is no Menu.
        int i = 0;
        // Mask 3 covers bit 1 (setItem) and bit 2 (invalidateAll). For example, after construction
        // the flags are 2, and 2 & 3 = 2, so the title is written even with item still null.
        if (!((j & 3) == 0 || menu == null)) {
            i = menu.title;
        }
        if ((j & 3) != 0) {
            // This is the int overload of setText, so the value is treated as a string resource
            // id, not as text.
            this.titleView.setText(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside executeBindings' mask of 3, so a full invalidation rewrites the
            // title.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 73 is the item variable id. setItem sends the same number to notifyPropertyChanged.
        if (73 != i) {
            return false;
        }
        setItem((Menu) obj);
        return true;
    }

    @Override // com.velsalia.mobile.dashboard.databinding.ItemDashboardMenuBinding
    public final void setItem(Menu menu) {
        // The field is assigned before the bit is set, so any pass that sees bit 1 reads the new
        // Menu.
        this.item = menu;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells property-change listeners for id 73 before scheduling the rebind.
        notifyPropertyChanged(73);
        requestRebind();
    }
}

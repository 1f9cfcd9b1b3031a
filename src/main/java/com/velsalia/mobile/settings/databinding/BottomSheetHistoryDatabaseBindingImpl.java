/*
 * Concrete history bottom-sheet binding. The constructor gathers the layout's views into an array,
 * binds three included shimmer rows, clears the binding tags and schedules a first bind. The one
 * bound value is visible, which shows the shimmer layout when true and hides it otherwise.
 * setVisible marks it dirty, and executeBindings applies it.
 */
package com.velsalia.mobile.settings.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.databinding.ItemShimmerOneLineBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BottomSheetHistoryDatabaseBindingImpl extends BottomSheetHistoryDatabaseBinding {

    /**
     * Maps the ids of views that carry no binding tag to their slot in the bindings array; slot 7
     * becomes header and slot 8 becomes recyclerView.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(2131363647, 6);
        viewIdToIndex.put(2131363505, 7);
        viewIdToIndex.put(2131364659, 8);
    }

    public BottomSheetHistoryDatabaseBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdToIndex));
    }

    private BottomSheetHistoryDatabaseBindingImpl(View _root, Object[] _bindings) {
        super(null, _root
            , (ConstraintLayout) _bindings[0]
            , (HeaderBasic) _bindings[7]
            , (RecyclerView) _bindings[8]
            , (ShimmerFrameLayout) _bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.root.setTag(null);
        ((LinearLayoutCompat) _bindings[2]).setTag(null);
        // included shimmer rows
        Object shimmerRow1 = _bindings[3];
        // An included row may be absent, so each slot is tested before its row is bound.
        if (shimmerRow1 != null) {
            ItemShimmerOneLineBinding.bind((View) shimmerRow1);
        }
        Object shimmerRow2 = _bindings[4];
        if (shimmerRow2 != null) {
            ItemShimmerOneLineBinding.bind((View) shimmerRow2);
        }
        Object shimmerRow3 = _bindings[5];
        if (shimmerRow3 != null) {
            ItemShimmerOneLineBinding.bind((View) shimmerRow3);
        }
        this.shimmerLayout.setTag(null);
        setRootTag(_root);
        // Setting the dirty flag here makes the first executeBindings apply visible even if
        // setVisible is never called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        int visibilityVisibleGone = 0;

        // Bit 0x4 comes from invalidateAll and bit 0x2 from setVisible, so either one makes this
        // step run. Example: visible null or false unboxes to false and the shimmer gets 8, which
        // is View.GONE; true leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            dirtyFlags |= visibleValue ? 0x10L : 0x8L;
            if (!visibleValue) {
                visibilityVisibleGone = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.shimmerLayout.setVisibility(visibilityVisibleGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingAdapterLocation, Object bindingAdapter, int mappingMode) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (229 == variableId) {
            // The item variable has no view in this layout (its type no file holds), so it is
            // taken and left unused.
            Object item = variable;
        }
        else if (154 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            // Any id other than these two returns false, telling the caller that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x4 from invalidateAll, until
            // executeBindings clears all bits at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }
}

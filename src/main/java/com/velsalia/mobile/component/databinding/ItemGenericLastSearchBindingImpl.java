/*
 * Concrete binding for that row. It receives views its caller has already found instead of mapping
 * them itself. It stores the query through setQueryText and, when a dirty bit is set, hands the
 * query to BindingAdapters.bindText for the title.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemGenericLastSearchBindingImpl extends ItemGenericLastSearchBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362268, 2);
    }

    /**
     * This constructor sets no tags and does not call invalidateAll, so mDirtyFlags keeps Java's
     * default of 0 and hasPendingBindings reports false until a setter or invalidateAll runs.
     */
    public ItemGenericLastSearchBindingImpl(Object bindingComponent, View root, ImageView iconView,
            ConstraintLayout layout, AppCompatTextView titleView) {
        super(bindingComponent, root, iconView, layout, titleView);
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
        if (61 == variableId) {
            setQueryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQueryText(String QueryText) {
        this.mQueryText = QueryText;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String queryText = mQueryText;

        // Runs for either bit. Example: flags of 0x1 after setQueryText give 0x1 & 0x3 = 0x1, so
        // the title is rebound. Only titleView is written; the icon and the layout are left
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.titleView, queryText);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): queryText
        flag 1 (0x2L): null
    flag mapping end*/
}

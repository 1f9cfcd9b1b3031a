/*
 * Binds a bottom sheet layout whose root is a ConstraintLayout holding a header, an image and a
 * RecyclerView. The constructor maps the views into a four-slot array, clears the root's tag,
 * registers itself on the root and marks itself dirty. The only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * same lock. No view takes data from a variable, so a binding pass only resets the flags.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import createdatabase.CreateNewDatabaseViewModel;

public class BottomSheetIndustryLevelBindingImpl extends BottomSheetIndustryLevelBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the
     * three ids fill slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363506, 2);
        sViewsWithIds.put(2131364662, 3);
    }

    public BottomSheetIndustryLevelBindingImpl(View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private BottomSheetIndustryLevelBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        // the views with ids are only type-checked, no field keeps them
        HeaderBasic header = (HeaderBasic) bindings[2];
        AppCompatImageView image = (AppCompatImageView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and any nonzero value counts as
                // pending.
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
        // Returns true only for variable id 236's neighbour 235; a non-null value that is not a
        // CreateNewDatabaseViewModel makes the cast throw ClassCastException.
        if (235 == variableId) {
            CreateNewDatabaseViewModel viewModel = (CreateNewDatabaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Shows the description of an IndustryTypeModel as the title of one ListOneLine row. Unlike the
 * other row bindings, setVariable itself stores the model for id 43, sets bit 0x1 and requests a
 * rebind, as there is no separate setter. invalidateAll sets bit 0x2, and executeBindings copies
 * and clears the flags under the lock, then sets the title whenever either bit was set.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import util.ListUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel;

public class ItemIndustryTypeBindingImpl extends ItemIndustryTypeBinding {

    public long mDirtyFlags = -1L;

    public ItemIndustryTypeBindingImpl(View root) {
        // Two slots and no id map: the root at 0 and the row at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemIndustryTypeBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListOneLine) bindings[1]
            );
        this.oneLineView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        if (43 == variableId) {
            // Stored before the flag is raised, so the scheduled pass sees the new model.
            this.mIndustryType = (IndustryTypeModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            requestRebind();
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as null so a missing model gives a null title rather than the previous
        // description.
        String getDescription = null;
        IndustryTypeModel industryType = mIndustryType;

        if ((dirtyFlags & 0x3L) != 0) {
                if (industryType != null) {
                    getDescription = industryType.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ListUtils.setTitle(this.oneLineView, getDescription);
        }
    }
}

/*
 * Shows a category's name in a single-line list widget. setVariable with id 91 stores the
 * category, sets bit 1 and requests a rebind, and invalidateAll, called from the constructor, sets
 * bit 2. executeBindings clears the flags under the lock and writes the name when either bit is
 * set.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import util.ListUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemLastSearchCategoryCostBindingImpl extends ItemLastSearchCategoryCostBinding {
    public long dirtyFlags = -1;

    public ItemLastSearchCategoryCostBindingImpl(@NonNull View view) {
        // Two slots are mapped: 0 the root layout and 1 the list widget.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemLastSearchCategoryCostBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListOneLine) bindings[1]);
        categoryView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GenericIdAndNameModel category = this.category;
        String databaseModel = null;
        boolean done = false;
        // With a null category the name stays null and the widget is given null, as on the first
        // pass (flags 2) when no category has been set.
        if ((0b11L & dirtyFlags) != 0 && category != null) {
            done = true;
        }
        if (done) {
            // read category.name
            databaseModel = category.getName();
        }
        if ((dirtyFlags & 3L) != 0) {
            // The text goes through ListUtils.setText rather than a setter on the widget itself.
            ListUtils.setText(this.categoryView, databaseModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int innerIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariable = true;
        // Id 91 is also passed to notifyPropertyChanged, so observers of that property hear of the
        // change before the rebind runs.
        if (91 == variableId) {
            category = (GenericIdAndNameModel) value;
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(91);
            requestRebind();
        } else {
            isVariable = false;
        }
        return isVariable;
    }
}

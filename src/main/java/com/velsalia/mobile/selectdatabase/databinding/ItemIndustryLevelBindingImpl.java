/*
 * Shows a String in a single ListOneLine row and wires the row's click to a callback object
 * created with this binding. setText stores the text, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings sets the title when either bit is set but attaches
 * the click callback only for bit 0x2. The listener is therefore wired on the first pass after
 * construction and not again on each text change.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import app.quotation.input.BindingLiveDataSync;

import util.ListUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;

public class ItemIndustryLevelBindingImpl extends ItemIndustryLevelBinding {

    /**
     * One instance, built once with this binding and 29, is reused for every pass that sets the
     * click.
     */
    public final BindingLiveDataSync mCallback = new BindingLiveDataSync(this, 29);
    public long mDirtyFlags = -1L;

    public ItemIndustryLevelBindingImpl(View root) {
        // No views with ids: slot 0 is the root and slot 1 the row.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemIndustryLevelBindingImpl(View root, Object[] bindings) {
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
        if (42 == variableId) {
            // A non-null value that is not a String makes this cast throw ClassCastException.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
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
        String text = mText;

        // Example: a setText after the first pass leaves dirtyFlags at 0x1, so 0x1 & 0x3 updates
        // the title while 0x1 & 0x2 is 0 and the click is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            ListUtils.setTitle(this.oneLineView, text);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ListUtils.setOnClick(this.oneLineView, mCallback);
        }
    }
}

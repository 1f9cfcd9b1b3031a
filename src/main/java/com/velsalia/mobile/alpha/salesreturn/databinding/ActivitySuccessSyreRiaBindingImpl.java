/*
 * Binds two string variables to two text views. The constructor maps the inflated view tree into a
 * 13-slot array, hands five views to the base class, clears the tags on the bound views and marks
 * everything dirty. setTitle and setAmount each store a value, set one dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object lock and pushes only
 * the affected strings through BindingAdapters.bindText. The value from setTitle ends up in
 * amountText, and the value from setAmount ends up in subtitleText.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivitySuccessSyreRiaBindingImpl extends ActivitySuccessSyreRiaBinding  {

    /**
     * Maps layout view ids to slots in the bindings array, so that mapBindings places those views
     * at slots 3 to 12. Slot 0 holds the root, and slots 1 and 2 hold the two bound text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362233, 3);
        sViewsWithIds.put(2131363692, 4);
        sViewsWithIds.put(2131365532, 5);
        sViewsWithIds.put(2131363108, 6);
        sViewsWithIds.put(2131365285, 7);
        sViewsWithIds.put(2131363109, 8);
        sViewsWithIds.put(2131362665, 9);
        sViewsWithIds.put(2131365717, 10);
        sViewsWithIds.put(2131365472, 11);
        sViewsWithIds.put(2131362316, 12);
    }

    public ActivitySuccessSyreRiaBindingImpl(View root) {
        // 13 is the slot count: the root, the two bound text views and the ten id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private ActivitySuccessSyreRiaBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatButton) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every view already assigned. It sets only bit 2,
        // which both masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 2 alone already makes both
                // texts rebind.
                mDirtyFlags = 0x4L;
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
        if (102 == variableId) {
            setTitle((String) variable);
        }
        else if (166 == variableId) {
            setAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }
    @Override
    public final void setAmount(String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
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
            // Copying and clearing in one locked step means a setter that runs during the rebind
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = this.mTitle;
        java.lang.String title = this.mAmount;

        // Mask 0x5 covers bit 0 (setTitle) and bit 2. After only setAmount the flags are 0x2, and
        // 0x2 & 0x5 is 0, so amountText is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindText(this.amountText, amount);
        }
        // Mask 0x6 covers bit 1 (setAmount) and bit 2. After invalidateAll the flags are 0x4, so
        // both this check and the one above pass.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindText(this.subtitleText, title);
        }
    }
    // bit 0: setTitle, bit 1: setAmount, bit 2: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

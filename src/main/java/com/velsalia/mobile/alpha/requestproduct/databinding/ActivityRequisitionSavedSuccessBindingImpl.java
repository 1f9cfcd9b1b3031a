/*
 * Implements the saved-success binding. setPrimaryText and setSecondaryText store the value, set
 * bit 1 or bit 2 and request a rebind, and executeBindings then copies whichever text is dirty
 * into textPrimary or textSecondary through BindingAdapters.setText. Bit 4 is the full-rebind bit
 * set by invalidateAll. No LiveData is observed, so onFieldChange has nothing to handle.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class ActivityRequisitionSavedSuccessBindingImpl extends ActivityRequisitionSavedSuccessBinding  {

    /**
     * Entries pair a key with slots 3 to 11 of the bindings array; slots 1 and 2, the two bound
     * text views, are not in it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365896, 3);
        sViewsWithIds.put(2131363675, 4);
        sViewsWithIds.put(2131365646, 5);
        sViewsWithIds.put(2131362752, 6);
        sViewsWithIds.put(2131365629, 7);
        sViewsWithIds.put(2131365754, 8);
        sViewsWithIds.put(2131364538, 9);
        sViewsWithIds.put(2131362151, 10);
        sViewsWithIds.put(2131362160, 11);
    }

    public ActivityRequisitionSavedSuccessBindingImpl(View rootView) {
        // Twelve slots: 0 is the root layout, 1 and 2 are the bound text views, and 3 to 11 are
        // the views located through sViewsWithIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 12, null, sViewsWithIds));
    }

    private ActivityRequisitionSavedSuccessBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatButton) bindings[10], (AppCompatButton) bindings[11], (VeltaRexView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (HeaderBasic) bindings[3]);
        AppCompatButton firstButton = (AppCompatButton) bindings[10];
        AppCompatButton secondButton = (AppCompatButton) bindings[11];
        ConstraintLayout headerContainer = (ConstraintLayout) bindings[6];
        AppCompatImageView headerImage = (AppCompatImageView) bindings[4];
        VeltaRexView shareView = (VeltaRexView) bindings[9];
        AppCompatTextView secondaryText = (AppCompatTextView) bindings[2];
        AppCompatTextView primaryText = (AppCompatTextView) bindings[1];
        AppCompatTextView labelText = (AppCompatTextView) bindings[7];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        AppCompatTextView valueText = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and the two text views that executeBindings writes have their tags cleared
        // here.
        this.textSecondary.setTag(null);
        this.textPrimary.setTag(null);
        setRootTag(rootView);
        // Sets bit 4 alone, which both masks 0x5 and 0x6 in executeBindings include, so the first
        // pass writes both texts even if neither setter has run; in that case null is passed.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged, and any other id returns
        // false. A non-null value that is not a String throws ClassCastException at the cast.
        if (130 == variableId) {
            setPrimaryText((java.lang.String) variable);
        } else {
            if (168 != variableId) {
                return false;
            }
            setSecondaryText((java.lang.String) variable);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers nothing for observation.
        return false;
    }

    @Override
    public final void setPrimaryText(java.lang.String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public final void setSecondaryText(java.lang.String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock, so a setter called during the pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String primaryText = this.mPrimaryText;
        java.lang.String secondaryText = this.mSecondaryText;
        // Example: after setSecondaryText alone the flags are 2; 0x6 matches and 0x5 does not, so
        // only textSecondary is written.
        long primaryTextDirty = 0x5L & dirtyFlags;
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setText(this.textSecondary, secondaryText);
        }
        if (primaryTextDirty != 0L) {
            BindingAdapters.setText(this.textPrimary, primaryText);
        }
    }
}

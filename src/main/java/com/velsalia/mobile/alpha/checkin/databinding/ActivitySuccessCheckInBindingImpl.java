/*
 * Pushes two String variables into two text views through BindingAdapters.setText, reapplying each
 * one only when its own dirty bit or the invalidate-all bit is set. setPrimaryText and
 * setSecondaryText store the value, set a bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits and applies only the matching text. No observable
 * fields are tracked, so onFieldChange never causes work.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public class ActivitySuccessCheckInBindingImpl extends ActivitySuccessCheckInBinding  {

    /**
     * Maps view ids to binding-array slots 3 to 19 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364400, 3);
        sViewsWithIds.put(2131363682, 4);
        sViewsWithIds.put(2131365646, 5);
        sViewsWithIds.put(2131365285, 6);
        sViewsWithIds.put(2131362758, 7);
        sViewsWithIds.put(2131365137, 8);
        sViewsWithIds.put(2131365540, 9);
        sViewsWithIds.put(2131366088, 10);
        sViewsWithIds.put(2131364155, 11);
        sViewsWithIds.put(2131364141, 12);
        sViewsWithIds.put(2131364794, 13);
        sViewsWithIds.put(2131363679, 14);
        sViewsWithIds.put(2131363671, 15);
        sViewsWithIds.put(2131363678, 16);
        sViewsWithIds.put(2131365907, 17);
        sViewsWithIds.put(2131362641, 18);
        sViewsWithIds.put(2131362153, 19);
    }

    /**
     * Takes views that are already resolved and passes them straight to the base class, which
     * stores them.
     */
    public ActivitySuccessCheckInBindingImpl(Object bindingComponent, View root, AppCompatButton backToHomeButton,
            ConstraintLayout checkInSuccessLayoutId, CardView containerSessionOneCardView,
            CardView containerSessionThreeCardView, CardView containerSessionTwoCardView,
            NestedScrollView scrollviewContainerCardView, AppCompatTextView signInStatusSubtitleTextView,
            AppCompatTextView signInStatusTextView, AppCompatTextView signInTimeTextView,
            AppCompatImageView successIconId) {
        super(bindingComponent, root, backToHomeButton, checkInSuccessLayoutId, containerSessionOneCardView,
                containerSessionThreeCardView, containerSessionTwoCardView, scrollviewContainerCardView,
                signInStatusSubtitleTextView, signInStatusTextView, signInTimeTextView, successIconId);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks in executeBindings, 0x5 and 0x6, include
                // it, so one pass reapplies both texts.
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
        // Ids 4 and 113 route to the two setters; anything else returns false, telling the caller
        // this layout lacks that variable.
        if (4 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (113 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x5, so changing the primary text leaves the other
            // text view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryText(String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LOCAL_FIELD_COUNT is zero, so no observed field exists to report a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter called while this method runs sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String primaryText = mPrimaryText;
        String secondaryText = mSecondaryText;

        // With only setPrimaryText called, dirtyFlags is 0x1: 0x1 & 0x5 is non-zero but 0x1 & 0x6
        // is zero, so only the subtitle view is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // primaryText feeds signInStatusSubtitleTextView, and secondaryText below feeds
            // signInStatusTextView.
            BindingAdapters.setText(this.signInStatusSubtitleTextView, primaryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.signInStatusTextView, secondaryText);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): primaryText
        flag 1 (0x2L): secondaryText
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

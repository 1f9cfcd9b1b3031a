/*
 * Implements the saved-screen binding by tracking in a bit mask which of the three strings
 * changed, and copying only those into their labels on the next binding pass. Each setter stores
 * its string, sets its bit, notifies property observers and asks for a rebind. executeBindings
 * then snapshots and clears the mask under the object lock and applies BindingAdapters.bindText
 * per label. Construction maps the view tree, clears the view tags and calls invalidateAll, so the
 * first pass fills every label.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.tordania.R;

public class ActivityAdjustmentSavedBindingImpl extends ActivityAdjustmentSavedBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns; slots 0 to 3 are not listed
     * here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // bit 0: firstText, bit 1: secondText, bit 2: thirdText, bit 3: initial binding
    public long dirtyFlags = -1L;

    public ActivityAdjustmentSavedBindingImpl(View view) {
        // Thirteen slots cover the indexes 0 to 12 that the private constructor reads.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewIdToIndex));
    }

    private ActivityAdjustmentSavedBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[11], (AppCompatButton) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[10]);
        ConstraintLayout confirmLayout = (ConstraintLayout) bindings[6];
        AppCompatImageView canceledImage = (AppCompatImageView) bindings[4];
        AppCompatTextView titleInformationText = (AppCompatTextView) bindings[7];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        AppCompatTextView topLineText = (AppCompatTextView) bindings[9];
        AppCompatTextView dashedLineText = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Sets bit 3, which every mask in executeBindings includes, so all three labels are
        // written on the first pass.
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.ivCanceled, 4);
        viewIdToIndex.put(R.id.tvTitle, 5);
        viewIdToIndex.put(R.id.lblConfirm, 6);
        viewIdToIndex.put(R.id.tvTitleInformation, 7);
        viewIdToIndex.put(R.id.pv_dashed_line_view, 8);
        viewIdToIndex.put(R.id.topLineView, 9);
        viewIdToIndex.put(R.id.topEndLineView, 10);
        viewIdToIndex.put(R.id.btnDone, 11);
        viewIdToIndex.put(R.id.btnCheckAdjustment, 12);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and reset under the lock, so a bit a setter sets during the pass lands in
            // the next pass rather than being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.firstText;
        String str2 = this.secondText;
        String str3 = this.thirdText;
        // Mask 9 is bit 0 plus bit 3. setFirstText alone leaves 1, and 1 & 9 = 1 while 1 & 10 = 0
        // and 1 & 12 = 0, so only firstLabel is rewritten.
        if ((dirtyFlags2 & 9L) != 0L) {
            BindingAdapters.bindText(this.firstLabel, str);
        }
        if ((dirtyFlags2 & 10L) != 0L) {
            BindingAdapters.bindText(this.secondLabel, str2);
        }
        if ((dirtyFlags2 & 12L) != 0L) {
            BindingAdapters.bindText(this.thirdLabel, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any earlier bits; bit 3 on its own already
            // selects every label.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable ids match the ones each setter passes to notifyPropertyChanged; an unknown
        // id returns false and leaves every field unchanged.
        if (6 == variableId) {
            setFirstText((String) variable);
        } else if (168 == variableId) {
            setSecondText((String) variable);
        } else if (118 != variableId) {
            return false;
        } else {
            setThirdText((String) variable);
        }
        return true;
    }

    @Override
    public final void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setThirdText(String thirdText) {
        this.thirdText = thirdText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public final void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }
}

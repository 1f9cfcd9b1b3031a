/*
 * Implements the success-screen binding with a bit set of pending text updates. Each setter stores
 * its string, sets one bit, notifies its property id and asks for a rebind. executeBindings later
 * copies only the flagged strings into their text views. Bits are third text 1, first text 2 and
 * second text 4, plus 8 for a full refresh, which every update mask includes. The bits are read
 * and cleared under the object's lock, while the string fields are read outside it.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import com.velsalia.mobile.alpha.garredex.R;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class ActivityGarreDexSavedSuccessBindingImpl extends ActivityGarreDexSavedSuccessBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids listed here fill binding slots 4 to 12. Slots 1 to 3 are the three text views this
        // class writes, and slot 0 is the root.
        sparseIntArray.put(2131365861, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(2131365646, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.toman_text, 8);
        sViewsWithIds.put(R.id.label_text, 9);
        sViewsWithIds.put(R.id.rp_text, 10);
        sViewsWithIds.put(R.id.separator_view, 11);
        sViewsWithIds.put(R.id.cancel_button, 12);
    }

    public long dirtyFlags;

    public ActivityGarreDexSavedSuccessBindingImpl(View view) {
        // Collects 13 view slots from the inflated tree, since the array must reach the highest
        // slot number, 12.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private ActivityGarreDexSavedSuccessBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[12], (AppCompatButton) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (HeaderBasic) bindings[4]);
        // The all-ones start is replaced by bit 8 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step matters for setters called during a
        // pass. Such a setter sets a fresh bit and schedules another pass, so its change is not
        // lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String third = thirdText;
        String first = firstText;
        String second = secondText;
        // Example: after setFirstText alone, flags is 2, so only mask 10 matches and just
        // firstTextView changes. After invalidateAll, flags is 8, and masks 9, 10 and 12 all
        // match.
        long thirdFlags = 9 & flags;
        long secondFlags = 12 & flags;
        if ((10 & flags) != 0) {
            BindingAdapters.setText(this.firstTextView, first);
        }
        if (secondFlags != 0) {
            BindingAdapters.setText(this.secondTextView, second);
        }
        if (thirdFlags != 0) {
            BindingAdapters.setText(this.thirdTextView, third);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 131, 32 and 106 select the third, first and second text, the same ids each setter
        // passes to notifyPropertyChanged. Any other id returns false, and a non-String value
        // throws ClassCastException.
        if (131 == variableId) {
            setThirdText((String) variable);
        } else if (32 == variableId) {
            setFirstText((String) variable);
        } else if (106 != variableId) {
            return false;
        } else {
            setSecondText((String) variable);
        }
        return true;
    }

    @Override
    public final void setFirstText(String text) {
        this.firstText = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setSecondText(String text) {
        this.secondText = text;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void setThirdText(String text) {
        this.thirdText = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }
}

/*
 * Implements the saved-success binding. Each setter stores its string, sets its own dirty bit and
 * requests a rebind, and executeBindings writes only the text views whose bit is set, through
 * BindingAdapters.setText. Bits are 0x4 for firstValue, 0x2 for secondValue, 0x1 for thirdValue
 * and 0x8 for a full refresh, and every mask in executeBindings includes 0x8. No LiveData is
 * observed, so onFieldChange always returns false.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class FragmentSalesOrderSavedSuccessBindingImpl extends FragmentSalesOrderSavedSuccessBinding   {

    /**
     * Pairs layout view ids with binding slots 4 to 15, the views that are reached by id only and
     * carry no bound values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363682, 4);
        sViewsWithIds.put(2131365646, 5);
        sViewsWithIds.put(2131365285, 6);
        sViewsWithIds.put(2131362758, 7);
        sViewsWithIds.put(2131365228, 8);
        sViewsWithIds.put(2131365294, 9);
        sViewsWithIds.put(2131365750, 10);
        sViewsWithIds.put(2131364538, 11);
        sViewsWithIds.put(2131365907, 12);
        sViewsWithIds.put(2131362641, 13);
        sViewsWithIds.put(2131362151, 14);
        sViewsWithIds.put(2131362161, 15);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes all three texts, because each mask in executeBindings (0xc,
                // 0xa, 0x9) includes it.
                mDirtyFlags = 0x8L;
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
        // 164, 32 and 21 are the ids the matching setters pass to notifyPropertyChanged. An
        // unknown id returns false.
        if (164 == variableId) {
            setThirdValue((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setSecondValue((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setFirstValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setThirdValue(String ThirdValue) {
        this.thirdValue = ThirdValue;
        synchronized(this) {
            // Sets only thirdValue's bit, so the next pass rewrites textView9 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }
    @Override
    public final void setSecondValue(String SecondValue) {
        this.secondValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    @Override
    public final void setFirstValue(String FirstValue) {
        this.firstValue = FirstValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running meanwhile sets its bit again
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String thirdValue = this.thirdValue;
        java.lang.String secondValue = this.secondValue;
        java.lang.String firstValue = this.firstValue;

        // Example: setFirstValue sets 0x4, and 0x4 & 0xc is non-zero while 0x4 & 0xa and 0x4 & 0x9
        // are zero, so only textView7 is written.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.textView7, firstValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.textView8, secondValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.textView9, thirdValue);
        }
    }

    public FragmentSalesOrderSavedSuccessBindingImpl(Object bindingComponent, View root, AppCompatButton button,
            AppCompatButton button2, ConstraintLayout constraintLayout3, VeltaRexView veltaRexView,
            AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9,
            AppCompatImageView thirdImageView) {
        // Passes the views up and sets no dirty bits. With mDirtyFlags still 0, text appears once
        // a setter or invalidateAll marks a bit.
        super(bindingComponent, root, button, button2, constraintLayout3, veltaRexView, textView7, textView8,
                textView9, thirdImageView);
    }
}

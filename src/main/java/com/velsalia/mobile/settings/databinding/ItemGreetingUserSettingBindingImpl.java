/*
 * Binds greetingText and a click listener onto the greetingView row, deferring work through a
 * dirty-flag word. setGreetingText and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits, then updates the view outside the
 * lock. Text follows either bit, but the listener is installed only when a full rebind was
 * requested.
 */
package com.velsalia.mobile.settings.databinding;

import app.binding.listeners.BindingListener;

import util.ListUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;

public class ItemGreetingUserSettingBindingImpl extends ItemGreetingUserSettingBinding  {

    /**
     * Only a full rebind installs this listener on greetingView, so one instance stays attached
     * for the life of the binding.
     */
    public final BindingListener mCallback6 = new BindingListener(this, 4);

    // Bit 0: bound variable changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    public ItemGreetingUserSettingBindingImpl(View root) {
        // The two binding slots are the root ConstraintLayout at index 0 and the tagged
        // greetingView at index 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemGreetingUserSettingBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListOneLine) bindings[1]);
        this.greetingView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2, so the first executeBindings sets
        // both the text and the listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String greetingText = this.greetingText;

        // Example: after construction the flags are 0x2, and setGreetingText ORs in 0x1 to give
        // 0x3. Because 0x3 & 0x3 is nonzero, the text is applied; 0x3 & 0x2 is also nonzero, so
        // the listener is set too. A later setGreetingText alone yields 0x1, which updates the
        // text only.
        if ((dirtyFlags & 0x3) != 0) {
            ListUtils.setText(this.greetingView, greetingText);
        }
        // Bit 1 is set only by invalidateAll, so an ordinary text change never reinstalls the
        // click listener.
        if ((dirtyFlags & 0x2) != 0) {

            ListUtils.setClickListener(this.greetingView, this.mCallback6);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {

        return false;
    }

    @Override
    public final boolean setVariable( int variableId,  Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setGreetingText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setGreetingText(String GreetingText) {
        this.greetingText = GreetingText;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bit 0. That is harmless, because the 0x3 mask in
            // executeBindings still rebinds the text under bit 1.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}

/*
 * Shows a customer's suspended or non-suspended status as text with a left icon.
 * setSuspendedStatus stores the status, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. Whenever either bit is set, executeBindings picks a string and an icon
 * resource from the suspended flag and applies both to statusText. Nothing is observed, so field
 * changes never trigger a rebind.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import adapters.BindingAdapters;

import app.customer.model.SuspendedStatus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.utlis.extension.TextViewExtensionsKt;

public class FragmentCustomerDetailOtherBindingImpl extends FragmentCustomerDetailOtherBinding {

    /**
     * Maps six view ids to binding slots 2 to 7, so mapBindings can find those views by id. Slots
     * 0 and 1 are the root and statusText.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363647, 2);
        sViewsWithIds.put(2131363459, 3);
        sViewsWithIds.put(2131362297, 4);
        sViewsWithIds.put(2131362968, 5);
        sViewsWithIds.put(2131362267, 6);
        sViewsWithIds.put(2131362972, 7);
    }

    public FragmentCustomerDetailOtherBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private FragmentCustomerDetailOtherBindingImpl(View root, Object[] bindings) {
        // Slots 6, 4, 1 and 3 become firstText, secondText, statusText and header, in the order
        // the superclass constructor expects.
        super(root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (HeaderBasic) bindings[3], null);
        // Dirty bits: 0x1 is a new status and 0x2 a full invalidation. The invalidateAll call in
        // the constructor replaces this -1.
        this.dirtyFlags = -1L;

        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id accepted. Any other id is reported as not set.
        if (74 == variableId) {
            setSuspendedStatus((SuspendedStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSuspendedStatus(SuspendedStatus SuspendedStatus) {

        this.suspendedStatus = SuspendedStatus;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change maps to a dirty bit.
        return false;
        }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int statusIcon = 0;
        int statusTextId = 0;
        String statusString = null;
        SuspendedStatus suspendedStatus = this.suspendedStatus;

        // Example: suspended true picks the first icon and string pair, false picks the second. A
        // null status leaves both ids at 0, so statusString is null and icon 0 is passed to
        // leftIcon.
        if ((dirtyFlags & 0x3L) != 0) {
                if (suspendedStatus != null) {
                    boolean suspended = suspendedStatus.suspended;
                    statusIcon = suspended ? 2131231305 : 2131231618;
                    statusTextId = suspended ? 2132019189 : 2132019186;
                }
                // The string is resolved through the root view's context, and the zero check keeps
                // getString from being called with an empty id.
                statusString = statusTextId != 0 ? getRoot().getContext().getString(statusTextId) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextValue(this.statusText, statusString);
            TextViewExtensionsKt.leftIcon(this.statusText, statusIcon);
        }
    }
}

/*
 * Puts a PrepaidModel's description and sub-description into the headline and subheadline of
 * listView. setPrepaid, reached directly or through setVariable, sets bit 0, and invalidateAll
 * sets bit 1. executeBindings takes and clears the flags under the lock, reads the model outside
 * it, and writes each line only when it differs from the view's current text.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithChecklist;
import com.velsalia.mobile.core.repository.billing.model.PrepaidModel;

import dj.a_2;

public class ItemPrepaidListBindingImpl extends ItemPrepaidListBinding  {

    // Bit 0: bound variable changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    public ItemPrepaidListBindingImpl(View root) {
        // The two slots are the root ConstraintLayout at 0 and the tagged listView at 1; no id map
        // is needed.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemPrepaidListBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithChecklist) bindings[1]);
        // Removing the binding tags leaves only the root tag that setRootTag sets next.
        this.listView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrepaidModel prepaid = this.prepaid;
        String subDescription = null;
        String description = null;

        // Example: the flags 0x1 pass the 0x3 mask. A non-null model supplies both strings, while
        // a null model leaves both null before they reach the view checks.
        if ((dirtyFlags & 0x3) != 0) {
            if (prepaid != null) {
                subDescription = prepaid.getSubDescription();
                description = prepaid.getDescription();
            } else {
                subDescription = null;
                description = null;
            }
        } else {
            subDescription = null;
            description = null;
        }
        String subDescription1 = subDescription;
        String description1 = description;
        // The headline and the subheadline are handled separately, so one unchanged line is
        // skipped while the other still updates.
        if ((dirtyFlags & 0x3) != 0) {

            // Only update the view when the text actually changed.
            ListTwoLineWithChecklist headlineView = this.listView;
            a_2.p(headlineView, "view");
            a_2.p(description1, "value");
            if (!a_2.e(headlineView.getTextHeadline(), description1)) {
                headlineView.setTextHeadline(description1);
            }
            // The same listView is read again for the subheadline; both lines live on that single
            // component.
            ListTwoLineWithChecklist subheadlineView = this.listView;
            a_2.p(subheadlineView, "view");
            a_2.p(subDescription1, "value");
            if (!a_2.e(subheadlineView.getTextSubheadline(), subDescription1)) {
                subheadlineView.setTextSubheadline(subDescription1);
            }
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
        if (96 == variableId) {
            // A value that is not a PrepaidModel throws ClassCastException. Null is cast without
            // error and passed to setPrepaid.
            setPrepaid((PrepaidModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPrepaid(PrepaidModel Prepaid) {

        this.prepaid = Prepaid;
        synchronized (this) {
            // Bit 0 is ORed in, so a pending full-rebind bit set by invalidateAll is kept.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}

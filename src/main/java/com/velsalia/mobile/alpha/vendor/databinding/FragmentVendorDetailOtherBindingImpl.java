/*
 * Shows whether a vendor is suspended by putting one of two strings and one of two left icons on
 * the value text view, chosen by the suspended flag of a SuspendedStatusUiModel. setViewModel
 * stores the model, sets dirty bit 1 and asks for a rebind. invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the instance lock, then writes the text and
 * icon when either bit is set. setVariable sends variable id 74 to setViewModel and turns away
 * every other id. The constructor maps eight view slots from the root before the first bind.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import adapters.BindingAdapters;

import app.sales2.SuspendedStatusUiModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.utlis.extension.TextViewExtensionsKt;

public class FragmentVendorDetailOtherBindingImpl extends FragmentVendorDetailOtherBinding {
    /**
     * Maps layout view ids to their slots in the array that mapBindings fills; slots 0 and 1 are
     * not listed here, and the constructor casts slot 1 to the value text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the view model changed and bit 2 means everything is invalid; the constructor
     * first sets it to -1. Every read and write is synchronized on this binding.
     */
    public long dirtyFlags;

    @Override // com.velsalia.mobile.alpha.vendor.databinding.FragmentVendorDetailOtherBinding
    public final void setViewModel(SuspendedStatusUiModel suspendedStatusUiModel) {
        this.mViewModel = suspendedStatusUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any pending bits, including the -1 set in the
            // constructor, become 2; executeBindings tests mask 3, so either bit leads to the same
            // full pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (74 != i) {
            return false;
        }
        setViewModel((SuspendedStatusUiModel) obj);
        return true;
    }

    static {
        sViewsWithIds.put(R.id.ddOtherActiveStatus, 2);
        sViewsWithIds.put(R.id.hbOtherTitle, 3);
        sViewsWithIds.put(R.id.tvOtherValue, 4);
        sViewsWithIds.put(R.id.topViewOtherW, 5);
        sViewsWithIds.put(R.id.tvOtherKey, 6);
        sViewsWithIds.put(R.id.bottomViewOtherW, 7);
    }

    public FragmentVendorDetailOtherBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private FragmentVendorDetailOtherBindingImpl(View view, Object[] bindings) {
        // The casts depend on the slot numbers above: 6 key text, 1 value text, 4 value text, 3
        // header. If a view moves to another slot, the matching cast fails at construction.
        super(view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (HeaderBasic) bindings[3], null);
        this.dirtyFlags = -1;
        this.valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Schedules the first bind, so the view shows the default state even before a model is
        // set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int iconRes;
        String str;
        long dirty;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuspendedStatusUiModel suspendedStatusUiModel = this.mViewModel;
        int textRes = 0;
        if ((dirty & 3) != 0) {
            if (suspendedStatusUiModel != null) {
                boolean suspended = suspendedStatusUiModel.suspended;
                // With suspended true, the first icon and first string are chosen; false picks the
                // second of each. A null model leaves iconRes and textRes at 0.
                iconRes = suspended ? 2131231390 : 2131231387;
                textRes = suspended ? 2132020890 : 2132020889;
            } else {
                iconRes = 0;
            }
            // textRes is 0 only for a null model. That case skips getString, which has no resource
            // for id 0, so the text becomes null.
            str = textRes != 0 ? getRoot().getContext().getString(textRes) : null;
        } else {
            iconRes = 0;
            str = null;
        }
        if ((dirty & 3) != 0) {
            BindingAdapters.setText(this.valueText, str);
            TextViewExtensionsKt.leftIcon(this.valueText, iconRes);
        }
    }
}

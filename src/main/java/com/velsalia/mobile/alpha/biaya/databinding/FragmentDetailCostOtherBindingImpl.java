/*
 * Concrete binding for the detail sheet that only finds and caches its views; it binds no
 * expressions, so executeBindings merely clears the dirty flags. The private constructor takes
 * twelve slots from mapBindings, slot 0 the root and the rest found by view id through
 * sViewsWithIds, and hands seven of them to the superclass fields. setViewModel stores the model
 * without marking anything dirty or requesting a rebind.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.cost.ui.DetailCostViewModel;

public class FragmentDetailCostOtherBindingImpl extends FragmentDetailCostOtherBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the twelve-element array; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131361989, 3);
        sViewsWithIds.put(2131362222, 4);
        sViewsWithIds.put(2131364163, 5);
        sViewsWithIds.put(2131362514, 6);
        sViewsWithIds.put(2131362230, 7);
        sViewsWithIds.put(2131364165, 8);
        sViewsWithIds.put(2131362296, 9);
        sViewsWithIds.put(2131364166, 10);
        sViewsWithIds.put(2131362266, 11);
    }

    public long dirtyFlags;

    public FragmentDetailCostOtherBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private FragmentDetailCostOtherBindingImpl(View root, Object[] args) {
        // Slot 3 becomes groupPrimary, 4 titleView, 7 nameView, 11 amountView, 9 dateView, 6
        // groupSecondary and 2 header; moving an entry in sViewsWithIds without changing these
        // indexes would make a cast fail or hand the wrong view to a field.
        super(null, root, (Group) args[3], (AppCompatTextView) args[4], (AppCompatTextView) args[7],
                (AppCompatTextView) args[11], (AppCompatTextView) args[9], (Group) args[6], (HeaderBasic) args[2]);
        // views without a field of their own
        AppCompatImageView imageView = (AppCompatImageView) args[1];
        View plainView1 = (View) args[5];
        View plainView2 = (View) args[8];
        View plainView3 = (View) args[10];
        // The -1 is replaced by invalidateAll below, which leaves bit 2 set until the first
        // executeBindings clears it.
        dirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 || false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag used here; it just keeps hasPendingBindings true until the
            // next pass.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewModel, Object result, int mPendingHalt) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // Accepts variable 184 as the view model and rejects other ids with false.
        if(184 == variableId) {
            this.setViewModel(((DetailCostViewModel)value));
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }

    @Override  // com.velsalia.mobile.alpha.biaya.databinding.FragmentDetailCostOtherBinding
    public final void setViewModel(DetailCostViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}

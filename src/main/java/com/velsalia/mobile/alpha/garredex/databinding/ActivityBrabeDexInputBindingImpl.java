/*
 * The binding makes no view updates of its own: executeBindings only clears the dirty flags, so
 * the views show whatever the screen sets on them. Beyond holding the views, its one job is to
 * hand the view model a weak reference to the attachment view whenever a view model is set.
 * Construction maps the tagged views, clears their tags and stores the binding as the root's tag.
 * It then marks everything dirty so that a first rebind is queued.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.garredex.result.BrabeDexViewModel;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.ImageOneLine;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import java.lang.ref.WeakReference;

/**
 * Binds activity_opname_result_input: slot 0 is the root, slots 1 to 17 the tagged views in the
 * base binding's constructor order. The screen drives the views itself; the view model gets the
 * attachment field, which its draft and process saves upload.
 */
public class ActivityBrabeDexInputBindingImpl extends ActivityBrabeDexInputBinding {
    // 1: view model, 2: invalidate all.
    private long mDirtyFlags = -1L;

    public ActivityBrabeDexInputBindingImpl(View root) {
        // There are 18 slots: the root plus the 17 tagged views. No included layouts are mapped,
        // and no views are found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, null));
    }

    private ActivityBrabeDexInputBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageOneLine) bindings[1], (AppCompatImageButton) bindings[2], (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatButton) bindings[5], (AppCompatButton) bindings[6],
                (ImageOneLine) bindings[7], (InputFieldOutline) bindings[8], (MultiAttachment) bindings[9],
                (RecyclerView) bindings[10], (DropSelectDouble) bindings[11], (ImageOneLine) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppBarBasic) bindings[15],
                (Group) bindings[16], (ImageOneLine) bindings[17]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tags only serve mapBindings; clearing them leaves the views' tags free.
        for (int i = 1; i < 18; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Lets the binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags, including the all-set -1 the field starts with.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not compared: any BrabeDexViewModel is taken under whatever id it comes
        // with, and anything else is refused.
        if (variable instanceof BrabeDexViewModel) {
            setViewModel((BrabeDexViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BrabeDexViewModel viewModel) {
        mViewModel = viewModel;
        // The reference is weak, so the view model holding it does not keep the view from being
        // collected. A null view model is sent nothing.
        if (viewModel != null) {
            viewModel.setAttachmentView(new WeakReference<>(attachment));
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }
}

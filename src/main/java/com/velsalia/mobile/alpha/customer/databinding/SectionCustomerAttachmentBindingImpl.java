/*
 * Binds a CustomerInputViewModel's expand state to the attachment section. setAttachmentModel, or
 * setVariable with id 357, stores the model and requests a rebind. executeBindings observes the
 * model's isExpanded LiveData in slot 0 and picks the title drawable and group visibility from its
 * value. A later change to that LiveData comes back through onFieldChange, sets bit 0 and triggers
 * another pass. The title's click listener is installed once, on the full-rebind pass.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import adapters.BindingAdapters;

import callback.ClickTarget;

import app.ui.dispatch.DispatchClickListener;

import app.customer.input.CustomerInputViewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * The title's drawable and the group's visibility both follow isExpanded. Title clicks come back
 * through onClick.
 */
public class SectionCustomerAttachmentBindingImpl extends SectionCustomerAttachmentBinding implements ClickTarget {
    /**
     * Maps view ids to binding slots for views found by id instead of by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: attachmentModel.isExpanded, bit 1: attachmentModel, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final DispatchClickListener mCallback75;

    static {
        // These two ids fill slots 3 and 4. Slot 3 is only read into a local, and slot 4 becomes
        // attachmentList.
        sViewsWithIds.put(2131362983, 3);
        sViewsWithIds.put(2131364335, 4);
    }

    public SectionCustomerAttachmentBindingImpl(View root) {
        // 5 slots: 0 is the root ConstraintLayout, 1 is the title, 2 is the group, and 3 and 4
        // come from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private SectionCustomerAttachmentBindingImpl(View root, Object[] bindings) {
        super(null, root, ((AppCompatTextView) bindings[1]), ((MultiAttachment) bindings[4])
            , ((Group) bindings[2])
            );
        View separator = (View) bindings[3];
        this.attachmentTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.attachmentGroup.setTag(null);
        setRootTag(root);
        // Built once per binding and handed to the title in executeBindings. Because it passes
        // this as the target, clicks land in onClick.
        this.mCallback75 = new DispatchClickListener(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. That passes the 0x7 mask, so the drawable and visibility are
                // bound, and it passes the 0x4 mask, so the click listener is attached on the
                // first pass.
                mDirtyFlags = 4L;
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
        // Other ids return false and leave the model untouched. 357 must equal the id
        // setAttachmentModel reports through notifyPropertyChanged.
        if (357 == variableId) {
            setAttachmentModel((CustomerInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAttachmentModel(CustomerInputViewModel AttachmentModel) {
        this.mAttachmentModel = AttachmentModel;
        synchronized(this) {
            // Bit 1 marks a new model; executeBindings then moves the slot 0 observation to the
            // new model's isExpanded.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only observed field; a change reported for any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData observed = (LiveData) object;
        // For fieldId 0, setting bit 0 and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a LiveData change that arrives after the
            // copy pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerInputViewModel attachmentModel = this.mAttachmentModel;
        // Any of the three bits rebinds everything. For example, an isExpanded change gives flags
        // 1, and 1 & 7 = 1.
        long changed = dirtyFlags & 0x7L;
        Boolean attachmentModelIsExpandedValue = null;
        Drawable titleDrawable = null;

        if (changed != 0) {
                MutableLiveData attachmentModelIsExpanded;
                if (attachmentModel != null) {
                    // read attachmentModel.isExpanded
                    attachmentModelIsExpanded = attachmentModel.isExpanded;
                } else {
                    attachmentModelIsExpanded = null;
                }
                // Re-registers slot 0 on every pass. A new model's LiveData replaces the old
                // observation, and a null model clears it.
                updateLiveDataRegistration(0, attachmentModelIsExpanded);
                if (attachmentModelIsExpanded != null) {
                    attachmentModelIsExpandedValue = (Boolean) attachmentModelIsExpanded.getValue();
                }
                // A null model, a null LiveData or a null value unboxes to false, so the collapsed
                // drawable is used.
                boolean expanded = ViewDataBinding.safeUnbox(attachmentModelIsExpandedValue);
                if (changed != 0) {
                    dirtyFlags |= expanded ? 0x10L : 0x8L;
                }
                Context context;
                int drawableRes;
                // Each state picks one of two drawable ids for the title; both are loaded through
                // the title's own context.
                if (expanded) {
                    context = attachmentTitle.getContext();
                    drawableRes = 2131231325;
                } else {
                    context = attachmentTitle.getContext();
                    drawableRes = 2131231317;
                }
                titleDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
                attachmentModelIsExpandedValue = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setDrawable(this.attachmentTitle, titleDrawable);
            // The group receives the raw Boolean, which may be null when no value is present.
            ViewExtensionKt.viewVisible(this.attachmentGroup, attachmentModelIsExpandedValue, false);
        }
        // Only the full-rebind bit installs the listener, so setting a new model or an isExpanded
        // change does not re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.attachmentTitle.setOnClickListener(mCallback75);
        }
    }

    // toggles the expand state when the title is clicked
    @Override
    public final void onClick(int sourceId) {
        CustomerInputViewModel attachmentModel = this.mAttachmentModel;
        // With no model set, a click does nothing.
        if (attachmentModel != null) {
            MutableLiveData attachmentModelExpandToggle = attachmentModel.expandToggle;
            // Writes the negation of the Boolean read from expandToggle back with setValue, which
            // must run on the main thread, where click callbacks arrive. This writes to
            // expandToggle, while the view reads isExpanded.
            attachmentModelExpandToggle.setValue(!RxExtensionKt.getBoolean(attachmentModelExpandToggle));
        }
    }
}

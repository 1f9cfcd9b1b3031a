/*
 * Concrete binding for the approval menu widget. It maps its two views out of the inflated tree
 * and keeps a two-bit dirty mask. On each executeBindings pass it writes a readable text, built
 * with the root view's Context, into the count text and the total approval count into the badge
 * through pushTextValue. Setting the model or invalidating sets bits and schedules a pass, which
 * copies and clears the mask under the object's lock first.
 */
package com.velsalia.mobile.dashboard.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ImageWithBadge;
import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel;

public class ItemWidgetMenuBindingImpl extends ItemWidgetMenuBinding {

    /**
     * The listed ids fill slots 3 and 4. The text view, badge and root sit in slots 2, 1 and 0,
     * located by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new model and 0x2 an invalidate. The initial -1 becomes 0x2 once the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362755, 3);
        sViewsWithIds.put(2131363676, 4);
    }

    public ItemWidgetMenuBindingImpl(@NonNull View root) {
        // Five slots, 0 to 4, for the three tagged views and the two listed ids.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ItemWidgetMenuBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[2]
            , (ImageWithBadge) bindings[1]
            );
        // Clearing the matched tags prevents them from being read as binding markers again. The
        // root then gets this binding as its tag.
        this.countText.setTag(null);
        this.iconBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, since either bit triggers a full rebind in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this variable id. Other ids return false, and a value that is not an
        // ApprovalCountModel throws at the cast.
        if (363 == variableId) {
            setApprovalCount((ApprovalCountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setApprovalCount(@Nullable ApprovalCountModel ApprovalCount) {
        this.mApprovalCount = ApprovalCount;
        synchronized(this) {
            // Set under the same lock as the copy in executeBindings, so a value set mid-pass
            // keeps its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one locked step, so bits set afterwards survive until the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer approvalCountTotalApprovalCount4 = null;
        ApprovalCountModel approvalCount = mApprovalCount;
        java.lang.String approvalCountReadableTextRVar0String = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both locals null, and both views receive null. The Context
                // is fetched only when there is a model to format.
                if (approvalCount != null) {
                    // read approvalCount.totalApprovalCount
                    approvalCountTotalApprovalCount4 = approvalCount.getTotalApprovalCount();
                    // read root.context
                    android.content.Context rootContext = getRoot().getContext();

                    // read approvalCount.getReadableText(root.context)
                    approvalCountReadableTextRVar0String = approvalCount.getReadableText(rootContext);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written through TextViewBindingAdapter, which skips the update when the
            // contents are unchanged. The badge is written second.
            TextViewBindingAdapter.setText(this.countText, approvalCountReadableTextRVar0String);
            ImageWithBadge.pushTextValue(this.iconBadge, approvalCountTotalApprovalCount4);
        }
    }
}

/*
 * Concrete binding for the widget. It pulls its two views out of the inflated tree and tracks a
 * two-bit dirty mask. On each executeBindings pass it writes the model's readable approval count
 * into the text view and its cogs danger item count into the badge. setHppCount and invalidateAll
 * set bits and schedule a pass. The pass reads and clears the mask under the object's lock before
 * touching any view.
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
import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel;

public class ItemWidgetHppMenuBindingImpl extends ItemWidgetHppMenuBinding {

    /**
     * The two listed view ids carry no binding tags and go to slots 3 and 4. The text view, badge
     * and root sit in slots 2, 1 and 0, which mapBindings finds by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new model and 0x2 an invalidate. The initial -1 is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362755, 3);
        sViewsWithIds.put(2131363676, 4);
    }

    public ItemWidgetHppMenuBindingImpl(@NonNull View root) {
        // Five slots, 0 to 4, covering the tagged views and the two listed ids.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ItemWidgetHppMenuBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[2]
            , (ImageWithBadge) bindings[1]
            );
        // Clearing the matched tags keeps them from being read as binding markers again. The root
        // is then tagged with this binding.
        this.countText.setTag(null);
        this.iconBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because executeBindings treats either bit as a full rebind.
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
        // Only this variable id is accepted. Others return false, and a value that is not an
        // HppCountModel fails at the cast.
        if (363 == variableId) {
            setHppCount((HppCountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHppCount(@Nullable HppCountModel HppCount) {
        this.mHppCount = HppCount;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a value set during a pass keeps its
            // bit for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so later bits are not wiped by this pass.
            mDirtyFlags = 0;
        }
        java.lang.String hppCountReadableApprovalCount2 = null;
        java.lang.Integer hppCountCogsDangerItemCount4 = null;
        HppCountModel hppCount = mHppCount;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both locals null. The text view and badge then receive null
                // rather than keeping stale values.
                if (hppCount != null) {
                    // read hppCount.readableApprovalCount
                    hppCountReadableApprovalCount2 = hppCount.getReadableApprovalCount();
                    // read hppCount.cogsDangerItemCount
                    hppCountCogsDangerItemCount4 = hppCount.getCogsDangerItemCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText replaces the text only when the new contents differ
            // from what the view already shows.
            TextViewBindingAdapter.setText(this.countText, hppCountReadableApprovalCount2);
            ImageWithBadge.pushNotifValue(this.iconBadge, hppCountCogsDangerItemCount4);
        }
    }
}

/*
 * Fills an approval list row from an ApprovalListUiModel. It copies the urgency alert, the left
 * icon, the value, the request date, the description and the requester into the
 * ListTwoLineWithIcon. setModel sets bit 1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and, when bit 1 or the full-invalidation bit 2 is set, writes all six
 * values at once. With a null model every text and the icon are written as null and the alert as
 * false.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import navigation.IntentNavigator;

public class ItemApprovalBindingImpl extends ItemApprovalBinding {
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Starts with every bit set, and invalidateAll in the constructor then narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    public ItemApprovalBindingImpl(View view) {
        // There are 3 slots. Slot 0 is the root, slot 1 is the tagged list item, and slot 2 comes
        // from viewIdIndexMap.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdIndexMap));
    }

    private ItemApprovalBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        View separator = (View) bindings[2];
        // Clearing the binding tags that mapBindings used frees the views' tags for other uses.
        this.listItem.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ApprovalListUiModel model = this.model;
        // 3 = 1 | 2: a new model or a full invalidation. All six fields are re-read together,
        // because none of them is observed on its own.
        long modelDirty = dirtyFlags & 3L;
        Boolean urgent = null;
        String requestBy = null;
        String requestDate = null;
        String description = null;
        String textValue = null;
        Drawable drawableImageLeft = null;
        boolean isUrgent = false;
        if (modelDirty != 0L) {
            if (model != null) {
                urgent = model.isUrgent();
                drawableImageLeft = model.getDrawableImageLeft();
                description = model.getDescription();
                textValue = model.getTextValue();
                requestDate = model.getRequestDate();
                requestBy = model.getRequestBy();
            }

            // safeUnbox turns a null urgency, or a null model, into false, so the alert is off.
            isUrgent = ViewDataBinding.safeUnbox(urgent);
        }

        if (modelDirty != 0L) {
            ListTwoLineWithIcon listItem = this.listItem;
            listItem.setAlert(isUrgent);
            listItem = this.listItem;
            listItem.setDrawableLeftLabel(drawableImageLeft);
            // These four values go through static adapter methods rather than through setters on
            // the widget.
            IntentNavigator.bindTextValue(this.listItem, textValue);
            IntentNavigator.bindRequestDate(this.listItem, requestDate);
            IntentNavigator.bindDescription(this.listItem, description);
            IntentNavigator.bindRequestBy(this.listItem, requestBy);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 174 is the model variable id. setModel notifies under the same id.
        if (174 == variableId) {
            this.setModel((ApprovalListUiModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setModel(ApprovalListUiModel model) {
        this.model = model;
        synchronized(this) {
            // ORing in bit 1 keeps a pending invalidation bit.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(174);
        this.requestRebind();
    }

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131362962, 2);
    }
}

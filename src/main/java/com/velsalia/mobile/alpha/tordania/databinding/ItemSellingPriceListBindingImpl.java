/*
 * Concrete binding that copies the display fields of a TordaNiaListUiModel onto a single
 * ListTwoLineWithIcon. setItem, or setVariable with id 179, stores the model, sets bit 1 and
 * requests a rebind; invalidateAll sets bit 2. executeBindings then takes a snapshot of dirtyFlags
 * and clears it under the lock, reads every value from the item in one pass, and writes them to
 * the view, partly through IntentNavigator helpers. dirtyFlags is the only state shared between
 * the setters and the binding pass.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import navigation.IntentNavigator;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemSellingPriceListBindingImpl extends ItemSellingPriceListBinding {
    /**
     * Maps view ids that carry no binding expression to their slot in the mapBindings array; here
     * the one id goes to slot 2.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    // Bit 1: item changed, bit 2: full rebind requested.
    public long dirtyFlags;

    static {
        viewIdIndexes.put(2131362962, 2);
    }

    public ItemSellingPriceListBindingImpl(View root) {
        // Three slots are scanned: slot 0 holds the root ConstraintLayout, slot 1 the
        // ListTwoLineWithIcon, and slot 2 the view found through viewIdIndexes.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, ItemSellingPriceListBindingImpl.viewIdIndexes));
    }

    private ItemSellingPriceListBindingImpl(View root, Object[] bindings) {
        super(null, root, ((ListTwoLineWithIcon) bindings[1]));
        View mappedView = (View) bindings[2];
        // invalidateAll at the end of the constructor overwrites this -1 with 2, so the first pass
        // runs as a full rebind.
        this.dirtyFlags = -1;
        this.binding.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        TordaNiaListUiModel item;
        String readableCount;
        String readableCategory;
        Drawable drawableImageLeft;
        int colorStatus;
        String readableDate;
        int colorApprovalStatus;
        String approval;
        String number;
        String readableType;
        BranchSelectionModel branch;
        String nameBranch;
        long flags;
        // Flags are read and cleared together under the lock, so a setItem that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers both the item bit and the full-rebind bit. With a null item every text
        // stays null and both colors stay 0. A null branch leaves nameBranch null.
        if((flags & 3) != 0) {
            item = this.item;
            colorApprovalStatus = 0;
            readableCount = null;
            nameBranch = null;
            readableCategory = null;
            drawableImageLeft = null;
            colorStatus = 0;
            readableDate = null;
            approval = null;
            number = null;
            readableType = null;
            if(item != null) {
                readableCount = item.getReadableCount();
                readableCategory = item.getReadableCategory();
                drawableImageLeft = item.getDrawableImageLeft();
                colorStatus = item.getGetStatusColor();
                readableDate = item.getReadableDate();
                colorApprovalStatus = item.getApprovalStatusColor();
                approval = item.getApprovalStatusConverted();
                number = item.getNumber();
                readableType = item.getReadableType();
                branch = item.getBranch();
            }
            else {
                branch = null;
            }
            if(branch != null) {
                nameBranch = branch.getName();
            }
        }
        else {
            readableCategory = null;
            nameBranch = null;
            drawableImageLeft = null;
            colorStatus = 0;
            readableDate = null;
            colorApprovalStatus = 0;
            approval = null;
            number = null;
            readableType = null;
            readableCount = null;
        }
        if((flags & 3) != 0) {
            ListTwoLineWithIcon drawableView = this.binding;
            Intrinsics.checkNotNullParameter(drawableView, "view");
            Intrinsics.checkNotNullParameter(drawableImageLeft, "value");
            drawableView.setDrawableLeftLabel(drawableImageLeft);
            ListTwoLineWithIcon statusColorView = this.binding;
            Intrinsics.checkNotNullParameter(statusColorView, "view");
            statusColorView.setTextColorExtra2(colorStatus);
            IntentNavigator.setListText3(this.binding, readableCount);
            IntentNavigator.setListText4(this.binding, readableType);
            // A missing branch name is written as an empty string, and so is a missing date
            // further down.
            this.binding.setTextContentExtra3(nameBranch == null ? "" : nameBranch);
            ListTwoLineWithIcon approvalView = this.binding;
            Intrinsics.checkNotNullParameter(approvalView, "view");
            Intrinsics.checkNotNullParameter(approval, "value");
            // The approval text is compared with what the view already shows, and it is set only
            // when the two differ.
            if(!Intrinsics.areEqual(approvalView.getTextContentExtra4(), approval)) {
                approvalView.setTextContentExtra4(approval);
            }
            ListTwoLineWithIcon approvalColorView = this.binding;
            Intrinsics.checkNotNullParameter(approvalColorView, "view");
            approvalColorView.setTextColorExtra4(colorApprovalStatus);
            IntentNavigator.setListText1(this.binding, number);
            this.binding.setTextSubheadlineDate(readableDate == null ? "" : readableDate);
            IntentNavigator.setListText2(this.binding, readableCategory);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPendingBindings;
            // Stays true from any setter or invalidateAll until executeBindings next clears the
            // flags.
            hasPendingBindings = (this.dirtyFlags==0 ? false : true);
            return hasPendingBindings;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so no field change can mark it dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean isChanged;
        // 179 is the only variable id this binding accepts; any other id is reported back as not
        // handled.
        if(179 == variableId) {
            this.setItem(((TordaNiaListUiModel)variableValue));
            isChanged = true;
        }
        else {
            isChanged = false;
        }
        return isChanged;
    }

    @Override
    public final void setItem(TordaNiaListUiModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 is set under the same lock that executeBindings uses. Listeners of id 179 are
            // then notified before the rebind is scheduled.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(179);
        this.requestRebind();
    }
}

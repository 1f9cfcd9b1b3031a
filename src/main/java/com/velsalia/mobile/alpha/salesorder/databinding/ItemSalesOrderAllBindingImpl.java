/*
 * Fills a sales order list row from a SalesOrderListUiModel: the customer's name becomes the
 * title, the order number the subtitle and the converted total the amount, while the model's
 * drawable and status color set the left icon and an extra text color. setModel and invalidateAll
 * set dirty bits and call requestRebind. executeBindings copies and clears the bits under the
 * lock, reads the model once, and pushes all five values to listItemView only when bit 0x1 or 0x2
 * was set. A null model or customer sets those values to null or 0 instead of failing.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemSalesOrderAllBindingImpl extends ItemSalesOrderAllBinding  {

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSalesOrderAllBindingImpl(View root) {
        // mapBindings fills two slots from root: slot 0 is cast to the root ConstraintLayout and
        // slot 1 to the list item view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemSalesOrderAllBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListTwoLineWithIconNewUi) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the row is drawn from its current state even before
        // setModel is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 178 sets the model; other ids return false.
        if (178 == variableId) {
            setModel((SalesOrderListUiModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(SalesOrderListUiModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the same id that setVariable matches, before the scheduled rebind
        // runs.
        notifyPropertyChanged(178);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setModel made during this pass set 0x1 again and
            // trigger another rebind.
            mDirtyFlags = 0L;
        }
        SalesOrderListUiModel model = this.model;
        long modelDirty = dirtyFlags & 0x3L;
        Drawable modelDrawableImageLeft = null;
        String numbermodelNumber;
        int modelGetStatusColor;
        String modelTotalAmountConverted;
        String modelCustomerName;

        if (modelDirty != 0L) {
            GenericIdAndNameModel modelCustomer;
                if (model != null) {
                    modelTotalAmountConverted = model.getTotalAmountConverted();
                    numbermodelNumber = model.getNumber();
                    modelCustomer = model.getCustomer();
                    modelDrawableImageLeft = model.getDrawableImageLeft();
                    modelGetStatusColor = model.getGetStatusColor();
                } else {
                    numbermodelNumber = null;
                    modelCustomer = null;
                    modelDrawableImageLeft = null;
                    modelGetStatusColor = 0;
                    modelTotalAmountConverted = null;
                }
                // Null when either the model or its customer is null, so the title is set to null.
                modelCustomerName = modelCustomer != null ? modelCustomer.getName() : null;
        } else {
            numbermodelNumber = null;
            modelTotalAmountConverted = null;
            modelGetStatusColor = 0;
            modelCustomerName = null;
        }
        if (modelDirty != 0L) {
            BindingAdapters.setIconLeft(this.listItemView, modelDrawableImageLeft);
            ListTwoLineWithIconNewUi itemView = this.listItemView;
            // Fails at once if listItemView is null, before setTextColorExtra3 is called on it.
            Intrinsics.checkNotNullParameter(itemView, "view");
            // A null model passes 0 here.
            itemView.setTextColorExtra3(modelGetStatusColor);
            BindingAdapters.setTitle(this.listItemView, modelCustomerName);
            BindingAdapters.setSubtitle(this.listItemView, numbermodelNumber);
            BindingAdapters.setAmount(this.listItemView, modelTotalAmountConverted);
        }
    }
}

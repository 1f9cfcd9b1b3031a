/*
 * Fills a status-history row with a divider from a StatusHistoryModel: the icon drawable, the
 * date, time, description and status-name texts, and a status-name colour chosen by the model's
 * disabled flag. Setting the model sets dirty bit 1 and requests a rebind. executeBindings then
 * reads all the model values at once and writes them together. The layout's guideline and divider
 * are mapped into slots but get no bindings.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel;

public class ItemStatusHistoryDividerSalesBindingImpl extends ItemStatusHistoryDividerSalesBinding {

    /**
     * Gives slots 6 and 7 to two id-only views, so mapBindings places them after the root in slot
     * 0 and the bound views in slots 1 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Value 1 means a new model and value 2 a full rebind; executeBindings acts when either is
     * set.
     */
    public long mDirtyFlags = -1L;

    static {
        ItemStatusHistoryDividerSalesBindingImpl.viewIdMap.put(R.id.scannerTopGuideline, 6);
        ItemStatusHistoryDividerSalesBindingImpl.viewIdMap.put(R.id.grayHorizontalDivider, 7);
    }

    public ItemStatusHistoryDividerSalesBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, ItemStatusHistoryDividerSalesBindingImpl.viewIdMap));
    }

    private ItemStatusHistoryDividerSalesBindingImpl(View view, Object[] bindings) {
        super(
                null,
                view,
                ((AppCompatImageView)bindings[3]),
                ((AppCompatTextView)bindings[1]),
                ((AppCompatTextView)bindings[5]),
                ((AppCompatTextView)bindings[4]),
                ((AppCompatTextView)bindings[2]));
        View dividerView = (View)bindings[7];
        Guideline guideline = (Guideline)bindings[6];
        // Clears the layout tags that mapBindings used to locate these views. setRootTag then
        // records this binding on the root view.
        this.statusIconView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.readableDateView.setTag((Object)null);
        this.descriptionView.setTag((Object)null);
        this.statusNameView.setTag((Object)null);
        this.readableTimeView.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setter that runs during binding
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StatusHistoryModel statusHistoryModel = this.statusHistoryModel;
        long modelDirty = dirtyFlags & 3L;
        Boolean disabled = null;
        Drawable drawable = null;
        String description;
        String readableTime;
        String readableDate;
        String statusName;
        int textColor;
        if(modelDirty != 0L) {
            // A null model clears every text and removes the icon.
            if(statusHistoryModel != null) {
                drawable = statusHistoryModel.getGetImage();
                disabled = statusHistoryModel.getDisabled();
                description = statusHistoryModel.getDescription();
                readableTime = statusHistoryModel.getReadableTime();
                readableDate = statusHistoryModel.getReadableDate();
                statusName = statusHistoryModel.getStatusName();
            }
            else {
                drawable = null;
                statusName = null;
                description = null;
                readableTime = null;
                readableDate = null;
            }
            // A missing disabled value, or a null model, unboxes to false, so the row takes the
            // enabled colour.
            boolean isDisabled = ViewDataBinding.safeUnbox(disabled);
            if(modelDirty != 0L) {
                dirtyFlags |= (isDisabled ? 8L : 4L);
            }
            // Uses the first resource when disabled and the second otherwise, resolved through the
            // status name view's context.
            textColor = ViewDataBinding.getColorFromResource(this.statusNameView, (isDisabled ? 0x7F060161 : 0x7F06002F));
        }
        else {
            // These defaults are never written, because the block below checks the same two bits.
            textColor = 0;
            statusName = null;
            description = null;
            readableTime = null;
            readableDate = null;
        }
        if((dirtyFlags & 3L) != 0L) {
            this.statusIconView.setImageDrawable(drawable);
            BindingAdapters.bindText(this.readableDateView, readableDate);
            BindingAdapters.bindText(this.descriptionView, description);
            BindingAdapters.bindText(this.statusNameView, statusName);
            this.statusNameView.setTextColor(textColor);
            BindingAdapters.bindText(this.readableTimeView, readableTime);
        }
    }

    // overrides
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch(variableId) {
            case 74: {
                this.setStatusHistoryModel((StatusHistoryModel)value);
                return true;
            }
        }
        return false;
    }

    // getters/setters
    @Override
    public final void setStatusHistoryModel(StatusHistoryModel statusHistoryModel) {
        // Example: setting a model whose disabled flag is true leaves the flags at 1. The next
        // pass binds all five views and colours the status name from the first resource.
        this.statusHistoryModel = statusHistoryModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}

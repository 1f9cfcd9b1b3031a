/*
 * Maps seven views from the layout and fills them from a StatusHistoryUiModel. The image goes into
 * the icon, and the readable date, description, status name and readable time go into text views.
 * The status text color is chosen by the model's disabled flag. setStatusHistory sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears them under the lock, reads
 * the model once and applies everything when either bit is set.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel;

public class ItemStatusHistoryBindingImpl extends ItemStatusHistoryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline is found by id rather than by binding tag and placed in slot 6.
        sViewsWithIds.put(2131363424, 6);
    }

    // 0x1: the status history changed, 0x2: everything must be rebound,
    // 0x4 / 0x8: the item was bound as enabled / disabled
    public long mDirtyFlags = -1L;

    public ItemStatusHistoryBindingImpl(View root) {
        // Seven slots: 0 root layout, 1 date, 2 time, 3 icon, 4 status, 5 description, 6
        // guideline.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private ItemStatusHistoryBindingImpl(View root, Object[] bindings) {
        this(root, bindings, (Guideline) bindings[6]);
    }
    private ItemStatusHistoryBindingImpl(View root, Object[] bindings, Guideline guideline) {
        super(null, root
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                );
        // Clears the binding tags mapBindings used to locate each bound view; the guideline is not
        // among them.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first bind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 74 is the only one accepted; it routes to setStatusHistory, and other ids
        // return false.
        if (74 == variableId) {
            setStatusHistory((StatusHistoryUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatusHistory(StatusHistoryUiModel statusHistory) {
        this.mStatusHistory = statusHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setter running during the pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String statusHistoryReadableTime = null;
        Drawable statusHistoryGetImage = null;
        java.lang.Boolean statusHistoryDisabled = null;
        java.lang.String statusHistoryDescription = null;
        java.lang.String statusHistoryReadableDate = null;
        StatusHistoryUiModel statusHistory = mStatusHistory;
        boolean statusTextBooleanSafeUnboxStatusHistoryDisable = false;
        // Its initial 0 is never applied: the block that resolves it and the block that sets it
        // both run under the same 0x3 mask.
        int statusTextAndroidColorBooleanStatusTextBooleanSafeUnboxStatusHistoryDisable19002ColorInverse = 0;
        java.lang.String statusHistoryStatusName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (statusHistory != null) {
                    // read statusHistory.getImage
                    statusHistoryGetImage = statusHistory.getGetImage();
                    // read statusHistory.disabled
                    statusHistoryDisabled = statusHistory.getDisabled();
                    // read statusHistory.description
                    statusHistoryDescription = statusHistory.getDescription();
                    // read statusHistory.readableTime
                    statusHistoryReadableTime = statusHistory.getReadableTime();
                    // read statusHistory.readableDate
                    statusHistoryReadableDate = statusHistory.getReadableDate();
                    // read statusHistory.statusName
                    statusHistoryStatusName = statusHistory.getStatusName();
                }

                // safeUnbox turns a null Boolean into false, so a null model or a null disabled
                // flag is treated as enabled.
                statusTextBooleanSafeUnboxStatusHistoryDisable = ViewDataBinding.safeUnbox(statusHistoryDisabled);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: disabled true gives 0x8 and the first color resource; false or null
                // gives 0x4 and the second.
                if(statusTextBooleanSafeUnboxStatusHistoryDisable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // disabled entries use a different text color
                statusTextAndroidColorBooleanStatusTextBooleanSafeUnboxStatusHistoryDisable19002ColorInverse = ViewDataBinding.getColorFromResource(statusText, statusTextBooleanSafeUnboxStatusHistoryDisable ? 2131100001 : 2131099695);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null image, from a null model or a null model value, clears the icon rather than
            // keeping the previous one.
            this.iconView.setImageDrawable(statusHistoryGetImage);
            BindingAdapters.bindText(this.dateText, statusHistoryReadableDate);
            BindingAdapters.bindText(this.descriptionText, statusHistoryDescription);
            BindingAdapters.bindText(this.statusText, statusHistoryStatusName);
            // The color was resolved through the status view's resources from one of the two color
            // ids chosen above.
            this.statusText.setTextColor(statusTextAndroidColorBooleanStatusTextBooleanSafeUnboxStatusHistoryDisable19002ColorInverse);
            BindingAdapters.bindText(this.timeText, statusHistoryReadableTime);
        }
    }
}

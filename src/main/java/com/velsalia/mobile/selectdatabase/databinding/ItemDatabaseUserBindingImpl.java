/*
 * Shows one DatabaseUiModel in a list item: its alias as the name, initials from the alias unless
 * a logo URL is set, and an icon resource used as the background of both the card and the badge.
 * setItem stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then updates the four views whenever
 * either bit was set. Views are reached through the base class fields, filled from the array that
 * mapBindings builds.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.selectdatabase.R;

import app.database.DatabaseUiModel;

public class ItemDatabaseUserBindingImpl extends ItemDatabaseUserBinding {

    /**
     * Slots 5 to 8 come from these ids; slots 1 to 4 hold the views that executeBindings writes
     * to, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivLeading, 5);
        sViewsWithIds.put(R.id.ivTrailing, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.ivCheckDatabase, 8);
    }

    public ItemDatabaseUserBindingImpl(View root) {
        // Nine slots: the root at 0, the bound views at 1 to 4 and the id-only views at 5 to 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private ItemDatabaseUserBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[5]
            , (CardView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        // the check-database view is only type-checked, no field keeps it
        AppCompatImageView checkDatabaseView = (AppCompatImageView) bindings[8];
        // Clears the tags of the bound views and of the root once they have their slots.
        this.cardView.setTag(null);
        this.sortNameText.setTag(null);
        this.badgeLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
        // Id 24 is the item variable; any other id returns false so the caller knows it belongs
        // elsewhere.
        if (24 == variableId) {
            setItem((DatabaseUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(DatabaseUiModel Item) {
        // The field is set before the flag, so the pass that follows reads the new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 24 changed; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then clearing under the lock means a setItem that arrives during the
            // update sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatabaseUiModel item = mItem;
        // Either bit triggers a full update: after invalidateAll dirtyFlags is 0x2, so 0x2 & 0x3 =
        // 2 and all four views are written even if setItem was never called.
        long itemDirty = dirtyFlags & 0x3L;
        String nameTextAliasItem;
        String stringItemAliasToSortName;
        int itemIconRes;

        // With no model, the views are still written, with background id 0 and null text.
        if (itemDirty != 0 && item != null) {
            // a logo replaces the initials
            stringItemAliasToSortName = FunctionUtilKt.isNotEmptyOrNull(item.logoUrl) ? "" : StringExtensionsKt.toSortName(item.alias);
            // The same icon id is used for both the card and the badge backgrounds below.
            itemIconRes = item.getIconRes();
            nameTextAliasItem = item.alias;
        } else {
            stringItemAliasToSortName = null;
            itemIconRes = 0;
            nameTextAliasItem = null;
        }

        if (itemDirty != 0) {
            ViewExtensionKt.setBackgroundResId(this.cardView, itemIconRes);
            BindingAdapters.setText(this.sortNameText, stringItemAliasToSortName);
            ViewExtensionKt.setBackgroundResId(this.badgeLayout, itemIconRes);
            BindingAdapters.setText(this.nameText, nameTextAliasItem);
        }
    }
}

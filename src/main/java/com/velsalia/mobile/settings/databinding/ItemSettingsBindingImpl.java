/*
 * Copies a SettingModel's description, left icon and title onto settingView. setSettingItem,
 * reached directly or through setVariable, sets bit 0, and invalidateAll sets bit 1, each under
 * the lock and followed by a rebind request. executeBindings snapshots and clears the flags, then
 * applies all three values when either bit is set.
 */
package com.velsalia.mobile.settings.databinding;

import settings.adapter.SettingModel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.ListSetting;

import kotlin.jvm.internal.Intrinsics;

public class ItemSettingsBindingImpl extends ItemSettingsBinding  {

    // Bit 0: bound variable changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    /**
     * The views arrive already resolved, so no mapBindings call or tag clearing happens here. The
     * flags start at 0, so nothing is pending until setSettingItem or invalidateAll runs.
     */
    public ItemSettingsBindingImpl(Object bindingComponent, View root, ConstraintLayout settingLayout,
            ListSetting settingView) {
        super(bindingComponent, root, settingLayout, settingView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingModel settingItem = this.settingItem;
        Drawable icon = null;
        String description = null;
        String title = null;

        // A null settingItem sends null description, icon and title, which blanks the row.
        if ((dirtyFlags & 0x3) != 0) {
            if (settingItem != null) {
                description = settingItem.description;
                title = settingItem.title;
                icon = settingItem.drawableLeftIcon;
            } else {
                description = null;
                title = null;
                icon = null;
            }
        } else {
            description = null;
            title = null;
            icon = null;
        }
        String description1 = description;
        String title1 = title;
        Drawable icon1 = icon;
        if ((dirtyFlags & 0x3) != 0) {

            ListSetting settingView = this.settingView;
            // Intrinsics.checkNotNullParameter throws NullPointerException if settingView is null,
            // before any text is set.
            Intrinsics.checkNotNullParameter(settingView, "view");
            // The description is written first, then the icon, then the title; each step repeats
            // the null check on the same view.
            settingView.setTextDescription(description1);
            ListSetting settingView1 = this.settingView;
            Intrinsics.checkNotNullParameter(settingView1, "view");
            settingView1.setIconLeft(icon1);
            ListSetting settingView2 = this.settingView;
            Intrinsics.checkNotNullParameter(settingView2, "view");
            settingView2.setTextTitle(title1);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {

        return false;
    }

    @Override
    public final boolean setVariable( int variableId,  Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            // A wrong type under id 95 throws ClassCastException before any state changes.
            setSettingItem((SettingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSettingItem(SettingModel SettingItem) {

        this.settingItem = SettingItem;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Setting exactly 0x2 still passes the 0x3 mask, so all three values are reapplied on the
        // next pass.
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}

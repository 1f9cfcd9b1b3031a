/*
 * Fills the report menu row from a ReportMenuItem: the title and description string resources go
 * into two text views, and the icon resource is resolved to a drawable for the image view.
 * setMenu, or setVariable with id 73, records the item and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings consumes both bits under the lock on this and rewrites all three
 * views whenever either bit is set.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

import app.report.menu2.ReportMenuItem;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemReportMenuBindingImpl extends ItemReportMenuBinding {

    /**
     * Maps two view ids to slots 4 and 5 of the six-slot array that mapBindings fills. Slots 0 to
     * 3 hold the root, icon, description and title views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362755, 4);
        sViewsWithIds.put(2131363676, 5);
    }

    public final AppCompatTextView mboundView2;
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows the value to 0x2,
     * which still triggers a full first bind.
     */
    public long mDirtyFlags = -1L;

    public ItemReportMenuBindingImpl(View root0) {
        this(root0, ViewDataBinding.mapBindings(null, root0, 6, null, sViewsWithIds));
    }

    private ItemReportMenuBindingImpl(View root0
        , Object[] bindings) {
        super(null, root0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root0);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (73 == variableId) {
            setMenu((ReportMenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenu(ReportMenuItem menu) {
        this.mMenu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding with id 73, the same id that setVariable accepts.
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportMenuItem menu = mMenu;
        // These zero and null values are the ones written to the views when the menu is null.
        int menuTitleRes = 0;
        Drawable iconViewAndroidDrawableIconResGetResourcesGetDrawableIconResIconViewSetImageDrawableIconViewAndroidDrawableNull = null;
        int menuDescRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is resolved with the context from AppModuleKt.app(), not with the icon
            // view's own context.
            if(menu != null) {
                // read menu.titleRes
                menuTitleRes = menu.titleRes;
                // resolve menu.iconRes to a drawable
                iconViewAndroidDrawableIconResGetResourcesGetDrawableIconResIconViewSetImageDrawableIconViewAndroidDrawableNull = AppCompatResources.getDrawable(AppModuleKt.app().getContext(), menu.iconRes);
                // read menu.descRes
                menuDescRes = menu.descRes;
            }
        }
        // Uses the same mask as the read step, where 0x3 = 0x1 | 0x2. A menu change or a full
        // refresh rewrites all three views together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setText(menuTitleRes);
            this.iconView.setImageDrawable(iconViewAndroidDrawableIconResGetResourcesGetDrawableIconResIconViewSetImageDrawableIconViewAndroidDrawableNull);
            this.mboundView2.setText(menuDescRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}

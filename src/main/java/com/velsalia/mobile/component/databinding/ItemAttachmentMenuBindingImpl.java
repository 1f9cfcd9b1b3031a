/*
 * Concrete binding for the attachment menu row. The constructor maps the row's views into a
 * three-slot array, keeps the divider and title, and marks everything dirty. setMenuItem records
 * the item and sets a dirty bit. executeBindings takes and clears the bits under a lock and, if
 * either bit is set, writes the item's title into titleView.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.attachment.AttachmentMenu;

public class ItemAttachmentMenuBindingImpl extends ItemAttachmentMenuBinding {

    /**
     * Tells mapBindings to place the view with ID 2131362968 in slot 2, which the constructor then
     * passes as the divider.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362968, 2);
    }

    public ItemAttachmentMenuBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemAttachmentMenuBindingImpl(View root, Object[] bindings) {
        super(root
            , (View) bindings[2]
            , (AppCompatTextView) bindings[1]
            , null
            );
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data-binding library can find it from that
        // view later.
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings writes the title even if
        // setMenuItem is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-refresh flag; executeBindings tests 0x3, so this bit
                // alone triggers the write.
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
        // 73 is the only variable ID this layout accepts; any other ID returns false.
        if (73 == variableId) {
            setMenuItem((AttachmentMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMenuItem(AttachmentMenu MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // OR-ing keeps any full-refresh bit that is already pending. The lock pairs with the
            // read-and-clear in executeBindings, so no bit set here is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            mDirtyFlags = 0;
        }
        AttachmentMenu menuItem = mMenuItem;
        int androidXmlDataBindingTypeMenuItemTitle = 0;

        // Either bit (0x1 for a changed item, 0x2 for a full refresh) makes this non-zero.
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menuItem != null) {
                    // read menuItem.title
                    androidXmlDataBindingTypeMenuItemTitle = menuItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title is an int, so TextView's int overload of setText is used, and that
            // overload reads the value as a string resource ID.
            this.titleView.setText(androidXmlDataBindingTypeMenuItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Writes the empty-state variables onto the views: visible controls the whole layout, while title
 * and message fill the two texts. Each setter stores its value, raises its own dirty bit and
 * requests a rebind. executeBindings then updates only the views whose bit, or the full-rebind bit
 * 0x8, is set.
 */
package com.velsalia.mobile.core.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.R;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class EmptyStateBindingImpl extends EmptyStateBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 3);
    }

    /**
     * The views arrive already resolved from the caller, and nothing here calls invalidateAll, so
     * mDirtyFlags starts at 0 and hasPendingBindings stays false until a setter or invalidateAll
     * runs.
     */
    public EmptyStateBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
                                 AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView messageView) {
        super(bindingComponent, root, rootLayout, iconView, titleView, messageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // These IDs match the ones each setter passes to notifyPropertyChanged; a value of the
        // wrong type makes the cast throw ClassCastException.
        if (171 == variableId) {
            setMessage((String) variable);
        }
        else if (44 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (170 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }
    @Override
    public final void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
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
            mDirtyFlags = 0L;
        }
        String message = mMessage;
        Boolean visible = mVisible;
        String title = mTitle;

        // 0xa is visible (0x2) plus the full rebind (0x8); a null visible is passed to viewVisible
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewExtensionKt.viewVisible(this.rootLayout, visible, false);
        }
        // 0xc is title (0x4) plus 0x8, and 0x9 below is message (0x1) plus 0x8. Example:
        // setMessage alone gives 0x1, so only messageView is written.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }

    public long mDirtyFlags;
}

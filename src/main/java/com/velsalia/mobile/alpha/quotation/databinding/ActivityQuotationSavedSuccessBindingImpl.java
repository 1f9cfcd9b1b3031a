/*
 * Fills the saved-success screen's three text views from the title, subtitle and footer strings.
 * Each setter stores its string, raises one dirty bit and requests a rebind. executeBindings then
 * copies and clears the flags and calls BindingAdapters.bindText only for the text views whose
 * bit, or the full-invalidate bit 0x8, is set. Nothing is observed, so only the setters or
 * invalidateAll cause updates.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class ActivityQuotationSavedSuccessBindingImpl extends ActivityQuotationSavedSuccessBinding  {

    /**
     * Gives each view id a slot in the 15-slot array. Slots 1 to 3 hold the text views that have
     * binding expressions, and slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363682, 4);
        sViewsWithIds.put(2131365646, 5);
        sViewsWithIds.put(2131362758, 6);
        sViewsWithIds.put(2131365228, 7);
        sViewsWithIds.put(2131365294, 8);
        sViewsWithIds.put(2131365750, 9);
        sViewsWithIds.put(2131364538, 10);
        sViewsWithIds.put(2131365907, 11);
        sViewsWithIds.put(2131362641, 12);
        sViewsWithIds.put(2131362151, 13);
        sViewsWithIds.put(2131362158, 14);
    }

    public ActivityQuotationSavedSuccessBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private ActivityQuotationSavedSuccessBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[13]
            , (AppCompatButton) bindings[14]
            , (VeltaRexView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in each of the three masks (0xc, 0xa, 0x9), so a full invalidate
                // rewrites all three texts.
                mDirtyFlags = 0x8L;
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
        // Variable ids 164, 32 and 21 select footer, subtitle and title. Any other id returns
        // false.
        if (164 == variableId) {
            setFooterValue((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setSubtitleValue((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setTitleValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFooterValue(java.lang.String FooterValue) {
        this.footerValue = FooterValue;
        synchronized(this) {
            // Example: setFooterValue alone leaves the flags at 0x1. Only the 0x9 mask matches, so
            // only detailText is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }
    @Override
    public final void setSubtitleValue(java.lang.String SubtitleValue) {
        this.subtitleValue = SubtitleValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    @Override
    public final void setTitleValue(java.lang.String TitleValue) {
        this.titleValue = TitleValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base constructor registered 0 observable slots.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs now sets its bit
        // again and requests another rebind, so its value is picked up on the next pass.
        java.lang.String footerValue = this.footerValue;
        java.lang.String subtitleValue = this.subtitleValue;
        java.lang.String titleValue = this.titleValue;
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc means titleValue changed (0x4) or everything was invalidated (0x8).
            BindingAdapters.bindText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.bindText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The footer string is shown in detailText.
            BindingAdapters.bindText(this.detailText, footerValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerValue
        flag 1 (0x2L): subtitleValue
        flag 2 (0x4L): titleValue
        flag 3 (0x8L): null
    */

}

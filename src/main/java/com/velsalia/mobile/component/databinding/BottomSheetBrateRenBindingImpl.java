/*
 * Concrete binding for the BrateRen bottom sheet. It maps fourteen view slots, keeps the header,
 * four text views and an editor layout, and fills them from a BrateRenModel. setViewData, or
 * setVariable with id 30, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock; if either
 * bit was set, it copies the model's creator and editor strings into the text views and shows or
 * hides the editor layout.
 */
package com.velsalia.mobile.component.databinding;

import app.brateren.BrateRenModel;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetBrateRenBindingImpl extends BottomSheetBrateRenBinding  {

    /**
     * These ids fill slots 6 to 13 of the fourteen-slot array. The constructor reads slot 0 as the
     * root layout, slot 3 as the editor layout, and slots 1, 2, 4 and 5 as the four bound text
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 6);
        sViewsWithIds.put(2131363467, 7);
        sViewsWithIds.put(2131365212, 8);
        sViewsWithIds.put(2131365214, 9);
        sViewsWithIds.put(2131364163, 10);
        sViewsWithIds.put(2131365775, 11);
        sViewsWithIds.put(2131365777, 12);
        sViewsWithIds.put(2131364165, 13);
    }

    public final ConstraintLayout editorLayout;

    public BottomSheetBrateRenBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    /**
     * Casts are positional: the header comes from slot 7, and nameText, roleText, emailText and
     * phoneText come from slots 1, 2, 4 and 5, interleaved with slots 8, 9, 11 and 12. Moving a
     * cast changes which view a field backs.
     */
    private BottomSheetBrateRenBindingImpl(View _root, Object[] bindings) {
        this(_root, bindings, (HeaderBasic) bindings[7], (AppCompatImageView) bindings[6], (View) bindings[10],
                (View) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12]);
    }

    // the views not passed to the base class are type-checked here but not kept
    private BottomSheetBrateRenBindingImpl(View _root, Object[] bindings
            , HeaderBasic header, AppCompatImageView handle, View nameDivider, View phoneDivider, AppCompatTextView nameText, AppCompatTextView nameLabel, AppCompatTextView roleText, AppCompatTextView roleLabel, AppCompatTextView emailText, AppCompatTextView emailLabel, AppCompatTextView phoneText, AppCompatTextView phoneLabel) {
        super(null, _root, header, nameText, roleText, emailText, phoneText);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.editorLayout = (ConstraintLayout) bindings[3];
        this.editorLayout.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(_root);
        // Sets dirtyFlags to 0x2, replacing the initial -1, so the first executeBindings runs the
        // bind branch even while viewData is still null.
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A setViewData that runs during this
        // pass therefore sets bit 0x1 again and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrateRenModel viewData = this.viewData;
        String viewDataCreatorName = null;
        String viewDataCreatorDateText = null;
        String viewDataEditorName = null;
        int viewDataIsVisibleEditorViewVISIBLEViewGONE = 0;
        String viewDataEditorDateText = null;
        boolean viewDataIsVisibleEditor = false;

        // 0x3 covers bit 0x1 from setViewData and bit 0x2 from invalidateAll. Example: after only
        // invalidateAll, 0x2 & 0x3 = 0x2, so the branch runs; with viewData null, every string
        // stays null and isVisibleEditor stays false, so the editor layout is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewData != null) {
                    // read viewData.creatorName
                    viewDataCreatorName = viewData.creatorName;
                    // read viewData.creatorDateText
                    viewDataCreatorDateText = viewData.creatorDateText;
                    // read viewData.editorName
                    viewDataEditorName = viewData.editorName;
                    // read viewData.editorDateText
                    viewDataEditorDateText = viewData.editorDateText;
                    // read viewData.isVisibleEditor
                    viewDataIsVisibleEditor = viewData.isVisibleEditor;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewDataIsVisibleEditor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewData.isVisibleEditor ? View.VISIBLE : View.GONE
                viewDataIsVisibleEditorViewVISIBLEViewGONE = ((viewDataIsVisibleEditor) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editorLayout.setVisibility(viewDataIsVisibleEditorViewVISIBLEViewGONE);
            // The mapping follows the code, not the view names: creatorName goes to nameText,
            // creatorDateText to roleText, editorName to emailText and editorDateText to
            // phoneText.
            BindingAdapters.binding(this.nameText, viewDataCreatorName);
            BindingAdapters.binding(this.roleText, viewDataCreatorDateText);
            BindingAdapters.binding(this.emailText, viewDataEditorName);
            BindingAdapters.binding(this.phoneText, viewDataEditorDateText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 30, which matches the id used in setViewData. Returns false for any
     * other id. A value that is not a BrateRenModel throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewData((BrateRenModel) value);
        }
        else {
          variableSet= false;
        }
        return variableSet;
    }

    @Override
    public final void setViewData(BrateRenModel ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            // The model is assigned before bit 0x1 is set under the lock, so an executeBindings
            // that reads that bit also sees the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mDirtyFlags) {
        // Always false: with a local field count of 0, no observed field can report a change.
        return false;
    }
}

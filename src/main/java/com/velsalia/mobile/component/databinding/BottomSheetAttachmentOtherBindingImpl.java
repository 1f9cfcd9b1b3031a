package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.attachment3.LoadingViewModel;

public class BottomSheetAttachmentOtherBindingImpl extends BottomSheetAttachmentOtherBinding  {

    /**
     * Maps child ids to slots 1 to 10 of the bindings array. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131362294, 3);
        sViewsWithIds.put(2131362503, 4);
        sViewsWithIds.put(2131362968, 5);
        sViewsWithIds.put(2131362288, 6);
        sViewsWithIds.put(2131362972, 7);
        sViewsWithIds.put(2131362476, 8);
        sViewsWithIds.put(2131362974, 9);
        sViewsWithIds.put(2131362264, 10);
    }

    public BottomSheetAttachmentOtherBindingImpl(View root) {
        // 11 slots cover the root at slot 0 plus the ten mapped ids. The size must follow the
        // highest slot used.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    /**
     * The order is positional. buttonDeleteAttachment comes from slot 10, then 6, 3, 8 and 4 for the next four
     * text views, with the header at slot 2. Reordering the casts changes which view backs each
     * base-class field.
     */
    private BottomSheetAttachmentOtherBindingImpl(View _root, Object[] bindings) {
        this(_root, bindings, (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4],
                (View) bindings[5], (View) bindings[7], (View) bindings[9], (HeaderBasic) bindings[2],
                (AppCompatImageView) bindings[1]);
    }

    // the views not passed to the base class are type-checked here but not kept
    private BottomSheetAttachmentOtherBindingImpl(View _root, Object[] bindings
            , AppCompatTextView itemTitle, AppCompatTextView textSearch, AppCompatTextView divider2, AppCompatTextView divider3, AppCompatTextView divider4, View row2, View row3, View row4, HeaderBasic rows, AppCompatImageView searchView) {
        // The parameters are matched by position to buttonDeleteAttachment, buttonDownloadAttachment, buttonEditAttachment,
        // buttonShare, buttonViewAttachment and header in the base class, whatever the local names say.
        super(null, _root, itemTitle, textSearch, divider2, divider3, divider4, rows);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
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
     * Accepts only variable id 184 and returns false for any other id. A value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        if (184 == variableId) {
            // the layout does not use the value; only its type is checked
            LoadingViewModel vm = (LoadingViewModel) value;
        }
        else {
          variableSet= false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mDirtyFlags) {
        return false;
    }
}

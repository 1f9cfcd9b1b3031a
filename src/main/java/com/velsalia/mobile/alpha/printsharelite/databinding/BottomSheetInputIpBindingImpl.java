/*
 * Concrete binding for the IP-entry sheet that has no expressions to bind. It maps the layout's
 * views into a nine-slot array, hands three of them to the base class and only type-checks the
 * rest. The dirty-flag methods keep the usual contract, so hasPendingBindings turns false once
 * executeBindings has run.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BottomSheetInputIpBindingImpl extends BottomSheetInputIpBinding  {

    /**
     * Maps view keys to bindings slots 1 to 8; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363480, 1);
        viewIndexes.put(2131363544, 2);
        viewIndexes.put(2131362962, 3);
        viewIndexes.put(2131362617, 4);
        viewIndexes.put(2131365966, 5);
        viewIndexes.put(2131363143, 6);
        viewIndexes.put(2131366007, 7);
        viewIndexes.put(2131362169, 8);
    }

    public long dirtyFlags;

    public BottomSheetInputIpBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIndexes));
    }

    private BottomSheetInputIpBindingImpl(View root, Object[] bindings) {
        // Slots 8, 6 and 1 become the button, the text field and the close image. This order must
        // match the base constructor's parameters.
        super(null, root,
                (AppCompatButton) bindings[8]
                ,
                    (AppCompatEditText) bindings[6]
                ,
                    (AppCompatImageView) bindings[1]
                );
        // views without a field are only checked for their type
        ConstraintLayout extraLayout4 = (ConstraintLayout) bindings[4];
        View extraView3 = (View) bindings[3];
        AppCompatTextView extraText2 = (AppCompatTextView) bindings[2];
        AppCompatTextView extraText5 = (AppCompatTextView) bindings[5];
        AppCompatTextView extraText7 = (AppCompatTextView) bindings[7];
        // All bits start set so a binding is reported pending until invalidateAll narrows them.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, the pass only clears the flags under the lock so
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

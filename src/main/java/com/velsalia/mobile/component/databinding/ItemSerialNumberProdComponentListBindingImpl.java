/*
 * Binds a DetailSerialNumber to two text views in a list row. setModel and invalidateAll raise
 * dirty bits and request a rebind. executeBindings later copies and clears those bits under the
 * object lock, then writes the model's number and total serial into the views through
 * BindingAdapters.setText. The constructor maps the inflated views into a four-slot array, clears
 * their tags and invalidates everything, so the first binding pass always writes both texts.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;

public class ItemSerialNumberProdComponentListBindingImpl extends ItemSerialNumberProdComponentListBinding  {

    /**
     * Lists views that have no binding expression with their slot in the bindings array; only the
     * icon is listed, at slot 3 of the 4 slots that mapBindings fills.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.ivIcon, 3);
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; starting at -1 sets every bit, so
     * the first executeBindings writes both texts.
     */
    public long dirtyFlags = -1L ;
    public ItemSerialNumberProdComponentListBindingImpl( View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIndexes));
    }

    private ItemSerialNumberProdComponentListBindingImpl(View root, Object[] bindings) {
        // Slot 0 holds the root layout, slot 1 the serial number text and slot 2 the total serial
        // text; the super constructor takes slot 2 before slot 1, so this order must match the
        // parent's parameters.
        super( null, root, (    AppCompatTextView ) bindings[2]
            , (    AppCompatTextView ) bindings[1]
            );
        View iconView = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this. totalSerialText .setTag(null);
        this. serialNumberText .setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Reading and clearing under the same lock that setModel and invalidateAll use means a
            // change that arrives during this pass raises a new bit and is not wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final DetailSerialNumber model = this.model;
        String modelNumber = null;
        String modelTotalSerial = null;


        // Both bits fall inside mask 3. After setModel the flags are 0x1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2. Either case rewrites both texts, and with a null
        // model both texts are passed null.
        long bits = dirtyFlags & 3L;
        if ((bits != 0) && (model != null)) {
            modelNumber = model.getNumber();
            modelTotalSerial = model.getTotalSerial();
        }
        if ((dirtyFlags & 3L) != 0) {

            BindingAdapters.setText(this.totalSerialText, modelTotalSerial);
            BindingAdapters.setText(this.serialNumberText, modelNumber);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            return (dirtyFlags == 0)?false: true;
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
    public final boolean onFieldChange(int localFieldId, Object object, int localFieldIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 is the binding variable id of the model
        if (74 == variableId) {
            setModel((DetailSerialNumber) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(DetailSerialNumber Model) {
        // The field is assigned before the bit is raised and the rebind is requested, so the pass
        // that the request schedules reads the new model.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
}

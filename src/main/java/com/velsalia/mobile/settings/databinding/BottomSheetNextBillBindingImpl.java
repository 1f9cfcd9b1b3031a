/*
 * Binds a bottom sheet's three text views to the next bill held by a NextBillViewModel. Setting
 * the view model, or a change in its nextBill LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock on this object, rereads
 * the nextBill value and its extensionDebit, and passes the resulting strings to
 * BindingAdapters.setText.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.nextbill.model.ExtensionDebitModel;
import com.velsalia.mobile.core.repository.nextbill.model.NextBillModel;

import app.nextbill.NextBillViewModel;

public class BottomSheetNextBillBindingImpl extends BottomSheetNextBillBinding {

    /**
     * Maps view ids to slots 4 to 22 of the 23-slot bindings array; slots 0 to 3, the root and the
     * three bound text views, are not listed.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Bits follow the flag mapping at the end of the class and are only touched under the lock on
     * this; the initial all-ones value is cut to 0x4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131364941, 4);
        VIEW_INDEXES.put(2131363647, 5);
        VIEW_INDEXES.put(2131363485, 6);
        VIEW_INDEXES.put(2131362771, 7);
        VIEW_INDEXES.put(2131363428, 8);
        VIEW_INDEXES.put(2131362690, 9);
        VIEW_INDEXES.put(2131363424, 10);
        VIEW_INDEXES.put(2131365368, 11);
        VIEW_INDEXES.put(2131365479, 12);
        VIEW_INDEXES.put(2131365680, 13);
        VIEW_INDEXES.put(2131365793, 14);
        VIEW_INDEXES.put(2131365253, 15);
        VIEW_INDEXES.put(2131365731, 16);
        VIEW_INDEXES.put(2131362972, 17);
        VIEW_INDEXES.put(2131364651, 18);
        VIEW_INDEXES.put(2131362974, 19);
        VIEW_INDEXES.put(2131362692, 20);
        VIEW_INDEXES.put(2131365250, 21);
        VIEW_INDEXES.put(2131364650, 22);
    }
    public BottomSheetNextBillBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, VIEW_INDEXES));
    }
    /**
     * Slot 4 becomes a BottomSheetNextBillShimmerBinding only when it was mapped, else null;
     * invalidateAll runs last so the rebind it requests sees every field assigned.
     */
    private BottomSheetNextBillBindingImpl(View root, Object[] bindings) {
        super(null, root, (NestedScrollView) bindings[7]
            , (HeaderBasic) bindings[6]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[18]
            , bindings[4] != null ? BottomSheetNextBillShimmerBinding.bind((View) bindings[4]) : null
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, which lies inside the 0x7 mask in executeBindings, so
     * the next pass rereads everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only id 250, the same id setViewModel passes to notifyPropertyChanged; other ids
     * return false with no change, and a wrongly typed value throws ClassCastException at the
     * cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (250 == variableId) {
            setViewModel((NextBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x2 is set, so the rebind requested here reads the new
     * model; null is accepted, and the next pass then passes null for all three texts.
     */
    @Override
    public final void setViewModel(NextBillViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(250);
        requestRebind();
    }

    /**
     * Slot 0 is the nextBill LiveData registered in executeBindings; only field id 0 on it sets
     * bit 0x1 and returns true, every other case returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextBill((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextBill(MutableLiveData ViewModelNextBill, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear happen in one locked step, so a change arriving while views are being
        // set adds fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NextBillViewModel viewModel = this.viewModel;
        NextBillModel viewModelNextBillGetValue = null;
        java.lang.String viewModelNextBillExtendValue = null;
        java.lang.String extendDesc = null;
        MutableLiveData viewModelNextBill = null;
        java.lang.String extend = null;
        ExtensionDebitModel viewModelNextBillGetValueGetExtensionDebit = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextBill
                    viewModelNextBill = viewModel.nextBill;
                }
                // Runs on every pass, even with a null value, so slot 0 follows the LiveData of
                // whichever model is current.
                updateLiveDataRegistration(0, viewModelNextBill);


                if (viewModelNextBill != null) {
                    // read viewModel.nextBill.getValue()
                    viewModelNextBillGetValue = (NextBillModel) viewModelNextBill.getValue();
                }


                // Each level is read only when the one above is non-null; a bill with a name but
                // no extensionDebit, for example, leaves extend set and the two extension strings
                // null.
                if (viewModelNextBillGetValue != null) {
                    // read viewModel.nextBill.getValue().name
                    extend = viewModelNextBillGetValue.getName();
                    // read viewModel.nextBill.getValue().extensionDebit
                    viewModelNextBillGetValueGetExtensionDebit = viewModelNextBillGetValue.getExtensionDebit();
                }


                if (viewModelNextBillGetValueGetExtensionDebit != null) {
                    // read viewModel.nextBill.getValue().extensionDebit.description
                    extendDesc = viewModelNextBillGetValueGetExtensionDebit.getDescription();
                    // read viewModel.nextBill.getValue().extensionDebit.convertedAmount()
                    viewModelNextBillExtendValue = viewModelNextBillGetValueGetExtensionDebit.convertedAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.amountText, extend);
            BindingAdapters.setText(this.dateText, extendDesc);
            BindingAdapters.setText(this.titleText, viewModelNextBillExtendValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nextBill
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a product-input screen's views to a ProductSalesViewModel and a product-name string
 * through dirty bits. Setters and LiveData change callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, reads only
 * the observed values whose bits are set, re-registers each LiveData in its numbered slot, and
 * writes the results to the views. Bits 0 to 24 belong to the 25 LiveData slots, 0x2000000 to the
 * product name, 0x4000000 to the view model, and 0x8000000 to a full rebind, which is the only
 * pass that attaches the four text listeners.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import navigation.IntentNavigator;

import app.quotation.input.BindingLiveDataSync;

import adapters.BindingAdapters;

import dropselect.DropSelectBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.ButtonContextual;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.binding.listener.MultiBindingListener;
import app.binding.listener.SalesProductInputListener;

import binding.TextBindingAdapter;
import helpers.BindingHelper;


import app.sales.common.ProductSalesViewModel;

/**
 * Extends ActivitySalesProductInputBinding, whose constructor takes 19 typed views from the mapped
 * slots. This class adds the Group field, the four listeners, the dirty-bit bookkeeping and the
 * bind pass that writes to those views.
 */
public class ActivitySalesProductInputBindingImpl extends ActivitySalesProductInputBinding  {

    /**
     * Shared by every instance and read only by mapBindings in the public constructor. Each key is
     * a view id and each value is the slot that view fills in the 28-slot array, here slots 21 to
     * 27.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class is initialised, before any binding can be built from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364410, 21);
        sViewsWithIds.put(2131365155, 22);
        sViewsWithIds.put(2131363449, 23);
        sViewsWithIds.put(2131362963, 24);
        sViewsWithIds.put(2131362964, 25);
        sViewsWithIds.put(2131362962, 26);
        sViewsWithIds.put(2131365644, 27);
    }
    // views
    public final Group groupView;
    // variables
    public final SalesProductInputListener nameInputListener;
    /**
     * Built with this and the number 10 in the private constructor, and handed to discountInput
     * through c_2.Z on the full-rebind pass only.
     */
    public final BindingLiveDataSync percentWatcher;
    /**
     * Also attached to discountInput, through c_2.Y, on that same full-rebind pass.
     */
    public final MultiBindingListener rupiahWatcher;
    /**
     * Attached to notesInput through f_2.h0 on a full rebind; the other SalesProductInputListener,
     * nameInputListener, goes to nameInput.
     */
    public final SalesProductInputListener notesListener;

    /**
     * Asks mapBindings for 28 slots with no binding component and no included layouts, then passes
     * the filled array on. If the root's views do not match the types expected per slot, the casts
     * in the private constructor fail.
     */
    public ActivitySalesProductInputBindingImpl(View root) {
        this (root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds that view type, and a mismatch throws ClassCastException
     * here. Slot 0 is the root ConstraintLayout and slot 18 is the Group kept in this class; slots
     * 1 to 17, 19 and 20 go to the superclass in the order its constructor lists them.
     */
    private ActivitySalesProductInputBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ButtonContextual) bindings[16]
            , (AppCompatButton) bindings[20]
            , (ButtonContextual) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageButton) bindings[10]
            , (DropSelectBasicNewUi) bindings[13]
            , (InputFieldBasicNewUi) bindings[2]
            , (InputFieldQuantityNewUi) bindings[8]
            , (InputFieldDiscountPricePercent) bindings[11]
            , (InputFieldOutline) bindings[17]
            , (InputFieldPriceNewUi) bindings[9]
            , (DropSelectBasicNewUi) bindings[12]
            , (DropSelectBasicNewUi) bindings[14]
            , (DropSelectBasicNewUi) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[19]
            , (AppBarBasic) bindings[1]
        );
        // The listeners are created before invalidateAll runs below, because the full-rebind pass
        // it schedules is the only place they are attached to views.
        this.nameInputListener = new SalesProductInputListener(this, 0);
        this.percentWatcher = new BindingLiveDataSync(this, 10);
        this.rupiahWatcher = new MultiBindingListener(this, 2);
        this.notesListener = new SalesProductInputListener(this, 1);
        // Clears each mapped view's tag after mapBindings has used it, leaving the tag free for
        // other code; the views stay reachable through the fields.
        this.primaryButton.setTag(null);
        this.cancelButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.scanButton.setTag(null);
        this.categoryDropdown.setTag(null);
        this.nameInput.setTag(null);
        this.quantityInput.setTag(null);
        this.discountInput.setTag(null);
        this.notesInput.setTag(null);
        this.priceInput.setTag(null);
        this.unitDropdown.setTag(null);
        this.taxDropdown.setTag(null);
        this.typeDropdown.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The Group is not one of the superclass views, so it is stored here; executeBindings
        // passes it the same visibility flag as priceInput.
        this.groupView = (Group) bindings[18];
        this.groupView.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.valueLabel.setTag(null);
        this.appBar.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit, which replaces the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. Plain assignment is enough because 0x8000000 is part of
     * every mask executeBindings tests, so overwriting loses no pending bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Only schedules the pass; views change when executeBindings runs, not before this method
        // returns.
        requestRebind();
    }

    /**
     * True while any bit is waiting, from the moment a setter or LiveData change marks it until
     * executeBindings clears the field. The read is locked like every write to mDirtyFlags.
     */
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
     * Routes a variable id to its typed setter and reports false, without touching state, for any
     * other id. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 137 is the same id setProductName passes to notifyPropertyChanged, and 274 is the one
        // setViewModel passes.
        if (137 == variableId) {
            setProductName((String) variable);
        }
        else if (274 == variableId) {
            setViewModel((ProductSalesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the name, sets its bit 0x2000000, notifies property observers and schedules a pass.
     * In that pass only the priceInput title step, under mask 0xa000000, reads this bit, so a name
     * change alone leaves every other view untouched.
     */
    @Override
    public final void setProductName(String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Stores the model and sets bit 0x4000000, which is part of every read mask in
     * executeBindings, so the next pass re-reads all 25 LiveData slots and moves their observers
     * onto the new model's objects. With a null model each getter is skipped, the slots are
     * registered as null, and the values fall back to null or false.
     */
    @Override
    public final void setViewModel(ProductSalesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses the same lock as every other write to mDirtyFlags, so a concurrent
            // executeBindings snapshot cannot lose this bit.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    /**
     * Entry point for LiveData change callbacks. localFieldId is the slot executeBindings gave
     * that LiveData in updateLiveDataRegistration, and slot n sets bit 1 << n for n from 0 to 24.
     * A true return tells the caller the binding is dirty; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasPriceChange(fieldId);
            case 1 :
                return onChangeSelectedSalesman(fieldId);
            case 2 :
                return onChangeIsBaseUnitValid(fieldId);
            case 3 :
                return onChangeCanConfirm(fieldId);
            case 4 :
                return onChangeDiscountAmountResult(fieldId);
            case 5 :
                return onChangeSelectedDepartment(fieldId);
            case 6 :
                return onChangeDiscountSummary(fieldId);
            case 7 :
                return onChangeTotalSerialQty(fieldId);
            case 8 :
                return onChangeShowPriceWarning(fieldId);
            case 9 :
                return onChangeQuantityInput(fieldId);
            case 10 :
                return onChangeSelectedUnit(fieldId);
            case 11 :
                return onChangePriceHint(fieldId);
            case 12 :
                return onChangeDiscountPercentText(fieldId);
            case 13 :
                return onChangeCanEditSerials(fieldId);
            case 14 :
                return onChangeIsVendorUnitValid(fieldId);
            case 15 :
                return onChangeCanSelectSerial(fieldId);
            case 16 :
                return onChangeIsDepartmentLoading(fieldId);
            case 17 :
                return onChangeCanAddItem(fieldId);
            case 18 :
                return onChangeSalesmanEnabled(fieldId);
            case 19 :
                return onChangeCanSelectDepartment(fieldId);
            case 20 :
                return onChangeSerialNumberSummary(fieldId);
            case 21 :
                return onChangeDiscountAmountText(fieldId);
            case 22 :
                return onChangeSelectedProductDetail(fieldId);
            case 23 :
                return onChangeCanSubmit(fieldId);
            case 24 :
                // Slot 24, the unit price history flag, is handled inline with the same rule.
                // fieldId 0 sets bit 0x1000000, which the 0xd000000 mask in executeBindings picks
                // up.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, counts; any other id returns
     * false and leaves the flags alone. Slot 0's bit 0x1 drives the flag passed to viewVisible for
     * priceInput and groupView. The methods below follow the same shape with their own bit.
     */
    public final boolean onChangeHasPriceChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: re-reads the selected salesman's name for unitDropdown's selected text.
     */
    public final boolean onChangeSelectedSalesman(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: re-evaluates isBaseUnitValid for taxDropdown's visibility.
     */
    public final boolean onChangeIsBaseUnitValid(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: re-reads canConfirm, which enables or disables cancelButton.
     */
    public final boolean onChangeCanConfirm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: re-reads the discount amount result text shown in valueLabel.
     */
    public final boolean onChangeDiscountAmountResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: re-reads the selected department's name for categoryDropdown's selected
     * text.
     */
    public final boolean onChangeSelectedDepartment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: re-reads discountSummary, which sets contentLayout's visibility.
     */
    public final boolean onChangeDiscountSummary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: re-reads the total serial quantity text passed to notesInput.
     */
    public final boolean onChangeTotalSerialQty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: re-reads showPriceWarning, whose negation goes to viewVisible for
     * discountInput.
     */
    public final boolean onChangeShowPriceWarning(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: re-reads the quantity input text that nameInput receives.
     */
    public final boolean onChangeQuantityInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: re-reads the selected unit's name for typeDropdown's selected text.
     */
    public final boolean onChangeSelectedUnit(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: re-reads the price hint set on priceInput.
     */
    public final boolean onChangePriceHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: re-reads the discount percent text passed to discountInput.
     */
    public final boolean onChangeDiscountPercentText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: re-reads canEditSerials, which sets subtitleLabel's visibility.
     */
    public final boolean onChangeCanEditSerials(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: re-evaluates isVendorUnitValid for secondaryButton's visibility.
     */
    public final boolean onChangeIsVendorUnitValid(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: re-reads canSelectSerial for scanButton's visibility.
     */
    public final boolean onChangeCanSelectSerial(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: re-reads the department loading flag passed to discountInput as its
     * loading state.
     */
    public final boolean onChangeIsDepartmentLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: re-reads canAddItem, whose negation goes to viewVisible for
     * primaryButton.
     */
    public final boolean onChangeCanAddItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: re-reads salesmanEnabled for unitDropdown's visibility.
     */
    public final boolean onChangeSalesmanEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: re-reads canSelectDepartment, passed as a boxed Boolean to viewVisible
     * for categoryDropdown.
     */
    public final boolean onChangeCanSelectDepartment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: re-reads the serial number summary shown as taxDropdown's selected
     * text.
     */
    public final boolean onChangeSerialNumberSummary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: re-reads the discount amount text passed to discountInput.
     */
    public final boolean onChangeDiscountAmountText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: re-reads the selected product, whose four texts fill titleLabel,
     * subtitleLabel, hintLabel and the app bar title.
     */
    public final boolean onChangeSelectedProductDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: re-reads canSubmit, which is passed to
     * quantityInput.setZeroQuantityAble.
     */
    public final boolean onChangeCanSubmit(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in two phases. It first evaluates only the expressions whose bits are
     * set, then writes each result to its view under the same mask, so a placeholder value is
     * never written. Each read mask is 0xc000000 (the view-model and full-rebind bits) plus one
     * slot bit; for example, slot 5 uses 0xc000020.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets a new bit in mDirtyFlags and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works from one model and one name even
        // if a setter runs meanwhile.
        String productName = this.mProductName;
        ProductSalesViewModel viewModel = this.mViewModel;
        boolean viewModelHasPriceChangeNot;
        String viewModelSelectedSalesmanName;
        int viewModelIsBaseUnitValidVisibility;
        boolean viewModelCanConfirmValue;
        String viewModelDiscountAmountResultValue;
        String viewModelSelectedDepartmentName;
        int viewModelDiscountSummaryVisibility;
        String viewModelTotalSerialQtyValue;
        boolean viewModelShowPriceWarningNot;
        String viewModelQuantityInputValue;
        String viewModelSelectedUnitName;
        String viewModelPriceHintValue;
        String viewModelDiscountPercentTextValue;
        int viewModelCanEditSerialsVisibility;
        int viewModelIsVendorUnitValidVisibility;
        int viewModelCanSelectSerialVisibility;
        Boolean viewModelIsDepartmentLoadingValue;
        boolean viewModelCanAddItemNot;
        int viewModelSalesmanEnabledVisibility;
        Boolean viewModelCanSelectDepartmentValue;
        String viewModelSerialNumberSummaryValue;
        String viewModelDiscountAmountTextValue;
        String viewModelSelectedProductDetailName;
        String viewModelSelectedProductDetailNoView;
        String viewModelSelectedProductDetailQuantityUnitNoStockLabel;
        String viewModelSelectedProductDetailNumberUpcView;
        boolean viewModelCanSubmitValue;
        Boolean viewModelUnitPriceHistoryViewValue;

        // 0xdffffff covers every tested bit except the product name's. Worked case: after
        // setProductName alone, dirtyFlags is 0x2000000, so this test gives 0 and the else branch
        // runs. The later 0xa000000 test is nonzero, so only priceInput's title is updated.
        if ((dirtyFlags & 0xdffffffL) != 0L) {
                // Slot 0: safeUnbox turns a missing LiveData or a null value into false, so the
                // negated flag becomes true.
                if ((dirtyFlags & 0xc000001L) != 0L) {
                    CombinedLiveData.fromThree viewModelHasPriceChange = null;
                    if (viewModel != null) {
                        viewModelHasPriceChange = viewModel.getHasPriceChange();
                    }
                    // Re-registering on every evaluation moves the slot's observer to whichever
                    // LiveData the current model returns; passing null drops the old observer.
                    updateLiveDataRegistration(0, viewModelHasPriceChange);
                    viewModelHasPriceChangeNot = !ViewDataBinding.safeUnbox(viewModelHasPriceChange != null ? (Boolean) viewModelHasPriceChange.getValue() : null);
                } else {
                    viewModelHasPriceChangeNot = false;
                }
                if ((dirtyFlags & 0xc000002L) != 0L) {
                    // A missing LiveData and a missing SalesmanModel both end in a null name,
                    // which is passed on to setSelectedText unchanged.
                    MutableLiveData viewModelSelectedSalesman = null;
                    if (viewModel != null) {
                        viewModelSelectedSalesman = viewModel.getSelectedSalesman();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedSalesman);
                    SalesmanModel viewModelSelectedSalesmanValue = null;
                    if (viewModelSelectedSalesman != null) {
                        viewModelSelectedSalesmanValue = (SalesmanModel) viewModelSelectedSalesman.getValue();
                    }
                    if (viewModelSelectedSalesmanValue != null) {
                        viewModelSelectedSalesmanName = viewModelSelectedSalesmanValue.getName();
                    } else {
                        viewModelSelectedSalesmanName = null;
                    }
                } else {
                    viewModelSelectedSalesmanName = null;
                }
                // The masked bits are held in a local so the same value can be tested again when
                // choosing the branch bit below.
                long dirtyIsBaseUnitValid = dirtyFlags & 0xc000004L;
                if (dirtyIsBaseUnitValid != 0L) {
                    CombinedLiveData.fromSix viewModelIsBaseUnitValid = null;
                    if (viewModel != null) {
                        viewModelIsBaseUnitValid = viewModel.isBaseUnitValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsBaseUnitValid);
                    boolean viewModelIsBaseUnitValidValue = ViewDataBinding.safeUnbox(viewModelIsBaseUnitValid != null ? (Boolean) viewModelIsBaseUnitValid.getValue() : null);
                    if (dirtyIsBaseUnitValid != 0L) {
                        // Adds bit 31 for true or bit 30 for false to the local copy only.
                        // mDirtyFlags is already cleared, and no later mask covers these bits.
                        dirtyFlags |= viewModelIsBaseUnitValidValue ? 2147483648L : 1073741824L;
                    }
                    // True maps to View.VISIBLE; false, which also covers a null value, maps to
                    // View.GONE.
                    viewModelIsBaseUnitValidVisibility = viewModelIsBaseUnitValidValue ? View.VISIBLE : View.GONE;
                } else {
                    // Placeholder only: taxDropdown's visibility step uses the same mask, so this
                    // 0 is never written.
                    viewModelIsBaseUnitValidVisibility = 0;
                }
                if ((dirtyFlags & 0xc000008L) != 0L) {
                    MediatorLiveData viewModelCanConfirm = null;
                    if (viewModel != null) {
                        viewModelCanConfirm = viewModel.getCanConfirm();
                    }
                    updateLiveDataRegistration(3, viewModelCanConfirm);
                    // A null value unboxes to false, which later disables cancelButton.
                    viewModelCanConfirmValue = ViewDataBinding.safeUnbox(viewModelCanConfirm != null ? (Boolean) viewModelCanConfirm.getValue() : null);
                } else {
                    viewModelCanConfirmValue = false;
                }
                if ((dirtyFlags & 0xc000010L) != 0L) {
                    MutableLiveData viewModelDiscountAmountResult = null;
                    if (viewModel != null) {
                        viewModelDiscountAmountResult = viewModel.getDiscountAmountResult();
                    }
                    updateLiveDataRegistration(4, viewModelDiscountAmountResult);
                    if (viewModelDiscountAmountResult != null) {
                        viewModelDiscountAmountResultValue = (String) viewModelDiscountAmountResult.getValue();
                    } else {
                        viewModelDiscountAmountResultValue = null;
                    }
                } else {
                    viewModelDiscountAmountResultValue = null;
                }
                if ((dirtyFlags & 0xc000020L) != 0L) {
                    MutableLiveData viewModelSelectedDepartment = null;
                    if (viewModel != null) {
                        viewModelSelectedDepartment = viewModel.getSelectedDepartment();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedDepartment);
                    DepartmentModel viewModelSelectedDepartmentValue = null;
                    if (viewModelSelectedDepartment != null) {
                        viewModelSelectedDepartmentValue = (DepartmentModel) viewModelSelectedDepartment.getValue();
                    }
                    if (viewModelSelectedDepartmentValue != null) {
                        viewModelSelectedDepartmentName = viewModelSelectedDepartmentValue.getName();
                    } else {
                        viewModelSelectedDepartmentName = null;
                    }
                } else {
                    viewModelSelectedDepartmentName = null;
                }
                long dirtyDiscountSummary = dirtyFlags & 0xc000040L;
                if (dirtyDiscountSummary != 0L) {
                    CombinedLiveData.fromTwo viewModelDiscountSummary = null;
                    if (viewModel != null) {
                        viewModelDiscountSummary = viewModel.getDiscountSummary();
                    }
                    updateLiveDataRegistration(6, viewModelDiscountSummary);
                    boolean viewModelDiscountSummaryValue = ViewDataBinding.safeUnbox(viewModelDiscountSummary != null ? (Boolean) viewModelDiscountSummary.getValue() : null);
                    if (dirtyDiscountSummary != 0L) {
                        // The same branch marking for discountSummary, with bit 29 for true and
                        // bit 28 for false.
                        dirtyFlags |= viewModelDiscountSummaryValue ? 536870912L : 268435456L;
                    }
                    viewModelDiscountSummaryVisibility = viewModelDiscountSummaryValue ? View.VISIBLE : View.GONE;
                } else {
                    viewModelDiscountSummaryVisibility = 0;
                }
                if ((dirtyFlags & 0xc000080L) != 0L) {
                    MutableLiveData viewModelTotalSerialQty = null;
                    if (viewModel != null) {
                        viewModelTotalSerialQty = viewModel.getTotalSerialQty();
                    }
                    updateLiveDataRegistration(7, viewModelTotalSerialQty);
                    if (viewModelTotalSerialQty != null) {
                        viewModelTotalSerialQtyValue = (String) viewModelTotalSerialQty.getValue();
                    } else {
                        viewModelTotalSerialQtyValue = null;
                    }
                } else {
                    viewModelTotalSerialQtyValue = null;
                }
                if ((dirtyFlags & 0xc000100L) != 0L) {
                    CombinedLiveData.from viewModelShowPriceWarning = null;
                    if (viewModel != null) {
                        viewModelShowPriceWarning = viewModel.getShowPriceWarning();
                    }
                    updateLiveDataRegistration(8, viewModelShowPriceWarning);
                    viewModelShowPriceWarningNot = !ViewDataBinding.safeUnbox(viewModelShowPriceWarning != null ? (Boolean) viewModelShowPriceWarning.getValue() : null);
                } else {
                    viewModelShowPriceWarningNot = false;
                }
                if ((dirtyFlags & 0xc000200L) != 0L) {
                    MutableLiveData viewModelQuantityInput = null;
                    if (viewModel != null) {
                        viewModelQuantityInput = viewModel.getQuantityInput();
                    }
                    updateLiveDataRegistration(9, viewModelQuantityInput);
                    if (viewModelQuantityInput != null) {
                        viewModelQuantityInputValue = (String) viewModelQuantityInput.getValue();
                    } else {
                        viewModelQuantityInputValue = null;
                    }
                } else {
                    viewModelQuantityInputValue = null;
                }
                if ((dirtyFlags & 0xc000400L) != 0L) {
                    MutableLiveData viewModelSelectedUnit = null;
                    if (viewModel != null) {
                        viewModelSelectedUnit = viewModel.getSelectedUnit();
                    }
                    updateLiveDataRegistration(10, viewModelSelectedUnit);
                    ProductUnitModel viewModelSelectedUnitValue = null;
                    if (viewModelSelectedUnit != null) {
                        viewModelSelectedUnitValue = (ProductUnitModel) viewModelSelectedUnit.getValue();
                    }
                    if (viewModelSelectedUnitValue != null) {
                        viewModelSelectedUnitName = viewModelSelectedUnitValue.getName();
                    } else {
                        viewModelSelectedUnitName = null;
                    }
                } else {
                    viewModelSelectedUnitName = null;
                }
                if ((dirtyFlags & 0xc000800L) != 0L) {
                    MutableLiveData viewModelPriceHint = null;
                    if (viewModel != null) {
                        viewModelPriceHint = viewModel.getPriceHint();
                    }
                    updateLiveDataRegistration(11, viewModelPriceHint);
                    if (viewModelPriceHint != null) {
                        viewModelPriceHintValue = (String) viewModelPriceHint.getValue();
                    } else {
                        viewModelPriceHintValue = null;
                    }
                } else {
                    viewModelPriceHintValue = null;
                }
                if ((dirtyFlags & 0xc001000L) != 0L) {
                    MutableLiveData viewModelDiscountPercentText = null;
                    if (viewModel != null) {
                        // This slot reads the discountPercentText field directly, while every
                        // other slot goes through a method of the view model.
                        viewModelDiscountPercentText = viewModel.discountPercentText;
                    }
                    updateLiveDataRegistration(12, viewModelDiscountPercentText);
                    if (viewModelDiscountPercentText != null) {
                        viewModelDiscountPercentTextValue = (String) viewModelDiscountPercentText.getValue();
                    } else {
                        viewModelDiscountPercentTextValue = null;
                    }
                } else {
                    viewModelDiscountPercentTextValue = null;
                }
                long dirtyCanEditSerials = dirtyFlags & 0xc002000L;
                if (dirtyCanEditSerials != 0L) {
                    MediatorLiveData viewModelCanEditSerials = null;
                    if (viewModel != null) {
                        viewModelCanEditSerials = viewModel.getCanEditSerials();
                    }
                    updateLiveDataRegistration(13, viewModelCanEditSerials);
                    boolean viewModelCanEditSerialsValue = ViewDataBinding.safeUnbox(viewModelCanEditSerials != null ? (Boolean) viewModelCanEditSerials.getValue() : null);
                    if (dirtyCanEditSerials != 0L) {
                        // Branch marking with bit 35 for true and bit 34 for false.
                        dirtyFlags |= viewModelCanEditSerialsValue ? 34359738368L : 17179869184L;
                    }
                    viewModelCanEditSerialsVisibility = viewModelCanEditSerialsValue ? View.VISIBLE : View.GONE;
                } else {
                    viewModelCanEditSerialsVisibility = 0;
                }
                long dirtyIsVendorUnitValid = dirtyFlags & 0xc004000L;
                if (dirtyIsVendorUnitValid != 0L) {
                    CombinedLiveData.fromSix viewModelIsVendorUnitValid = null;
                    if (viewModel != null) {
                        viewModelIsVendorUnitValid = viewModel.isVendorUnitValid();
                    }
                    updateLiveDataRegistration(14, viewModelIsVendorUnitValid);
                    boolean viewModelIsVendorUnitValidValue = ViewDataBinding.safeUnbox(viewModelIsVendorUnitValid != null ? (Boolean) viewModelIsVendorUnitValid.getValue() : null);
                    if (dirtyIsVendorUnitValid != 0L) {
                        // Branch marking with bit 39 for true and bit 38 for false.
                        dirtyFlags |= viewModelIsVendorUnitValidValue ? 549755813888L : 274877906944L;
                    }
                    viewModelIsVendorUnitValidVisibility = viewModelIsVendorUnitValidValue ? View.VISIBLE : View.GONE;
                } else {
                    viewModelIsVendorUnitValidVisibility = 0;
                }
                long dirtyCanSelectSerial = dirtyFlags & 0xc008000L;
                if (dirtyCanSelectSerial != 0L) {
                    CombinedLiveData.fromTwo viewModelCanSelectSerial = null;
                    if (viewModel != null) {
                        viewModelCanSelectSerial = viewModel.getCanSelectSerial();
                    }
                    updateLiveDataRegistration(15, viewModelCanSelectSerial);
                    boolean viewModelCanSelectSerialValue = ViewDataBinding.safeUnbox(viewModelCanSelectSerial != null ? (Boolean) viewModelCanSelectSerial.getValue() : null);
                    if (dirtyCanSelectSerial != 0L) {
                        // Branch marking with bit 33 for true and bit 32 for false.
                        dirtyFlags |= viewModelCanSelectSerialValue ? 8589934592L : 4294967296L;
                    }
                    viewModelCanSelectSerialVisibility = viewModelCanSelectSerialValue ? View.VISIBLE : View.GONE;
                } else {
                    viewModelCanSelectSerialVisibility = 0;
                }
                if ((dirtyFlags & 0xc010000L) != 0L) {
                    MutableLiveData viewModelIsDepartmentLoading = null;
                    if (viewModel != null) {
                        viewModelIsDepartmentLoading = viewModel.isDepartmentLoading();
                    }
                    updateLiveDataRegistration(16, viewModelIsDepartmentLoading);
                    if (viewModelIsDepartmentLoading != null) {
                        // Kept boxed, so a null value reaches TextBindingAdapter.setLoading as
                        // null instead of being turned into false.
                        viewModelIsDepartmentLoadingValue = (Boolean) viewModelIsDepartmentLoading.getValue();
                    } else {
                        viewModelIsDepartmentLoadingValue = null;
                    }
                } else {
                    viewModelIsDepartmentLoadingValue = null;
                }
                if ((dirtyFlags & 0xc020000L) != 0L) {
                    CombinedLiveData.from viewModelCanAddItem = null;
                    if (viewModel != null) {
                        viewModelCanAddItem = viewModel.getCanAddItem();
                    }
                    updateLiveDataRegistration(17, viewModelCanAddItem);
                    // A null or missing canAddItem gives true here, the same rule as slot 0.
                    viewModelCanAddItemNot = !ViewDataBinding.safeUnbox(viewModelCanAddItem != null ? (Boolean) viewModelCanAddItem.getValue() : null);
                } else {
                    viewModelCanAddItemNot = false;
                }
                long dirtySalesmanEnabled = dirtyFlags & 0xc040000L;
                if (dirtySalesmanEnabled != 0L) {
                    MediatorLiveData viewModelSalesmanEnabled = null;
                    if (viewModel != null) {
                        viewModelSalesmanEnabled = viewModel.getSalesmanEnabled();
                    }
                    updateLiveDataRegistration(18, viewModelSalesmanEnabled);
                    boolean viewModelSalesmanEnabledValue = ViewDataBinding.safeUnbox(viewModelSalesmanEnabled != null ? (Boolean) viewModelSalesmanEnabled.getValue() : null);
                    if (dirtySalesmanEnabled != 0L) {
                        // Branch marking with bit 37 for true and bit 36 for false.
                        dirtyFlags |= viewModelSalesmanEnabledValue ? 137438953472L : 68719476736L;
                    }
                    viewModelSalesmanEnabledVisibility = viewModelSalesmanEnabledValue ? View.VISIBLE : View.GONE;
                } else {
                    viewModelSalesmanEnabledVisibility = 0;
                }
                if ((dirtyFlags & 0xc080000L) != 0L) {
                    CombinedLiveData.fromThree viewModelCanSelectDepartment = null;
                    if (viewModel != null) {
                        viewModelCanSelectDepartment = viewModel.getCanSelectDepartment();
                    }
                    updateLiveDataRegistration(19, viewModelCanSelectDepartment);
                    if (viewModelCanSelectDepartment != null) {
                        // Kept boxed like the loading flag, so viewVisible for categoryDropdown
                        // can receive null.
                        viewModelCanSelectDepartmentValue = (Boolean) viewModelCanSelectDepartment.getValue();
                    } else {
                        viewModelCanSelectDepartmentValue = null;
                    }
                } else {
                    viewModelCanSelectDepartmentValue = null;
                }
                if ((dirtyFlags & 0xc100000L) != 0L) {
                    CombinedLiveData.from viewModelSerialNumberSummary = null;
                    if (viewModel != null) {
                        viewModelSerialNumberSummary = viewModel.getSerialNumberSummary();
                    }
                    updateLiveDataRegistration(20, viewModelSerialNumberSummary);
                    if (viewModelSerialNumberSummary != null) {
                        viewModelSerialNumberSummaryValue = (String) viewModelSerialNumberSummary.getValue();
                    } else {
                        viewModelSerialNumberSummaryValue = null;
                    }
                } else {
                    viewModelSerialNumberSummaryValue = null;
                }
                if ((dirtyFlags & 0xc200000L) != 0L) {
                    MutableLiveData viewModelDiscountAmountText = null;
                    if (viewModel != null) {
                        viewModelDiscountAmountText = viewModel.getDiscountAmountText();
                    }
                    updateLiveDataRegistration(21, viewModelDiscountAmountText);
                    if (viewModelDiscountAmountText != null) {
                        viewModelDiscountAmountTextValue = (String) viewModelDiscountAmountText.getValue();
                    } else {
                        viewModelDiscountAmountTextValue = null;
                    }
                } else {
                    viewModelDiscountAmountTextValue = null;
                }
                // Declared outside the dirty test. When slot 22 is clean it stays null and the
                // four product texts below become null, but they are written only under the same
                // 0xc400000 mask.
                SalesProductListModel viewModelSelectedProductDetailValue = null;
                if ((dirtyFlags & 0xc400000L) != 0L) {
                    MutableLiveData viewModelSelectedProduct = null;
                    if (viewModel != null) {
                        // Slot 22 observes whatever getDiscountAmountInput returns; for the cast
                        // below to succeed, its value must be a SalesProductListModel or null.
                        viewModelSelectedProduct = viewModel.getDiscountAmountInput();
                    }
                    updateLiveDataRegistration(22, viewModelSelectedProduct);
                    if (viewModelSelectedProduct != null) {
                        viewModelSelectedProductDetailValue = (SalesProductListModel) viewModelSelectedProduct.getValue();
                    }
                }
                // One null check covers all four getters, and a null product yields null for every
                // text.
                if (viewModelSelectedProductDetailValue != null) {
                    viewModelSelectedProductDetailName = viewModelSelectedProductDetailValue.getName();
                    viewModelSelectedProductDetailNoView = viewModelSelectedProductDetailValue.getNoView();
                    viewModelSelectedProductDetailQuantityUnitNoStockLabel = viewModelSelectedProductDetailValue.getQuantityUnitNoStockLabel();
                    viewModelSelectedProductDetailNumberUpcView = viewModelSelectedProductDetailValue.getNumberUpcView();
                } else {
                    viewModelSelectedProductDetailNumberUpcView = null;
                    viewModelSelectedProductDetailName = null;
                    viewModelSelectedProductDetailNoView = null;
                    viewModelSelectedProductDetailQuantityUnitNoStockLabel = null;
                }
                if ((dirtyFlags & 0xc800000L) != 0L) {
                    CombinedLiveData.from viewModelCanSubmit = null;
                    if (viewModel != null) {
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                    updateLiveDataRegistration(23, viewModelCanSubmit);
                    // A null or missing canSubmit becomes false for setZeroQuantityAble.
                    viewModelCanSubmitValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? (Boolean) viewModelCanSubmit.getValue() : null);
                } else {
                    viewModelCanSubmitValue = false;
                }
                // Slot 24's mask, 0xd000000, is again 0xc000000 plus its slot bit, 0x1000000.
                if ((dirtyFlags & 0xd000000L) != 0L) {
                    MutableLiveData viewModelUnitPriceHistoryView = null;
                    if (viewModel != null) {
                        viewModelUnitPriceHistoryView = viewModel.getUnitPriceHistoryView();
                    }
                    updateLiveDataRegistration(24, viewModelUnitPriceHistoryView);
                    if (viewModelUnitPriceHistoryView != null) {
                        // Kept boxed, so IntentNavigator.setShowPriceHistory can receive null.
                        viewModelUnitPriceHistoryViewValue = (Boolean) viewModelUnitPriceHistoryView.getValue();
                    } else {
                        viewModelUnitPriceHistoryViewValue = null;
                    }
                } else {
                    viewModelUnitPriceHistoryViewValue = null;
                }
        } else {
            // Reached when the product name is the only tested change. Every apply step below
            // except the 0xa000000 title step then tests false, so these defaults are never
            // written.
            viewModelCanSelectSerialVisibility = 0;
            viewModelCanConfirmValue = false;
            viewModelCanSelectDepartmentValue = null;
            viewModelQuantityInputValue = null;
            viewModelDiscountSummaryVisibility = 0;
            viewModelIsDepartmentLoadingValue = null;
            viewModelSelectedDepartmentName = null;
            viewModelDiscountPercentTextValue = null;
            viewModelDiscountAmountTextValue = null;
            viewModelTotalSerialQtyValue = null;
            viewModelUnitPriceHistoryViewValue = null;
            viewModelCanSubmitValue = false;
            viewModelIsVendorUnitValidVisibility = 0;
            viewModelCanEditSerialsVisibility = 0;
            viewModelSerialNumberSummaryValue = null;
            viewModelCanAddItemNot = false;
            viewModelIsBaseUnitValidVisibility = 0;
            viewModelSelectedSalesmanName = null;
            viewModelHasPriceChangeNot = false;
            viewModelPriceHintValue = null;
            viewModelShowPriceWarningNot = false;
            viewModelSelectedUnitName = null;
            viewModelSelectedProductDetailNoView = null;
            viewModelSelectedProductDetailNumberUpcView = null;
            viewModelSelectedProductDetailQuantityUnitNoStockLabel = null;
            viewModelSelectedProductDetailName = null;
            viewModelDiscountAmountResultValue = null;
            viewModelSalesmanEnabledVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xc020000L) != 0L) {
            // primaryButton gets the negated canAddItem: a true canAddItem passes false to
            // viewVisible, and a false or null one passes true.
            ViewExtensionKt.viewVisible(this.primaryButton, viewModelCanAddItemNot, false);
        }
        if ((dirtyFlags & 0xc000008L) != 0L) {
            // setEnabled(false) disables cancelButton whenever canConfirm is false or missing.
            this.cancelButton.setEnabled(viewModelCanConfirmValue);
        }
        if ((dirtyFlags & 0xc004000L) != 0L) {
            this.secondaryButton.setVisibility(viewModelIsVendorUnitValidVisibility);
        }
        if ((dirtyFlags & 0xc000040L) != 0L) {
            this.contentLayout.setVisibility(viewModelDiscountSummaryVisibility);
        }
        if ((dirtyFlags & 0xc008000L) != 0L) {
            this.scanButton.setVisibility(viewModelCanSelectSerialVisibility);
        }
        if ((dirtyFlags & 0xc000020L) != 0L) {
            // categoryDropdown takes its text from the department slot and, two steps down, its
            // visibility from canSelectDepartment; each updates only when its own bit is set.
            DropSelectBindingAdapters.setSelectedText(this.categoryDropdown, viewModelSelectedDepartmentName);
        }
        if ((dirtyFlags & 0xc080000L) != 0L) {
            ViewExtensionKt.viewVisible(this.categoryDropdown, viewModelCanSelectDepartmentValue, false);
        }
        if ((dirtyFlags & 0xc000200L) != 0L) {
            // nameInput receives the view model's quantityInput text, with null passed through.
            BindingAdapters.setInputText(this.nameInput, viewModelQuantityInputValue);
        }
        // full rebind only: attach the two-way binding listeners
        if ((0x8000000L & dirtyFlags) != 0L) {
            // Runs after nameInput's text was set above, so on the first pass the listener is
            // attached only once the initial text is in place. Later passes without bit 0x8000000
            // skip all four attachments.
            BindingAdapters.setInputTextChanged(this.nameInput, this.nameInputListener);
            c_2.Z(this.discountInput, this.percentWatcher);
            c_2.Y(this.discountInput, this.rupiahWatcher);
            f_2.h0(this.notesInput, this.notesListener);
        }
        if ((0xc800000L & dirtyFlags) != 0L) {
            // quantityInput.setZeroQuantityAble receives canSubmit, which is false when null or
            // missing.
            this.quantityInput.setZeroQuantityAble(viewModelCanSubmitValue);
        }
        if ((dirtyFlags & 0xc010000L) != 0L) {
            // discountInput is updated from four slots (16, 12, 21 and 8), each step running only
            // when its own bit is set.
            TextBindingAdapter.setLoading(this.discountInput, viewModelIsDepartmentLoadingValue);
        }
        if ((dirtyFlags & 0xc001000L) != 0L) {
            c_2.f0(this.discountInput, viewModelDiscountPercentTextValue);
        }
        if ((0xc200000L & dirtyFlags) != 0L) {
            c_2.e0(this.discountInput, viewModelDiscountAmountTextValue);
        }
        if ((dirtyFlags & 0xc000100L) != 0L) {
            ViewExtensionKt.viewVisible(this.discountInput, viewModelShowPriceWarningNot, false);
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            // notesInput receives the total serial quantity text through f_2.k0, with null passed
            // through.
            f_2.k0(this.notesInput, viewModelTotalSerialQtyValue);
        }
        if ((0xd000000L & dirtyFlags) != 0L) {
            IntentNavigator.setShowPriceHistory(this.priceInput, viewModelUnitPriceHistoryViewValue);
        }
        if ((dirtyFlags & 0xc000800L) != 0L) {
            // priceInput's amount hint comes from slot 11 and may be null.
            price.PriceFieldBindings.setAmountHint(this.priceInput, viewModelPriceHintValue);
        }
        // The only step keyed to the product-name bit: 0xa000000 is that bit plus full rebind. A
        // new view model (0x4000000) therefore does not rewrite the title, while a new name does.
        if ((0xa000000L & dirtyFlags) != 0L) {
            price.PriceFieldBindings.setTitle(this.priceInput, productName);
        }
        // One negated value drives both priceInput and groupView, so in this step they get the
        // same argument.
        if ((dirtyFlags & 0xc000001L) != 0L) {
            ViewExtensionKt.viewVisible(this.priceInput, viewModelHasPriceChangeNot, false);
            ViewExtensionKt.viewVisible(this.groupView, viewModelHasPriceChangeNot, false);
        }
        if ((dirtyFlags & 0xc040000L) != 0L) {
            // unitDropdown's visibility comes from salesmanEnabled and its text from the salesman
            // slot below, under separate bits.
            this.unitDropdown.setVisibility(viewModelSalesmanEnabledVisibility);
        }
        if ((dirtyFlags & 0xc000002L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.unitDropdown, viewModelSelectedSalesmanName);
        }
        if ((dirtyFlags & 0xc000004L) != 0L) {
            // taxDropdown likewise takes its visibility from isBaseUnitValid and its text from the
            // serial number summary.
            this.taxDropdown.setVisibility(viewModelIsBaseUnitValidVisibility);
        }
        if ((dirtyFlags & 0xc100000L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.taxDropdown, viewModelSerialNumberSummaryValue);
        }
        if ((dirtyFlags & 0xc000400L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.typeDropdown, viewModelSelectedUnitName);
        }
        // All four product texts share slot 22's mask: titleLabel gets getNoView, subtitleLabel
        // gets getNumberUpcView, hintLabel gets getQuantityUnitNoStockLabel, and the app bar gets
        // getName.
        if ((0xc400000L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.titleLabel, viewModelSelectedProductDetailNoView);
            BindingAdapters.setText(this.subtitleLabel, viewModelSelectedProductDetailNumberUpcView);
            BindingAdapters.setText(this.hintLabel, viewModelSelectedProductDetailQuantityUnitNoStockLabel);
            TextBindingAdapter.setTitle(this.appBar, viewModelSelectedProductDetailName);
        }
        // subtitleLabel's visibility comes from canEditSerials; when both bits are set, it is
        // written after the label's text.
        if ((dirtyFlags & 0xc002000L) != 0L) {
            this.subtitleLabel.setVisibility(viewModelCanEditSerialsVisibility);
        }
        if ((dirtyFlags & 0xc000010L) != 0L) {
            // valueLabel shows the discount amount result string, which is passed on even when
            // null.
            BindingAdapters.setText(this.valueLabel, viewModelDiscountAmountResultValue);
        }
    }

    // dirty flag: one bit per observed field and variable, 0x8000000 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

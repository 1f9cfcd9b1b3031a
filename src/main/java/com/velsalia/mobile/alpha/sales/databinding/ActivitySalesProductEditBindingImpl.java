/*
 * Binds a product edit screen's views to a SalesProductViewModel and a product name string,
 * refreshing only the views whose inputs changed. Each of the view model's thirty LiveData fields
 * has a slot id from 0 to 29 and a matching bit in mDirtyFlags; bit 30 tracks the product name,
 * bit 31 the view model and bit 32 a full rebind. Setters and the onChange handlers only set bits
 * under a lock and request a rebind; executeBindings later takes and clears the bits, re-reads and
 * re-registers the flagged LiveData, then pushes the values into the views. A new view model
 * refreshes every value drawn from it, while a full rebind also redoes the product-name title and
 * attaches the input callbacks.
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
import androidx.lifecycle.LiveData;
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

import kotlin.jvm.internal.Intrinsics;
import agentcode.ActionCallback;

import app.binding.listener.SalesProductEditListener;

import binding.TextBindingAdapter;
import helpers.BindingHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.sales.productedit.SalesProductViewModel;

/**
 * Holds the dirty-bit state and the callback objects; the view references it writes to are fields
 * of ActivitySalesProductEditBinding, filled by the private constructor.
 */
public class ActivitySalesProductEditBindingImpl extends ActivitySalesProductEditBinding {

    /**
     * Maps layout view ids to slots 26 through 33 of the array that mapBindings fills in the
     * public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Callback objects built once per binding from this binding and an index. executeBindings
     * attaches mCallback54 to nameInput, passes mCallback91 and mCallback108 to c_2 with
     * discountInput, and passes mCallback72 to f_2 with notesInput, all only under the full-rebind
     * bit.
     */
    public final SalesProductEditListener mCallback54 = new SalesProductEditListener(this, 0);
    public final ActionCallback mCallback91 = new ActionCallback(this, 1);
    public final BindingLiveDataSync mCallback108 = new BindingLiveDataSync(this, 9);
    public final SalesProductEditListener mCallback72 = new SalesProductEditListener(this, 1);
    /**
     * Pending-change bits: bits 0 to 29 follow the LiveData slot ids, bit 30 the product name, bit
     * 31 the view model and bit 32 a full rebind. It starts with every bit set, and the
     * constructor's invalidateAll then replaces it with bit 32 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Constraint groups: mboundView10 follows firstGroupVisible, and mboundView22 follows
     * priceVisible together with priceInput.
     */
    public final Group mboundView10;
    public final Group mboundView22;

    static {
        sViewsWithIds.put(2131364412, 26);
        sViewsWithIds.put(2131365155, 27);
        sViewsWithIds.put(2131365157, 28);
        sViewsWithIds.put(2131363449, 29);
        sViewsWithIds.put(2131362963, 30);
        sViewsWithIds.put(2131362964, 31);
        sViewsWithIds.put(2131362962, 32);
        sViewsWithIds.put(2131365644, 33);
    }

    /**
     * Collects the layout's 34 views under the root into an array and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivitySalesProductEditBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 34, null, sViewsWithIds));
    }

    /**
     * Slot 2 (upcVisible). Only change id 0 marks it dirty, setting bit 0x4 so the next pass
     * re-reads upcVisible and updates subtitleLabel's visibility; any other change id returns
     * false and records nothing.
     */
    public final boolean onChangeUpcVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstValueText(i);
            case 1:
                return onChangePriceFlag(i);
            case 2:
                return onChangeUpcVisible(i);
            case 3:
                return onChangeLayoutVisible(i);
            case 4:
                return onChangeFirstContextualVisible(i);
            case 5:
                return onChangeDepartmentVisible(i);
            case 6:
                return onChangeZeroQuantityAble(i);
            case 7:
                return onChangeOutlineHidden(i);
            case 8:
                return onChangeImageButtonVisible(i);
            case 9:
                return onChangeSecondContextualHidden(i);
            case 10:
                return onChangeBasicInputText(i);
            case 11:
                return onChangeSalesman(i);
            case 12:
                return onChangeInfoSelectVisible(i);
            case 13:
                return onChangeInfoSelectText(i);
            case 14:
                return onChangeDiscountSecondText(i);
            case 15:
                return onChangeFirstButtonEnabled(i);
            case 16:
                return onChangePriceVisible(i);
            case 17:
                return onChangeOutlineText(i);
            case 18:
                return onChangeDiscountFirstText(i);
            case 19:
                return onChangeDiscountHidden(i);
            case 20:
                return onChangeFooterText(i);
            case 21:
                return onChangeSecondValueText(i);
            case 22:
                return onChangeProductUnit(i);
            case 23:
                return onChangeSalesmanVisible(i);
            case 24:
                return onChangeFirstGroupVisible(i);
            case 25:
                return onChangeDiscountFlag(i);
            case 26:
                return onChangeProduct(i);
            case 27:
                return onChangePriceText(i);
            case 28:
                return onChangeSecondButtonEnabled(i);
            case 29:
                // Slot 29 (department) is handled inline: change id 0 sets bit 0x20000000, which
                // later refreshes categoryDropdown's selected text.
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Slot 18; bit 0x40000 makes the next pass re-read discountFirstText and hand it to c_2.f0
     * with discountInput.
     */
    public final boolean onChangeDiscountFirstText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x40000;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    /**
     * Slot 1; bit 0x2 re-runs IntentNavigator.bindPriceFlag on priceInput.
     */
    public final boolean onChangePriceFlag(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Slot 27; bit 0x8000000 refreshes priceInput's amount hint from priceText.
     */
    public final boolean onChangePriceText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
            return true;
        }
    }

    /**
     * Slot 23; bit 0x800000 refreshes unitDropdown's visibility.
     */
    public final boolean onChangeSalesmanVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x800000;
            return true;
        }
    }

    /**
     * Slot 24; bit 0x1000000 refreshes mboundView10's visibility.
     */
    public final boolean onChangeFirstGroupVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1000000;
            return true;
        }
    }

    /**
     * Slot 20; bit 0x100000 rewrites errorLabel's text from footerText.
     */
    public final boolean onChangeFooterText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x100000;
            return true;
        }
    }

    /**
     * Slot 25; bit 0x2000000 re-runs TextBindingAdapter.bindDiscountFlag on discountInput.
     */
    public final boolean onChangeDiscountFlag(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x2000000;
            return true;
        }
    }

    /**
     * Slot 17; bit 0x20000 hands outlineText to f_2.k0 with notesInput.
     */
    public final boolean onChangeOutlineText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x20000;
            return true;
        }
    }

    /**
     * Slot 7; bit 0x80 refreshes notesInput's visibility, which is the inverse of outlineHidden.
     */
    public final boolean onChangeOutlineHidden(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x80;
            return true;
        }
    }

    /**
     * Slot 5; bit 0x20 refreshes categoryDropdown's visibility through viewVisible.
     */
    public final boolean onChangeDepartmentVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x20;
            return true;
        }
    }

    /**
     * Slot 9; bit 0x200 refreshes primaryButton's visibility, which is the inverse of
     * secondContextualHidden.
     */
    public final boolean onChangeSecondContextualHidden(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x200;
            return true;
        }
    }

    /**
     * Slot 16; bit 0x10000 refreshes the visibility of both priceInput and mboundView22.
     */
    public final boolean onChangePriceVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x10000;
            return true;
        }
    }

    /**
     * Slot 21; bit 0x200000 rewrites captionLabel's text.
     */
    public final boolean onChangeSecondValueText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x200000;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        switch (i) {
            case 137:
                setProductName((String) obj);
                break;
            case 272:
                setViewModel((SalesProductViewModel) obj);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Slot 15; bit 0x8000 refreshes cancelButton's enabled state.
     */
    public final boolean onChangeFirstButtonEnabled(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x8000;
            return true;
        }
    }

    /**
     * Slot 11; bit 0x800 writes the salesman's name into unitDropdown's selected text.
     */
    public final boolean onChangeSalesman(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x800;
            return true;
        }
    }

    /**
     * Slot 14; bit 0x4000 hands discountSecondText to c_2.e0 with discountInput.
     */
    public final boolean onChangeDiscountSecondText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4000;
            return true;
        }
    }

    /**
     * Slot 3; bit 0x8 refreshes contentLayout's visibility.
     */
    public final boolean onChangeLayoutVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 8;
            return true;
        }
    }

    /**
     * Slot 4; bit 0x10 refreshes secondaryButton's visibility.
     */
    public final boolean onChangeFirstContextualVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x10;
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Slot 26; bit 0x4000000 rewrites the four product labels and the app bar title.
     */
    public final boolean onChangeProduct(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4000000;
            return true;
        }
    }

    /**
     * Casts slots of the mapped array to the view fields in the order the base constructor takes
     * them. Slot 0 is the root ConstraintLayout, and slots 10 and 22 are the two groups kept here;
     * a slot holding a view of another type fails with ClassCastException.
     */
    private ActivitySalesProductEditBindingImpl(View view, Object[] objArray) {
        super(null, view, (ButtonContextual) objArray[20], (AppCompatButton) objArray[24], (AppCompatButton) objArray[25], (ButtonContextual) objArray[19], (ConstraintLayout) objArray[3], (AppCompatImageButton) objArray[14], (DropSelectBasicNewUi) objArray[17],
                (InputFieldBasicNewUi) objArray[2], (InputFieldQuantityNewUi) objArray[9], (InputFieldDiscountPricePercent) objArray[15], (InputFieldOutline) objArray[21], (InputFieldPriceNewUi) objArray[13], (DropSelectBasicNewUi) objArray[16], (DropSelectBasicNewUi) objArray[18],
                (DropSelectBasicNewUi) objArray[8], (AppCompatTextView) objArray[4], (AppCompatTextView) objArray[5], (AppCompatTextView) objArray[6], (AppCompatTextView) objArray[7], (AppCompatTextView) objArray[12], (AppCompatTextView) objArray[11], (AppCompatTextView) objArray[23], (AppBarBasic) objArray[1]);
        // Each captured view's tag is reset to null once its reference is held.
        this.primaryButton.setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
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
        ((ConstraintLayout) objArray[0]).setTag(null);
        this.mboundView10 = (Group) objArray[10];
        this.mboundView10.setTag(null);
        this.mboundView22 = (Group) objArray[22];
        this.mboundView22.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.valueLabel.setTag(null);
        this.captionLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.appBar.setTag(null);
        // The root is tagged with this binding, then invalidateAll runs last so the first pass
        // finds every view field already assigned.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 12; bit 0x1000 refreshes taxDropdown's visibility.
     */
    public final boolean onChangeInfoSelectVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1000;
            return true;
        }
    }

    /**
     * Slot 22; bit 0x400000 writes the unit's name into typeDropdown's selected text.
     */
    public final boolean onChangeProductUnit(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x400000;
            return true;
        }
    }

    /**
     * Slot 6; bit 0x40 re-applies setZeroQuantityAble on quantityInput.
     */
    public final boolean onChangeZeroQuantityAble(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x40;
            return true;
        }
    }

    /**
     * Slot 0; bit 0x1 rewrites footerLabel's text from firstValueText.
     */
    public final boolean onChangeFirstValueText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Slot 28; bit 0x10000000 refreshes saveButton's enabled state.
     */
    public final boolean onChangeSecondButtonEnabled(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x10000000;
            return true;
        }
    }

    /**
     * Slot 10; bit 0x400 rewrites nameInput's text.
     */
    public final boolean onChangeBasicInputText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x400;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are being updated sets fresh bits and requests another pass, so it is not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are copied once, so the whole pass works from one consistent pair even if
        // a setter runs in the middle.
        String productName = mProductName;
        SalesProductViewModel vm = mViewModel;
        String firstValueText;
        Boolean priceFlagValue;
        int upcVisibility;
        int layoutVisibility;
        int firstContextualVisibility;
        Boolean departmentVisibleValue;
        boolean zeroQuantityAble;
        int outlineVisibility;
        int imageButtonVisibility;
        int secondContextualVisibility;
        String basicInputText;
        String salesmanName;
        int infoSelectVisibility;
        String infoSelectText;
        String discountSecondText;
        boolean firstButtonEnabled;
        Boolean priceVisibleValue;
        String outlineText;
        String discountFirstText;
        boolean discountVisible;
        String footerText;
        String secondValueText;
        String unitName;
        int salesmanVisibility;
        Boolean firstGroupVisibleValue;
        Boolean discountFlagValue;
        String noView;
        String numberUpcView;
        String quantityUnitSalesOrderNoLabel;
        String quantityUnitNoStockLabel;
        String productListName;
        String priceText;
        boolean secondButtonEnabled;
        String departmentName;
        // The mask 0x1bfffffff covers bits 0 to 29, 31 and 32 but not bit 30. Example: after only
        // setProductName, flags is 0x40000000, the AND gives 0, and the else branch below supplies
        // defaults.
        if ((0x1bfffffffL & flags) != 0L) {
            if ((flags & 0x180000001L) != 0L) {
                // With no view model the slot is registered with null and the text stays null.
                LiveData firstValueTextData = vm != null ? vm.firstValueText : null;
                // Registering on every read makes slot 0 observe whatever LiveData the current
                // view model holds, so a new view model moves observation to its own object.
                updateLiveDataRegistration(0, firstValueTextData);
                firstValueText = firstValueTextData != null ? (String) firstValueTextData.getValue() : null;
            } else {
                firstValueText = null;
            }
            if ((flags & 0x180000002L) != 0L) {
                MutableLiveData priceFlagData = vm != null ? vm.priceFlag : null;
                updateLiveDataRegistration(1, priceFlagData);
                priceFlagValue = priceFlagData != null ? (Boolean) priceFlagData.getValue() : null;
            } else {
                priceFlagValue = null;
            }
            long upcFlags = flags & 0x180000004L;
            if (upcFlags != 0L) {
                LiveData upcVisibleData = vm != null ? vm.upcVisible : null;
                updateLiveDataRegistration(2, upcVisibleData);
                // safeUnbox turns a null Boolean into false, so an unset upcVisible hides the
                // subtitle: null becomes false, which becomes 8.
                boolean upcVisible = ViewDataBinding.safeUnbox(upcVisibleData != null ? (Boolean) upcVisibleData.getValue() : null);
                if (upcFlags != 0L) {
                    flags |= upcVisible ? 4398046511104L : 2199023255552L;
                }
                // The values 0 and 8 are View.VISIBLE and View.GONE.
                upcVisibility = upcVisible ? 0 : 8;
            } else {
                upcVisibility = 0;
            }
            long layoutFlags = flags & 0x180000008L;
            if (layoutFlags != 0L) {
                LiveData layoutVisibleData = vm != null ? vm.layoutVisible : null;
                updateLiveDataRegistration(3, layoutVisibleData);
                boolean layoutVisible = ViewDataBinding.safeUnbox(layoutVisibleData != null ? (Boolean) layoutVisibleData.getValue() : null);
                if (layoutFlags != 0L) {
                    flags |= layoutVisible ? 17592186044416L : 8796093022208L;
                }
                layoutVisibility = layoutVisible ? 0 : 8;
            } else {
                layoutVisibility = 0;
            }
            long firstContextualFlags = flags & 0x180000010L;
            if (firstContextualFlags != 0L) {
                LiveData firstContextualVisibleData = vm != null ? vm.firstContextualVisible : null;
                updateLiveDataRegistration(4, firstContextualVisibleData);
                boolean firstContextualVisible = ViewDataBinding.safeUnbox(firstContextualVisibleData != null ? (Boolean) firstContextualVisibleData.getValue() : null);
                if (firstContextualFlags != 0L) {
                    flags |= firstContextualVisible ? 281474976710656L : 140737488355328L;
                }
                firstContextualVisibility = firstContextualVisible ? 0 : 8;
            } else {
                firstContextualVisibility = 0;
            }
            if ((flags & 0x180000020L) != 0L) {
                LiveData departmentVisibleData = vm != null ? vm.departmentVisible : null;
                updateLiveDataRegistration(5, departmentVisibleData);
                departmentVisibleValue = departmentVisibleData != null ? (Boolean) departmentVisibleData.getValue() : null;
            } else {
                departmentVisibleValue = null;
            }
            if ((flags & 0x180000040L) != 0L) {
                LiveData zeroQuantityAbleData = vm != null ? vm.zeroQuantityAble : null;
                updateLiveDataRegistration(6, zeroQuantityAbleData);
                zeroQuantityAble = ViewDataBinding.safeUnbox(zeroQuantityAbleData != null ? (Boolean) zeroQuantityAbleData.getValue() : null);
            } else {
                zeroQuantityAble = false;
            }
            long outlineFlags = flags & 0x180000080L;
            if (outlineFlags != 0L) {
                MutableLiveData outlineHiddenData = vm != null ? vm.outlineHidden : null;
                updateLiveDataRegistration(7, outlineHiddenData);
                boolean outlineHidden = ViewDataBinding.safeUnbox(outlineHiddenData != null ? (Boolean) outlineHiddenData.getValue() : null);
                if (outlineFlags != 0L) {
                    flags |= outlineHidden ? 70368744177664L : 35184372088832L;
                }
                // This mapping is inverted: outlineHidden true gives 8 (gone), while false or null
                // gives 0 (visible).
                outlineVisibility = outlineHidden ? 8 : 0;
            } else {
                outlineVisibility = 0;
            }
            long imageButtonFlags = flags & 0x180000100L;
            if (imageButtonFlags != 0L) {
                LiveData imageButtonVisibleData = vm != null ? vm.imageButtonVisible : null;
                updateLiveDataRegistration(8, imageButtonVisibleData);
                boolean imageButtonVisible = ViewDataBinding.safeUnbox(imageButtonVisibleData != null ? (Boolean) imageButtonVisibleData.getValue() : null);
                if (imageButtonFlags != 0L) {
                    flags |= imageButtonVisible ? 274877906944L : 137438953472L;
                }
                imageButtonVisibility = imageButtonVisible ? 0 : 8;
            } else {
                imageButtonVisibility = 0;
            }
            long secondContextualFlags = flags & 0x180000200L;
            if (secondContextualFlags != 0L) {
                LiveData secondContextualHiddenData = vm != null ? vm.secondContextualHidden : null;
                updateLiveDataRegistration(9, secondContextualHiddenData);
                boolean secondContextualHidden = ViewDataBinding.safeUnbox(secondContextualHiddenData != null ? (Boolean) secondContextualHiddenData.getValue() : null);
                if (secondContextualFlags != 0L) {
                    flags |= secondContextualHidden ? 68719476736L : 34359738368L;
                }
                // This mapping is also inverted, as for outlineHidden: a true
                // secondContextualHidden hides primaryButton.
                secondContextualVisibility = secondContextualHidden ? 8 : 0;
            } else {
                secondContextualVisibility = 0;
            }
            if ((flags & 0x180000400L) != 0L) {
                MutableLiveData basicInputTextData = vm != null ? vm.basicInputText : null;
                updateLiveDataRegistration(10, basicInputTextData);
                basicInputText = basicInputTextData != null ? (String) basicInputTextData.getValue() : null;
            } else {
                basicInputText = null;
            }
            if ((flags & 0x180000800L) != 0L) {
                MutableLiveData salesmanData = vm != null ? vm.salesman : null;
                updateLiveDataRegistration(11, salesmanData);
                SalesmanModel salesman = salesmanData != null ? (SalesmanModel) salesmanData.getValue() : null;
                // Only the salesman's name is shown; a null view model, LiveData or model each
                // yield null text.
                salesmanName = salesman != null ? salesman.getName() : null;
            } else {
                salesmanName = null;
            }
            long infoSelectFlags = flags & 0x180001000L;
            if (infoSelectFlags != 0L) {
                LiveData infoSelectVisibleData = vm != null ? vm.infoSelectVisible : null;
                updateLiveDataRegistration(12, infoSelectVisibleData);
                boolean infoSelectVisible = ViewDataBinding.safeUnbox(infoSelectVisibleData != null ? (Boolean) infoSelectVisibleData.getValue() : null);
                if (infoSelectFlags != 0L) {
                    flags |= infoSelectVisible ? 1099511627776L : 549755813888L;
                }
                infoSelectVisibility = infoSelectVisible ? 0 : 8;
            } else {
                infoSelectVisibility = 0;
            }
            if ((flags & 0x180002000L) != 0L) {
                LiveData infoSelectTextData = vm != null ? vm.infoSelectText : null;
                updateLiveDataRegistration(13, infoSelectTextData);
                infoSelectText = infoSelectTextData != null ? (String) infoSelectTextData.getValue() : null;
            } else {
                infoSelectText = null;
            }
            if ((flags & 0x180004000L) != 0L) {
                MutableLiveData discountSecondTextData = vm != null ? vm.discountSecondText : null;
                updateLiveDataRegistration(14, discountSecondTextData);
                discountSecondText = discountSecondTextData != null ? (String) discountSecondTextData.getValue() : null;
            } else {
                discountSecondText = null;
            }
            if ((flags & 0x180008000L) != 0L) {
                LiveData firstButtonEnabledData = vm != null ? vm.firstButtonEnabled : null;
                updateLiveDataRegistration(15, firstButtonEnabledData);
                // A null enabled state unboxes to false, so cancelButton stays disabled until
                // firstButtonEnabled holds true.
                firstButtonEnabled = ViewDataBinding.safeUnbox(firstButtonEnabledData != null ? (Boolean) firstButtonEnabledData.getValue() : null);
            } else {
                firstButtonEnabled = false;
            }
            if ((flags & 0x180010000L) != 0L) {
                LiveData priceVisibleData = vm != null ? vm.priceVisible : null;
                updateLiveDataRegistration(16, priceVisibleData);
                priceVisibleValue = priceVisibleData != null ? (Boolean) priceVisibleData.getValue() : null;
            } else {
                priceVisibleValue = null;
            }
            if ((flags & 0x180020000L) != 0L) {
                MutableLiveData outlineTextData = vm != null ? vm.outlineText : null;
                updateLiveDataRegistration(17, outlineTextData);
                outlineText = outlineTextData != null ? (String) outlineTextData.getValue() : null;
            } else {
                outlineText = null;
            }
            if ((flags & 0x180040000L) != 0L) {
                MutableLiveData discountFirstTextData = vm != null ? vm.discountFirstText : null;
                updateLiveDataRegistration(18, discountFirstTextData);
                discountFirstText = discountFirstTextData != null ? (String) discountFirstTextData.getValue() : null;
            } else {
                discountFirstText = null;
            }
            if ((flags & 0x180080000L) != 0L) {
                LiveData discountHiddenData = vm != null ? vm.discountHidden : null;
                updateLiveDataRegistration(19, discountHiddenData);
                // The value is negated after unboxing: a null or false discountHidden gives
                // discountVisible true, and true gives false.
                discountVisible = !ViewDataBinding.safeUnbox(discountHiddenData != null ? (Boolean) discountHiddenData.getValue() : null);
            } else {
                discountVisible = false;
            }
            if ((flags & 0x180100000L) != 0L) {
                MutableLiveData footerTextData = vm != null ? vm.footerText : null;
                updateLiveDataRegistration(20, footerTextData);
                footerText = footerTextData != null ? (String) footerTextData.getValue() : null;
            } else {
                footerText = null;
            }
            if ((flags & 0x180200000L) != 0L) {
                LiveData secondValueTextData = vm != null ? vm.secondValueText : null;
                updateLiveDataRegistration(21, secondValueTextData);
                secondValueText = secondValueTextData != null ? (String) secondValueTextData.getValue() : null;
            } else {
                secondValueText = null;
            }
            if ((flags & 0x180400000L) != 0L) {
                MutableLiveData productUnitData = vm != null ? vm.productUnit : null;
                updateLiveDataRegistration(22, productUnitData);
                ProductUnitModel productUnit = productUnitData != null ? (ProductUnitModel) productUnitData.getValue() : null;
                unitName = productUnit != null ? productUnit.getName() : null;
            } else {
                unitName = null;
            }
            long salesmanFlags = flags & 0x180800000L;
            if (salesmanFlags != 0L) {
                LiveData salesmanVisibleData = vm != null ? vm.salesmanVisible : null;
                updateLiveDataRegistration(23, salesmanVisibleData);
                boolean salesmanVisible = ViewDataBinding.safeUnbox(salesmanVisibleData != null ? (Boolean) salesmanVisibleData.getValue() : null);
                if (salesmanFlags != 0L) {
                    flags |= salesmanVisible ? 17179869184L : 8589934592L;
                }
                salesmanVisibility = salesmanVisible ? 0 : 8;
            } else {
                salesmanVisibility = 0;
            }
            if ((flags & 0x181000000L) != 0L) {
                LiveData firstGroupVisibleData = vm != null ? vm.firstGroupVisible : null;
                updateLiveDataRegistration(24, firstGroupVisibleData);
                firstGroupVisibleValue = firstGroupVisibleData != null ? (Boolean) firstGroupVisibleData.getValue() : null;
            } else {
                firstGroupVisibleValue = null;
            }
            if ((flags & 0x182000000L) != 0L) {
                MutableLiveData discountFlagData = vm != null ? vm.discountFlag : null;
                updateLiveDataRegistration(25, discountFlagData);
                discountFlagValue = discountFlagData != null ? (Boolean) discountFlagData.getValue() : null;
            } else {
                discountFlagValue = null;
            }
            // Starts as null because the read is conditional while the getter block below always
            // runs. When bits 26, 31 and 32 are all clear the labels stay null, but they are only
            // written under that same mask.
            SalesProductListModel product = null;
            if ((flags & 0x184000000L) != 0L) {
                MutableLiveData productData = vm != null ? vm.product : null;
                updateLiveDataRegistration(26, productData);
                product = productData != null ? (SalesProductListModel) productData.getValue() : null;
            }
            if (product != null) {
                numberUpcView = product.getNumberUpcView();
                quantityUnitSalesOrderNoLabel = product.getQuantityUnitSalesOrderNoLabel();
                noView = product.getNoView();
                productListName = product.getName();
                quantityUnitNoStockLabel = product.getQuantityUnitNoStockLabel();
            } else {
                quantityUnitNoStockLabel = null;
                numberUpcView = null;
                quantityUnitSalesOrderNoLabel = null;
                noView = null;
                productListName = null;
            }
            if ((flags & 0x188000000L) != 0L) {
                MutableLiveData priceTextData = vm != null ? vm.priceText : null;
                updateLiveDataRegistration(27, priceTextData);
                priceText = priceTextData != null ? (String) priceTextData.getValue() : null;
            } else {
                priceText = null;
            }
            if ((flags & 0x190000000L) != 0L) {
                LiveData secondButtonEnabledData = vm != null ? vm.secondButtonEnabled : null;
                updateLiveDataRegistration(28, secondButtonEnabledData);
                secondButtonEnabled = ViewDataBinding.safeUnbox(secondButtonEnabledData != null ? (Boolean) secondButtonEnabledData.getValue() : null);
            } else {
                secondButtonEnabled = false;
            }
            if ((flags & 0x1a0000000L) != 0L) {
                MutableLiveData departmentData = vm != null ? vm.department : null;
                updateLiveDataRegistration(29, departmentData);
                DepartmentModel department = departmentData != null ? (DepartmentModel) departmentData.getValue() : null;
                departmentName = department != null ? department.getName() : null;
            } else {
                departmentName = null;
            }
        } else {
            // No view-model input is flagged, so defaults fill the locals. Every write below then
            // skips except the title write, whose mask includes bit 30.
            firstContextualVisibility = 0;
            secondContextualVisibility = 0;
            discountFlagValue = null;
            discountFirstText = null;
            discountSecondText = null;
            zeroQuantityAble = false;
            departmentName = null;
            basicInputText = null;
            imageButtonVisibility = 0;
            layoutVisibility = 0;
            secondButtonEnabled = false;
            departmentVisibleValue = null;
            firstButtonEnabled = false;
            infoSelectVisibility = 0;
            salesmanName = null;
            priceVisibleValue = null;
            priceText = null;
            priceFlagValue = null;
            outlineText = null;
            discountVisible = false;
            infoSelectText = null;
            unitName = null;
            firstGroupVisibleValue = null;
            noView = null;
            numberUpcView = null;
            quantityUnitSalesOrderNoLabel = null;
            quantityUnitNoStockLabel = null;
            productListName = null;
            secondValueText = null;
            firstValueText = null;
            footerText = null;
            upcVisibility = 0;
            outlineVisibility = 0;
            salesmanVisibility = 0;
        }
        if ((flags & 0x180000200L) != 0L) {
            // Write phase: each view is touched only when its input's bit, or bit 31 or 32, is
            // set. primaryButton's visibility comes from secondContextualHidden.
            this.primaryButton.setVisibility(secondContextualVisibility);
        }
        if ((flags & 0x180008000L) != 0L) {
            this.cancelButton.setEnabled(firstButtonEnabled);
        }
        if ((flags & 0x190000000L) != 0L) {
            this.saveButton.setEnabled(secondButtonEnabled);
        }
        if ((flags & 0x180000010L) != 0L) {
            // secondaryButton's visibility comes from firstContextualVisible.
            secondaryButton.setVisibility(firstContextualVisibility);
        }
        if ((flags & 0x180000008L) != 0L) {
            this.contentLayout.setVisibility(layoutVisibility);
        }
        if ((flags & 0x180000100L) != 0L) {
            scanButton.setVisibility(imageButtonVisibility);
        }
        if ((0x1a0000000L & flags) != 0L) {
            // categoryDropdown shows the department's name, which is null when none is set.
            DropSelectBindingAdapters.setSelectedText(categoryDropdown, departmentName);
        }
        if ((flags & 0x180000020L) != 0L) {
            // categoryDropdown's visibility gets the raw departmentVisible Boolean, which may be
            // null, and is not unboxed here.
            ViewExtensionKt.viewVisible(categoryDropdown, departmentVisibleValue, false);
        }
        if ((flags & 0x180000400L) != 0L) {
            // nameInput's text comes from basicInputText.
            BindingAdapters.setInputText(this.nameInput, basicInputText);
        }
        // listeners are attached only on the full rebind
        if ((0x100000000L & flags) != 0L) {
            // Among the writes to mDirtyFlags in this class, only invalidateAll sets bit 32, and
            // the constructor calls it. The callbacks are therefore attached on the first pass and
            // again after any later invalidateAll.
            BindingAdapters.setInputListener(this.nameInput, mCallback54);
            c_2.Z(discountInput, mCallback91);
            c_2.Y(discountInput, mCallback108);
            f_2.h0(notesInput, mCallback72);
        }
        if ((flags & 0x180000040L) != 0L) {
            InputFieldQuantityNewUi quantityField = quantityInput;
            // Throws NullPointerException naming quantityInput if the view field is null, before
            // the setter is reached.
            Intrinsics.checkNotNullExpressionValue(quantityField, "quantityInput");
            quantityField.setZeroQuantityAble(zeroQuantityAble);
        }
        if ((flags & 0x182000000L) != 0L) {
            // The discount flag is passed as a Boolean that may be null.
            TextBindingAdapter.bindDiscountFlag(discountInput, discountFlagValue);
        }
        if ((flags & 0x180040000L) != 0L) {
            // The two discount texts go to separate c_2 helpers, each refreshed only under its own
            // bit.
            c_2.f0(discountInput, discountFirstText);
        }
        if ((flags & 0x180004000L) != 0L) {
            c_2.e0(discountInput, discountSecondText);
        }
        if ((flags & 0x180080000L) != 0L) {
            // discountInput's visibility uses the negated discountHidden value computed above.
            ViewExtensionKt.viewVisible(discountInput, discountVisible, false);
        }
        if ((flags & 0x180000080L) != 0L) {
            // notesInput's visibility comes from the inverted outlineHidden.
            notesInput.setVisibility(outlineVisibility);
        }
        if ((flags & 0x180020000L) != 0L) {
            f_2.k0(notesInput, outlineText);
        }
        if ((flags & 0x180000002L) != 0L) {
            // The price flag is passed as a Boolean that may be null.
            IntentNavigator.bindPriceFlag(priceInput, priceFlagValue);
        }
        if ((0x188000000L & flags) != 0L) {
            // priceInput's amount hint comes from priceText.
            price.PriceFieldBindings.setAmountHint(priceInput, priceText);
        }
        if ((0x140000000L & flags) != 0L) {
            // The title comes from the productName variable rather than the view model, so this is
            // the only write guarded by bit 30, and a new view model alone does not redo it.
            price.PriceFieldBindings.setTitle(priceInput, productName);
        }
        if ((flags & 0x180010000L) != 0L) {
            // priceInput and mboundView22 share the same priceVisible value, so they appear and
            // disappear together.
            ViewExtensionKt.viewVisible(priceInput, priceVisibleValue, false);
            ViewExtensionKt.viewVisible(mboundView22, priceVisibleValue, false);
        }
        if ((flags & 0x180800000L) != 0L) {
            // unitDropdown's visibility follows salesmanVisible, and its text holds the salesman's
            // name.
            unitDropdown.setVisibility(salesmanVisibility);
        }
        if ((flags & 0x180000800L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(unitDropdown, salesmanName);
        }
        if ((flags & 0x180001000L) != 0L) {
            // taxDropdown's visibility follows infoSelectVisible, and its text comes from
            // infoSelectText.
            taxDropdown.setVisibility(infoSelectVisibility);
        }
        if ((flags & 0x180002000L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(taxDropdown, infoSelectText);
        }
        if ((flags & 0x180400000L) != 0L) {
            // typeDropdown shows the product unit's name.
            DropSelectBindingAdapters.setSelectedText(typeDropdown, unitName);
        }
        if ((flags & 0x181000000L) != 0L) {
            // mboundView10's visibility follows firstGroupVisible, which may be null.
            ViewExtensionKt.viewVisible(mboundView10, firstGroupVisibleValue, false);
        }
        if ((0x184000000L & flags) != 0L) {
            // All four labels and the app bar title come from the same product; a null product
            // clears all five.
            TextViewBindingAdapter.setText(titleLabel, noView);
            TextViewBindingAdapter.setText(subtitleLabel, numberUpcView);
            TextViewBindingAdapter.setText(hintLabel, quantityUnitSalesOrderNoLabel);
            TextViewBindingAdapter.setText(valueLabel, quantityUnitNoStockLabel);
            TextBindingAdapter.setAppBarTitle(appBar, productListName);
        }
        if ((flags & 0x180000004L) != 0L) {
            // subtitleLabel shows numberUpcView, and this step hides or shows it according to
            // upcVisible.
            subtitleLabel.setVisibility(upcVisibility);
        }
        if ((flags & 0x180200000L) != 0L) {
            // captionLabel's text comes from secondValueText.
            TextViewBindingAdapter.setText(captionLabel, secondValueText);
        }
        if ((flags & 0x180000001L) != 0L) {
            // footerLabel's text comes from firstValueText.
            TextViewBindingAdapter.setText(footerLabel, firstValueText);
        }
        if ((flags & 0x180100000L) != 0L) {
            // errorLabel's text comes from footerText.
            TextViewBindingAdapter.setText(errorLabel, footerText);
        }
    }

    /**
     * Slot 13; bit 0x2000 rewrites taxDropdown's selected text.
     */
    public final boolean onChangeInfoSelectText(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x2000;
            return true;
        }
    }

    /**
     * Slot 19; bit 0x80000 refreshes discountInput's visibility.
     */
    public final boolean onChangeDiscountHidden(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x80000;
            return true;
        }
    }

    @Override
    public final void setViewModel(SalesProductViewModel vm) {
        mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    /**
     * Slot 8; bit 0x100 refreshes scanButton's visibility.
     */
    public final boolean onChangeImageButtonVisible(int i) {
        if (i != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x100;
            return true;
        }
    }

    @Override
    public final void setProductName(String name) {
        mProductName = name;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }
}

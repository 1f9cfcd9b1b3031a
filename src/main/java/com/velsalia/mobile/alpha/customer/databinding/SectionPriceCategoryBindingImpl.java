/*
 * Binds the price category section to a CustomerInputViewModel. Two MediatorLiveData names fill
 * the two drop-selects, and the expanded LiveData shows or hides the group and picks the title's
 * start drawable. Observers and setViewModel only set bits in dirtyFlags under the lock;
 * executeBindings takes and clears them and refreshes the views whose masks overlap. Clicks on the
 * title reach onClick through titleClickListener and flip expandedToggle on the view model.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.ui.dispatch.DispatchClickListener;

import callback.ClickTarget;

import app.customer.input.CustomerInputViewModel;

import dropselect.DropSelectBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import androidx.appcompat.content.res.AppCompatResources;

public class SectionPriceCategoryBindingImpl extends SectionPriceCategoryBinding implements ClickTarget {

    /**
     * Puts the divider in slot 5, the last of the 6 slots mapBindings fills.
     */
    public static final SparseIntArray PRICE_CATEGORY_VIEW_IDS;
    /**
     * Bits: 1 getDiscountCategoryName (local field 0), 2 getPriceCategoryName (field 1), 4
     * expanded (field 2), 8 view model replaced, 16 full invalidation.
     */
    public long dirtyFlags;
    public final DispatchClickListener titleClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        PRICE_CATEGORY_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.divider3, 5);
    }

    public SectionPriceCategoryBindingImpl(View view) {
        this(null, view, mapBindings(view));
    }

    private static Object[] mapBindings(View view) {
        return ViewDataBinding.mapBindings(null, view, 6, null, PRICE_CATEGORY_VIEW_IDS);
    }

    /**
     * Bit 2 for field 1; only fieldId 0 counts, and other ids return false without scheduling
     * anything.
     */
    public final boolean onChangeFirstDropdownText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeSecondDropdownText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so bits set later survive to the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomerInputViewModel openBalanceFormViewModel = this.viewModel;
        Boolean expanded;
        String secondDropdownText;
        String firstDropdownText;
        Drawable drawable;
        // 31 is the union of bits 1 to 16. Inner masks add 8 and 16 to one field bit: 25 = 16 + 8
        // + 1 for the second dropdown, 26 for the first, 28 for expanded. A new view model (8)
        // re-reads all three, while a lone discount name change (1) matches only 25.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                MediatorLiveData secondDropdownTextData = openBalanceFormViewModel != null ? openBalanceFormViewModel.getDiscountCategoryName() : null;
                updateLiveDataRegistration(0, secondDropdownTextData);
                secondDropdownText = secondDropdownTextData != null ? (String) secondDropdownTextData.getValue() : null;
            } else {
                secondDropdownText = null;
            }
            if ((dirtyFlags & 26) != 0) {
                MediatorLiveData firstDropdownTextData = openBalanceFormViewModel != null ? openBalanceFormViewModel.getPriceCategoryName() : null;
                updateLiveDataRegistration(1, firstDropdownTextData);
                firstDropdownText = firstDropdownTextData != null ? (String) firstDropdownTextData.getValue() : null;
            } else {
                firstDropdownText = null;
            }
            long expandedFlags = dirtyFlags & 28;
            if (expandedFlags != 0) {
                MutableLiveData expandedData = openBalanceFormViewModel != null ? openBalanceFormViewModel.expanded : null;
                updateLiveDataRegistration(2, expandedData);
                expanded = expandedData != null ? (Boolean) expandedData.getValue() : null;
                // null, from a missing model or unset value, unboxes to false, which picks the
                // second drawable and sets bit 32 rather than 64.
                boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
                if (expandedFlags != 0) {
                    dirtyFlags |= isExpanded ? 64L : 32L;
                }
                if (isExpanded) {
                    drawable = AppCompatResources.getDrawable(this.title.getContext(), 2131231325);
                } else {
                    drawable = AppCompatResources.getDrawable(this.title.getContext(), 2131231317);
                }
            } else {
                expanded = null;
                drawable = null;
            }
        } else {
            expanded = null;
            firstDropdownText = null;
            secondDropdownText = null;
            drawable = null;
        }
        // Drawable and group visibility both follow expanded and share mask 28.
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.title, drawable);
            ViewExtensionKt.viewVisible(this.group, expanded, false);
        }
        // The click listener is attached only on a full invalidation, so a new view model keeps
        // it.
        if ((dirtyFlags & 16) != 0) {
            this.title.setOnClickListener(this.titleClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            // firstDropdown shows getPriceCategoryName and secondDropdown getDiscountCategoryName;
            // by the superclass parameter order, slot 4 became firstDropdown and slot 3
            // secondDropdown.
            DropSelectBindingAdapters.setSelectedText(this.firstDropdown, firstDropdownText);
        }
        if ((dirtyFlags & 25) != 0) {
            DropSelectBindingAdapters.setSelectedText(this.secondDropdown, secondDropdownText);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // With no view model the click is dropped; otherwise expandedToggle is negated from the
        // value RxExtensionKt.getBoolean reads. The views read expanded, not expandedToggle, so
        // the group and drawable update only once expanded itself changes.
        CustomerInputViewModel openBalanceFormViewModel = this.viewModel;
        if (openBalanceFormViewModel != null) {
            MutableLiveData expandedToggle = openBalanceFormViewModel.expandedToggle;
            expandedToggle.setValue(Boolean.valueOf(!RxExtensionKt.getBoolean(expandedToggle)));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Resets the flags to exactly 16, which every inner mask includes.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of the observed data
        if (localFieldId == 0) {
            LiveData secondDropdownTextData = (LiveData) object;
            return onChangeSecondDropdownText(fieldId);
        }
        if (localFieldId == 1) {
            LiveData firstDropdownTextData = (LiveData) object;
            return onChangeFirstDropdownText(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        // Slot 2 is handled inline: fieldId 0 sets bit 4 and returns true, and any other id
        // returns false.
        LiveData expandedData = (LiveData) object;
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 357; other ids return false.
        if (357 != variableId) {
            return false;
        }
        setViewModel((CustomerInputViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(CustomerInputViewModel openBalanceFormViewModel) {
        // Assigned before bit 8 is set so the requested pass reads it; re-registration in
        // executeBindings moves observers onto the new model's LiveData.
        this.viewModel = openBalanceFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    private SectionPriceCategoryBindingImpl(Object obj, View view, Object[] objArr) {
        // Slot 0 is the ConstraintLayout and slot 5 the divider; tags are cleared after
        // mapBindings has used them.
        super(obj, view, (AppCompatTextView) objArr[2], (DropSelectBasicNewUi) objArr[4], (DropSelectBasicNewUi) objArr[3], (Group) objArr[1]);
        // All bits are set first, then invalidateAll() narrows them to 16, which still covers every mask in
        // Y.
        this.dirtyFlags = -1L;
        // the divider has no field; the cast still checks its type
        View divider = (View) objArr[5];
        this.title.setTag(null);
        this.firstDropdown.setTag(null);
        this.secondDropdown.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.group.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the pass with bit 16 finds it assigned.
        this.titleClickListener = new DispatchClickListener(1, 1, this);
        invalidateAll();
    }
}

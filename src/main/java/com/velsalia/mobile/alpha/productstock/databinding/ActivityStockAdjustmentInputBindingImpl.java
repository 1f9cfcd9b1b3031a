/*
 * Binds the stock adjustment input screen to a StockAdjustmentViewModel. Five LiveData values fill
 * the quantity, warehouse, note and date fields and enable the confirm button. Three listeners
 * created in the constructor are attached once, to the date, quantity and note fields. Each
 * LiveData is local field 0 to 4 and owns one dirty bit, from 1 to 16; setViewModel adds 32 and
 * invalidateAll sets 64. onFieldChange and setViewModel only set bits and request a rebind, and
 * executeBindings later reads just the values whose bits are set and updates the matching views.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.stock.adjust.StockAdjustmentViewModel;

import analytics.Analytics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer;
import app.binding.inverse.BindingValueSyncer2;
import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

import adapters.BindingAdapters;

import org.threeten.bp.LocalDate;

public class ActivityStockAdjustmentInputBindingImpl extends ActivityStockAdjustmentInputBinding {
    /**
     * Created once in the constructor and attached to the date field only when bit 64 is set.
     */
    public final BindingValueSyncer2 dateFieldListener;
    public final BindingValueSyncer quantityFieldListener;
    public final BindingInverseListener noteFieldListener;
    /**
     * The constructor sets this to -1 again, and invalidateAll then replaces it with 64.
     */
    public long mDirtyFlags = -1;
    /**
     * Seven ids fill slots 6 to 12 of the bindings array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131365872, 6);
        viewsWithIds.put(2131364864, 7);
        viewsWithIds.put(2131363424, 8);
        viewsWithIds.put(2131365579, 9);
        viewsWithIds.put(2131362262, 10);
        viewsWithIds.put(2131363877, 11);
        viewsWithIds.put(2131362323, 12);
    }

    public ActivityStockAdjustmentInputBindingImpl(View view) {
        // mapBindings fills a 13-slot array from the inflated view and viewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewsWithIds));
    }

    private ActivityStockAdjustmentInputBindingImpl(View view, Object[] bindings) {
        // The super argument order fixes which slot becomes which field: 0 is the root, 1
        // warehouse, 2 date, 3 note, 4 quantity, 5 confirm, 6 app bar, 9 title, 10 save, 11 price
        // and 12 cancel. Slot 7 holds the scroll view and slot 8 the guideline.
        super(null, view, (AppCompatButton) bindings[10], (AppCompatButton) bindings[12], (AppCompatButton) bindings[5], (DropSelectBasic) bindings[2], (DropSelectBasic) bindings[1], (CurrencyEditText) bindings[11], (InputFieldOutline) bindings[4], (InputFieldBasic) bindings[3], (AppCompatTextView) bindings[9], (AppBarWithOneButton) bindings[6]);
        Guideline guideline = (Guideline) bindings[8];
        NestedScrollView scrollView = (NestedScrollView) bindings[7];
        // The listeners are built here, before invalidateAll schedules the first pass that
        // attaches them.
        this.dateFieldListener = new BindingValueSyncer2(this, 13);
        this.quantityFieldListener = new BindingValueSyncer(this, 15);
        this.noteFieldListener = new BindingInverseListener(this, 11);
        this.mDirtyFlags = -1L;
        ((ActivityStockAdjustmentInputBinding) this).confirmButton.setTag(null);
        ((ActivityStockAdjustmentInputBinding) this).dateField.setTag(null);
        ((ActivityStockAdjustmentInputBinding) this).warehouseField.setTag(null);
        ((ActivityStockAdjustmentInputBinding) this).quantityField.setTag(null);
        ((ActivityStockAdjustmentInputBinding) this).noteField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Only bit 64 remains. Because 64 lies in every mask in executeBindings, the first pass
        // reads all five values and attaches the listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock; a change during the pass sets
            // new bits and causes another pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StockAdjustmentViewModel stockAdjustmentViewModel = this.viewModel;
        String quantity;
        String note;
        LocalDate date;
        String warehouse;
        boolean enabled;
        // The mask 127 covers bits 1 to 64, and each inner mask is one LiveData bit plus 32 and
        // 64. Example: a change to confirmEnabled sets 8. Then 8 & 104 = 8, while 8 & 97, 98, 100
        // and 112 are all 0, so only the confirm button is refreshed.
        if ((flags & 127) != 0) {
            // Bit 1: searchQuery is local field 0 and feeds the quantity field text.
            if ((flags & 97) != 0) {
                MutableLiveData searchQuery = stockAdjustmentViewModel != null ? stockAdjustmentViewModel.searchQuery : null;
                updateLiveDataRegistration(0, searchQuery);
                quantity = searchQuery != null ? (String) searchQuery.getValue() : null;
            } else {
                quantity = null;
            }
            // Bit 2: filteredWarehouses is read as a String for the warehouse field.
            if ((flags & 98) != 0) {
                MediatorLiveData filteredWarehouses = stockAdjustmentViewModel != null ? stockAdjustmentViewModel.filteredWarehouses : null;
                updateLiveDataRegistration(1, filteredWarehouses);
                warehouse = filteredWarehouses != null ? (String) filteredWarehouses.getValue() : null;
            } else {
                warehouse = null;
            }
            // Bit 4: unitLabel supplies the note field text.
            if ((flags & 100) != 0) {
                MutableLiveData unitLabel = stockAdjustmentViewModel != null ? stockAdjustmentViewModel.unitLabel : null;
                updateLiveDataRegistration(2, unitLabel);
                note = unitLabel != null ? (String) unitLabel.getValue() : null;
            } else {
                note = null;
            }
            if ((flags & 104) != 0) {
                MutableLiveData confirmEnabled = stockAdjustmentViewModel != null ? stockAdjustmentViewModel.confirmEnabled : null;
                updateLiveDataRegistration(3, confirmEnabled);
                // safeUnbox turns a null Boolean into false, whether the view model, the LiveData
                // or the value is missing. The confirm button therefore stays disabled until a
                // true value arrives.
                enabled = ViewDataBinding.safeUnbox(confirmEnabled != null ? (Boolean) confirmEnabled.getValue() : null);
            } else {
                enabled = false;
            }
            // Bit 16: the date LiveData is local field 4.
            if ((flags & 112) != 0) {
                MutableLiveData dateLive = stockAdjustmentViewModel != null ? stockAdjustmentViewModel.date : null;
                updateLiveDataRegistration(4, dateLive);
                date = dateLive != null ? (LocalDate) dateLive.getValue() : null;
            } else {
                date = null;
            }
        } else {
            // This branch is taken only when no bit is set, and then none of the view updates
            // below run, so these defaults are never applied.
            warehouse = null;
            quantity = null;
            enabled = false;
            date = null;
            note = null;
        }
        // Views are updated only after every value has been read, and each update is guarded by
        // the same mask used to read its value.
        if ((flags & 104) != 0) {
            this.confirmButton.setEnabled(enabled);
        }
        if ((flags & 112) != 0) {
            Analytics.setDateValue(this.dateField, date);
        }
        // Listeners are attached only on the first binding pass.
        if ((flags & 64) != 0) {
            // setViewModel sets only bit 32, so swapping the view model does not attach the
            // listeners a second time.
            Analytics.setDateClickListener(this.dateField, this.dateFieldListener);
            f_2.h0(this.quantityField, this.quantityFieldListener);
            BindingAdapters.setNoteTextWatcher(this.noteField, this.noteFieldListener);
        }
        if ((flags & 98) != 0) {
            Analytics.setTextIfChanged(this.warehouseField, warehouse);
        }
        if ((flags & 97) != 0) {
            f_2.k0(this.quantityField, quantity);
        }
        if ((flags & 100) != 0) {
            BindingAdapters.setNoteText(this.noteField, note);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORs, so pending bits are dropped. That loses nothing,
            // because 64 makes every mask match.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 searchQuery, 1
        // filteredWarehouses, 2 unitLabel, 3 confirmEnabled, 4 date. Each case marks that field's
        // bit, whatever the helper is named.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelDate(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelWarehouse(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelPrice(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                // Only field id 0 counts as a change; other ids return false and schedule nothing.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than the view model's returns false.
        if (278 != variableId) {
            return false;
        }
        setViewModel((StockAdjustmentViewModel) variable);
        return true;
    }

    @Override // com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBinding
    public final void setViewModel(StockAdjustmentViewModel stockAdjustmentViewModel) {
        ((ActivityStockAdjustmentInputBinding) this).viewModel = stockAdjustmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // The property notification goes out before the rebind that re-reads all five values.
        notifyPropertyChanged(278);
        requestRebind();
    }

    /**
     * Sets bit 4, which executeBindings uses for unitLabel.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 8, which executeBindings uses for confirmEnabled.
     */
    public final boolean onChangeViewModelPrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 1, which executeBindings uses for searchQuery at local field 0.
     */
    public final boolean onChangeViewModelDate(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, which executeBindings uses for filteredWarehouses.
     */
    public final boolean onChangeViewModelWarehouse(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}

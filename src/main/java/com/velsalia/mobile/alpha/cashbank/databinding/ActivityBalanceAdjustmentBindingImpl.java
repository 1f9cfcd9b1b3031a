/*
 * Keeps the balance adjustment views in step with a view model's LiveData and a hint string
 * through a bit mask of pending changes. Setters and LiveData change callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears the mask under the lock,
 * reads each value whose bit or a covering bit is set, and writes only those views. Bits 0 to 4
 * track the description, date, price, title and submit-enabled LiveData, bit 5 the hint, bit 6 the
 * view model and bit 7 a full refresh.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import balanceadjustment.BalanceAdjustmentViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;

import datepicker.DatePickerListener;

import analytics.Analytics;

import inputlistener.OutlineListener;

import org.threeten.bp.LocalDate;

import binding.TextBindingAdapter;

public class ActivityBalanceAdjustmentBindingImpl extends ActivityBalanceAdjustmentBinding {
    /**
     * Maps ids of views that have no expressions to slots 6 and 7 of the bindings array, after
     * slots 0 to 5, which hold the tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final DatePickerListener datePickerListener;
    public final OutlineListener outlineListener;
    /**
     * All pending changes as bits; it is read and written only inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    // Views that have an id but no binding expression.
    static {
        viewIdMap.put(2131363458, 6);
        viewIdMap.put(2131365216, 7);
    }

    public ActivityBalanceAdjustmentBindingImpl(View view) {
        // mapBindings fills an 8-slot array from the view tree, using tags for slots 0 to 5 and
        // viewIdMap for slots 6 and 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap));
    }

    private ActivityBalanceAdjustmentBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[5], (DropSelectBasic) bindings[3], (HeaderBasic) bindings[6], (InputFieldPrice) bindings[2], (InputFieldOutline) bindings[4], (AppCompatTextView) bindings[1]);
        // Both listeners receive this binding and a fixed number; executeBindings attaches them
        // only on a full refresh.
        this.datePickerListener = new DatePickerListener(this, 26);
        this.outlineListener = new OutlineListener(this, 29);
        // -1 sets every bit until invalidateAll narrows the mask to bit 7 a few lines below.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings read, now that the views
        // are held in fields.
        this.submitButton.setTag(null);
        this.dateSelect.setTag(null);
        this.priceField.setTag(null);
        this.descriptionField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String hintValue = this.hint;
        BalanceAdjustmentViewModel callback = this.viewModel;
        // The hint uses mask 160 (bit 7 plus bit 5) and lies outside the 223 check, so a hint-only
        // change (32) skips every LiveData read.
        long hintDirty = dirty & 160;
        String description;
        String title;
        boolean submitEnabled;
        String price;
        LocalDate date;
        // 223 covers bits 0 to 4, 6 and 7. Example: a price change sets bit 2 (4), so only the 196
        // branch below rereads its LiveData; the other locals stay null and are never applied.
        if ((dirty & 223) != 0) {
            if ((dirty & 193) != 0) {
                MutableLiveData descriptionData = callback != null ? callback.description : null;
                // Registers an observer in slot 0 and replaces whatever that slot watched before.
                // A null LiveData, as when there is no view model, just clears the slot.
                // onFieldChange maps slot 0 back to bit 0.
                updateLiveDataRegistration(0, descriptionData);
                description = descriptionData != null ? (String) descriptionData.getValue() : null;
            } else {
                description = null;
            }
            if ((dirty & 194) != 0) {
                MutableLiveData dateData = callback != null ? callback.date : null;
                updateLiveDataRegistration(1, dateData);
                date = dateData != null ? (LocalDate) dateData.getValue() : null;
            } else {
                date = null;
            }
            if ((dirty & 196) != 0) {
                MutableLiveData priceData = callback != null ? callback.price : null;
                updateLiveDataRegistration(2, priceData);
                price = priceData != null ? (String) priceData.getValue() : null;
            } else {
                price = null;
            }
            if ((dirty & 200) != 0) {
                MutableLiveData titleData = callback != null ? callback.title : null;
                updateLiveDataRegistration(3, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirty & 208) != 0) {
                MediatorLiveData enabledData = callback != null ? callback.submitEnabled : null;
                updateLiveDataRegistration(4, enabledData);
                // safeUnbox turns a null Boolean, from a missing view model or an unset value,
                // into false, so the button ends up disabled.
                submitEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
        } else {
            price = null;
            description = null;
            submitEnabled = false;
            date = null;
            title = null;
        }
        if ((dirty & 208) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirty & 194) != 0) {
            Analytics.setDate(this.dateSelect, date);
        }
        // Bit 7 is set only by invalidateAll, so the listeners are attached after construction and
        // not again on ordinary updates.
        if ((dirty & 128) != 0) {
            Analytics.setOnDateSelected(this.dateSelect, this.datePickerListener);
            f_2.h0(this.descriptionField, this.outlineListener);
        }
        if ((dirty & 196) != 0) {
            BindingAdapters.setPriceText(this.priceField, price);
        }
        // The hint comes from the plain field, not from LiveData, so it changes only through
        // setHint.
        if (hintDirty != 0) {
            BindingAdapters.setHint(this.priceField, hintValue);
        }
        if ((dirty & 193) != 0) {
            f_2.k0(this.descriptionField, description);
        }
        if ((dirty & 200) != 0) {
            BindingAdapters.setText(this.titleText, title);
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
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot, as assigned by updateLiveDataRegistration. Each handler
        // accepts only fieldId 0, sets that slot's dirty bit and returns true so the framework
        // schedules a rebind.
        if (localFieldId == 0) {
            return onChangeViewModelDescription(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelDate(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelPrice(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelTitle(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        // Slot 4 holds the submit-enabled mediator; it is handled inline and sets bit 4 (16),
        // which only the button update reads.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 2 (4), so executeBindings rereads the price and updates only the price
     * field.
     */
    public final boolean onChangeViewModelPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 3 (8), so only the title text is reread and rewritten.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0 (1), so only the description field is reread and rewritten.
     */
    public final boolean onChangeViewModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 1 (2), so only the date select is reread and rewritten.
     */
    public final boolean onChangeViewModelDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 67 and 184 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this binding has no such variable.
        if (67 == variableId) {
            setHint((String) value);
            return true;
        } else if (184 != variableId) {
            return false;
        } else {
            setViewModel((BalanceAdjustmentViewModel) value);
            return true;
        }
    }

    @Override
    public final void setHint(String hint) {
        // The field is written before the dirty bit, so executeBindings, which reads the field
        // after clearing the mask, sees the new value.
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setViewModel(BalanceAdjustmentViewModel viewModel) {
        // Bit 6 (64) is in every LiveData mask, so the next rebind re-registers all five observers
        // against the new view model, or clears them when it is null.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }
}

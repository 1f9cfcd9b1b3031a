/*
 * Concrete binding for the payment detail layout, in which only amountText carries an expression:
 * its text is the model's convertUniqueAmount result. setModel stores the model, sets dirty bit
 * 0x2 and requests a rebind, while invalidateAll sets the full-rebind bit 0x4. executeBindings
 * takes and clears the flags under the lock and updates the text when either bit is set.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel;

public class ActivityDetailPaymentBindingImpl extends ActivityDetailPaymentBinding {

    /**
     * Ten view ids map to slots 2 to 11, slot 0 is the root, and slot 1, amountText, has no entry
     * because as a bound view it is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361949, 2);
        sViewsWithIds.put(2131365723, 3);
        sViewsWithIds.put(2131362285, 4);
        sViewsWithIds.put(2131362968, 5);
        sViewsWithIds.put(2131365761, 6);
        sViewsWithIds.put(2131363644, 7);
        sViewsWithIds.put(2131365763, 8);
        sViewsWithIds.put(2131365519, 9);
        sViewsWithIds.put(2131362362, 10);
        sViewsWithIds.put(2131362411, 11);
    }

    public long mDirtyFlags = -1L;

    public ActivityDetailPaymentBindingImpl(View view) {
        // Twelve slots, 0 to 11, cover the ids above plus the root and amountText.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private ActivityDetailPaymentBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppBarBasic) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatButton) bindings[10],
                (AppCompatButton) bindings[11],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[8]);
        View divider = (View) bindings[5];
        AppCompatImageView imageView = (AppCompatImageView) bindings[7];
        AppCompatTextView infoText = (AppCompatTextView) bindings[9];
        AppCompatTextView labelText = (AppCompatTextView) bindings[3];
        AppCompatTextView valueText = (AppCompatTextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and amountText were tagged for binding, so only their tags are cleared.
        this.amountText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TopUpCashModel model = mModel;
        // 0x6 is the model bit 0x2 plus the full-rebind bit 0x4.
        long modelDirty = dirtyFlags & 0x6L;
        // convertUniqueAmount is called only when the text will be applied and the model exists,
        // and with a null model the text is bound as null.
        String modelConvertUniqueAmount = modelDirty != 0L && model != null ? model.convertUniqueAmount() : null;
        if (modelDirty != 0L) {
            BindingAdapters.setText(this.amountText, modelConvertUniqueAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 46 is accepted and dropped, 219 goes through setModel, and any other id returns
        // false.
        if (46 == variableId) {
            // Accepted but not bound to any view in this layout
            String text = (String) value;
        } else {
            if (219 != variableId) {
                return false;
            }
            setModel((TopUpCashModel) value);
        }
        return true;
    }

    @Override
    public final void setModel(TopUpCashModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 219, the same id that setVariable routes to this method.
        this.notifyPropertyChanged(219);
        this.requestRebind();
    }
}

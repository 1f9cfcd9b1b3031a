/*
 * Binds one account row of the search list onto a ListOneLineContentArrow. Setting the model marks
 * a dirty bit and asks for a rebind; executeBindings later takes and clears the flags under the
 * lock and writes the balance, name and number into the row. The balance is formatted for the
 * Indonesian locale ("in") with the currency symbol from StaticData and half-even rounding.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.math.RoundingMode;
import java.util.Locale;

/**
 * A searched account's row: its name as the headline, its number below, its balance (in the
 * account rows' "#,###.##" pattern) at the side.
 */
public class ItemAccountCashBankListBindingImpl extends ItemAccountCashBankListBinding {

    public ItemAccountCashBankListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemAccountCashBankListBindingImpl(View root, Object[] bindings) {
        // bindings[1] is the row view that mapBindings found, and bindings[0] is the root
        // ConstraintLayout.
        super(null, root, (ListOneLineContentArrow) bindings[1]);
        this.contentArrow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but executeBindings tests the mask 0x3, so either
            // bit rewrites all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The id isn't checked: any variable is taken as the account model, and a value of another
        // type fails the cast with ClassCastException.
        setAccountListUiModel((AccountListUiModel) variable);
        return true;
    }

    @Override
    public final void setAccountListUiModel(AccountListUiModel accountListUiModel) {
        this.mAccountListUiModel = accountListUiModel;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountListUiModel model = mAccountListUiModel;
        if ((dirtyFlags & 0x3L) != 0) {
            String name = null;
            String number = null;
            String balance = null;
            // With a null model all three values stay null and are still passed to the row.
            if (model != null) {
                name = model.getName();
                number = model.getNo();
                // Under HALF_EVEN a tie goes to the even digit, so 0.125 rounds to 0.12 at two
                // decimals, while 0.135 rounds to 0.14.
                balance = PrimitiveExtensionsKt.formatCurrency(model.getBalance(), "#,###.##", new Locale("in"),
                        StringExtensionsKt.withDotSpace(StaticData.INSTANCE.getCurrencySymbol()), RoundingMode.HALF_EVEN);
            }
            c_2.a0(this.contentArrow, balance);
            c_2.d0(this.contentArrow, name);
            c_2.g0(this.contentArrow, number);
        }
    }

    // Dirty flags: bit 0 (0x1L) the account, bit 1 (0x2L) a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

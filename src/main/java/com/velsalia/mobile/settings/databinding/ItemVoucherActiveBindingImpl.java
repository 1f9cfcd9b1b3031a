/*
 * Shows the voucher key as the coupon headline and its price value as the subheadline.
 * setVariable() forwards id 100 to setVoucher(), which stores the model, sets bit 0 and requests a
 * rebind, while invalidateAll() sets bit 1 instead. executeBindings() then reads and zeroes the
 * flags under the object lock. When either bit was set, it pushes both strings to the
 * CouponWithButton.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.velsalia.mobile.component.CouponWithButton;
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel;

public class ItemVoucherActiveBindingImpl extends ItemVoucherActiveBinding {
    // Bit 0: voucher changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    public ItemVoucherActiveBindingImpl(View view) {
        // Two slots are mapped: index 0 is the root layout and index 1 the coupon view, so no id
        // table is needed.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemVoucherActiveBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (CouponWithButton) objArr[1]);
        // -1 marks every bit dirty, and invalidateAll() below then replaces it with 2.
        this.mDirtyFlags = -1;
        this.couponButton.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j7;
        String str;
        String str2;
        synchronized (this) {
            j7 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ValidateVoucherCodeModel validateVoucherCodeModel = this.voucher;
        // A null voucher still reaches the view writes below when a bit is set, instead of leaving
        // the previous coupon text in place.
        if ((j7 & 3) == 0 || validateVoucherCodeModel == null) {
            str2 = null;
            str = null;
        } else {
            String key = validateVoucherCodeModel.getKey();
            str2 = validateVoucherCodeModel.getPriceValue();
            str = key;
        }
        // Example: flags 1 or 2 both give a non-zero j7 & 3 and update the coupon, while flags 0
        // skip both view writes entirely.
        if ((j7 & 3) != 0) {
            CouponWithButton couponWithButton = this.couponButton;
            // This Kotlin check throws a NullPointerException if couponButton is null, before any
            // text is set.
            Intrinsics.checkNotNullParameter(couponWithButton, "view");
            couponWithButton.setTextHeadline(str);
            CouponWithButton couponWithButton2 = this.couponButton;
            Intrinsics.checkNotNullParameter(couponWithButton2, "view");
            // A null price is shown as empty text, while the
            // headline receives the raw null.
            couponWithButton2.setTextSubheadline(str2 == null ? "" : str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        // Other ids return false without touching the voucher or the flags.
        if (100 != i10) {
            return false;
        }
        setVoucher((ValidateVoucherCodeModel) obj);
        return true;
    }

    @Override
    public final void setVoucher(ValidateVoucherCodeModel validateVoucherCodeModel) {
        // Assigned before bit 0 is set, so the executeBindings() that clears it reads this voucher.
        this.voucher = validateVoucherCodeModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
}

/*
 * Holds the coupon view of the active-voucher item and the ValidateVoucherCodeModel it shows. The
 * binding is created from an existing view with bind() or by inflating the layout with inflate().
 * The Impl subclass implements setVoucher(), which stores the model and schedules a rebind, and
 * getVoucher() returns the field that setVoucher() writes.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.CouponWithButton;
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel;
import com.velsalia.mobile.settings.R;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemVoucherActiveBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CouponWithButton couponButton;
    /**
     * Public, but assigning it directly skips the dirty bit and the rebind request, whereas
     * setVoucher() does both.
     */
    public ValidateVoucherCodeModel voucher;

    public ItemVoucherActiveBinding(Object obj, View view, CouponWithButton couponWithButton) {
        super(obj, view, 0);
        this.couponButton = couponWithButton;
    }

    public static ItemVoucherActiveBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemVoucherActiveBinding) ViewDataBinding.bind(null, view, R.layout.item_voucher_active);
    }

    /**
     * The Impl stores the voucher and sets bit 0. setVariable() with id 100 also lands here.
     */
    protected ValidateVoucherCodeModel mVoucher;

    /**
     * Reads voucher, not mVoucher, and returns null before any voucher has been set.
     */
    public ValidateVoucherCodeModel getVoucher() {
        return voucher;
    }

    public abstract void setVoucher(ValidateVoucherCodeModel validateVoucherCodeModel);

    public static ItemVoucherActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemVoucherActiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_active, parent, attachToParent, null);
    }
}

/*
 * Abstract data binding for a profit-by-customer row whose only view is a
 * ContentWithHorizontalBar. bind attaches a binding to an existing view by layout id, and
 * setProfitModel is left to the Impl.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel;

import androidx.databinding.DataBinderMapperImpl;

public abstract class SalesmanCustomerProfitReportBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public ProfitByCustomerModel profitModel;

    public final ContentWithHorizontalBar bar;

    public SalesmanCustomerProfitReportBinding(Object obj, View view, ContentWithHorizontalBar bar) {
        // Passes zero observed local fields, so the Impl reacts only to setProfitModel and never
        // to changes inside the model.
        super(obj, view, 0);
        this.bar = bar;
    }

    public static SalesmanCustomerProfitReportBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = MapperHolder.mapper;
        return (SalesmanCustomerProfitReportBinding) ViewDataBinding.bind(null, view, 2131559522);
    }

    protected ProfitByCustomerModel mProfitModel;

    /**
     * Returns profitModel, the field the Impl setter writes, not mProfitModel.
     */
    public ProfitByCustomerModel getProfitModel() {
        return profitModel;
    }

    public abstract void setProfitModel(ProfitByCustomerModel profitByCustomerModel);
}

/*
 * Abstract binding base for a profit-by-item row holding one ContentWithHorizontalBar. The static
 * bind attaches it to an already inflated view by layout id, and the Impl supplies setProfitModel.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel;

import androidx.databinding.DataBinderMapperImpl;

public abstract class SalesmanItemProfitReportBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public ProfitByItemModel profitModel;

    public final ContentWithHorizontalBar bar;

    public SalesmanItemProfitReportBinding(Object obj, View view, ContentWithHorizontalBar bar) {
        // Passes 0 as the local-field count, so nothing in the item model is observed.
        super(obj, view, 0);
        this.bar = bar;
    }

    public static SalesmanItemProfitReportBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = MapperHolder.mapper;
        return (SalesmanItemProfitReportBinding) ViewDataBinding.bind(null, view, 2131559523);
    }

    protected ProfitByItemModel mProfitModel;

    /**
     * Reads profitModel, which the Impl setter assigns; mProfitModel is a separate field.
     */
    public ProfitByItemModel getProfitModel() {
        return profitModel;
    }

    public abstract void setProfitModel(ProfitByItemModel profitByItemModel);
}

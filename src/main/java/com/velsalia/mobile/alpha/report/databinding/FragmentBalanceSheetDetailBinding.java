/*
 * Base binding for the balance sheet detail layout. It exposes the header, list and title views
 * and holds the BalanceReportViewModel that its subclass binds to the title.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.balancesheet.BalanceReportViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class FragmentBalanceSheetDetailBinding extends ViewDataBinding {

    public final HeaderBasic header;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    /**
     * Set it through setViewModel. Assigning the field directly raises no dirty bit and schedules
     * no rebind.
     */
    public BalanceReportViewModel mViewModel;

    public FragmentBalanceSheetDetailBinding(Object _bindingComponent, View _root, HeaderBasic header, RecyclerView recyclerView,
                                                AppCompatTextView titleText) {
        // The last argument reserves one observable slot, which the subclass uses for the view
        // model's stateHolder LiveData.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public BalanceReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BalanceReportViewModel viewModel);
    /**
     * Wraps an already-inflated view, looked up by the layout id shown, with no binding component.
     */
    public static FragmentBalanceSheetDetailBinding bind(View v) {
        // reading the mapper makes sure its holder class is initialised
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentBalanceSheetDetailBinding) ViewDataBinding.bind(null, v, 2131558887);
      }
}

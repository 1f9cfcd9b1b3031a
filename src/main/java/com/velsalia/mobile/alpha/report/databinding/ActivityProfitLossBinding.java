/*
 * Declares the typed view fields of the profit and loss screen binding and the ProfitLossViewModel
 * variable that a concrete subclass binds. The constructor only stores views that the subclass has
 * already mapped, and bind() attaches a binding to an already inflated root.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.FilterSelectBasic;

import app.databinding.internal.c_2;

import app.report3.ProfitLossViewModel;

public abstract class ActivityProfitLossBinding extends ViewDataBinding {

    @NonNull
    public final FilterSelectBasic filterSelect;
    @NonNull
    public final LayoutDefaultGraphBinding layoutDefaultGraph;
    @NonNull
    public final LayoutYearGraphBinding layoutYearGraph;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerHomeReportBinding shimmerHomeReport;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppBarWithOneButton appBar;

    /**
     * Written by setData in the subclass and read by getData and by the subclass's
     * executeBindings.
     */
    public ProfitLossViewModel data;

    public ActivityProfitLossBinding(Object _bindingComponent,
                                     View _root,
                                     FilterSelectBasic filterSelect,
                                     LayoutDefaultGraphBinding layoutDefaultGraph,
                                     LayoutYearGraphBinding layoutYearGraph,
                                     RecyclerView recyclerView,
                                     ShimmerHomeReportBinding shimmerHomeReport,
                                     AppCompatTextView titleText,
                                     AppCompatTextView subtitleText,
                                     AppBarWithOneButton appBar) {
        // 8 is the number of local observable slots, used as localFieldId 0 to 7 in the subclass's
        // onFieldChange; a slot outside that range cannot be registered.
        super(_bindingComponent, _root, 8);
        this.filterSelect = filterSelect;

        this.layoutDefaultGraph = layoutDefaultGraph;

        this.layoutYearGraph = layoutYearGraph;

        this.recyclerView = recyclerView;

        this.shimmerHomeReport = shimmerHomeReport;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.appBar = appBar;

    }

    protected ProfitLossViewModel mData;

    public ProfitLossViewModel getData() {
        return data;
    }

    /**
     * ActivityProfitLossBindingImpl stores the model in data, marks its own dirty bit, and
     * requests a rebind that also pushes the model into the included graph and shimmer bindings.
     */
    public abstract void setData(@Nullable ProfitLossViewModel data);



    @NonNull
    public static ActivityProfitLossBinding bind(@NonNull View root) {
        // touch the shared mapper holder before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The result is cast to this abstract type, so whatever binding class the mapper picks for
        // this layout id must extend it.
        return (ActivityProfitLossBinding) ViewDataBinding.bind(null, root, 2131558556);
    }


}

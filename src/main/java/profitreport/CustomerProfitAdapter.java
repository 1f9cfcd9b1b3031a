/*
 * Shows one profit row per customer. ListAdapter supplies each ProfitByCustomerModel, and the diff
 * callback given to the constructor decides which rows change. On bind, the row's data binding
 * gets the model. Its horizontal bar chart gets a model built from the percentage text,
 * BigDecimal.ZERO and the model's non-null amount, with the percentage made visible. Every row
 * uses one layout and one holder type.
 */
package profitreport;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.velsalia.mobile.alpha.report.databinding.SalesmanCustomerProfitReportBinding;
import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel;

import java.math.BigDecimal;

import app.report.menu2.DiffCallback;
import chart.HorizontalBarChartModel;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerProfitAdapter extends ListAdapter {
    /**
     * A shared diff callback, made once when the class loads, that callers can pass to the
     * constructor.
     */
    public static final DiffCallback DIFF_CALLBACK;

    static {
        DIFF_CALLBACK = new DiffCallback(1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only CustomerProfitViewHolder
        // instances.
        CustomerProfitViewHolder holder = (CustomerProfitViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ProfitByCustomerModel model = (ProfitByCustomerModel)item;
        SalesmanCustomerProfitReportBinding binding = holder.binding;
        binding.setProfitModel(model);
        HorizontalBarChart chart = binding.bar.getBinding().chart;
        chart.setPercentageVisible(true);
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        // A non-null amount is passed, so the chart model gets a value even when the model has no
        // amount.
        BigDecimal amount = model.getNonNullAmount();
        Intrinsics.checkNotNullExpressionValue(amount, "<get-nonNullAmount>(...)");
        String percentageDesc = model.getPercentageDesc();
        HorizontalBarChartModel chartModel = new HorizontalBarChartModel(percentageDesc, zero, amount);
        chart.bindPercentageOrLabel(chartModel, true);
        // This applies the binding right away, not on the next frame, so a recycled row does not
        // briefly show the previous customer's values.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        SalesmanCustomerProfitReportBinding binding = (SalesmanCustomerProfitReportBinding)DataBindingUtil.inflate(inflater, 2131559522, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CustomerProfitViewHolder(binding);
    }

    /**
     * The callback given here decides how list updates are diffed; DIFF_CALLBACK is one such
     * callback.
     */
    public CustomerProfitAdapter(DiffUtil.ItemCallback diff) {
        super(diff);
    }
}

/*
 * Base binding for the newer receivables card. It holds a title, a card, a horizontal multi-bar
 * chart and four value text views, plus a text string. Subclasses implement setText to store the
 * string and trigger a rebind. bind attaches the binding to an existing view by its layout id.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.horizontal_bar_chart_multi.HorizontalBarChartMulti;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemDisableReceiveablesNewBinding extends ViewDataBinding {
    /**
     * A constant zero that no code shown here reads.
     */
    public static final int noVariableId = 0;
    public final CardView cardView;
    public final HorizontalBarChartMulti chartView;
    public final AppCompatTextView firstValueView;
    public final AppCompatTextView fourthValueView;
    public final AppCompatTextView secondValueView;
    /**
     * getText returns this field, and the subclass's setText writes it, so it reflects the latest
     * value set.
     */
    public String text;
    public final AppCompatTextView thirdValueView;
    public final AppCompatTextView titleView;

    /**
     * The order is title, card, chart, then the first to fourth value views. The four value views
     * share a type, so a swap still compiles but moves text between them.
     */
    public ItemDisableReceiveablesNewBinding(Object obj, View view, AppCompatTextView appCompatTextView, CardView cardView, HorizontalBarChartMulti horizontalBarChartMulti, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        // Zero means no observable fields are tracked.
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.cardView = cardView;
        this.chartView = horizontalBarChartMulti;
        this.firstValueView = appCompatTextView2;
        this.secondValueView = appCompatTextView3;
        this.thirdValueView = appCompatTextView4;
        this.fourthValueView = appCompatTextView5;
    }

    public static ItemDisableReceiveablesNewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Uses the layout id this binding class is registered for.
        return (ItemDisableReceiveablesNewBinding) ViewDataBinding.bind(null, view, 2131559126);
    }

    /**
     * getText and setText use text, not this field.
     */
    protected String mText;

    public String getText() {
        return text;
    }

    /**
     * Implementations must store the string, mark it dirty and request a rebind.
     */
    public abstract void setText(String str);
}

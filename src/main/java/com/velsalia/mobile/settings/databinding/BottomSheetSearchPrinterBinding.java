/*
 * Abstract binding for the printer search sheet: it holds eleven view references plus two
 * variables, a loading flag and a PrinterSearchViewModel, whose setters a subclass must supply.
 * The getters return whatever the subclass stored last, null until set. bind casts the binding
 * ViewDataBinding builds for the root and layout id to this type.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.printer6.PrinterSearchViewModel;

import app.databinding.internal.c_2;

public abstract class BottomSheetSearchPrinterBinding extends ViewDataBinding {

    public final AppCompatButton button;

    /**
     * Boxed Boolean, null until setLoading stores a value.
     */
    public Boolean mLoading;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView emptyText;

    public final ConstraintLayout bottomLayout;

    public final View divider;

    public final HeaderNudeButton header;

    public final ProgressBar progressBar;

    public final RecyclerView printerList;

    public final RecyclerView suggestionList;

    public final ShimmerFrameLayout shimmerLayout;

    public final ConstraintLayout topLayout;

    public PrinterSearchViewModel mViewModel;

    public static BottomSheetSearchPrinterBinding bind(final View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetSearchPrinterBinding) ViewDataBinding.bind(null, root, 2131558804);
    }

    /**
     * Parameter order differs from the field declaration order, so a subclass must pass views in
     * this order, for example topLayout second and closeButton last.
     */
    public BottomSheetSearchPrinterBinding(final Object bindingComponent, final View root,
            final AppCompatButton button, final ConstraintLayout topLayout,
            final ConstraintLayout bottomLayout,
            final ShimmerFrameLayout shimmerLayout, final View divider,
            final HeaderNudeButton header, final ProgressBar progressBar,
            final RecyclerView printerList, final RecyclerView suggestionList,
            final AppCompatTextView emptyText,
            final AppCompatImageButton closeButton) {
        // One observable field slot is reserved for subclasses to register.
        super(bindingComponent, root, 1);
        this.button = button;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.shimmerLayout = shimmerLayout;
        this.divider = divider;
        this.header = header;
        this.progressBar = progressBar;
        this.printerList = printerList;
        this.suggestionList = suggestionList;
        this.emptyText = emptyText;
        this.closeButton = closeButton;
    }

    public final Boolean getLoading() {
        return mLoading;
    }

    /**
     * Subclasses must store the value in mLoading, since getLoading reads that field directly; the
     * same holds for setViewModel and mViewModel.
     */
    public abstract void setLoading(final Boolean loading);

    public final PrinterSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(final PrinterSearchViewModel ViewModel);
}

/*
 * Declares the binding for a screen that searches categories and warehouses. It holds final fields
 * for two section layouts, three lists, two shimmer lists, an empty-state text and a search app
 * bar. It also holds three variables, two nullable Booleans and a ProductWarehouseSearchViewModel,
 * whose setters the implementing binding supplies. A static bind attaches the binding to an
 * already inflated view of one layout id.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListOneLine;

import app.databinding.internal.c_2;

import app.productstock2.ProductWarehouseSearchViewModel;

public abstract class ActivitySearchCategoryAndWarehouseBinding extends ViewDataBinding {
    public final ConstraintLayout categoryLayout;

    public final RecyclerView categoryList;

    /**
     * May be null. The implementing binding unboxes null as false, and shimmerListCategory then
     * gets View.GONE.
     */
    public Boolean mShowCategories;

    /**
     * Also nullable. Null unboxes to false, and shimmerListSales then gets View.GONE.
     */
    public Boolean mShowWarehouses;

    public ProductWarehouseSearchViewModel mViewModel;

    public final AppCompatTextView tvEmpty;

    public final RecyclerView warehouseList;

    public final AppBarSearch toolbars;

    public final RecyclerView searchResultList;

    public final ConstraintLayout warehouseLayout;

    public final ShimmerListOneLine shimmerListCategory;

    public final ShimmerListOneLine shimmerListSales;

    /**
     * The parameter order differs from the field order, so callers must pass the two layouts, then
     * the three lists, the two shimmer lists, the text and the app bar.
     */
    public ActivitySearchCategoryAndWarehouseBinding(Object bindingComponent, View root
        , ConstraintLayout categoryLayout
        , ConstraintLayout warehouseLayout
        , RecyclerView categoryList
        , RecyclerView warehouseList
        , RecyclerView searchResultList
        , ShimmerListOneLine shimmerListCategory
        , ShimmerListOneLine shimmerListSales
        , AppCompatTextView tvEmpty
        , AppBarSearch toolbars
    ) {
        // Reserves two observable slots, used by the implementing binding for the view model's
        // isEmptyStateVisible and searchQueryLive.
        super(bindingComponent, root, 2);
        this.categoryLayout = categoryLayout;
        this.warehouseLayout = warehouseLayout;
        this.categoryList = categoryList;
        this.warehouseList = warehouseList;
        this.searchResultList = searchResultList;
        this.shimmerListCategory = shimmerListCategory;
        this.shimmerListSales = shimmerListSales;
        this.tvEmpty = tvEmpty;
        this.toolbars = toolbars;
    }

    public static ActivitySearchCategoryAndWarehouseBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivitySearchCategoryAndWarehouseBinding) ViewDataBinding.bind(null, view, 2131558627);
    }

    public Boolean getShowCategories() {
        return mShowCategories;
    }

    public abstract void setShowCategories(Boolean showCategories);

    public Boolean getShowWarehouses() {
        return mShowWarehouses;
    }

    public abstract void setShowWarehouses(Boolean showWarehouses);

    public ProductWarehouseSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProductWarehouseSearchViewModel viewModel);

    /** The empty text under the name another version's status handler reads. */
    public final AppCompatTextView getEmptyText() {
        return tvEmpty;
    }

    /** The category list's shimmer under the name another version's status handler reads. */
    public final ShimmerListOneLine getCategoryShimmer() {
        return shimmerListCategory;
    }
}

/*
 * Declares the search-category layout's seven views and four variables: three Booleans that choose
 * which lists show, and a SearchCategoryCostViewModel whose title feeds the search bar. Getters
 * return the last values set. The setters are abstract so the concrete binding can record a dirty
 * bit and schedule a rebind on each write. bind attaches to an existing view through the shared
 * mapper.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.observer.SearchCategoryCostViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;


public abstract class ActivitySearchCategoryCostBinding extends ViewDataBinding {

    /**
     * A null value counts as false when bound, so the list and title pair it controls are set to
     * GONE.
     */
    public Boolean mListVisible;
    public Boolean mGridVisible;
    public SearchCategoryCostViewModel mTitleHolder;
    /**
     * Chooses between categoryList and containerLayout; a null value counts as false, which shows
     * the container and hides categoryList.
     */
    public Boolean mEmptyVisible;

    public final AppBarSearch searchBar;

    public final ConstraintLayout containerLayout;

    public final RecyclerView categoryList;

    public final RecyclerView leftList;

    public final RecyclerView rightList;

    public final AppCompatTextView leftTitle;

    public final AppCompatTextView rightTitle;

    public ActivitySearchCategoryCostBinding(Object _bindingComponent, View _root, AppBarSearch searchBar,
            ConstraintLayout containerLayout, RecyclerView categoryList, RecyclerView leftList, RecyclerView rightList,
            AppCompatTextView leftTitle, AppCompatTextView rightTitle) {
        // One live-data slot is reserved, and the concrete binding uses it for the title holder's
        // title.
        super(_bindingComponent, _root, 1);
        this.searchBar = searchBar;
        this.containerLayout = containerLayout;
        this.categoryList = categoryList;
        this.leftList = leftList;
        this.rightList = rightList;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
    }

    public static ActivitySearchCategoryCostBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ActivitySearchCategoryCostBinding) ViewDataBinding.bind(null, view, 2131558628);
    }

    public Boolean getListVisible() {
        return mListVisible;
    }

    public abstract void setListVisible(Boolean ListVisible);

    public Boolean getGridVisible() {
        return mGridVisible;
    }

    public abstract void setGridVisible(Boolean GridVisible);

    public Boolean getEmptyVisible() {
        return mEmptyVisible;
    }

    public abstract void setEmptyVisible(Boolean EmptyVisible);

    public SearchCategoryCostViewModel getTitleHolder() {
        return mTitleHolder;
    }

    public abstract void setTitleHolder(SearchCategoryCostViewModel TitleHolder);
}

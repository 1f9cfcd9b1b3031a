/*
 * Holds the views of the customer detail page and a CustomerDetailViewModel variable. The views
 * are: a title and subtitle, a content layout with twenty DetailDesc rows, four text views, a
 * multi-attachment view, two RecyclerViews, a NestedScrollView and a FrameLayout. A concrete
 * binding supplies setViewModel and fills these views, and bind locates that binding for an
 * existing view by layout id. The constructor only stores references, so every view must already
 * be resolved by the caller, and each one is fixed for the binding's life.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.detail.CustomerDetailViewModel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.detail.DetailDesc;

import bindingmapper.BinderMapperHolder;

public abstract class FragmentPageCustomerDetailBinding extends ViewDataBinding {

    public final MultiAttachment attachmentView;
    public final ConstraintLayout contentLayout;
    public final DetailDesc detailDesc1;
    public final DetailDesc detailDesc10;
    public final DetailDesc detailDesc11;
    public final DetailDesc detailDesc12;
    public final DetailDesc detailDesc13;
    public final DetailDesc detailDesc14;
    public final DetailDesc detailDesc15;
    public final DetailDesc detailDesc16;
    public final DetailDesc detailDesc17;
    public final DetailDesc detailDesc18;
    public final DetailDesc detailDesc19;
    public final DetailDesc detailDesc2;
    public final DetailDesc detailDesc20;
    public final DetailDesc detailDesc3;
    public final DetailDesc detailDesc4;
    public final DetailDesc detailDesc5;
    public final DetailDesc detailDesc6;
    public final DetailDesc detailDesc7;
    public final DetailDesc detailDesc8;
    public final DetailDesc detailDesc9;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView titleText;

    /**
     * The view model returned by getViewModel, assigned by the concrete setter. mViewModel below
     * is a separate field that the getter does not read.
     */
    public CustomerDetailViewModel viewModel;

    /**
     * The argument order is not numeric. detailDesc1 to detailDesc19 come in order, but
     * detailDesc20 comes after the four text views and attachmentView. A caller that passes the
     * rows in plain index order would shift every later view into the wrong field. The fields
     * above are declared alphabetically, which gives no hint of this order either.
     */
    public FragmentPageCustomerDetailBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout contentLayout, DetailDesc detailDesc1, DetailDesc detailDesc2, DetailDesc detailDesc3, DetailDesc detailDesc4, DetailDesc detailDesc5, DetailDesc detailDesc6, DetailDesc detailDesc7, DetailDesc detailDesc8, DetailDesc detailDesc9, DetailDesc detailDesc10, DetailDesc detailDesc11, DetailDesc detailDesc12, DetailDesc detailDesc13, DetailDesc detailDesc14, DetailDesc detailDesc15, DetailDesc detailDesc16, DetailDesc detailDesc17, DetailDesc detailDesc18, DetailDesc detailDesc19, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, MultiAttachment attachmentView, DetailDesc detailDesc20, RecyclerView recyclerView1, RecyclerView recyclerView2, NestedScrollView scrollView, FrameLayout frameLayout) {
        // Ten observable slots are reserved for the concrete binding's LiveData registrations.
        // Each registered field has its own slot index.
        super(_bindingComponent, _root, 10);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.detailDesc1 = detailDesc1;
        this.detailDesc2 = detailDesc2;
        this.detailDesc3 = detailDesc3;
        this.detailDesc4 = detailDesc4;
        this.detailDesc5 = detailDesc5;
        this.detailDesc6 = detailDesc6;
        this.detailDesc7 = detailDesc7;
        this.detailDesc8 = detailDesc8;
        this.detailDesc9 = detailDesc9;
        this.detailDesc10 = detailDesc10;
        this.detailDesc11 = detailDesc11;
        this.detailDesc12 = detailDesc12;
        this.detailDesc13 = detailDesc13;
        this.detailDesc14 = detailDesc14;
        this.detailDesc15 = detailDesc15;
        this.detailDesc16 = detailDesc16;
        this.detailDesc17 = detailDesc17;
        this.detailDesc18 = detailDesc18;
        this.detailDesc19 = detailDesc19;
        this.detailDesc20 = detailDesc20;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.attachmentView = attachmentView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.scrollView = scrollView;
        this.frameLayout = frameLayout;
    }

    protected CustomerDetailViewModel mViewModel;

    public CustomerDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete binding decides how the model's values reach the detail rows, lists and texts.
     */
    public abstract void setViewModel(CustomerDetailViewModel viewModel);

    public static FragmentPageCustomerDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes a null binding component and this page's layout id to ViewDataBinding.bind and
        // casts the result to this type.
        return (FragmentPageCustomerDetailBinding) ViewDataBinding.bind(null, view, 2131558904);
    }


}

/*
 * Holds typed references to the views of the bribe tia detail screen, so callers reach them as
 * fields instead of looking them up. A concrete subclass resolves each view and hands them to the
 * constructor, which stores them. Two text views are instead looked up by id from the root view
 * after the super call. The bound view model is read through getViewModel and written through the
 * abstract setViewModel. bind turns an already inflated view into this binding through the data
 * binding library.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import app.veltarex.BribeTiaDetailViewModel;

import com.velsalia.mobile.alpha.bribetia.R;
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityDetailBribeTiaBinding extends ViewDataBinding {
    public final AppBarWithOneButton appBar;
    public final MultiAttachment attachments;
    public final Group contentGroup;
    public final View dividerView;
    public final RecyclerView detailsRecyclerView;
    public final AppCompatTextView dateText;
    public final AppCompatTextView destinationText;
    public final RecyclerView itemsRecyclerView;
    public final AppCompatTextView noteText;
    public final AppCompatTextView productNameText;
    public final AppCompatImageView productImage;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView receiverText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView senderText;
    public final View separatorView;
    public final AppCompatTextView sourceText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShimmerDetailBribeTiaBinding shimmerDetailBribeTia;
    /** The creator line and the receive history's "see all" link, found by id in the layout. */
    public final AppCompatTextView textCreatedBy;
    public final AppCompatTextView appCompatTextViewReceiveHistoryAll;
    public BribeTiaDetailViewModel viewModel;

    public ActivityDetailBribeTiaBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ShimmerDetailBribeTiaBinding shimmerDetailBribeTiaBinding, View view2, View view3, AppCompatImageView imageView, MultiAttachment multiAttachment, Group group, RecyclerView recyclerView, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppBarWithOneButton appBarWithOneButton) {

        // The third argument tells ViewDataBinding how many observable slots to reserve; with 7,
        // subclasses may register observers under slot indexes 0 through 6.
        super(obj, view, 7);

        // Constructor parameters are not in field order, so each view is paired with its field
        // only by position here; swapping two arguments of the same type, such as two
        // AppCompatTextView values, still compiles but puts the wrong view in the field.
        shimmerDetailBribeTia = shimmerDetailBribeTiaBinding;
        dividerView = view2;
        separatorView = view3;
        productImage = imageView;
        attachments = multiAttachment;
        contentGroup = group;
        itemsRecyclerView = recyclerView;
        detailsRecyclerView = recyclerView2;
        shimmerLayout = shimmerFrameLayout;
        senderText = appCompatTextView3;
        receiverText = appCompatTextView4;
        dateText = appCompatTextView5;
        statusText = appCompatTextView6;
        productNameText = appCompatTextView7;
        quantityText = appCompatTextView8;
        sourceText = appCompatTextView9;
        destinationText = appCompatTextView10;
        noteText = appCompatTextView11;
        referenceText = appCompatTextView12;
        appBar = appBarWithOneButton;


        titleText = appCompatTextView;

        subtitleText = appCompatTextView2;
        // findViewById searches the root's tree and yields null when the id is absent from the
        // inflated layout, so these two fields may be null and callers should check them.
        textCreatedBy = view.findViewById(R.id.product_transfer_created_by);
        appCompatTextViewReceiveHistoryAll = view.findViewById(R.id.product_transfer_receive_history_all);

    }


    protected BribeTiaDetailViewModel mViewModel;

    /**
     * Reads the public viewModel field; setViewModel is abstract, so what this returns depends on
     * the subclass storing its value into that field.
     */
    public BribeTiaDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BribeTiaDetailViewModel bribeTiaDetailViewModel);

    /** The screen the layout's handlers reach. */
    protected DetailBribeTiaActivity mActivity;

    public DetailBribeTiaActivity getActivity() {
        return mActivity;
    }

    /**
     * Only stores the reference; unlike a variable setter on the binding, it neither marks
     * anything dirty nor requests a rebind.
     */
    public void setActivity(DetailBribeTiaActivity activity) {
        mActivity = activity;
    }


    /**
     * Passes a null binding component and this layout's resource id to ViewDataBinding.bind, which
     * picks the binding class registered for that layout; the cast throws ClassCastException if
     * the view's layout maps to a different binding class.
     */
    public static ActivityDetailBribeTiaBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivityDetailBribeTiaBinding) ViewDataBinding.bind(null, view, 2131558481);
    }
}

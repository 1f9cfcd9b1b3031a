/*
 * Abstract data binding for the delivery-order detail screen, holding the current
 * DeliveryOrderDetailViewModel. Its final references cover the app bar, approve and reject
 * buttons, expandable header and content layouts, view groups, three lists, attachments and text
 * fields. Twenty-three views are passed in through the constructor by the concrete subclass, and
 * three more are found by id on the root after the base constructor runs. Creation goes through
 * the static bind and inflate methods, which share one layout constant, and the subclass supplies
 * setViewModel.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.deliveryorder.detail.DeliveryOrderDetailViewModel;

public abstract class ActivityDeliveryOrderDetailBinding extends ViewDataBinding
{
    public final Group infoGroup;
    public final AppBarWithOneButton appBar;
    public final AppCompatButton approveButton;
    public final AppCompatButton rejectButton;
    public final ConstraintLayout headerLayout;
    public final Group actionGroup;
    public final AppCompatImageView expandIcon;
    public final AppCompatImageView collapseIcon;
    public final ConstraintLayout contentLayout;
    public final MultiAttachment attachments;
    public final Group detailGroup;
    public final Group remarkGroup;
    public final RecyclerView itemList;
    public final RecyclerView historyList;
    public final RecyclerView approverList;
    public final AppCompatTextView numberText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView customerText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView remarkText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView creatorText;
    // Views the screen looks up beside the bound ones: the creator's placeholder, the empty
    // history note and the note line.
    public final AppCompatTextView creatorPlaceholder;
    public final AppCompatTextView emptyHistoryText;
    public final AppCompatTextView noteText;
    /**
     * Stays null until the subclass's setViewModel assigns it.
     */
    public DeliveryOrderDetailViewModel viewModel;
    
    public final static int ZERO = 0;
    
    public ActivityDeliveryOrderDetailBinding(Object bindingComponent, View root, Group infoGroup, AppBarWithOneButton appBar, AppCompatButton approveButton, AppCompatButton rejectButton, ConstraintLayout headerLayout, Group actionGroup, AppCompatImageView expandIcon, AppCompatImageView collapseIcon, ConstraintLayout contentLayout, MultiAttachment attachments, Group detailGroup, Group remarkGroup, RecyclerView itemList, RecyclerView historyList, RecyclerView approverList, AppCompatTextView numberText, AppCompatTextView dateText, AppCompatTextView customerText, AppCompatTextView statusText, AppCompatTextView addressText, AppCompatTextView remarkText, AppCompatTextView totalText, AppCompatTextView creatorText) {
        // 11 is the number of observable slots the subclass may register, compared with 5 on the
        // list screen.
        super(bindingComponent, root, 11);
        this.infoGroup = infoGroup;
        this.appBar = appBar;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.headerLayout = headerLayout;
        this.actionGroup = actionGroup;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.contentLayout = contentLayout;
        this.attachments = attachments;
        this.detailGroup = detailGroup;
        this.remarkGroup = remarkGroup;
        this.itemList = itemList;
        this.historyList = historyList;
        this.approverList = approverList;
        this.numberText = numberText;
        this.dateText = dateText;
        this.customerText = customerText;
        this.statusText = statusText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.totalText = totalText;
        this.creatorText = creatorText;
        // findViewById returns null when the root has no view with that id, so these three fields
        // can be null and callers should check them before use.
        this.creatorPlaceholder = root.findViewById(com.velsalia.mobile.alpha.deliveryorder.R.id.creator_placeholder);
        this.emptyHistoryText = root.findViewById(com.velsalia.mobile.alpha.deliveryorder.R.id.empty_history_text);
        this.noteText = root.findViewById(com.velsalia.mobile.alpha.deliveryorder.R.id.note_text);
    }
    
    /**
     * Attaches to an inflated view; the cast only holds for views inflated from the same layout
     * constant that inflate uses.
     */
    public static ActivityDeliveryOrderDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDeliveryOrderDetailBinding)ViewDataBinding.bind(null, view, 2131558469);
    }

    protected DeliveryOrderDetailViewModel mViewModel;

    /**
     * Returns the field the subclass's setViewModel assigns, or null before that call.
     */
    public DeliveryOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DeliveryOrderDetailViewModel p0);

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * container itself.
     */
    public static ActivityDeliveryOrderDetailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDeliveryOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558469, null, false, null);
    }
}

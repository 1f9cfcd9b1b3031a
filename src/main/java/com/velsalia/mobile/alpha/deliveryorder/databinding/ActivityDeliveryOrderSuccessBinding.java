/*
 * Holds the views of the delivery-order success screen and three string values: title, subtitle
 * and detail. A generated subclass writes these strings into the matching text views. The abstract
 * setters let callers change the text, and bind() and inflate() produce instances for this layout.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import app.databinding.internal.c_2;

public abstract class ActivityDeliveryOrderSuccessBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    /**
     * Text for detailView. Written only through setDetail in the subclass and read back by
     * getDetail.
     */
    public String mDetail;

    public String mSubtitle;

    public String mTitle;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActivityDeliveryOrderSuccessBinding(View _root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, ConstraintLayout rootLayout, NestedScrollView scrollView, VeltaRexView veltaRexView, Object _bindingComponent) {
        // Zero observable-field slots, because the only bound values are plain strings pushed
        // through the setters.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.veltaRexView = veltaRexView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.iconView = iconView;
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ActivityDeliveryOrderSuccessBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDeliveryOrderSuccessBinding) ViewDataBinding.bind(null, view, 2131558472);
    }

    public final AppCompatButton firstButton;

    public final AppCompatImageView iconView;
    public final VeltaRexView veltaRexView;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton secondButton;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;
    public final AppCompatTextView detailView;

    public String getDetail() {
        return mDetail;
    }

    /**
     * Implementations store the value and schedule a rebind so detailView shows it.
     */
    public abstract void setDetail(String detail);

    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSubtitle(String subtitle);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);

    /**
     * Inflates a fresh layout with no parent and no attachment, so the caller must add the root
     * view to a container itself.
     */
    public static ActivityDeliveryOrderSuccessBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDeliveryOrderSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131558472, null, false, null);
    }
}

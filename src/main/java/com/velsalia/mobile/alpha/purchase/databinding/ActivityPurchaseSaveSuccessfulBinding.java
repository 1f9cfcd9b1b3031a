/*
 * Declares the view fields and string variables of the save-successful purchase screen, and leaves
 * to a subclass how those variables reach the views. The constructor stores the views a subclass
 * takes from its bindings array in order. The three abstract setters are where a subclass records
 * a new value and schedules a rebind.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityPurchaseSaveSuccessfulBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatButton secondaryButton;
    public final VeltaRexView shareView;
    public final AppCompatImageView closeIcon;

    public String title;
    public String subtitle;
    public String detail;

    public final AppCompatTextView detailView;

    public ActivityPurchaseSaveSuccessfulBinding(Object _bindingComponent, View _root, AppCompatButton primaryButton, AppCompatButton secondaryButton, VeltaRexView shareView, AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView detailView, AppCompatImageView closeIcon) {
        // The 0 reserves no local field slots, so nothing here is observed for change callbacks.
        super(_bindingComponent, _root, 0);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.shareView = shareView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.closeIcon = closeIcon;
    }

    protected String mTitle;

    /**
     * Returns the public title field, which setTitle in a subclass writes.
     */
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(String title);

    protected String mSubtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setSubtitle(String subtitle);

    protected String mDetail;

    public String getDetail() {
        return detail;
    }

    public abstract void setDetail(String detail);

    public static ActivityPurchaseSaveSuccessfulBinding bind(View v) {
        // Reading the mapper makes sure the data binding utilities are initialized.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // Looks up the binding for this layout id through the registered mapper, with no binding
        // component, and casts the result.
        return (ActivityPurchaseSaveSuccessfulBinding) ViewDataBinding.bind(null, v, 2131558584);
    }
}

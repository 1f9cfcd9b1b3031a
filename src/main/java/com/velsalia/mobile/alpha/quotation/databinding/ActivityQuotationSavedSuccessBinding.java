/*
 * Abstract binding for the quotation saved-success screen. It holds seven views and three string
 * variables (title, subtitle, footer), whose setters a subclass implements so that each one
 * updates its view.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ActivityQuotationSavedSuccessBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final com.velsalia.mobile.component.share_whatsapp.VeltaRexView shareView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public String titleValue;
    public String subtitleValue;
    public String footerValue;

    public ActivityQuotationSavedSuccessBinding(Object _bindingComponent, android.view.View _root,
            androidx.appcompat.widget.AppCompatButton primaryButton,
            androidx.appcompat.widget.AppCompatButton secondaryButton,
            com.velsalia.mobile.component.share_whatsapp.VeltaRexView shareView,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView detailText,
            androidx.appcompat.widget.AppCompatImageView iconImage) {
        // The 0 means this layout observes no LiveData or observable fields. Only the three plain
        // string variables drive it.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.shareView = shareView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.iconImage = iconImage;
    }

    public abstract void setTitleValue(String titleValue);

    public abstract void setSubtitleValue(String subtitleValue);

    public abstract void setFooterValue(String footerValue);

    /**
     * Binds an already inflated view. The cast holds only when the view was inflated from this
     * binding's layout id.
     */
    public static ActivityQuotationSavedSuccessBinding bind(android.view.View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityQuotationSavedSuccessBinding) ViewDataBinding.bind(null, view, 2131558589);
    }
}

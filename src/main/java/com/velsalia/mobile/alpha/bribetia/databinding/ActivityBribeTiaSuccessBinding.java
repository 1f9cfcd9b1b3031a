/*
 * Declares the view handles and four string variables for a success screen: title, subtitle,
 * footer and transfer number. A binding comes either from bind on an existing view or from
 * inflate, which creates the layout's views without a parent. The data binding library picks the
 * concrete class. Callers then set the strings through the abstract setters, which the Impl
 * subclass turns into text on the matching views.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;


public abstract class ActivityBribeTiaSuccessBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final AppCompatImageView successIcon;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView titleText;
    public final VeltaRexView shareView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    /**
     * These public fields are assigned by the Impl setters and returned by the getters, and
     * executeBindings reads them from here.
     */
    public String title;
    public String subtitle;
    public String footer;
    public final AppCompatTextView transferNumberText;
    public String transferNumber;

    protected String mTitle;

    public String getTitle() {
        return title;
    }

    public abstract void setTitle(String str);

    protected String mFooter;

    public String getFooter() {
        return footer;
    }

    public abstract void setFooter(String str);

    protected String mSubtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setSubtitle(String str);

    protected String mTransferNumber;

    public String getTransferNumber() {
        return transferNumber;
    }

    public abstract void setTransferNumber(String str);

    /**
     * Argument order differs from field order: the first text view becomes transferNumberText, not
     * titleText.
     */
    public ActivityBribeTiaSuccessBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, VeltaRexView veltaRexView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView) {
        // 0 observable slots, because the strings are plain fields pushed in through setters
        // rather than observed.
        super(obj, view, 0);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.shareView = veltaRexView;
        this.transferNumberText = appCompatTextView;
        this.titleText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.footerText = appCompatTextView4;
        this.successIcon = appCompatImageView;
    }

    public static ActivityBribeTiaSuccessBinding bind(View view) {
        // Reading the mapper makes sure its holder class is initialized first.
        DataBinderMapperImpl mapper = k0.c_2.a;
        return (ActivityBribeTiaSuccessBinding) ViewDataBinding.bind(null, view, 2131558548);
    }

    public static ActivityBribeTiaSuccessBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = k0.c_2.a;
        // Passing no parent and false for attaching means the returned root is not attached
        // anywhere; the caller places it in a hierarchy.
        return (ActivityBribeTiaSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131558548, null, false, null);
    }
}

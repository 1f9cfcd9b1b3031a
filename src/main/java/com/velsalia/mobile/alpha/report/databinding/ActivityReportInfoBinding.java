/*
 * Holds the views of the report info screen and the TextInfoModel they show. The implementation
 * passes the list, the seven texts and the app bar into the constructor, and setInfo supplies the
 * model. getInfo returns mInfo.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;

import textinfo.TextInfoModel;
import textinfo.TextInfoViewModel;

/**
 * Abstract base for the report info layout: the info list, the seven explanation texts (in the
 * layout's order from the top) and the app bar that holds the content.
 */
public abstract class ActivityReportInfoBinding extends ViewDataBinding {

    /**
     * Public and writable, but no method here reads or writes it.
     */
    public TextInfoViewModel viewModel;

    /** Parameters in the order the concrete binding passes its bound views. */
    public ActivityReportInfoBinding(Object obj, View view, RecyclerView infoRecyclerView,
                                     AppCompatTextView warningText, AppCompatTextView footerText,
                                     AppCompatTextView helpText, AppCompatTextView contactText,
                                     AppCompatTextView titleText, AppCompatTextView descriptionText,
                                     AppCompatTextView noteText, AppBarWithOneButton contentContainer) {
        // Zero observable local fields: the binding watches no observable values, so the views
        // change only when a variable is set again.
        super(obj, view, 0);
        this.infoRecyclerView = infoRecyclerView;
        this.warningText = warningText;
        this.footerText = footerText;
        this.helpText = helpText;
        this.contactText = contactText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.contentContainer = contentContainer;
    }

    /**
     * Null until stored; getInfo returns it as is.
     */
    protected TextInfoModel mInfo;

    public TextInfoModel getInfo() {
        return mInfo;
    }

    public abstract void setInfo(TextInfoModel info);

    /**
     * The view fields are final and assigned once in the constructor, in a different order from
     * their declarations.
     */
    public final RecyclerView infoRecyclerView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView warningText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView helpText;

    public final AppCompatTextView contactText;

    public final AppBarWithOneButton contentContainer;
}

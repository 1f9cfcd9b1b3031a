/*
 * Holds the progress bar, header and web view of the web-view layout, and bind casts the binding
 * created for an existing view to this type; no data is bound.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final HeaderBasic header;
    public final WebView webView;

    public ActivityWebViewBinding(final Object bindingComponent, final View root,
        final ProgressBar progressBar, final HeaderBasic header,
        final WebView webView) {
        // Zero observed-field slots: the layout follows no LiveData.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.header = header;
        this.webView = webView;
    }

    public static ActivityWebViewBinding bind(final View view) {
        // touches the shared mapper so it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast only succeeds when the mapper builds a binding of this type for that layout id.
        return (ActivityWebViewBinding) ViewDataBinding.bind(null, view, 2131558665);
    }
}

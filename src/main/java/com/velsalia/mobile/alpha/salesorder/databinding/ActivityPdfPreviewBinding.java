/*
 * Abstract data-binding holder for the PDF preview screen, exposing its app bar and ViewPager2
 * pager as final fields. It declares no variables and no observable fields. bind and inflate both
 * resolve the same layout id and cast the library's result to this type.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;

import app.databinding.internal.c_2;

public abstract class ActivityPdfPreviewBinding 
    extends ViewDataBinding
{
    public 
    ActivityPdfPreviewBinding(
        Object bindingComponent,
        View root,
        final AppBarWithOneButton appBar,
        final ViewPager2 pager
    ) {
        // Zero local fields: nothing in this layout is observed, so rebinds come only from
        // invalidation.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.pager = pager;
    }
    
    
    public final AppBarWithOneButton appBar;
    public final ViewPager2 pager;
    
    
    public static final int DEFAULT_ID = 0;
    public static ActivityPdfPreviewBinding bind(@NonNull final View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityPdfPreviewBinding) ViewDataBinding.bind(null, view, 2131558529);
    }
    

    public static ActivityPdfPreviewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c_2.a;
        // Inflates with no parent and without attaching, so the returned root is not yet placed in
        // any container.
        return (ActivityPdfPreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558529, null, false, null);
    }
}

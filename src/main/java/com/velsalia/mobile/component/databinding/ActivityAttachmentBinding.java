/*
 * Abstract binding for an attachment screen that holds a PhotoView and an AppBarWithOneButton and
 * builds itself from an existing view through the data binding library. View lookup and dirty-flag
 * handling are left to a subclass.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.github.chrisbanes.photoview.PhotoView;

import bindingsupport.MapperHolder;

public abstract class ActivityAttachmentBinding extends ViewDataBinding {

    public final PhotoView photoView;

    public final AppBarWithOneButton appBar;

    public ActivityAttachmentBinding(Object bindingComponent, View view, PhotoView photoView, AppBarWithOneButton appBar){
        // A local field count of 0 means this binding registers no observable fields.
        super(bindingComponent, view, 0);
        this.photoView = photoView;
        this.appBar = appBar;
    }

    public static ActivityAttachmentBinding bind(View view) {
        // Loads the shared binder mapper.
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        // The integer goes to ViewDataBinding.bind as its layout argument, and the cast throws if
        // the returned binding is of a different type.
        return (ActivityAttachmentBinding) ViewDataBinding.bind(null, view, 2131558434);
    }
}

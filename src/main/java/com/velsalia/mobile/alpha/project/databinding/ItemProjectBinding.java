/*
 * Declares the binding for a project item layout: it holds a ListTwoLineWithInitName view and a
 * projectModel slot set through the abstract setProjectModel, and offers bind and inflate helpers
 * that both resolve the same layout resource through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.project.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi;
import com.velsalia.mobile.component.ListTwoLineWithInitName;

import app.databinding.internal.c_2;

public abstract class ItemProjectBinding extends ViewDataBinding {

    public static final int layoutId;

    public ProjectModelUi projectModel;

    public final ListTwoLineWithInitName listItem;

    static {
        // layoutId is set to 0 here; bind and inflate pass the layout resource number directly
        // instead.
        layoutId = 0;
    }

    public ItemProjectBinding(Object bindingComponent, View decorView, ListTwoLineWithInitName listItem) {
        // Zero observed-field slots: nothing at this level registers LiveData.
        super(bindingComponent, decorView, 0);
        this.listItem = listItem;
    }

    public static ItemProjectBinding bind(View decorView) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemProjectBinding) ViewDataBinding.bind(null, decorView, 2131559265);
    }

    public static ItemProjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemProjectBinding) ViewDataBinding.inflateInternal(inflater, 2131559265, parent, attachToParent, null);
    }

    public abstract void setProjectModel(ProjectModelUi projectModel);

}

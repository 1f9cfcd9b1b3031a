/*
 * Exposes the views of the user-access list item, namely three text views and a nested
 * RecyclerView, along with the UserAccessModel it shows. The binding is created either from an
 * already inflated view through bind() or by inflating the item layout through inflate(). The Impl
 * subclass fills the text views from the model, while this class only holds the references.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.core.domain.model.setting.UserAccessModel;
import com.velsalia.mobile.settings.R;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemUserAccessBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView emailOrPhoneText;
    public final RecyclerView listPrivilege;
    public final AppCompatTextView levelTypeText;
    public final AppCompatTextView nameText;
    public UserAccessModel userAccess;

    /**
     * The three text views share one type, so callers must pass them in exactly this order: email
     * or phone, level type, then name. A swap still compiles but puts text in the wrong view.
     */
    public ItemUserAccessBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, 0);
        this.listPrivilege = recyclerView;
        this.emailOrPhoneText = appCompatTextView;
        this.levelTypeText = appCompatTextView2;
        this.nameText = appCompatTextView3;
    }

    public static ItemUserAccessBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemUserAccessBinding) ViewDataBinding.bind(null, view, R.layout.item_user_access);
    }

    public static ItemUserAccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemUserAccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_access, root, attachToRoot, null);
    }
}

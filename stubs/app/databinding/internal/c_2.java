// Stands for androidx.databinding.DataBindingUtil under its shrunk name: a = the mapper, c = inflate, d = setContentView.
package app.databinding.internal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public final class c_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.mapper;

    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T d(Activity activity, int layoutId) {
        return androidx.databinding.DataBindingUtil.setContentView(activity, layoutId);
    }
}

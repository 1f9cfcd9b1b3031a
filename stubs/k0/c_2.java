// Stands for androidx.databinding.DataBindingUtil under a second shrunk name: as app.databinding.internal.c_2 (a = the mapper, c = inflate, d = setContentView).
package k0;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public final class c_2 {
    public static final DataBinderMapperImpl a = app.databinding.internal.c_2.a;

    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return app.databinding.internal.c_2.c(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T d(Activity activity, int layoutId) {
        return app.databinding.internal.c_2.d(activity, layoutId);
    }
}

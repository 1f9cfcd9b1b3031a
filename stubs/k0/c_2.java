// Stands for androidx.databinding.DataBindingUtil under a second shrunk name: as app.databinding.internal.c_2 (a = the mapper; its callers of inflate and setContentView call DataBindingUtil itself).
package k0;

import androidx.databinding.DataBinderMapperImpl;

public final class c_2 {
    public static final DataBinderMapperImpl a = app.databinding.internal.c_2.a;
}

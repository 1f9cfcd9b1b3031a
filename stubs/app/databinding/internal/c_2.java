// Stands for androidx.databinding.DataBindingUtil under its shrunk name: a = the mapper (its callers
// of inflate and setContentView call DataBindingUtil itself).
package app.databinding.internal;

import androidx.databinding.DataBinderMapperImpl;

public final class c_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.mapper;
}

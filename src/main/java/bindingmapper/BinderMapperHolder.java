package bindingmapper;

import androidx.databinding.DataBinderMapperImpl;
import app.databinding.internal.DataBindingUtil;

/**
 * The binding classes read the shared mapper through here before they bind, so that the mapper of
 * every module is loaded; it is DataBindingUtil's one mapper.
 */
public final class BinderMapperHolder {

    public static final DataBinderMapperImpl mapper = DataBindingUtil.mapper;

    private BinderMapperHolder() {
    }
}

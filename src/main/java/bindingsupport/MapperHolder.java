package bindingsupport;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.internal.DataBindingUtil;

/**
 * The binding classes read the shared mapper through here before they bind, so that the mapper of
 * every module is loaded; all three names are DataBindingUtil's one mapper.
 */
public final class MapperHolder {

    public static final DataBinderMapperImpl mapper = DataBindingUtil.mapper;

    public static final DataBinderMapperImpl instance = mapper;

    public static final DataBinderMapperImpl MAPPER = mapper;

    private MapperHolder() {
    }
}

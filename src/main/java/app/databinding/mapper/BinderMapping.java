package app.databinding.mapper;

/**
 * The type of a registry's model mappers (ComponentRegistry.addMapper takes one with its data
 * class); LayoutIdBinderMapper is the one kind, which picks its rule by layout id.
 */
public interface BinderMapping {
}

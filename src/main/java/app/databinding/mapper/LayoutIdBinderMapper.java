/*
 * Holds a single layout id, fixed at construction, as a BinderMapping.
 */
package app.databinding.mapper;

public final class LayoutIdBinderMapper implements BinderMapping {
    public final int layoutId;

    public LayoutIdBinderMapper(int layoutId) {
        this.layoutId = layoutId;
    }
}

/*
 * Immutable named group of shape models with a hidden flag. Its content is a ContentGroup built
 * from this model for the given drawable and layer.
 */
package shape.model;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;

import drawable.CompositionDrawable;

import java.util.Arrays;
import java.util.List;

import layer.ValueCallbackInput;

public final class ShapeGroup implements ContentModel {


    public final String name;
    /**
     * Stores the caller's list itself, not a copy, so changes made through that list show up in
     * the group.
     */
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(List shapes, String name, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShapeGroup{name='");
        builder.append(this.name);
        builder.append("' Shapes: ");
        // Each shape is printed through its own toString. Two shapes printing a and b inside a
        // group named g give ShapeGroup{name='g' Shapes: [a, b]}.
        builder.append(Arrays.toString(this.shapes.toArray()));
        builder.append('}');
        return builder.toString();
    }


    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        return new ContentGroup(drawable, layerModel, this);
    }
}

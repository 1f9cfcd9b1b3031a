/*
 * Immutable model of an animated circle, holding its name, animatable position and size, and
 * reversed and hidden flags. Each toContent call wraps this model, the drawable and the layer in a
 * new CircleShapeContent.
 */
package shape.model;

import animation.content.CircleShapeContent;
import com.airbnb.lottie.animation.content.Content;
import animation.keyframe.AnimatableProperty;
import animation.value.AnimatableValue;

import drawable.CompositionDrawable;

import layer.ValueCallbackInput;

public final class CircleShape implements ContentModel {

    public final String name;
    public final AnimatableValue position;
    public final AnimatableProperty size;
    public final boolean reversed;
    public final boolean hidden;

    public CircleShape(String name, AnimatableValue position, AnimatableProperty size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        return new CircleShapeContent(drawable, layerModel, this);
    }
}

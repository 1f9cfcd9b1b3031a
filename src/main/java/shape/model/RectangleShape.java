/*
 * One model class for two shape elements, chosen by the kind each constructor sets. Kind 0 is a
 * rectangle with animatable position, size and keyframe-list roundness. Kind 1 holds keyframe-list
 * roundness and position plus an AnimatableShapeContent in size. toContent and toString both
 * branch on kind: they build RectangleContent or AnimatableShapeRenderer, and print position and
 * size only for kind 0.
 */
package shape.model;

import animation.content.AnimatableShapeRenderer;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RectangleContent;
import animation.keyframe.AnimatableProperty;
import animation.value.AnimatableShapeContent;
import animation.value.AnimatableValue;
import animation.value.KeyframeListValue;

import drawable.CompositionDrawable;

import layer.ValueCallbackInput;

public final class RectangleShape implements ContentModel {


    public RectangleShape(String name, AnimatableValue position, AnimatableProperty size, KeyframeListValue roundness, boolean hidden) {
        this.kind = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.roundness = roundness;
        this.hidden = hidden;
    }
    public final KeyframeListValue roundness;
    /**
     * Object because it holds an AnimatableProperty for kind 0 and an AnimatableShapeContent for
     * kind 1.
     */
    public final Object size;
    public final boolean hidden;

    public final String name;
    /**
     * Typed AnimatableValue, yet the second constructor stores a KeyframeListValue here, so that
     * type must be assignable to it.
     */
    public final AnimatableValue position;
    // 0 for a rectangle, 1 for an animated shape
    public final int kind;

    public RectangleShape(String name,
                          KeyframeListValue roundness,
                          KeyframeListValue position,
                          AnimatableShapeContent size,
                          boolean hidden) {
        this.kind = 1;
        this.name = name;
        this.roundness = roundness;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        return kind == 0
                ? new RectangleContent(drawable, layerModel, this) :
                new AnimatableShapeRenderer(drawable, layerModel, this);
    }

    @Override
    public final String toString() {
        // Kind 1 falls back to Object's default string of class name and hash code.
        return kind == 0
                ? ("RectangleShape{position=" + this.position + ", size=" + this.size) + "}"
                : super.toString();
    }
}

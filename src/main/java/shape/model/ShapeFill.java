/*
 * Immutable model of a solid fill, holding color and opacity animations, a path fill type, whether
 * the fill is enabled, and a hidden flag. toContent wraps it in a new ShapeFillContent for the
 * given drawable and layer.
 */
package shape.model;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;
import animation.content.ShapeFillContent;
import animation.keyframe.AnimatableProperty;

import drawable.CompositionDrawable;

import layer.ValueCallbackInput;

public final class ShapeFill implements ContentModel {

    public final String name;

    public final AnimatableProperty color;

    public final AnimatableProperty opacity;

    /**
     * Uses the platform Path.FillType directly, as GradientFill's first constructor does.
     */
    public final Path.FillType fillType;
    public final boolean fillEnabled;

    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableProperty color, AnimatableProperty opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShapeFill{color=");

        builder.append(", fillEnabled=");
        builder.append(this.fillEnabled);
        builder.append('}');
        return builder.toString();
    }


    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        return new ShapeFillContent(drawable, layerModel, this);
    }
}

/*
 * Immutable model of a stroke. It holds animatable color, width, stroke opacity and offset,
 * keyframe-list dash pattern and dash offset, a list of dashes, int line cap and join codes, and a
 * miter limit. toContent wraps it in a new ShapeStrokeContent.
 */
package shape.model;

import com.airbnb.lottie.animation.content.Content;
import animation.content.ShapeStrokeContent;
import animation.keyframe.AnimatableProperty;
import animation.value.KeyframeListValue;

import drawable.CompositionDrawable;

import java.util.ArrayList;
import java.util.List;

import layer.ValueCallbackInput;

public final class ShapeStroke implements ContentModel {

    public ShapeStroke(String name,
                       GradientType opacity,
                       AnimatableProperty color,
                       AnimatableProperty width,
                       AnimatableProperty strokeOpacity,
                       AnimatableProperty offset,
                       KeyframeListValue dashPattern,
                       int lineCap,
                       int lineJoin,
                       float miterLimit, ArrayList dashes, KeyframeListValue dashOffset, boolean hidden) {
        this.name = name;
        this.opacity = opacity;
        this.color = color;
        this.width = width;
        this.strokeOpacity = strokeOpacity;
        this.offset = offset;
        this.dashPattern = dashPattern;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.dashes = dashes;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    public final String name;
    public final KeyframeListValue dashPattern;
    public final KeyframeListValue dashOffset;
    public final boolean hidden;

    /**
     * Keeps the caller's ArrayList itself rather than a copy.
     */
    public final List dashes;
    public final AnimatableProperty color;
    public final AnimatableProperty width;
    public final AnimatableProperty strokeOpacity;
    /**
     * Holds the GradientType given as the second constructor argument.
     */
    public final GradientType opacity;
    public final AnimatableProperty offset;
    /**
     * Line cap and line join are kept as the int codes passed in, with no range check.
     */
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;

    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        return new ShapeStrokeContent(drawable, layerModel, this);
    }
}

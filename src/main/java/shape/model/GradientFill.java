/*
 * One model class for two kinds of shape element, told apart by the kind field that each
 * constructor sets. The first constructor gives kind 0 and stores a gradient type, a path fill
 * type, start and end points, opacity and highlight, leaving color and gradientOpacity null. The
 * second gives kind 1 and stores a polystar type plus keyframe lists, and also fills color and
 * gradientOpacity. toContent chooses GradientFillContent or StarContent from kind, so which fields
 * are filled depends on the constructor used.
 */
package shape.model;

import android.graphics.Path;

import animation.base.BaseAnimatable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientFillContent;
import animation.content.StarContent;
import animation.keyframe.AnimatableProperty;
import animation.value.AnimatableValue;
import animation.value.KeyframeListValue;

import drawable.CompositionDrawable;

import layer.ValueCallbackInput;

public final class GradientFill implements ContentModel {

    public GradientFill(String name, GradientType type, Path.FillType fillType, AnimatableProperty startPoint, AnimatableProperty endPoint, AnimatableProperty opacity, AnimatableProperty highlight, boolean hidden) {
        this.kind = 0;
        this.type = type;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.opacity = opacity;
        this.highlight = highlight;
        this.name = name;
        this.color = null;
        this.gradientOpacity = null;
        this.hidden = hidden;
    }

    /**
     * Holds a Path.FillType for kind 0 and an AnimatableValue for kind 1, hence the Object type.
     */
    public final Object fillType;

    public final KeyframeListValue color;
    public final BaseAnimatable endPoint;
    public final BaseAnimatable highlight;

    /**
     * A GradientType for kind 0 and a PolystarType for kind 1.
     */
    public final Enum type;

    public final BaseAnimatable opacity;
    public final KeyframeListValue gradientOpacity;
    public final BaseAnimatable startPoint;
    public final boolean hidden;

    public final String name;

    // 0 for a gradient fill, 1 for a star or polygon shape
    public final int kind;

    public GradientFill(String name, PolystarType polystarType, KeyframeListValue color, AnimatableValue fillType, KeyframeListValue gradientOpacity, KeyframeListValue startPoint, KeyframeListValue endPoint, KeyframeListValue opacity, KeyframeListValue highlight, boolean hidden) {
        this.kind = 1;
        this.name = name;
        this.type = polystarType;
        this.color = color;
        this.fillType = fillType;
        this.gradientOpacity = gradientOpacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.opacity = opacity;
        this.highlight = highlight;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        // Any kind other than 0 yields StarContent; the constructors only ever set 0 or 1.
        return kind == 0 ? new GradientFillContent(drawable, layerModel, this)
                : new StarContent(drawable, layerModel, this);
    }
}

/*
 * Immutable model of a star or polygon shape. It holds animatable geometry along with an int type,
 * a point count, outer roundness and a hidden flag. toContent builds a new PolystarShapeContent
 * around it for the given drawable and layer.
 */
package shape.model;

import com.airbnb.lottie.animation.content.Content;
import animation.content.PolystarShapeContent;
import animation.keyframe.AnimatableProperty;
import animation.value.KeyframeListValue;

import drawable.CompositionDrawable;

import java.util.ArrayList;
import java.util.List;

import layer.ValueCallbackInput;

public final class PolystarShape implements ContentModel {



    public final AnimatableProperty innerRadius;
    public final AnimatableProperty rotation;

    public final float outerRoundness;
    /**
     * A plain int here; PolystarType numbers STAR as 1 and POLYGON as 2.
     */
    public final int type;
    public final KeyframeListValue outerRadius;

    public final KeyframeListValue position;
    public final int pointCount;
    public final boolean hidden;
    /**
     * Holds the very ArrayList passed in, not a copy, typed as the broader List.
     */
    public final List points;
    public final String name;

    public PolystarShape(String name,
                         KeyframeListValue position,
                         ArrayList points,
                         AnimatableProperty rotation,
                         AnimatableProperty innerRadius,
                         KeyframeListValue outerRadius,
                         int type,
                         int pointCount,
                         float outerRoundness,
                         boolean hidden) {
        this.name = name;
        this.position = position;
        this.points = points;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.type = type;
        this.pointCount = pointCount;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        return new PolystarShapeContent(drawable, layerModel, this);
    }
}

/*
 * Groups the animatable values of one shape into an immutable ContentModel: a path value,
 * dimensions, anchor and shape data, rotation, opacity, scale, and separate x and y position
 * keyframe lists. The constructor only stores the references it is given, without checks. Each
 * field is public and final, so readers use the values directly and share them with whoever built
 * the object.
 */
package animation.value;

import com.airbnb.lottie.animation.content.ShapeContent;

import layer.DrawingContext;

import shape.model.ContentModel;

import path.PathValue;

import shape.model.ShapeData;

import task.ContentDrawable;

public final class AnimatableShapeContent implements ContentModel {
    public final ShapeData anchorData;
    public final KeyframeListValue opacity;
    public final KeyframeListValue rotation;
    public final KeyframeListValue scale;
    public final AnimatableValue dimensions;
    public final ShapeData shapeData;
    public final PathValue pathValue;
    public final KeyframeListValue xPosition;
    public final KeyframeListValue yPosition;

    public AnimatableShapeContent(PathValue pathValue, AnimatableValue dimensions, ShapeData anchorData, KeyframeListValue rotation, ShapeData shapeData, KeyframeListValue opacity, KeyframeListValue scale, KeyframeListValue xPosition, KeyframeListValue yPosition) {
        this.pathValue = pathValue;
        this.dimensions = dimensions;
        this.anchorData = anchorData;
        this.rotation = rotation;
        this.shapeData = shapeData;
        this.opacity = opacity;
        this.scale = scale;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }

    @Override // model.ContentModel
    public final ShapeContent toContent(ContentDrawable contentDrawable, DrawingContext drawingContext) {
        return null;
    }
}

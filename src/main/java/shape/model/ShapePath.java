/*
 * Immutable model of a single path element with a name, an index, animatable points and a hidden
 * flag. toContent builds a ShapePathContent from it.
 */
package shape.model;

import com.airbnb.lottie.animation.content.Content;
import animation.content.ShapePathContent;
import animation.keyframe.AnimatableProperty;

import common.GeneralHelper;

import drawable.CompositionDrawable;

import layer.ValueCallbackInput;

public final class ShapePath implements ContentModel {


    public final boolean hidden;
    public final AnimatableProperty points;
    public final String name;

    public final int index;

    public ShapePath(String name, int index, AnimatableProperty points, boolean hidden) {
        this.name = name;
        this.index = index;
        this.points = points;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShapePath{name=");
        builder.append(name);
        builder.append(", index=");
        // For name p and index 2 the text so far is ShapePath{name=p, index= before the helper
        // adds the index.
        return GeneralHelper.appendAndClose(builder, index, '}');
    }


    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        return new ShapePathContent(drawable, layerModel, this);
    }
}

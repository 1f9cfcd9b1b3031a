/*
 * Immutable trim-path model with start, end and offset keyframe lists, an int type and a hidden
 * flag. toContent gives TrimPathContent only the layer and this model, not the drawable.
 */
package shape.model;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.TrimPathContent;
import animation.value.KeyframeListValue;

import drawable.CompositionDrawable;

import layer.ValueCallbackInput;

public final class TrimPath implements ContentModel {

    public final KeyframeListValue start;
    public final KeyframeListValue offset;
    public final KeyframeListValue end;

    public final boolean hidden;
    public final int type;

    public TrimPath(String name,
             int type,
             KeyframeListValue start,
             KeyframeListValue end,
             KeyframeListValue offset,
             boolean hidden) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the three keyframe lists through their own toString, as in Trim Path: {start: s,
        // end: e, offset: o}.
        builder.append("Trim Path: {start: ");
        builder.append(this.start);
        builder.append(", end: ");
        builder.append(this.end);
        builder.append(", offset: ");
        builder.append(this.offset);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        return new TrimPathContent(layerModel, this);
    }
}

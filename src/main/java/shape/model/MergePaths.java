/*
 * Model for a merge-paths element that holds a mode and a hidden flag and builds MergePathsContent
 * only when the drawable allows merge paths.
 */
package shape.model;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.MergePathsContent;

import app.layout.ModelChecks;

import drawable.CompositionDrawable;

import layer.ValueCallbackInput;

import logging.Logger2;

public final class MergePaths implements ContentModel {

    public final boolean hidden;
    public final int mode;

    public MergePaths(String name, int mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MergePaths{mode=");
        // The mode is shown through ModelChecks.nameOf rather than as its raw int.
        builder.append(ModelChecks.nameOf(this.mode));
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel) {
        // When the drawable has merge paths turned off, a warning is logged and null is returned,
        // so this model yields no content in that case.
        if (!drawable.mergePathsEnabled) {
            Logger2.warning("Animation contains merge paths but they are disabled.");
            return null;
        } else {
            return new MergePathsContent(this);
        }
    }
}

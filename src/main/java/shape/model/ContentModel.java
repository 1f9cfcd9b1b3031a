/*
 * Shape models that build their own drawable content for a given drawable and layer.
 */
package shape.model;

import com.airbnb.lottie.animation.content.Content;

import drawable.CompositionDrawable;

import layer.ValueCallbackInput;

public interface ContentModel {

    Content toContent(CompositionDrawable drawable, ValueCallbackInput layerModel);

}

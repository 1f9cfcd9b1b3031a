/*
 * Immutable mask description made of an int mode, animatable opacity and expansion, and whether
 * the mask is inverted. It builds no content of its own.
 */
package shape.model;

import animation.keyframe.AnimatableProperty;

public final class Mask {

    public final AnimatableProperty opacity;
    public final boolean inverted;
    public final AnimatableProperty expansion;
    public final int mode;

    public Mask(int mode,
                AnimatableProperty opacity,
                AnimatableProperty expansion,
                boolean inverted) {
        this.mode = mode;
        this.opacity = opacity;
        this.expansion = expansion;
        this.inverted = inverted;
    }

}

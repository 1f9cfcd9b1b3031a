package app.text;

import version.VersionChecker;

/**
 * Image element that reuses the alignment handling of {@link RawBytesElement}.
 */
public final class ScaledBytesElement extends RawBytesElement {

    /**
     * Passes straight to the aligning constructor, with no scaling step.
     */
    public ScaledBytesElement(VersionChecker astNode, String alignment, byte[] imageData) {
        super(astNode, alignment, imageData);
    }
}

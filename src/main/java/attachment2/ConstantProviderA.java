/*
 * Singleton AttachmentMode subtype shared through its static INSTANCE field.
 */
package attachment2;

import attachment.AttachmentMode;

public final class ConstantProviderA extends AttachmentMode {
    public static final ConstantProviderA INSTANCE = new ConstantProviderA();
}

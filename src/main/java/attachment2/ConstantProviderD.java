/*
 * Singleton AttachmentMode subtype shared through its static INSTANCE field.
 */
package attachment2;

import attachment.AttachmentMode;

public final class ConstantProviderD extends AttachmentMode {
    public static final ConstantProviderD INSTANCE = new ConstantProviderD();
}

/*
 * Singleton AttachmentMode subtype shared through its static INSTANCE field.
 */
package attachment2;

import attachment.AttachmentMode;

public final class ConstantProviderB extends AttachmentMode {

    public static final ConstantProviderB INSTANCE = new ConstantProviderB();
}

package attachment2;

import attachment.AttachmentMode;

public final class ConstantProviderC extends AttachmentMode {
    /**
     * A single shared instance is exposed through INSTANCE.
     */
    public static final ConstantProviderC INSTANCE = new ConstantProviderC();
    /** The same instance, as the purchase order detail's attachments read it. */
    public static final ConstantProviderC instance = INSTANCE;
}

package attachment2;

import attachment.AttachmentMode;

public final class ConstantProviderC extends AttachmentMode {
    /**
     * A single shared instance is exposed through INSTANCE.
     */
    public static final ConstantProviderC INSTANCE = new ConstantProviderC();
}

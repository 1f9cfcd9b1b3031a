package attachment;

import attachment2.ConstantProviderA;
import attachment2.ConstantProviderC;
import attachment2.ConstantProviderD;

/**
 * How MultiAttachment shows a document's attachments, one instance a kind: ConstantProviderC to
 * check them on a detail screen, ConstantProviderB to add them to a new document,
 * ConstantProviderA to update an existing one (its removals delete on the data host), and
 * ConstantProviderD otherwise.
 */
public abstract class AttachmentMode implements AttachmentSource {
    public static final AttachmentMode DETAIL = ConstantProviderC.INSTANCE;
    public static final AttachmentMode EDIT = ConstantProviderA.INSTANCE;
    public static final AttachmentMode DEFAULT = ConstantProviderD.INSTANCE;
}

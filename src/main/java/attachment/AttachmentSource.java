package attachment;

/** The attachment mode (where a document's files go) as the purchase order input's attachment callback names it; AttachmentMode is this type. */
public interface AttachmentSource {
}

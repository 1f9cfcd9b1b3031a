package attachment2

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/**
 * The attachment copies that the naming and saving callbacks make, in their version's field names:
 * the local path and the saved file's path are the attachment's URI, its size the file size, its
 * id the transaction id.
 */
fun AttachmentParam.copy(localPath: String, size: Int, name: String): AttachmentParam =
    copy(extraUri = localPath, fileSize = size.toLong(), name = name)

/** The saved attachment: the server's id and path replace the local ones (the key stays the view's). */
fun AttachmentParam.copy(localPath: String, transactionKey: String, id: Long, path: String?): AttachmentParam =
    copy(extraUri = path ?: localPath, transactionId = id)

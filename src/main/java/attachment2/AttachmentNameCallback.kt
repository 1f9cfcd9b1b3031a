package attachment2

import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.asImageExtension

/**
 * Called with the file name chosen for an attachment. Adds the image extension of the
 * original attachment when the name does not already end with it, then either uploads
 * the attachment right away (in update mode, [ConstantProviderA]) or adds it as a local one.
 */
internal class AttachmentNameCallback(
  private val attachment: MultiAttachment,
  private val attachmentParam: AttachmentParam
) :
  FileNameListener {

  /**
   * The chosen name is kept as typed for the attachment name; only the local path gets the
   * extension.
   */
  override fun onFileNameSelected(fileName: String) {
    var nameFile = fileName
    val extension = ".${attachmentParam.name.asImageExtension()}"

    // The extension is appended only when missing: with ".jpg", "scan" becomes "scan.jpg" while
    // "scan.jpg" stays as it is.
    nameFile =
      StringBuilder(nameFile).append(if (nameFile.endsWith(extension)) "" else extension)
        .toString()

    // The size is reset to 0 on the copy.
    val photo = attachmentParam.copy(localPath = nameFile, size = 0, name = fileName)

    if (attachment.mode is ConstantProviderA) {
      attachment.uploadAttachment(photo, fileName)
    } else {
      MultiAttachment.onLocalAttachmentReceived(attachment, Pair(fileName, photo))
    }
  }
}

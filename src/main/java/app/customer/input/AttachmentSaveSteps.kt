package app.customer.input

import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import kotlin.jvm.internal.Ref

/** AttachmentSaveFunctions over a typed holder, as the money-return submit hands its result holder. */
@Suppress("UNCHECKED_CAST")
fun AttachmentSaveFunctions(result: Ref.ObjectRef<out Any?>, attachment: MultiAttachment, kind: Int): AttachmentSaveFunctions =
    AttachmentSaveFunctions(result as Ref.ObjectRef<Any?>, attachment, kind)

/*
 * Acts as one of several save callbacks, with kind selecting which one. Each branch casts the
 * saved result to the model type for its kind and writes it to the shared result reference. It
 * then starts the attachment upload keyed by that model's id and returns what uploadAttachments
 * returns. The reference is written before the upload call, so whoever holds the same Ref can read
 * the saved value. Passing a model that does not match kind throws ClassCastException at the cast.
 */
package app.customer.input

import com.velsalia.mobile.alpha.garredex.domain.models.BrabeDexSaveResultModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultReceiptModel
import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch, and values 0 to 7 each have their own case. Any other value, negative
 * ones included, goes to the vendor branch.
 */
class AttachmentSaveFunctions(private val result: Ref.ObjectRef<Any?>, private val attachment: MultiAttachment, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val it: CustomerDetailModel = p1 as CustomerDetailModel
        result.element = it
        // Every branch passes the same two false flags, so the branches differ only in the model
        // type and in what they store.
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
      1 -> {
        val it: PurchaseResultPaymentModel = p1 as PurchaseResultPaymentModel
        result.element = it
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
      2 -> {
        val it: PurchaseResultPaymentModel = p1 as PurchaseResultPaymentModel
        // Unlike kind 1, which stores the whole payment model, this branch stores only the status
        // string. A null status becomes an empty string.
        result.element = it.status ?: ""
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
      3 -> {
        val it: SalesResultPaymentModel = p1 as SalesResultPaymentModel
        result.element = it
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
      4 -> {
        val it: SalesResultPaymentModel = p1 as SalesResultPaymentModel
        // Kinds 3 and 4 run identical code, and so do kinds 5 and 6.
        result.element = it
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
      5 -> {
        val it: SalesReturnResultReceiptModel = p1 as SalesReturnResultReceiptModel
        result.element = it
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
      6 -> {
        val it: SalesReturnResultReceiptModel = p1 as SalesReturnResultReceiptModel
        result.element = it
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
      7 -> {
        val it: BrabeDexSaveResultModel = p1 as BrabeDexSaveResultModel
        result.element = it
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
      else -> {
        // A kind outside 0..7 reaches this cast. It succeeds only if the input is a
        // VendorDetailModel.
        val it: VendorDetailModel = p1 as VendorDetailModel
        result.element = it
        return attachment.uploadAttachments(it.id.orZero(), false,
            false)
      }
    }
  }

}

package mapper

import alrario.AlraRioInvoiceDomain
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.utlis.extension.orZero
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/**
 * A sales invoice as a row of the payment receive screen: picked, with its whole owing still
 * open and nothing applied to it yet. A missing date counts as today.
 */
fun SalesInvoiceModel.toPaymentReceiveDomain(): AlraRioInvoiceDomain =
    AlraRioInvoiceDomain(
        id.orZero(),
        number.orEmpty(),
        transDate ?: LocalDate.now(),
        primeOwing.orZero(),
        true,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        branch
    )

/** Each invoice as such a row, in the same order. */
fun List<SalesInvoiceModel>.toPaymentReceiveDomains(): ArrayList<AlraRioInvoiceDomain> =
    mapTo(ArrayList()) { it.toPaymentReceiveDomain() }

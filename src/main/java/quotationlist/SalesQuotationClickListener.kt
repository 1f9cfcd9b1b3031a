package quotationlist

import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

/** A tap on a sales quotation row, with the row's quotation; the row holders take it as given. */
fun interface SalesQuotationClickListener : GenericItemClickListener<SalesQuotationModel>

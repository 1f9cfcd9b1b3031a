/*
 * Routes one untyped callback to a reaction on the quotation list screen, picked once by
 * alignOffset at construction. Offset 1 feeds a page of quotations to the activity's adapter.
 * Offset 2 shows or hides the empty-state view. Every other offset, including 0, 3, 4 and unlisted
 * values, only refreshes the adapter. Each caller must pass the payload type its offset expects,
 * or the cast throws.
 */
package app.presentation

import androidx.paging.PagingData
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold

class QuotationAllCallback(
    private val activity: QuotationAllActivity,
    private val alignOffset: Int
) : (Any?) -> Unit {

    private fun refreshList() {
        activity.refreshAdapter()
    }

    override fun invoke(p: Any?) {
        when (alignOffset) {
            0 -> {
                refreshList()
             }
            1 -> {
                with(activity) {
                    // The payload must be PagingData of SalesQuotationModel, and it is submitted
                    // against the activity's lifecycle.
                    @Suppress("UNCHECKED_CAST")
                    salesQuotationAdapter.submitData(lifecycle, p as PagingData<SalesQuotationModel>)
                }
            }
            2 -> {
                // The triple is read in order: whether the empty view is visible, a name for the
                // filtered message, and whether to use the general empty message.
                val (b, name, data) = @Suppress("UNCHECKED_CAST") (p as Triple<Boolean, String, Boolean>)
                activity.binding.viewStubProxy.showEmptyView(
                    visible = b,
                    2132018262,
                    subHeadline = if (data) {
                        // When data is true the name is ignored; otherwise it is HTML-encoded into
                        // the "no quotation from" text.
                        activity.getString(R.string.your_quotation_list_is_empty, "+".toBold())
                    } else {
                        activity.getString(
                            R.string.you_have_no_quotation_from,
                            "+".toBold(),
                            HtmlTextUtil.encode(name, "title", "black"),
                        )
                    },
                )
            }
            3 -> {
                refreshList()
            }
            4 -> {
                refreshList()
            }
            else -> {
                refreshList()
            }
        }
    }

}

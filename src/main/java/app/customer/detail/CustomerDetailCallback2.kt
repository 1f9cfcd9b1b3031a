/*
 * Acts as one reusable callback for the customer detail chains and mappings, where caseIndex
 * chooses what a call does with its argument. Indices 0 to 5 write to the view model and return
 * Unit: refreshing, the delete error, load start, load success and load failure. Indices 6 and 7
 * are LiveData mappers that return the attachment list and the contact list to show.
 */
package app.customer.detail

import app.customer.model.CustomerDetailUiModel
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.utlis.Event

class CustomerDetailCallback2(
    val viewModel: CustomerDetailViewModel,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(new: Any?): Any {
        var list: List<Any?>? = null
        return when (caseIndex) {
            0 -> {
                viewModel.postRefreshing(true)
                Unit
            }
            1 -> {
                viewModel._deleteError.value = Event(Pair(new as Throwable, 2132020691))
                Unit
            }
            2 -> {
                viewModel.errorHandled = false
                viewModel.loading.value = true
                Unit
            }
            3 -> {
                // Attachments are refilled in place before attachmentSelection and contactExpanded
                // are written. The mappers for indices 6 and 7 rerun on those writes, so they read
                // the new items and the new detail.
                val detail = new as CustomerDetailUiModel
                viewModel.customerDetail.value = detail
                val items: List<Any?> = (detail.summaryUiModel.attachment as List<Any?>?) ?: emptyList()
                val attachmentItems = viewModel.attachmentItems
                attachmentItems.value?.clear()
                attachmentItems.value?.addAll(items)
                viewModel.attachmentSelection.value = false
                viewModel.loading.value = false
                viewModel._attachmentParams.value = (detail.attachment as List<Attachment>).asAttachmentParams()
                viewModel.contactExpanded.value = false
                Unit
            }
            4 -> {
                viewModel.postError(new as Throwable, true)
                Unit
            }
            5 -> {
                viewModel.postRefreshing(true)
                Unit
            }
            6 -> {
                val selectable = new as Boolean
                val value = viewModel.attachmentItems.value
                if (value != null) {
                    // A true flag shows every item; false gives an empty list, because take(0)
                    // keeps nothing.
                    list = if (selectable) value else value.take(0)
                }
                list ?: emptyList<Any?>()
            }
            else -> {
                val expanded = new as Boolean
                val value = viewModel.customerDetailData.value
                if (value != null) {
                    list = value.summaryUiModel.detailContact as List<Any?>?
                    if (!expanded) {
                        // Folded, a customer with 8 contacts shows the first 5; expanded, all 8
                        // show; with no detail the result is an empty list.
                        list = (list ?: emptyList()).take(5)
                    }
                }
                list ?: emptyList<Any?>()
            }
        }
    }
}

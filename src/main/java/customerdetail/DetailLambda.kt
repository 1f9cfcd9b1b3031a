/*
 * Routes values from the customer detail page into its UI or view model, with the branch fixed at
 * construction by kind. Each branch casts the incoming value to the type it expects, so a value of
 * another type throws ClassCastException. The code reaches the page through the fragment's binding
 * and viewModel, which must be available whenever invoke runs.
 */
package customerdetail

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setColorText
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.customer.model.CustomerDetailUiModel

// Kind 0 takes picked attachments, kind 1 the collapse state, any other kind the customer detail.
class DetailLambda(val fragment: CustomerDetailFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Unchecked cast: element types are only checked when the elements are used.
                val attachments = value as List<AttachmentParam>
                fragment.viewModel.apply {
                    // Safe calls make this a no-op while customerDetail holds no value. The list
                    // is converted separately for the detail and for its summary.
                    customerDetail.value?.attachment = attachments.asAttachmentUi()
                    customerDetail.value?.summaryUiModel?.attachment = attachments.asAttachmentUi()
                }

            }

            1 -> {
                val pair = value as Boolean
                // Only false installs handlers. True changes nothing and leaves any earlier
                // listeners in place.
                if (!pair) {
                    fragment.apply {
                        viewModel.apply {
                            binding.apply {
                                // Each false emission sets these click handlers again.
                                titleText.clicks {
                                    collapseOtherAddress()
                                }
                                subtitleText.clicks {
                                    collapseOtherContact()
                                }

                                // A null or empty attachmentItems list gives false, which hides
                                // both the list and its title.
                                val hasOtherAddress = attachmentItems.value.orEmpty().isNotEmpty()
                                recyclerView1.viewVisible(hasOtherAddress)
                                titleText.viewVisible(hasOtherAddress)
                            }


                        }

                    }
                }
            }

            else -> {
                val customer = value as CustomerDetailUiModel
                fragment.binding.apply {
                    // suspendedStatus chooses one of two colour values for each text view.
                    textView2.setColorText(if (customer.summaryUiModel.suspendedStatus) 2131100724 else 2131099711)
                    textView1.setColorText(if (customer.summaryUiModel.suspendedStatus) 2131099990 else 2131100015)
                }

            }
        }
    }
}

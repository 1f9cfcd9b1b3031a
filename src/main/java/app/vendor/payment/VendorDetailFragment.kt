/*
 * Shows a vendor's details from the VendorDetailViewModel scoped to the activity, so this screen
 * shares that state with the other fragments of the same activity. When the view is created, it
 * binds the layout to the view model, makes three description rows copy their text, and wires up
 * the attachments widget. A plain click on a row copies its text and shows a toast naming the
 * field, while a long click copies without a toast. Vendor detail data feeds the attachments
 * widget, and each non-empty attachments list goes back to the view model as evidence.
 */
package app.vendor.payment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.FragmentPageVendorDetailBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.FragmentBindingDelegate
import rx.functions.VendorDetailViewModel

class VendorDetailFragment : Fragment(R.layout.fragment_page_vendor_detail) {
    /**
     * JvmField exposes the delegate as a public field, and the binding property below reads
     * through it.
     */
    @JvmField val bindingDelegate = FragmentBindingDelegate<FragmentPageVendorDetailBinding>(
        FragmentPageVendorDetailBinding::class.java,
        this,
        null
    )
    val binding by bindingDelegate
    val viewModel by activityViewModel<VendorDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Using the view's lifecycle lets the layout's LiveData bindings update with the view
            // and stop when it is destroyed, not when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@VendorDetailFragment.viewModel
            priceListDesc.binding.apply {
                // The toast for this row uses the text_vendor_email string as its field label.
                rootView.clicks(action = {
                    view.createPlainTextClip(detailDescription.text)
                    requireActivity().showAlerterCopyMessage(
                        finalMsg = getString(R.string.text_vendor_email)
                    )
                })
                // Returning true marks the long click as consumed, so no click is sent after it.
                rootView.setOnLongClickListener {
                    view.createPlainTextClip(detailDescription.text)
                    true
                }
            }

            noteDesc.binding.apply {
                rootView.clicks(action = {
                    view.createPlainTextClip(detailDescription.text)
                    requireActivity().showAlerterCopyMessage(
                        finalMsg = getString(R.string.text_remark)
                    )
                })
                rootView.setOnLongClickListener {
                    view.createPlainTextClip(detailDescription.text)
                    true
                }
            }

            phoneNumberDesc.binding.apply {
                rootView.clicks(action = {
                    view.createPlainTextClip(detailDescription.text)
                    requireActivity().showAlerterCopyMessage(
                        finalMsg = getString(R.string.text_terms)
                    )
                })
                rootView.setOnLongClickListener {
                    view.createPlainTextClip(detailDescription.text)
                    true
                }
            }
            // Each message from the attachments widget is shown as a short toast.
            attachmentsAttachment.onResultCallback = { msg ->
                showSuccessMessage(message = msg)
            }
        }
        viewModel.busy.observe(viewLifecycleOwner) { }
        // Null data is ignored. New attachments go to the shown vendor.
        viewModel.vendorDetailData.observe(viewLifecycleOwner) { vendorDetailUiModel ->
            vendorDetailUiModel?.let { vendorDetail ->
                binding.attachmentsAttachment.submitData(
                    vendorDetail.attachments,
                    vendorDetail.summary.vendorId,
                    vendorDetail.branchId,
                )
            }
        }
        // Null and empty lists are both skipped, so updateEvidence only ever gets a list with at
        // least one attachment.
        viewModel.attachmentsData.observe(viewLifecycleOwner) { list ->
            list?.let {
                if (it.isNotEmpty()) {
                    viewModel.updateEvidence(attachments = it)
                }
            }
        }
    }

    companion object {
        /** The fragment's delegated properties, for callers that read the binding through its delegate. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VendorDetailFragment::binding)
    }

}

/** Puts the text on the clipboard as plain text, labelled with the text itself. */
private fun View.createPlainTextClip(text: CharSequence) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/** Tells the user that the named field was copied. */
private fun Activity.showAlerterCopyMessage(finalMsg: String) {
    // For a field label L and a copied string C, the toast reads "L: C".
    Toast.makeText(this, "$finalMsg: ${getString(R.string.show_copied_toast)}", Toast.LENGTH_SHORT).show()
}

/** Tells the user that an attachment of the vendor was saved. */
private fun Fragment.showSuccessMessage(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

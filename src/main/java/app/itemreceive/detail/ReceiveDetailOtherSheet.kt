/*
 * Bottom sheet of further actions for one item receipt: edit, delete, approval history, retry,
 * print and two ways of sharing a document. It reads the current receipt from the activity-scoped
 * ReceiveDetailViewModel through itemDetailComposite. Navigation, history, retry and print are
 * passed to the host's PrintBroker, which onAttach takes from the activity. Sharing first builds
 * or downloads a PDF in generateReceiveDocument and hands it to viewModel.shareInvoice. A result
 * posted on resultEventView then goes through handleResult, and any of the observed state events
 * closes the sheet.
 */
package app.itemreceive.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.bitmap.PrintDocumentBuilder
import app.itemreceive.model.ItemReceiveDetailUiModel
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.databinding.BottomSheetReceiveDetailOtherBinding
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import printing.PrinterSettings

class ReceiveDetailOtherSheet : BaseDialogFragment() {

    private lateinit var binding: BottomSheetReceiveDetailOtherBinding

    @JvmField var listener: PrintBroker? = null

    val viewModel: ReceiveDetailViewModel by activityViewModels()

    /**
     * Builds the file name from the delivery note number and sanitizes it, then picks how to
     * produce the PDF. The shareTitle is passed on unchanged because handleResult compares it
     * later: the WhatsApp title opens the WhatsApp sheet, and any other title opens the share
     * chooser.
     */
    fun generateReceiveDocument(item: ItemReceiveDetailUiModel, shareTitle: String) {
        val designAttach = StaticData.veltaRexDesign.itemReceiveDesignAttach

        val defaultFileName = getString(
            R.string.file_name_penerimaan_barang,
            item.summary.deliveryNoteNumber
        ).sanitizeFileName()

        // Built-in layout unless a custom attachment design is configured
        val pdfFile = if (designAttach.orDefault().isDefault()) {
            val generator = PrintDocumentBuilder(requireContext(), item)
            // When no printer is selected, or the selected one has no paper type, the layout falls
            // back to SIZE_58; this branch adds the ".pdf" extension to the name itself.
            VeltaRexFactory.createPrintTask(
                requireContext(), PrinterSettings.getSelectedPrinter()?.paperType ?: PrinterPaperType.SIZE_58,
                generator,
                defaultFileName + ".pdf", 0f, false, 0f, 112
            )
        } else {
            // This branch gets the bare sanitized name, without the ".pdf" suffix.
            viewModel.downloadAttachment(defaultFileName)
        }

        viewModel.shareInvoice(pdfFile, shareTitle, item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null under any other host activity, so the listener?.…
        // calls below do nothing there, but those buttons still dismiss the sheet.
        listener = (context as? ItemReceiveDetailActivity)?.handler
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_receive_detail_other, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // In landscape the sheet takes 80 percent of the height, and in portrait it wraps its
            // content.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.listener = app.ui.callbacks.HeaderListener {
            dismissAllowingStateLoss()
        }

        binding.buttonDeleteReceive.clicks {
            viewModel.redirectCancel()
        }
        binding.buttonEditReceive.clicks {
            // If no detail is loaded yet, edit still navigates, with an empty list; each item goes
            // through clone() before it is handed over.
            val items = viewModel.itemDetailComposite.value?.items ?: listOf()
            listener?.onNavigateEdit(items.map { it.clone() })
            dismissAllowingStateLoss()
        }
        binding.buttonApprovalHistory.clicks {
            listener?.onClickHistory()
            dismissAllowingStateLoss()
        }
        binding.buttonOrderCanceled.clicks {
            listener?.onClickRetry()
            dismissAllowingStateLoss()
        }
        binding.buttonItemReceiveDetailShare.clicks {
            // With no loaded receipt the tap is ignored and the sheet stays open. The share
            // buttons do not dismiss here; the sheet closes once resultEventView fires.
            val item = viewModel.itemDetailComposite.value ?: return@clicks
            generateReceiveDocument(item, getString(R.string.receipt_prompt))
        }
        binding.buttonItemReceiveDetailWa.clicks {
            val item = viewModel.itemDetailComposite.value ?: return@clicks
            generateReceiveDocument(item, getString(R.string.share_penerimaan_barang_with_wa))
        }
        binding.buttonItemReceiveDetailPrint.clicks {
            // Print needs a loaded item list; without one the tap does nothing and the sheet stays
            // open.
            val items = viewModel.itemDetailComposite.value?.items ?: return@clicks
            listener?.onClickPrint(items)
            dismissAllowingStateLoss()
        }

        // These observers use the fragment itself, not viewLifecycleOwner, as the owner. Every
        // event except resultEventView just closes the sheet.
        with(viewModel) {
            backStateView.observe(
                this@ReceiveDetailOtherSheet, EventObserver { dismissAllowingStateLoss() }
            )
            cancelStateView.observe(
                this@ReceiveDetailOtherSheet, EventObserver { dismissAllowingStateLoss() }
            )
            cancelState.observe(
                this@ReceiveDetailOtherSheet, EventObserver { dismissAllowingStateLoss() }
            )
            retryState.observe(
                this@ReceiveDetailOtherSheet, EventObserver { dismissAllowingStateLoss() }
            )
            retryStateView.observe(
                this@ReceiveDetailOtherSheet, EventObserver { dismissAllowingStateLoss() }
            )
            blockedEventView.observe(
                this@ReceiveDetailOtherSheet, EventObserver { dismissAllowingStateLoss() }
            )
            defaultState.observe(
                this@ReceiveDetailOtherSheet, EventObserver { dismissAllowingStateLoss() }
            )
            resultEventView.observe(
                this@ReceiveDetailOtherSheet, EventObserver {
                    handleResult(it)
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    /**
     * A rendered receipt (its file and the share's title, as ItemReceiveDetailFileCallback posts
     * them): the WhatsApp share hands it to its sheet, any other goes to the share chooser.
     */
    fun handleResult(result: Any?) {
        // The first element must be a File. If it is not, nothing is shared, though the calling
        // observer still dismisses the sheet.
        val (file, title) = result as Pair<*, *>
        if (file !is java.io.File) return
        if (title == getString(R.string.share_penerimaan_barang_with_wa)) {
            app.quavolor.ShareWhatsappFragment(file).show(parentFragmentManager, "wa")
        } else {
            com.velsalia.mobile.core.utlis.SharePrintUtil.shareReceipt(requireActivity(), "", title.toString(), file)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

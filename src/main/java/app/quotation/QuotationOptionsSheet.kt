/*
 * Shows a bottom-sheet dialog of quotation actions over the detail screen, sharing that screen's
 * activity-scoped view model. onAttach picks up the host's print broker. onCreateView binds the
 * layout, wires each button to QuotationMenuActions with a fixed index, and routes view-model
 * events into QuotationActionLambda and QuotationEventHandler. shareQuotation builds a PDF source,
 * either locally or through the view model, and passes it to shareWith. showActionDialog turns an
 * edit or delete category into a confirmation dialog, and onStart sizes the dialog window for the
 * current orientation.
 */
package app.quotation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bitmap.PrintDocumentBuilder
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import adapters.BindingAdapters
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.combined.Quadruple
import app.ui.base.BaseDialogFragment
import app.ui.base.showDefaultDialog
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetOtherOptionsQuotationDetailBinding
import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity
import com.velsalia.mobile.component.HeaderBasic
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bottom-sheet fragment whose actions and observers are handed off to small helper classes that
 * receive this sheet as their first argument.
 */
class QuotationOptionsSheet: BaseDialogFragment() {

    /** The detail screen's view model, so the sheet acts on the quotation the screen has loaded. */
    val viewModel: QuotationDetailViewModel by activityViewModel()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetOtherOptionsQuotationDetailBinding
    /** The host's print broker (QuotationEventHandler shows connection errors on it). */
    @JvmField
    var callback: PrintBroker? = null

    // ── Lifecycle ─────────────────────────────────────────────────────────────
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves callback null when the sheet is attached to any other host, so
        // users must handle null; onAttach runs before onCreateView, so the broker is set before
        // any observer fires.
        callback = (context as? QuotationDetailActivity)?.resultDispatcher
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself and the dialog adds
        // it to its window.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_other_options_quotation_detail, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The view model is activity-scoped, so this also changes the detail screen's searchText,
        // not just the sheet's.
        viewModel.searchText.value = app().contextLanguage.getString(R.string.quotation_detail)

        // Header
        binding.headerBasic.setHeaderListener(object: HeaderListener {
            override fun onPrevious() {
                // The header's back arrow closes the sheet rather than the screen underneath.
                dismiss()
            }
        })
        // Buttons
        binding.buttonProductDetailEdit.clicks { QuotationMenuActions(this, 0).invoke() }
        // Each button passes a different index (0 to 7) to QuotationMenuActions, so adding a
        // button means choosing an unused index there.
        binding.buttonProductDetailDelete.clicks { QuotationMenuActions(this, 1).invoke() }
        binding.buttonProductDetailShare.clicks { QuotationMenuActions(this, 2).invoke() }
        binding.buttonProductDetailShareWa.clicks { QuotationMenuActions(this, 3).invoke() }
        binding.buttonProductReopenQuotation.clicks { QuotationMenuActions(this, 4).invoke() }
        binding.buttonProductCloseQuotation.clicks { QuotationMenuActions(this, 5).invoke() }
        binding.buttonApprovalHistory.clicks { QuotationMenuActions(this, 6).invoke() }
        binding.buttonCancelUnapproved.clicks { QuotationMenuActions(this, 7).invoke() }

        // The built PDF goes out to its target; the WhatsApp sheet stays on this sheet.
        viewModel.statusLive.observe(viewLifecycleOwner, EventObserver {
            QuotationActionLambda(this, viewModel, 0).invoke(it)
        })
        // The loaded quotation to share: WhatsApp (shareResult) or email and the like (shareCommand).
        viewModel.shareResult.observe(viewLifecycleOwner, EventObserver { QuotationEventHandler(this, 0).invoke(it) })
        viewModel.shareCommand.observe(viewLifecycleOwner, EventObserver { QuotationEventHandler(this, 1).invoke(it) })
        // A printed quotation while reprinting is off: the print-rights dialog.
        viewModel.printedEvent.observe(viewLifecycleOwner, EventObserver { QuotationEventHandler(this, 2).invoke(it) })
        // The loaded quotation decides which approval rows show.
        viewModel.quotationDetail.observe(viewLifecycleOwner) {
            QuotationActionLambda(this, viewModel, 1).invoke(it)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Copied to a local val so the smart cast holds across the null check.
        val dialog = dialog
        if (dialog != null) {
            // Runs on every onStart, so the window is resized again after a rotation.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog, requireActivity())
            }
        }
    }

    // ── Share / print flow ────────────────────────────────────────────────────
    fun shareQuotation(data: QuotationDetailModel, method: String) {
        val design = StaticData.veltaRexDesign.salesQuotationDesignAttach
        // The name comes from the quotation number and is sanitized before it is used for the
        // file.
        val fileName = getString(R.string.quotation_share_file_name, data.summary.number).sanitizeFileName()
        // The default design is rendered locally; any other design is generated by the server
        val source: Single<*> = if (design.orDefault().isDefault()) {
            val document = PrintDocumentBuilder(requireContext(), data)
            VeltaRexFactory.createPrintTask(
                requireContext(),
                BindingAdapters.getDefaultPrinterEntry()?.paperType ?: PrinterPaperType.SIZE_58,
                document,
                "$fileName.pdf", 0f, false, 0f, 112
            )
        } else {
            // Both branches yield a Single; shareWith receives it together with the share method,
            // whichever branch built it.
            viewModel.createShareFile(fileName)
        }
        viewModel.shareWith(source, method)
    }

    fun showActionDialog(action: ErrorActionCategory) {
        val resolved = mapOf(
            ErrorActionCategory.Edit() to Quadruple(
                R.string.quotation_edit_title, getString(R.string.quotation_edit_desc), R.drawable.ic_edit_document,
                R.string.quotation_confirm_edit
            ),
            ErrorActionCategory.Delete() to Quadruple(R.string.quotation_delete_title, getString(R.string.quotation_delete_desc), R.drawable.ic_delete_document,
                R.string.quotation_confirm_delete),
        )
        // The map lookup uses equals/hashCode, so action must equal a fresh Edit() or Delete();
        // any other category returns without showing a dialog.
        val (titleRes, msg, iconRes, btnTextRes) = resolved[action] ?: return
        val titleBlack = HtmlTextUtil.encode(getString(R.string.quotation_title), "title", "black")
        showDefaultDialog(
            title = getString(titleRes),
            message = resources.getString(btnTextRes, msg, titleBlack),
            iconRes = iconRes,
        )
    }

    companion object {
        /** Read by the merged handlers of this sheet. */
        const val DEFAULT = 0
    }
}

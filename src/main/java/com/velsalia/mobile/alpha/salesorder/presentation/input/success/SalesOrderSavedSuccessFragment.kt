/*
 * Shows the outcome of a saved sales order (customer name, formatted total and transaction date
 * from the parcelled argument) and offers ways to leave, preview, share or print. Two view models
 * work together: the activity-scoped SalesOrderHomeViewModel receives exit signals, and the
 * Koin-provided SalesOrderSavedViewModel emits one-shot events. Those events go to
 * SuccessFragmentHandler, printSalesOrder or printRequest. The back press, the close icon and the
 * first button all go through navigateBack, which picks one exit by the first condition that
 * holds. The binding exists only between onCreateView and onDestroyView, and every observer is
 * bound to the view lifecycle.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.input.success

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.ui.base.BaseFragment

import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderSavedSuccessBinding
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.isNotZeroOrNull

import dialog.DialogFactory

import app.printer2.PrintBroker

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.quavolor.VeltaRexMode

import app.salesorder2.SalesOrderHomeViewModel

import salesorder.success.SalesOrderSavedViewModel
import app.quavolor.ShareWhatsappFragment
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.SharePrintUtil
import salesinvoice.detail.BitmapDownloadRequest
import java.io.File
import salesorder.success.SuccessFragmentHandler
import salesorder.success.SuccessShareAction

class SalesOrderSavedSuccessFragment : BaseFragment(null) {

    /**
     * Null when the argument under this key is absent. Every later read uses safe calls, so a
     * missing argument leaves the text fields unset rather than crashing.
     */
    val domain: SalesOrderSavedSuccessDomain? by parcelableArgument("sales_order_saved_domain")
    var binding: FragmentSalesOrderSavedSuccessBinding? = null
    /**
     * Exposed as a plain field for Java callers. It is set only in onAttach, and only when the
     * host is SalesOrderHomeActivity; otherwise it stays null.
     */
    @JvmField
    var homeNavigator: PrintBroker? = null
    /**
     * Shared with the host activity, so values posted here outlive this fragment and reach other
     * screens of the same activity.
     */
    private val viewModel: SalesOrderHomeViewModel by activityViewModels()
    val orderViewModel: SalesOrderSavedViewModel by viewModel()

    /**
     * Enabled from construction. It is registered against the view lifecycle, so it is removed
     * when the view is destroyed and added again with each new view.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = navigateBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentSalesOrderSavedSuccessBinding>(
            inflater, R.layout.fragment_sales_order_saved_success, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner

            domain?.let { savedDomain ->
                setFirstValue(savedDomain.data.customer.name)
                setSecondValue(savedDomain.data.getFormatterTotalAmount())
                setThirdValue(savedDomain.data.transDate())
            }

            // Controls which VeltaRexMode entries the view hides or shows, and sets a dashed
            // divider.
            veltaRexView.apply {
                setHideView(listOf(VeltaRexMode.THIRD))
                setShowView(listOf(VeltaRexMode.FIRST))
                setDividerBackground(R.drawable.dashed_outline)
            }

            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

            // On API 35 and later, the root gets 10dp of top padding and zero on the other sides.
            // Older versions keep the layout's own padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                root.setPadding(requireContext().dp2Px(0), requireContext().dp2Px(10), requireContext().dp2Px(0), requireContext().dp2Px(0))
            }
        }
        // The binding was assigned just above, so the non-null assertion cannot fail at this
        // point.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(orderViewModel) {
            loading.observe(viewLifecycleOwner) { isLoading -> SuccessFragmentHandler(this@SalesOrderSavedSuccessFragment, 0).invoke(isLoading) }
            errorEvent.observe(viewLifecycleOwner, EventObserver<Any> { failure -> SuccessFragmentHandler(this@SalesOrderSavedSuccessFragment, 2).invoke(failure) })
            // The payload must be a Pair of file and target string; any other type fails the cast.
            shareFile.observe(viewLifecycleOwner, EventObserver<Any> { file -> printSalesOrder(file as Pair<File?, String>, requireContext()) })
            shareRequest.observe(viewLifecycleOwner, EventObserver<Any> { request -> SuccessFragmentHandler(this@SalesOrderSavedSuccessFragment, 3).invoke(request) })
            reserved.observe(viewLifecycleOwner, EventObserver<Any> { navigateBack() })
            printRequest.observe(viewLifecycleOwner, EventObserver<Any> { request -> SuccessFragmentHandler(this@SalesOrderSavedSuccessFragment, 5).invoke(request) })
            printError.observe(viewLifecycleOwner, EventObserver<Any> { failure ->
                SuccessFragmentHandler(this@SalesOrderSavedSuccessFragment, 2).invoke(failure)
                resetDialogs()
            })
            imageResult.observe(viewLifecycleOwner, EventObserver<Any> { result -> SuccessFragmentHandler(this@SalesOrderSavedSuccessFragment, 6).invoke(result) })
            // The payload must be a Triple of category, throwable and BitmapDownloadRequest, in
            // that order, as printRequest reads it.
            navigation.observe(viewLifecycleOwner, EventObserver<Any> { request -> printRequest(requireContext(), request as Triple<*, *, *>) })
            savingEvent.observe(viewLifecycleOwner, EventObserver<Any> { isSaving -> SuccessFragmentHandler(this@SalesOrderSavedSuccessFragment, 7).invoke(isSaving) })
            errorLogger.observe(viewLifecycleOwner, EventObserver<Any> { error -> SuccessFragmentHandler(this@SalesOrderSavedSuccessFragment, 1).invoke(error) })
        }

        // Safe to assert here because onViewCreated runs after onCreateView assigned the binding
        // and before onDestroyView clears it.
        val currentBinding = binding!!

        with(viewModel) {
            // Both controls share the back-press rules in navigateBack.
            currentBinding.thirdImageView.clicks { navigateBack() }
            currentBinding.button.clicks { navigateBack() }
            // Unlike navigateBack, this always posts the toggle event and pops, whatever the
            // loading or content state.
            currentBinding.button2.clicks {
                mutableToggleEvent.value = Event(true)
                findNavController().navigateUp()
            }
        }

        with(currentBinding) {
            // Read once when the view is created; it is null when the argument or its data is
            // missing.
            val approvalStatus = domain?.data?.approvalStatus
            veltaRexView.onPreview = { SuccessShareAction(this@SalesOrderSavedSuccessFragment, approvalStatus, 0).invoke() }
            // Unapproved or draft orders only get a disclaimer instead of being shared or printed
            veltaRexView.onShareToWA = { SuccessShareAction(this@SalesOrderSavedSuccessFragment, approvalStatus, 1).invoke() }
            veltaRexView.onPrint = { SuccessShareAction(this@SalesOrderSavedSuccessFragment, approvalStatus, 2).invoke() }
        }
    }

    /**
     * Only the first matching branch runs. For example, with fromDetailOrder false, isLoading true
     * and salesCheckInId 5, it posts "EXTRA_SALES_CHECK_IN_ID" and neither finishes nor navigates.
     */
    private fun navigateBack() {
        when {
            // A null flag counts as false through orFalse.
            domain?.fromDetailOrder.orFalse() -> {
                // Hands the order status back to the detail screen through the shared view model;
                // a null status is sent as an empty string.
                viewModel.mutableOrderStatus.value = Event(domain?.data?.status.orEmpty())
                findNavController().navigateUp()
            }
            viewModel.isLoading.getBoolean() -> viewModel.mutableMessage.value = Event(if (domain?.data?.salesCheckInId.isNotZeroOrNull()) "EXTRA_SALES_CHECK_IN_ID" else "")
            // Ends the whole activity with RESULT_OK instead of popping the navigation stack.
            viewModel.showContent.getBoolean() -> requireActivity().run { setResult(Activity.RESULT_OK); finish() }
            else -> {
                viewModel.mutableToggleEvent.value = Event(true)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Shares the PDF built for the order: "SHARE" opens the share sheet with the order's share
     * template as text, "SHARE_WA" the WhatsApp sheet. A null file or another target does nothing.
     */
    private fun printSalesOrder(data: Pair<File?, String>, context: Context) {
        // The target string picks the branch below; any value other than the two listed does
        // nothing.
        val (file, to) = data
        if (file == null) return
        when (to) {
            "SHARE" -> {
                // Every missing summary field falls back to an empty string, so the template is
                // still filled and sharing still proceeds.
                val summary = orderViewModel.currentOrder?.summary
                val body = SharePrintUtil.replaceBodyContent(
                    StaticData.veltaRexDesign.salesOrderShareTemplate ?: "",
                    DateUtils.formatDate(summary?.transDate),
                    summary?.customer?.name ?: "",
                    summary?.totalAmountConverted ?: "",
                    summary?.primeOwingConverted ?: "",
                    orderNumber = summary?.number ?: ""
                )
                SharePrintUtil.shareReceipt(requireActivity(), summary?.customer?.contactInfo?.email ?: "", body, file)
            }
            "SHARE_WA" -> ShareWhatsappFragment(file).show(parentFragmentManager, "wa")
        }
    }

    /**
     * A failed image render (category, throwable, request): shows the error, and its button
     * renders the image again with the same order id, design and category.
     */
    private fun printRequest(context: Context, data: Triple<*, *, *>) {
        // The request is captured here so that the retry callback reuses the same data id, design
        // and event.
        val request = data.third as BitmapDownloadRequest
        showThrowableError(
            throwable = data.second as Throwable,
            errorActionCategory = data.first as ErrorActionCategory,
            callback = { orderViewModel.shareAsImage(request.dataId, request.design, request.event) }
        )
    }

    /**
     * Exactly "PRINT" selects the print title and description; any other status gets the WhatsApp
     * texts.
     */
    fun showActionDialog(status: String) {
        val dialog = DialogFactory.create(
            icon = R.drawable.ic_warning_2,
            title = resources.getString(if (status == "PRINT") R.string.disclaimer_print_title else R.string.disclaimer_share_whatsapp_title),
            message = resources.getString(if (status == "PRINT") R.string.disclaimer_print_description else R.string.disclaimer_share_whatsapp_description),
            buttonTitle = context?.getString(R.string.action_confirm) ?: ""
        ).apply {
            // Both handlers are no-ops, so neither button starts a print or share from this
            // dialog.
            onApplyClicked = {}
            onCloseClicked = {}
        }
        dialog.show(parentFragmentManager, dialog.tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the field null under any other host activity.
        homeNavigator = (context as? SalesOrderHomeActivity)?.activityResultHelper
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view is not retained. Code that asserts the
        // binding must only run while the view exists.
        binding = null
    }

    companion object {
        /** Read by the merged handlers of this screen. */
        const val DEFAULT_INT = 0

        @JvmStatic
        fun isUnapprovedOrDraft(status: String?): Boolean = status == "UNAPPROVED" || status == "DRAFT"
    }
}

/*
 * Sets up the screen for entering a payment against purchase invoices. It reads the launch extras,
 * resolves them into one branch id and hands everything to
 * PickPurchasePaymentViewModel.setInitialData before any view is wired. The layout's widgets
 * forward clicks to the view model or to an ActionRouter of pickers, and changes to the date field
 * are pushed back into the view model. The view model's signals then drive the dialogs and the
 * exit: confirming a cancel records result 888, and dismissSignal returns 9999 with a save code,
 * both of which PickPurchaseAlraRioActivity.handleResult reads.
 */
package com.velsalia.mobile.alpha.purchase.outstanding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityAlraRioPurchaseBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import org.threeten.bp.LocalDate
import app.purchase.mapping.PickPurchasePaymentViewModel
import app.ui.callbacks.Action2
import listener.OnSelectionListener
import app.dispatch.ActionRouter
import app.ui.callbacks.ClickListener

class AlraRioPurchaseActivity : BaseActivity() {

    lateinit var binding: ActivityAlraRioPurchaseBinding
    val viewModel: PickPurchasePaymentViewModel by viewModels()

    /**
     * Only read when isPaymentFromDetail is true; PickPurchaseAlraRioActivity always sends false,
     * so the value it passes under this key is ignored here.
     */
    private val purchaseBranchId by longIntent("PURCHASE_BRANCH_SELECTED_MODEL", 0L)
    /**
     * -1L is the "nothing picked" sentinel tested in onCreate; any other value, including 0, wins
     * over selectedBranch.
     */
    private val pickBranchId by longIntent("EXTRA_PICK_BRANCH_ID", -1L)
    private val paymentModel by parcelableIntent<PurchaseAlraRioModel>("INTENT_KEY")
    private val isPaymentFromDetail by boolIntent("EXTRA_IS_PAYMENT_FROM_DETAIL", false)
    private val selectedBranch by serializableIntent<BranchSelectionModel>("EXTRA_BRANCH_SELECTED")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_receive_purchase)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A missing parcel becomes an empty model, so setInitialData still gets a vendor, an
        // invoice and a total.
        val model = paymentModel ?: PurchaseAlraRioModel.empty()

        viewModel.setInitialData(
            isPaymentFromDetail = isPaymentFromDetail,
            vendor = model.vendor,
            // Detail screen passes its own branch; otherwise the picked branch, then the selected one
            branchId = when {
                isPaymentFromDetail -> purchaseBranchId
                // Example: coming from the picker (detail false) with EXTRA_PICK_BRANCH_ID 5 gives
                // branch 5; with -1 it falls to selectedBranch's id, passed through orZero when no
                // branch was sent.
                pickBranchId != -1L -> pickBranchId
                else -> selectedBranch?.id.orZero()
            },
            selectedInvoice = model.alraRioModel,
            totalInvoicePrimeOwning = model.totalInvoicePrimeOwning,
            invTransDate = LocalDate.now()
        )

        binding.apply {
            // A new payment's attachments start empty, in add mode (nothing else sets the field up; its upload needs the mode).
            attachments.configure(emptyList(), this@AlraRioPurchaseActivity, attachment2.ConstantProviderB.INSTANCE, 0L, "PPY")
            inputFieldCombination.setMaximumLength(30)
            // The attachments view is passed in on each click, so the submission sees whatever the
            // view holds at that moment.
            submitButton.clicks { this@AlraRioPurchaseActivity.viewModel.submitPayment(attachments) }
            // The screen's pickers are the router's kind 3: payment method (onOpen) and cash
            // account (onClose).
            val pickers = ActionRouter(this@AlraRioPurchaseActivity, 3)
            // The left half opens the same picker as the combination field, and the right half
            // opens the same one as the account select.
            dropSelectDouble.listener = object : ClickListener {
                override fun onClickLeft(onSelected: (String?) -> Unit) = pickers.onOpen()
                override fun onClickRight(onSelected: (String?) -> Unit) = pickers.onClose()
            }
            appBar.listener = { finish() }
            inputFieldCombination.selectionListener = OnSelectionListener { pickers.onOpen() }
            dropSelectAccount.selectListener = Action2 { pickers.onClose() }
            // The basic drop select shows the payment date: its pick is the router's date picker.
            dropSelectBasic.selectListener = Action2 { pickers.onRefresh() }
            imageButton.clicks { this@AlraRioPurchaseActivity.viewModel.toggleCollapseMenu() }
        }

        viewModel.apply {
            // EventObserver handles each refresh event once; the reload goes through the bound
            // view model, which is this same viewModel instance.
            refreshSignal.observe(this@AlraRioPurchaseActivity, EventObserver {
                binding.viewModel?.refreshAll()
            })
            // This signal is observed without EventObserver, so LiveData redelivers the last
            // message and shows the dialog again whenever the screen re-subscribes.
            successSignal.observe(this@AlraRioPurchaseActivity) { message ->
                AlertDialog.Builder(this@AlraRioPurchaseActivity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
            cancelSignal.observe(this@AlraRioPurchaseActivity, EventObserver {
                AlertDialog.Builder(this@AlraRioPurchaseActivity)
                    .setPositiveButton(android.R.string.ok) { alertDialog, _ ->
                        setResult(888, null)
                        alertDialog.dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            })
            dismissSignalSource.observe(this@AlraRioPurchaseActivity, EventObserver { message ->
                AlertDialog.Builder(this@AlraRioPurchaseActivity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            })
            // Every change to the date input is copied into the view model, replacing the today
            // date given in setInitialData.
            binding.inputTransDate.value.observe(this@AlraRioPurchaseActivity) {
                setTransDate(it)
            }
            dismissSignal.observe(this@AlraRioPurchaseActivity) { code ->
                intent.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", code)
                this@AlraRioPurchaseActivity.setResult(9999, intent)
                this@AlraRioPurchaseActivity.finish()
            }
        }
    }
}

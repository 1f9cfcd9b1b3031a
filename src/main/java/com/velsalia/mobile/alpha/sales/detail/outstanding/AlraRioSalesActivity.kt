/*
 * Opens the sales payment receipt screen and seeds AlraRioViewModel2 from intent extras according
 * to "EXTRA_FROM_ACTIVITY". Each source only adjusts a few locals: the invoice list, the branch
 * id, a total and a detail flag. These are copied into the view model along with a computed
 * invoice total, a note message and an empty distribution list. View listeners are attached next,
 * and the view model's streams are then observed with the activity as lifecycle owner. Navigation,
 * dialog, requestSave and saveEvent go through EventObserver; progress, the price input and
 * resultEvent go through LambdaObserver.
 */
package com.velsalia.mobile.alpha.sales.detail.outstanding

import app.sales.dispatch.SalesActionHandler
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.callback.ActionDispatcher
import app.ui.callbacks.ClickListener
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.sales.listeners.SalesCallbackDispatcher
import com.bumptech.glide.ViewAndDataHelper
import mapper.toPaymentReceiveDomain
import app.sales.invoicereturn.LambdaObserver
import org.threeten.bp.LocalDate
import alrario.ExtraInvoiceData
import alrario.AlraRioAmountObserver
import alrario.AlraRioDomain
import alrario.AlraRioInvoiceDomain
import alrario.AlraRioOwnerAction
import alrario.AlraRioSalesErrorHandler
import alrario.AlraRioSalesResultHandler
import alrario.AlraRioDialogLauncher2
import alrario.AlraRioViewModel2
import java.math.BigDecimal

class AlraRioSalesActivity : BaseActivity() {

    val viewModel: AlraRioViewModel2 by viewModels()
    private val customerData by parcelableIntent<Customer>("EXTRA_CUSTOMER_DATA")
    private val invoiceList by serializableIntent<ArrayList<AlraRioInvoiceDomain>>("EXTRA_INVOICE")
    private val alraRioDomain by parcelableIntent<AlraRioDomain>("EXTRA_PAYMENT_RECEIVE_DOMAIN")
    private val pickInvoiceData by parcelableIntent<ExtraInvoiceData>("EXTRA_PICK_INVOICE_DATA")
    /**
     * Each delegate reads one intent extra by its key, and the branch id falls back to 0 when its
     * extra is absent.
     */
    private val branchId by longIntent("EXTRA_BRANCH_ID", 0L)
    private val invoiceData by parcelableIntent<SalesInvoiceModel>("EXTRA_INVOICE_DATA")

    lateinit var binding: ActivityAlraRioSalesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied to the window before super.onCreate and before the content view is set.
        ViewAndDataHelper.applyDecorFitsSystemWindows(
            this@AlraRioSalesActivity.window,
            true
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_payment_receive_sales
        )
        binding.lifecycleOwner = this@AlraRioSalesActivity
        binding.viewModel = viewModel

        val customer = customerData ?: Customer.createEmpty()
        // These are the defaults when the source branch changes nothing: the invoice-list extra
        // (or an empty list), the branch extra, and the picked invoices' total.
        var invoices: List<AlraRioInvoiceDomain> = invoiceList ?: emptyList()
        var selectedBranchId = branchId
        var totalOutstanding: BigDecimal? = pickInvoiceData?.totalInvoiceAmount
        val fromActivity = intent.getStringExtra("EXTRA_FROM_ACTIVITY")
        var isFromSalesInvoiceDetail = false

        // An unknown or missing source matches no branch, so the defaults above pass through
        // unchanged.
        when (fromActivity) {
            "EXTRA_OUTSTANDING_ALL_ACTIVITY" -> {
                intent.getBooleanExtra("EXTRA_SEVEN_OVERDUE", false)
                val payment = alraRioDomain
                // A null domain gives branch 0, which the branch lookup below misses unless some
                // branch has id 0, so the first branch is chosen.
                selectedBranchId = payment?.branchId.orZero()
            }

            "EXTRA_CUSTOMER_DETAIL_ALL_ACTIVITY" -> {
                intent.getBooleanExtra("EXTRA_SEVEN_OVERDUE", false)
                // The total becomes the customer's sales credits, or 0 when there is no customer
                // extra.
                totalOutstanding = customerData?.totalSalesCredits.orZero()
            }

            "EXTRA_SALES_INVOICE_DETAIL_ACTIVITY" -> {
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.iv_payment_beta, null)
                binding.appBar.setDrawableLeftIcon(drawable)

                // The list becomes the single mapped invoice, or an empty list when the invoice
                // extra is missing. The invoice-list extra is ignored on this path.
                invoices = invoiceData?.let { listOf(it.toPaymentReceiveDomain()) }.orEmpty()
                isFromSalesInvoiceDetail = true
            }
        }

        val salesCustomer = SalesResultSaveModel.SalesCustomer.create(customer)
        val transDate = invoiceData?.transDate ?: LocalDate.now()

        viewModel.apply {
            // Inside apply, bare names such as isFromSalesInvoiceDetail, invoices and
            // totalOutstanding resolve to the locals of onCreate, because locals take precedence
            // over receiver members. Where a name clashes, the view model property is written
            // through this.
            isProcessing = isFromSalesInvoiceDetail
            selectedCustomer.value = salesCustomer

            // Falls back to the first branch when the requested one is not in the list
            val branches = StaticData.branchSelectionListWithoutSuspended
            // At least one unsuspended branch is required, because with an empty list branches[0]
            // throws.
            selectedBranch.value = branches.firstOrNull { it.id == selectedBranchId }
                ?: branches[0]

            this.invoices = invoices
            // Sums primeOwing over the invoices. Owing values of 100 and -30 give 70, and an empty
            // list gives 0.
            val invoiceTotal = invoices.sumOf { it.primeOwing }
            this.totalOutstanding = invoiceTotal

            // Uses the local total from the picked invoices or the customer credits when present,
            // otherwise the invoice total. For example, a customer-detail launch with credits 500
            // and invoices owing 70 gives 500 here, while estimatedIncentive starts at 70.
            lastEstimatedIncentive = totalOutstanding ?: invoiceTotal

            estimatedIncentive.value = invoiceTotal

            // Order matters: the sales invoice detail label wins even when the total is negative.
            // Otherwise a total such as -20 picks the negative-balance message, and 0 or more
            // picks the distribution note.
            val note = when {
                isFromSalesInvoiceDetail -> R.string.label_payment_beta
                invoiceTotal < BigDecimal.ZERO -> R.string.msg_cannot_distribute_negative_balance_invoice
                else -> R.string.msg_distribution_note
            }
            notification.value = note

            // Credit loading runs once the customer and branch above are set, and the distribution
            // list then starts empty.
            loadCustomerCredit()
            distributionItems.value = emptyList()
        }

        binding.let { b ->
            b.root.setFitToSystemBar()
            b.amountCombinationField.setMaximumLength(30)
            b.saveButton.clicks(action = SalesCallbackDispatcher(8, this, b))
            // The left half picks the payment method, the right half the cash/bank account.
            b.customerDropSelect.setListener(object : ClickListener {
                // One dispatcher is created with the listener and shared by both halves, and
                // neither half uses the onSelected callback it receives.
                val pickers = ActionDispatcher(this@AlraRioSalesActivity, 6)
                override fun onClickLeft(onSelected: (String?) -> Unit) = pickers.onOpen()
                override fun onClickRight(onSelected: (String?) -> Unit) = pickers.onClose()
            })
            b.appBar.setListener { AlraRioOwnerAction(this, 1).invoke() }
            b.appBar.setPaddingTop(24)
            // The combination field is the cheque (date and typed number).
            b.amountCombinationField.onTextChangeListener = { viewModel.mutableChequeNumber.value = it }
            // Without permission to edit the receipt date, the account picker is disabled, though
            // its select listener is still set on the next line.
            if (!StaticData.isUserAllowEditSalesReceiptDate) {
                b.accountDropSelect.setSelectEnabled(false)
            }
            b.accountDropSelect.setOnSelectListener(AlraRioDialogLauncher2(this, 0))
            b.paymentMethodDropSelect.setOnSelectListener(AlraRioDialogLauncher2(this, 1))
            b.pickImageButton.clicks(action = AlraRioOwnerAction(this, 0))
        }
        viewModel.apply {
            navigation.observe(
                this@AlraRioSalesActivity,
                EventObserver(
                    AlraRioSalesErrorHandler(
                        this@AlraRioSalesActivity,
                        this@AlraRioSalesActivity,
                        this,
                        0
                    )
                )
            )

            dialog.observe(
                this@AlraRioSalesActivity,
                EventObserver(AlraRioSalesResultHandler(this@AlraRioSalesActivity, 0))
            )

            progress.observe(
                this@AlraRioSalesActivity,
                LambdaObserver(2, AlraRioSalesResultHandler(this@AlraRioSalesActivity, 1))
            )

            requestSave.observe(
                this@AlraRioSalesActivity,
                EventObserver(
                    AlraRioSalesErrorHandler(
                        this@AlraRioSalesActivity,
                        this@AlraRioSalesActivity,
                        this,
                        1
                    )
                )
            )

            saveEvent.observe(
                this@AlraRioSalesActivity,
                EventObserver(AlraRioSalesResultHandler(this@AlraRioSalesActivity, 2))
            )

            // Although it sits in the view model block, this observes the price field's value
            // stream from the binding rather than view model state.
            binding.priceInputField.getValueNew().observe(
                this@AlraRioSalesActivity,
                LambdaObserver(2, AlraRioAmountObserver(this, 0))
            )

            resultEvent.observe(
                this@AlraRioSalesActivity,
                LambdaObserver(
                    2,
                    SalesActionHandler(4, this@AlraRioSalesActivity, this@AlraRioSalesActivity)
                )
            )
        }
    }
}

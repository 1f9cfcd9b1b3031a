/*
 * Lets the user pay a vendor's outstanding purchase invoices. The PurchaseAlraRioModel from the
 * intent goes to PurchaseAlraRioViewModel. When opened from a purchase detail, the view model
 * takes the model's own invoice rows; otherwise it loads the vendor's invoices for the branch
 * passed in. The view model's LiveData drive the invoice list, the amount and date fields and the
 * branch, account and date sheets, while picker choices, the debounced price field and the submit
 * button feed back into it. All observers are registered before the intent data is handed over. A
 * saved payment either closes the screen with result 12 or opens its receipt, and an OK result
 * from that receipt closes this screen with 11.
 */
package com.velsalia.mobile.alpha.purchase.outstanding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.MultiTypeListAdapter
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import app.ui.callbacks.OneLineBottomSheet
import app.ui.callbacks.DatePickerBottomSheet
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import alrario.UpdateItemList
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import livedata.debounce
import app.purchase.mapping.PurchaseAlraRioViewModel
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.Action2
import listener.OnSelectionListener
import app.dispatch.ActionRouter
import app.ui.callbacks.ClickListener

class PurchaseOutstandingPaymentActivity : BaseActivity() {
  /**
   * Scoped to this activity by the viewModels() delegate, so it outlives a configuration change
   * while the binding and adapter are rebuilt in each onCreate.
   */
  val viewModel: PurchaseAlraRioViewModel by viewModels()
  lateinit var binding: ActivityPurchaseOutstandingPaymentBinding
  private val purchasePaymentModel by lazy {
    // Read on first use; the !! throws when the caller left out the INTENT_KEY extra, and onCreate
    // reads vendor from it, so such a launch fails at start.
    intent.getParcelableExtra<PurchaseAlraRioModel>("INTENT_KEY")!!
  }
  /**
   * Nullable so onDestroy can drop it; every use goes through ?., so a list update that arrives
   * after destroy does nothing.
   */
  @JvmField var adapter: MultiTypeListAdapter? = null
  /** The screen's pickers: payment method (onOpen), cash account (onClose) and date (onRefresh). */
  private val pickers by lazy { ActionRouter(this, 5) }
  /**
   * Set to true only on the detail path of onCreate, where the invoices come with the intent
   * instead of being loaded.
   */
  var isPaymentFromDetailMapped: Boolean = false
  /**
   * Branch id for the detail path, matched there against the list of non-suspended branches.
   */
  private val purchaseBranchIdExtra by longIntent("PURCHASE_BRANCH_SELECTED_MODEL")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding =
      DataBindingUtil.setContentView(this, R.layout.activity_purchase_outstanding_payment)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    binding.combinationInput.setMaximumLength(30)
    // The invoice rows are the adapter's purchase payment kind (AlraRioModel rows).
    adapter = MultiTypeListAdapter(MultiTypeListAdapter.PAYMENT_TRANSACTION_TYPE)
    binding.attachmentList.apply {
      layoutManager = LinearLayoutManager(this@PurchaseOutstandingPaymentActivity)
      adapter = this@PurchaseOutstandingPaymentActivity.adapter
      // With no item animator, the full and single-row refreshes below redraw without change
      // animations.
      itemAnimator = null
    }
    // The amount the view model sets (the invoices' total) goes into the price field and, as
    // currency, into the amount text.
    viewModel.amountPair.output.observe(this) {
      // A null amount shows as zero in both places, so before any invoices arrive the field holds
      // 0 and the text holds zero formatted as currency.
      binding.priceInput.setValue(it.orZero())
      viewModel.amountFormatted.value = it.orZero().formatCurrency()
    }
    // The payment date shows on the date select (its picker writes the date back).
    viewModel.paymentDate.observe(this) {
      binding.primaryDropSelect.setText(DateUtils.formatDate(it))
    }
    viewModel.showBranchDialog.observe(this) { shown ->
      if (shown) showUseBranchesDialog(viewModel.getSelectionBranchList())
    }
    viewModel.invoiceList.observe(this) {
      // The rows are replaced by the view model's list.
      adapter?.run {
        @Suppress("UNCHECKED_CAST")
        items = (it as List<Any>?).orEmpty().toMutableList()
        notifyDataSetChanged()
      }
    }
    viewModel.selectedItem.observe(this) {
      invoiceBottomSheet(it)
    }
    viewModel.showAccountDialog.observe(this) { shown ->
      if (shown) pickers.onClose()
    }
    viewModel.recalculateAmounts.observe(this) {
      binding.priceInput.setValue(it.amount)
      // The amount replaces the price field's value, and the remaining total is stored only after
      // setDecimalScale.
      viewModel.remainingTotalData.value = it.remaining.setDecimalScale
    }
    viewModel.showDateDialog.observe(this) { shown ->
      if (shown) pickers.onRefresh()
    }
    viewModel.amountFormatted.observe(this) { formatted ->
      binding.amountText.text = formatted
    }
    // Debounced by 1,000 ms, so a burst of typing in the price field leads to one recalculate once
    // a second passes without changes, not one per keystroke.
    binding.priceInput.getValue().debounce(1_000L).observe(this) {
      viewModel.recalculate()
    }
    binding.appBarBasic.listener = {
      setResult(RESULT_CANCELED)
      finish()
    }
    binding.secondaryDropSelect.selectListener = Action2 {
      // The month picker takes the vendor of the passed model as its title.
      showMonthAndYearPickerDialog(purchasePaymentModel.vendor)
    }
    binding.primaryDropSelect.selectListener = Action2 {
      pickers.onRefresh()
    }
    binding.accountDropSelect.listener = object : ClickListener {
      override fun onClickLeft(onSelected: (String?) -> Unit) = pickers.onOpen()
      override fun onClickRight(onSelected: (String?) -> Unit) = pickers.onClose()
    }
    binding.submitButton.clicks { viewModel.submitPayment() }
    binding.combinationInput.selectionListener = OnSelectionListener {
      pickers.onOpen()
    }
    binding.iconButton.clicks { viewModel.toggleCollapseMenu() }
    // The saved payment goes on to its receipt (request 200 closes this screen with result 11); a
    // failed one shows its error.
    viewModel.paymentSaved.observe(this, EventObserver { openReceipt(it) })
    viewModel.paymentError.observe(this) { (it as Throwable?)?.let { error -> showThrowableError(error) } }
    val isPaymentFromDetail = intent.getBooleanExtra("EXTRA_IS_PAYMENT_FROM_DETAIL", false)
    // Kept in the companion object, so the value is shared by every instance of this screen and is
    // overwritten on each onCreate; on the list path it goes into the invoice filter.
    sevenOverdue = intent.getBooleanExtra("EXTRA_SEVEN_OVERDUE", false)
    viewModel.alraRio = purchasePaymentModel
    // dueDateError holds the vendor here, and its id is the vendor filter of the invoice request
    // below.
    viewModel.dueDateError.value = purchasePaymentModel.vendor
    if (isPaymentFromDetail) {
      isPaymentFromDetailMapped = true
      viewModel.setInvoices(purchasePaymentModel.alraRioModel)
      // Falls back to the first branch when no branch matches the id
      val branchList = StaticData.branchSelectionListWithoutSuspended
      viewModel.selectedBranch.value =
        branchList.firstOrNull {
          it.id == purchaseBranchIdExtra
        } ?: branchList[0]
    } else {
      binding.labelText3.text = getString(R.string.text_purchase_money_green_amount)
      // dirty takes the overdue-owing flag and is passed on as the filter's fifth argument.
      viewModel.dirty = intent.getBooleanExtra("EXTRA_OVERDUE_OWING", false)
      viewModel.referenceInput.value =
        intent.getSerializableExtra("EXTRA_BRANCH_SELECTED") as BranchSelectionModel
      // Loads the vendor's invoices for the passed branch, ordered by transDate ascending, with
      // the seven-overdue flag from the intent.
      viewModel.getPurchaseInvoiceList(
        PurchaseInvoiceFilterModel(
          null,
          null,
          viewModel.referenceInput.value!!.id,
          viewModel.dueDateError.value!!.id,
          viewModel.dirty,
          true,
          null,
          sevenOverdue,
          "transDate|asc",
        )
      )
    }
  }
  /** The branch sheet over [branches]; the choice becomes the payment's branch. */
  private fun showUseBranchesDialog(branches: List<BranchSelectionModel>) {
    val sheet = OneLineBottomSheet<BranchSelectionModel>()
    sheet.setTextFromResource(R.string.select_a_branch, this)
    // Each row is labelled with the branch name, and a click writes that branch into
    // viewModel.selectedBranch.
    sheet.observeListWithClick(viewModel.selectedBranch, branches) { it.name }
    sheet.show(supportFragmentManager, sheet.tag)
  }

  /**
   * The month (and year) whose due invoices of [vendor] this payment takes: the picked month shows
   * on the drop select and the list keeps only those invoices.
   */
  private fun showMonthAndYearPickerDialog(vendor: VendorDetailPurchase) {
    // A new LiveData for each opening, observed for the activity's lifetime, so each opening's
    // choice goes only through its own observer.
    val month = MutableLiveData<LocalDate>()
    // hasMinDate is false, so no earlier limit applies, and the picker defaults to the start of
    // the month.
    val picker = DatePickerBottomSheet(hasMinDate = false, title = vendor.name.orEmpty(), defaultToMonthStart = true)
    picker.bindLiveData(month)
    month.observe(this) { picked ->
      binding.secondaryDropSelect.setText(picked.format(DateTimeFormatter.ofPattern("MMMM yyyy")))
      viewModel.keepInvoicesDueIn(picked)
    }
    picker.show(supportFragmentManager, picker.tag)
  }

  /** A row whose payment part changed in a recalculation is drawn again. */
  private fun invoiceBottomSheet(update: Any?) {
    (update as? UpdateItemList)?.let { adapter?.notifyItemChanged(it.pos) }
  }

  /**
   * The saved payment's receipt, as the payment input opens it: an unapproved payment under
   * payment approval closes this screen (result 12) instead.
   */
  private fun openReceipt(result: PurchaseResultPaymentModel) {
    // The receipt is skipped only when both the approval setting is on and the status is
    // UNAPPROVED; an approved payment, or approval turned off, goes on to the receipt.
    if (StaticData.approvalPurchasePayment && result.approvalStatus == "UNAPPROVED") {
      setResult(12)
      finish()
      return
    }
    val method = viewModel.paymentMethod.value?.name.orEmpty()
    // The receipt gets the amount from amountPair.input (zero when unset), passed twice to
    // PaymentModel, and an empty method name when no method is picked.
    val amount = viewModel.amountPair.input.value.orZero()
    val intent = Intent(this, PurchasePaymentReceiptActivity::class.java)
      .putExtra("INTENT_KEY", PaymentModel(amount, amount, method, null, vendorName = purchasePaymentModel.vendor.name))
    // Request code 200 is the one handleResult checks.
    launchForResult(intent, 200)
  }

  override fun onDestroy() {
    super.onDestroy()
    adapter = null
  }
  override fun handleResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Only an OK result from the receipt request closes this screen; a cancelled receipt returns
    // the user here.
    if (requestCode == 200 && resultCode == RESULT_OK) {
      setResult(11)
      finish()
    }
  }
  companion object {
    /**
     * Flag shared across the process, written in onCreate from EXTRA_SEVEN_OVERDUE.
     */
    var sevenOverdue: Boolean = false
  }
}

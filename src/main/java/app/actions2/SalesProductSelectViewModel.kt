package app.actions2

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.save.dialog.ResultSave
import com.velsalia.mobile.core.utlis.Event
import app.ui.base.FilterSelectionViewModel as BaseViewModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceModel
import com.velsalia.mobile.core.repository.sales.model.withDefaultSalesman
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import livedata.LiveDataTransforms as LiveDataTransform
import app.purchasereturn3.SwitchFunction as MappingFunction
import livedata.MergedLiveData
import app.save.dialog.AdditionToSave as SaveOption
import app.session.holders.QuotationCalculateHeaderRequest as ProductUseCase
import app.session.holders.QuotationListRequest as SalesUseCase
import app.session.holders.QuotationOverviewRequest as QuotationUseCase
import com.velsalia.mobile.core.repository.quotation.model.QuotationSaveModel
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.functions.Action
import rxwrapper.RxFunctionWrapper

import java.math.BigDecimal

import kotlin.jvm.internal.Ref

import org.threeten.bp.LocalDate

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class SalesProductSelectViewModel(
		private val salesUseCase: SalesUseCase,
		val productUseCase: ProductUseCase,
		val quotationUseCase: QuotationUseCase,
) : BaseViewModel() {

	/**
	 * Both permission flags are read once, when the view model is created.
	 */
	val canEdit = MutableLiveData(StaticData.isCanEditDiscount)
	val enableTax = MutableLiveData(StaticData.isUserAllowEnableTaxSales)

	@JvmField
	val salesman = MutableLiveData(SalesmanModel.empty())
	val salesmanEnabled = MutableLiveData(!StaticData.isSalesmen && StaticData.featureSalesman)
	// The detail fields (branch, payment term, address, description, attachments) show on this
	// screen's form.
	val extraFieldsVisible = MutableLiveData(true)

	var id: Long = -1L
	var detailId: Long = -1L
	@JvmField
	var selection: SalesProductSelectModel = SalesProductSelectModel()
	@JvmField
	val date = MutableLiveData(LocalDate.now())
	val dateString = LiveDataTransform.map(date, MappingFunction(23))
	// The quotation's date as the date picker binds it.
	val transDate = date
	val loading = MutableLiveData<Unit?>()

	@JvmField
	val products = MutableLiveData(arrayListOf<SalesProductDetailModel>())
	val productList = arrayListOf<SalesProductDetailModel>()
	val productCount = LiveDataTransform.map(products, MappingFunction(27))
	@JvmField
	val customer = MutableLiveData(CustomerListModel.createEmpty())
	/**
	 * Uses the first branch that is not suspended, or the default branch if there are none.
	 * Warehouse and project below follow the same fallback rule.
	 */
	@JvmField
	val branch = MutableLiveData((StaticData.branchSelectionListWithoutSuspended.firstOrNull() ?: BranchSelectionModel.getDefault()))
	@JvmField
	val warehouse = MutableLiveData((StaticData.productWarehouseListWithoutAll.firstOrNull() ?: ProductWarehouseListModel.DEFAULT))
	@JvmField
	val project = MutableLiveData((StaticData.projectListFilter.firstOrNull() ?: ProjectModel.default))
	@JvmField
	val paymentTerm = MutableLiveData(StaticData.defaultPaymentTerm)
	val paymentTermName = LiveDataTransform.map(paymentTerm, MappingFunction(28))
	@JvmField
	val priceWithTax = MutableLiveData<Boolean>(false)
	val enabledPriceWithTax = LiveDataTransform.map(androidx.lifecycle.combined.CombinedLiveData2(priceWithTax, branch), MappingFunction(29))
	/**
	 * The percent discount type starts out paired with discountPercent set to true.
	 */
	val discountType = MutableLiveData("PERCENT")
	@JvmField
	val discountValue = MutableLiveData<String?>()
	val discountVisible = MutableLiveData(false)
	val taxVisible = MutableLiveData(false)
	val discountDialog = MutableLiveData(false)
	val taxDialog = MutableLiveData(false)
	val taxInclude = MutableLiveData(true)
	val totalExcludedAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
	val totalIncludedAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
	val totalTaxAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
	// Declared before the texts mapped from them: a map of a LiveData that holds a value runs at once.
	val tax1Amount = totalTaxAmount
	val updatedTax1Amount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
	val totalAmount = totalIncludedAmount
	// The calculation's total (QuotationActionHandler 11), shown in either tax mode.
	val updatedTotalAmount = totalIncludedAmount
	val taxIncludeText = LiveDataTransform.map(taxInclude, QuotationActionHandler(this, 6))
	val amountText = LiveDataTransform.map(totalIncludedAmount, DispatchFunction(0))
	val totalDiscountAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
	val grandTotal = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
	val grandTotalAmountText = LiveDataTransform.map(MergedLiveData(products, totalIncludedAmount, taxInclude), QuotationActionHandler(this, 7))
	val productCountText = LiveDataTransform.map(products, QuotationActionHandler(this, 8))
	val discountAmountText = MutableLiveData("")
	val error = MutableLiveData<String?>()
	val message = error
	val hasTaxProducts = LiveDataTransform.map(androidx.lifecycle.combined.CombinedLiveData2(products, taxVisible), DispatchFunction(1))
	val isUploading = MutableLiveData(false)
	val progress = LiveDataTransform.map(androidx.lifecycle.combined.CombinedLiveData2(taxVisible, isUploading), DispatchFunction(2))
	val processError = LiveDataTransform.map(androidx.lifecycle.combined.CombinedLiveData2(taxVisible, isUploading), MappingFunction(24))
	// The amount under the list: nothing while uploading, else the total with or without tax.
	val summary = CombinedLiveData.fromThree(isUploading, taxInclude, totalIncludedAmount) { uploading, _, _ ->
		if (uploading == true) "" else formatAmount(totalIncludedAmount, totalExcludedAmount)
	}

	val isCalculating = MutableLiveData(false)
	val calculatingBar = LiveDataTransform.map(androidx.lifecycle.combined.CombinedLiveData2(products, isCalculating), MappingFunction(25))

	val refresh = MutableLiveData<Unit?>()
	/**
	 * The flag starts as true and is separate from refresh, so first-load handling can be told
	 * apart from later refreshes.
	 */
	private var isFirstLoad = true

	@JvmField
	val remark = MutableLiveData("")
	private val snackbarMessage = MutableLiveData<String?>()
	val snackbar = snackbarMessage
	private val progressDialog = MutableLiveData<Boolean>()
	val showProgressDialog = progressDialog

	@JvmField
	val discountInput = MutableLiveData<String?>()
	val discountPercent = MutableLiveData(true)
	val bottomSheetShow = MutableLiveData<Boolean>()
	val dismissBottomSheet = MutableLiveData<Boolean>()

	val summaryLiveData = CombinedLiveData.from(products, false, MappingFunction(26))
	private val salesAcceptEvent = MutableLiveData<Unit>()
	val salesAccept = salesAcceptEvent
	val isSaving = MutableLiveData(false)
	val saveResult = MutableLiveData<String?>()

	// The quotation input screen's own fields: attachments of an opened quotation, its
	// description and number, the check-in it was started from and its saved subtotal.
	val errorEvent = MutableLiveData<List<Any?>>(emptyList())
	@JvmField
	val refreshEvent = MutableLiveData<String?>("")
	@JvmField
	val pending = MutableLiveData("")
	var firstLoad = false
	val subTotalAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
	var checkInId: Long? = null

	// What the screen observes: a finished save (finishes with its result), a message to show,
	// a saved attachment list, the total shown under the list and a screen to open.
	val saveEvent = MutableLiveData<Event<ResultSave?>>()
	val shareEvent = MutableLiveData<String?>()
	val success = MutableLiveData<Boolean>(false)
	val attachmentResult = MutableLiveData<List<Any?>>()
	val totalText = grandTotalAmountText
	val navigationEvent = MutableLiveData<Event<Intent>>()
	val loadingEvent = showProgressDialog

	// The header totals the calculation answers (QuotationActionHandler 11) and the flags shown
	// while it runs; the tax and total texts pick the tax-inclusive or the excluded amount.
	val isSubTotalLoading = MutableLiveData<Boolean?>(false)
	val isSummaryVisible = MutableLiveData<Boolean?>(false)
	val isTotalLoading = MutableLiveData<Boolean?>(false)
	val subTotalEvent = MutableLiveData<Event<BigDecimal>>()
	val formattedSubTotal = MutableLiveData<String?>()
	val subTotal = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)

	/** A new subtotal from the calculation is the quotation's subtotal. */
	fun onSubTotalChanged(value: BigDecimal) {
		subTotalAmount.value = value
	}

	// Skips the request while a calculation is still running unless it is forced
	fun calculate(force: Boolean) {
		val calculating = isCalculating.value
		if (calculating != null && calculating && !force) {
			return
		}
		// The quotation as it would be saved goes to the data host's header calculation; the
		// totals come back to QuotationActionHandler (11), a failure clears the loading flags.
		// The tax-inclusive slot follows the user's tax-inclusive setting, as the save does.
		val taxEnabled = taxInclude.getBoolean()
		val disposable = SingleFromCallable(SaveModelBuilder(this, taxEnabled, true, null, false, 0))
				.subscribeOn(Schedulers.computation())
				.flatMap { model -> QuotationActionHandler(this, 10).invoke(model) as Single<Any> }
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { QuotationActionHandler(this, 9).invoke(it) }
				.subscribe({ QuotationActionHandler(this, 11).invoke(it) }, { QuotationActionHandler(this, -1).invoke(it) })
		disposables.add(disposable)
		disposables.add(disposable)
	}

	/**
	 * The first argument is used only when taxInclude is true. Otherwise the excluded total is
	 * formatted.
	 */
	fun formatAmount(totalAmount: MutableLiveData<BigDecimal?>, totalExcludedAmount: MutableLiveData<BigDecimal?>): String {
		return if (taxInclude.getBoolean()) {
			totalAmount.getBigDecimal().formatCurrency()
		} else {
			totalExcludedAmount.getBigDecimal().formatCurrency()
		}
	}

	/**
	 * Throws if products holds null. Returns the tax id and rate of the first product that is not
	 * a child group and has a tax1 id above zero. If no product qualifies, both values are null.
	 * Example: a child-group item with tax id 5 followed by an item with tax id 3 gives id 3 and
	 * that item's rate.
	 */
	fun getDefaultTax() = products.value!!
			.firstNotNullOfOrNull { product ->
				val tax: TaxModel? = product.item.tax1
				if (!product.isChildGroup && tax != null && tax.id > 0L) {
					Pair(tax.id, tax.rate)
				} else {
					null
				}
			} ?: Pair(null, null)

	/**
	 * The id starts at -1, so zero or any negative id means the record has never been saved.
	 */
	fun isNew(): Boolean = id < 1L

	fun uploadAttachment(wm: MultiAttachment, saveOption: SaveOption?, isUpdate: Boolean?) {
		val model = Ref.ObjectRef<QuotationResultSaveModel>()
		model.element = QuotationResultSaveModel.empty()
		val attachmentList: List<AttachmentParam>? = wm.getAttachmentList
		// A null attachment list counts the same as an empty one.
		val hasAttachment = (attachmentList ?: emptyList()).isNotEmpty()
		// Read once here, so the save uses the tax-inclusive setting as it was when the upload was
		// requested. A later toggle does not change it.
		val isTaxInclude = taxInclude.getBoolean()
		val save = SingleFromCallable(SaveModelBuilder(this, isTaxInclude, false, saveOption, hasAttachment, 0))
				.subscribeOn(Schedulers.computation())
				.flatMap { model -> QuotationActionHandler(this, 3).invoke(model) as Single<Any> }
		// The save result is copied into model so the success handler can read it after the
		// attachment steps have run: the attachments are uploaded against the saved quotation,
		// then the ones the user removed are deleted.
		val upload = save
				.map { saved -> (saved as QuotationResultSaveModel).also { model.element = it } }
				.flatMap { saved -> wm.uploadAttachments(saved.id.orZero(), false, isUpdate).firstOrError() }
				.flatMap { wm.getDeletedAttachmentIdList().firstOrError() }
				.threadIO()
		// The progress shown from subscription (QuotationActionHandler 5) ends with the request.
		val request = SingleDoFinally(SingleDoOnSubscribe(upload, RxFunctionWrapper(26, QuotationActionHandler(this, 5))), Action { showProgressDialog.value = false })
		val observer = ConsumerSingleObserver<Boolean>(
				// The saved quotation closes the screen with its status, type and customer.
				{ _ -> saveEvent.value = Event(ResultSave(model.element.approvalStatus, "SQ", model.element.customer.name)) },
				RxFunctionWrapper(25, QuotationActionHandler(this, 4))
		)
		request.subscribe(observer)
		disposables.add(observer)
		disposables.add(observer)
	}

	// Asks the server for the prices of the listed items under the new customer's categories;
	// QuotationActionHandler marks loading (0), applies the prices to the rows (1) or reports the
	// failure (2).
	fun updatePrice(model: UpdatePriceModel) {
		val disposable = SalesRepository.updatePrice(model)
				.doOnSubscribe { QuotationActionHandler(this, 0)(it) }
				.subscribe({ QuotationActionHandler(this, 1)(it) }, { QuotationActionHandler(this, 2)(it) })
		disposables.add(disposable)
	}

	fun setSalesman(value: SalesmanModel) {
		// The call is ignored when salesman selection is disabled, including when the flag holds
		// null. The flag is fixed at construction: false for salesmen users or when the salesman
		// feature is off.
		if (salesmanEnabled.value.orFalse()) {
			salesman.value = value
		}
	}

	fun createPyaload(data: SalesProductSelectModel): SalesProductSelectModel {
		// Products get the current salesman as their default. If none is set, an empty salesman
		// model is used.
		val list = data.selectedProductList.withDefaultSalesman(salesman.value ?: SalesmanModel.empty(), false)
		return data.copy(selectedProductList = list as ArrayList<SalesProductDetailModel>)
	}

	fun updateDiscount(discountPercent: BigDecimal) {
		// The discount value is recomputed only for non-empty input. The dialog closes either way,
		// so empty input leaves the previous value in place.
		if (discountInput.getString().isNotEmptyOrNull()) {
			val input = discountInput.getString()
			discountValue.value = CalculateUtil.calculatePercent(input, discountPercent).formatCurrency()
		}
		discountDialog.value = false
	}

	// A saved quotation's result and number (QuotationResultHandler 0), and the second tax and the
	// tax box of a recalculated header (QuotationResultHandler 1): checked once when tax appears.
	val quotationResult = MutableLiveData<QuotationResultSaveModel?>()
	val quotationNumber = MutableLiveData<String?>()
	val tax2Amount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
	val isTaxAvailable = MutableLiveData(false)
	val isTaxChecked = MutableLiveData(false)
	var resetTaxChecked = true
}

/*
 * Holds the state of a customer create-or-edit form as LiveData fields that the screen binds both
 * ways, and turns the user's actions into one-shot Event values that the screen observes. Validity
 * flags feed the combined canSave and canSubmit sources. Each change handler recomputes
 * isActionEnabled through isValidChanged and then fires updates. submit reads every field,
 * starting from the opened record in customerState, and builds a request from them. It saves that
 * request through repository, chains the attachment uploads and removals after the save, and keeps
 * the subscription in disposables. customerState should hold the record being edited before submit
 * runs, so its ids are kept.
 */
package app.customer.input

import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import app.customer3.CustomerSaveRepository
import app.customer3.TargetHolderC
import core.livedata.TwoWayLiveData
import app.customer.model.CustomerSummaryUiModel
import app.customer.model.CustomerOpenBalanceUiModel
import app.customer.model.AddressModel
import app.attachment.handlers.AttachmentResultHandler
import app.dispatch10.CallbackLambda
import app.checkin.detail.LambdaAdapter
import app.hpp.setup.SwitchLambda
import app.login.FunctionDelegate
import binding.TextBindingAdapter
import operators.ChainedSource
import operators.CostRetryObservable
import observers.ConsumerPair
import livedata.LiveDataTransforms as LiveDataMapper
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragmentIntent
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import app.mapping.toCustomerRequest

/**
 * repository.save is the call that submit makes; dispatcher is kept as a public property.
 */
class CustomerInputViewModel(
    val repository: CustomerSaveRepository,
    val dispatcher: TargetHolderC
) : FilterSelectionViewModel() {

    /**
     * The trailing space keeps the symbol apart from the amount that follows it.
     */
    val currencySymbol = MutableLiveData<Any?>(StaticData.currencySymbol + " ")

    /**
     * Starts true, so loadAddressLabels copies the billing inputs into the ship labels until the
     * box is cleared; submit also sends it as a flag.
     */
    val isEditable = MutableLiveData(true)

    private val isEnabled = MutableLiveData<Any?>(true)

    @JvmField val isSaving = MutableLiveData(false)

    /**
     * The first limit switch: while it is true, isValidChanged needs balanceAmount above zero, and
     * submit sends both values.
     */
    @JvmField val isBusy = MutableLiveData<Boolean>()

    /**
     * The second limit switch, paired in the same way with creditLimit.
     */
    @JvmField val isSubmitting = MutableLiveData<Boolean>()

    /**
     * submit sends the input truncated with toInt, so 12.75 goes as 12 and a null input stays
     * null.
     */
    @JvmField val balanceAmount = TwoWayLiveData(MutableLiveData<Any?>(BigDecimal.ZERO), MutableLiveData<Any?>(BigDecimal.ZERO))

    /**
     * submit sends the input as a BigDecimal, with null read as zero.
     */
    @JvmField val creditLimit = TwoWayLiveData(MutableLiveData<Any?>(BigDecimal.ZERO), MutableLiveData<Any?>(BigDecimal.ZERO))

    /**
     * Computed once at construction: false only for a salesman user with the salesman feature on
     * who is not a company admin.
     */
    @JvmField val isSalesmanVisible = MutableLiveData<Any?>(!StaticData.isSalesmen || !StaticData.featureSalesman || app.helpers.isCompanyAdmin(StaticData))

    /**
     * The opened record. submit copies it as the base of the request, or copies EMPTY when it is
     * null, and takes the billing address id from it.
     */
    val customerState = MutableLiveData<Any?>()

    /**
     * In submit, true without the override flag blocks the save; otherwise true keeps the ids of
     * other addresses and adds the deleted ones.
     */
    @JvmField val hasChangedAddresses = LiveDataMapper.map(customerState, SwitchLambda(27))

    /**
     * submit returns without saving, and without any event, when this, code, type, description or
     * reference is null; isValidChanged also needs it to be non-blank.
     */
    @JvmField val name = MutableLiveData<Any?>()

    @JvmField val code = MutableLiveData<Any?>()

    val description = MutableLiveData<Any?>()

    @JvmField val reference = MutableLiveData<Any?>()

    @JvmField val type = MutableLiveData<Any?>()

    /**
     * Starts empty; feeds shipReady and balanceReady and is sent as the ship-to name label.
     */
    val shipNameLabel = MutableLiveData<Any?>("")

    /**
     * When it is empty, submit sends the customer name in its place.
     */
    val shipNameInput = MutableLiveData<Any?>()

    /** The taxpayer name that an NPWP lookup fills: the same field as the name input. */
    @JvmField val npwpNameLive = shipNameInput

    val npwpLabel = MutableLiveData<Any?>()

    /**
     * The five billing inputs; submit builds the billing address from them, reading null as empty
     * text.
     */
    val streetInput = MutableLiveData<Any?>()

    val cityInput = MutableLiveData<Any?>()

    @JvmField val zipCodeInput = MutableLiveData<Any?>()

    val provinceInput = MutableLiveData<Any?>()

    val countryInput = MutableLiveData<Any?>()

    /**
     * The ship-address labels the request sends; loadAddressLabels overwrites them while
     * isEditable is true.
     */
    val streetLabel = MutableLiveData<Any?>()

    val cityLabel = MutableLiveData<Any?>()

    val zipCodeLabel = MutableLiveData<Any?>()

    val provinceLabel = MutableLiveData<Any?>()

    val countryLabel = MutableLiveData<Any?>()

    /**
     * Starts at the app's default price category; priceCategoryName turns it into the text submit
     * sends.
     */
    @JvmField
    val selectedPriceCategory = MutableLiveData(StaticData.defaultPriceCategory)

    @JvmField
    val selectedCustomerCategory = MutableLiveData<Any?>()

    /** The price and discount category lists loaded for the category pickers. */
    @JvmField val priceCategories = MutableLiveData<Any?>()

    @JvmField val discountCategories = MutableLiveData<Any?>()

    val locationList = MutableLiveData<Any?>()

    val extraLocations = MutableLiveData<Any?>()

    val priceCategoryName = LiveDataMapper.map(selectedPriceCategory, SwitchLambda(28))

    val discountCategoryName = LiveDataMapper.map(selectedCustomerCategory, SwitchLambda(29))

    val typeLabel = LiveDataMapper.map(type, ValueMapper(0))

    val descriptionLabel = LiveDataMapper.map(description, CustomerInputCallback2(this, 3))

    val referenceLabel = LiveDataMapper.map(reference, CustomerInputCallback2(this, 4))

    val closeEvent = MutableLiveData<Event<Boolean>>()

    /**
     * The same object under a second name; the other *Live fields below pair up in the same way.
     */
    val closeEventLive = closeEvent

    val cancelEvent = MutableLiveData<Any?>()

    val cancelEventLive = cancelEvent

    /**
     * Carries the failure together with an Int.
     */
    @JvmField val errorEvent = MutableLiveData<Event<Pair<Throwable, Int>>>()

    val errorEventLive = errorEvent

    val successEvent = MutableLiveData<Any?>()

    val successEventLive = successEvent

    @JvmField val openBalances = MutableLiveData<Any?>(emptyList<Any?>())

    val openBalancesLive = openBalances

    /**
     * The seven valid* flags feed canSave; resetValidation can only clear them. validName starts
     * true and the rest start false.
     */
    val validType = MutableLiveData(false)

    val validTypeLive = validType

    val validReference = MutableLiveData(false)

    val validReferenceLive = validReference

    val validAddress = MutableLiveData(false)

    val validAddressLive = validAddress

    val validName = MutableLiveData(true)

    val validNameLive = validName

    val validCode = MutableLiveData(false)

    val validCodeLive = validCode

    val validDescription = MutableLiveData(false)

    val validDescriptionLive = validDescription

    val validBalance = MutableLiveData(false)

    val validBalanceLive = validBalance

    val navigateEvent = MutableLiveData<Event<String>>()

    val navigateEventLive = navigateEvent

    val dialogEvent = MutableLiveData<Event<String>>()

    val dialogEventLive = dialogEvent

    val toastEvent = MutableLiveData<Event<String>>()

    val toastEventLive = toastEvent

    val pickerEvent = MutableLiveData<Any?>()

    val pickerEventLive = pickerEvent

    /**
     * Combines the ship name label with validDescription and reads false until the combiner gives
     * a value.
     */
    val shipReady = CombinedLiveData.fromTwo(shipNameLabel, validDescriptionLive, false, LambdaDispatcher(1))

    val shipReadyLoading = CombinedLiveData.fromTwo(npwpLabel, validDescriptionLive, false, LambdaDispatcher(2))

    val canSubmit = CombinedLiveData.fromSix(name, typeLabel, descriptionLabel, referenceLabel, shipReady, shipReadyLoading, false, ValidationCombiner(1))

    /**
     * The seven validity flags fit the six-source combiner by joining reference and address first
     * through fromTwo.
     */
    @JvmField val canSave = CombinedLiveData.fromSix(CombinedLiveData.fromTwo(validReferenceLive, validAddressLive, false, LambdaDispatcher(3)), validNameLive, validCodeLive, validDescriptionLive, validTypeLive, validBalanceLive, false, ValidationCombiner(0))

    val balanceReady = CombinedLiveData.fromTwo(validDescriptionLive, shipNameLabel, false, LambdaDispatcher(0))

    val addressLabelsEvent = MutableLiveData<Any?>()

    val addressLabelsEventLive = addressLabelsEvent

    val loadingState = MutableLiveData<Any?>()

    val loadingStateLive = loadingState

    var openBalanceItems: List<Any?> = emptyList()

    var lastOpenBalanceItems: List<Any?> = emptyList()

    /**
     * submit needs a value here. isValidChanged needs its id to be present in the active branch
     * list.
     */
    @JvmField val selectedBranch = MutableLiveData<BranchSelectionModel>()

    /**
     * Cleared by classificationChanges; submit sends its name, or empty text when none is chosen.
     */
    @JvmField val customerCategoryOption = MutableLiveData<Any?>()

    /**
     * Edited by onOpenBalanceSelected; submit sends it after deletedOpenBalances.
     */
    @JvmField val openBalanceList = MutableLiveData<Any?>()

    val openBalanceListView = openBalanceList

    /**
     * submit sends these entries ahead of the current list.
     */
    @JvmField val deletedOpenBalances = ArrayList<CustomerOpenBalanceUiModel>()

    val branchLiveSource = MutableLiveData<Any?>()

    val branchLiveSourceLive = branchLiveSource

    /**
     * submit posts the customer name here when a changed-address save is blocked.
     */
    @JvmField val errorMessage = MutableLiveData<Event<String>>()

    val errorMessageLive = errorMessage

    val successMessage = MutableLiveData<Any?>()

    val successMessageLive = successMessage

    /**
     * Two colours resolved once from the app context when the view model is built.
     */
    @JvmField val colors = listOf(
        app().context.getCompatColor(2131099711),
        app().context.getCompatColor(2131099995)
    )

    val salesmanVisibleLabel = LiveDataMapper.map(isSalesmanVisible, CustomerInputCallback2(this, 2))

    /**
     * The billing address under the names the billing section's binding and its two-way listeners
     * read. The billing province stands in zipCodeInput and the zip code in
     * provinceInput, as the screen fills them and the save reads them.
     */
    @JvmField val billStreet = streetInput
    @JvmField val billCity = cityInput
    @JvmField val billProvince = zipCodeInput
    @JvmField val billZipCode = provinceInput
    @JvmField val billCountry = countryInput

    /**
     * The ship address section's check box and fields: checked, the labels follow the billing
     * inputs (loadAddressLabels); unchecked, the section's own fields write the labels the save sends.
     */
    @JvmField val agreeChecked = isEditable
    @JvmField val shipStreet = streetLabel
    @JvmField val shipCity = cityLabel
    @JvmField val shipProvince = provinceLabel
    @JvmField val shipZipCode = zipCodeLabel
    @JvmField val shipCountry = countryLabel

    /**
     * Flipped by a tap on the billing address, other, tax, price category and attachment section
     * titles; each section's content shows while its flag is set.
     */
    @JvmField val billAddressExpandToggle = MutableLiveData(false)
    @JvmField val isBillAddressExpanded = billAddressExpandToggle
    @JvmField val otherExpandToggle = MutableLiveData(false)
    @JvmField val isOtherExpanded = otherExpandToggle
    @JvmField val taxExpandedToggle = MutableLiveData(false)
    @JvmField val isTaxGroupVisible = taxExpandedToggle
    @JvmField val expandedToggle = MutableLiveData(false)
    @JvmField val expanded = expandedToggle
    @JvmField val expandToggle = MutableLiveData(false)
    @JvmField val isExpanded = expandToggle

    /**
     * Holds the other-address intent that submit reads; onShippingAddressClicked forwards it to
     * addressChangedLive.
     */
    val addressMode = MutableLiveData<Any?>()

    val addressModeLive = addressMode

    /** The branch and customer category choices the screen hands in. */
    var branchOptions: List<BranchSelectionModel> = emptyList()

    var customerCategoryOptions: List<CustomerCategoryModel> = emptyList()

    /** Whether the shipping address follows the billing one, as the opened record had it. */
    val shipSameAsBillEvent = MutableLiveData<Event<Boolean>>()

    val idCardInput = MutableLiveData<Any?>()

    /** The attachments of the opened record, as attachment params. */
    val attachments = MutableLiveData<Any?>()

    /**
     * Flipped by a tap on the ship address and limit section titles; each section's group shows
     * while its flag is set.
     */
    val addressToggle = MutableLiveData(false)

    /**
     * A null toggle reads as hidden.
     */
    val isAddressShown: LiveData<Boolean> = addressToggle.map { it == true }

    val isLimitToggled = MutableLiveData(false)

    val isLimitVisible: LiveData<Boolean> = isLimitToggled.map { it == true }

    /** Gates the save button; recomputed by isValidChanged on each change. */
    val isActionEnabled = MutableLiveData(false)

    /** Posted with the saved customer's detail once the save request succeeds. */
    val customerSavedEvent = MutableLiveData<Event<CustomerDetailModel>>()

    /**
     * Each saved customer becomes a fresh SAVED event, so each save is handled once.
     */
    val saveEvent: LiveData<Event<SaveResult>> = customerSavedEvent.map { Event(SaveResult.SAVED) }

    val contactEvent = MutableLiveData<Event<Unit>>()

    /** Carries the request code the scan result comes back under. */
    val scanEvent = MutableLiveData<Event<Int>>()

    val priceEvent = MutableLiveData<Event<Unit>>()

    /** True asks for the invoice address, false for the other addresses. */
    val addressEvent = MutableLiveData<Event<Boolean>>()

    val confirmEvent = MutableLiveData<Event<Unit>>()

    val resetEvent = MutableLiveData<Event<confirmation.dialog.DialogConfirmationModel?>>()

    val branchChangedLive = MutableLiveData<Any?>()

    val branchSelectedLive = MutableLiveData<Any?>()

    val addressChangedLive = MutableLiveData<Any?>()

    val categoryLive = MutableLiveData<Any?>()

    val priceCategoryLive = MutableLiveData<Any?>()

    val discountLive = MutableLiveData<Any?>()

    val limitLive = MutableLiveData<Boolean>()

    val limitEvent = MutableLiveData<Event<Boolean>>()

    val skippedEvent = MutableLiveData<CustomerOpenBalanceUiModel>()

    val openBalanceEvent = MutableLiveData<Event<CustomerOpenBalanceUiModel>>()

    /** Emits after each change that may turn the save button on or off. */
    val updates = MutableLiveData<Unit>()

    /** The names of the chosen discount, price and customer categories; empty when none is chosen. */
    val discountInput: String
        get() = discountCategoryName.getString()

    val priceCategoryInput: String
        get() = priceCategoryName.getString()

    val categoryInput: String
        get() = (customerCategoryOption.value as CustomerCategoryModel?)?.name.orEmpty()

    /**
     * The category is stored before the event fires, so a handler of priceEvent reads the new
     * value.
     */
    fun onPriceSelected() {
        priceCategoryLive.value = selectedPriceCategory.value
        priceEvent.value = Event(Unit)
    }

    fun onCustomerSelected() {
        discountLive.value = selectedCustomerCategory.value
    }

    fun onTitleInputChanged() {
        updates.value = Unit
    }

    fun onBranchSelected() {
        branchChangedLive.value = selectedBranch.value
        branchSelectedLive.value = selectedBranch.value
    }

    fun onCategorySelected() {
        categoryLive.value = customerCategoryOption.value
    }

    /** Switching a limit on or off changes what the form needs before it can be saved. */
    fun onLimitChanged(enabled: Boolean) {
        // isActionEnabled is set before updates fires, so an observer of updates sees the fresh
        // flag; every handler below keeps this order.
        isActionEnabled.value = isValidChanged()
        updates.value = Unit
    }

    /** An open balance with an id replaces the entry with that id; a new one (id -1) is appended. */
    fun onOpenBalanceSelected(openBalance: CustomerOpenBalanceUiModel) {
        // A missing list counts as empty.
        val current = (openBalanceList.value as List<CustomerOpenBalanceUiModel>?).orEmpty()
        // An id of -1 never matches, so new entries always append. With ids [5, 7], selecting id 7
        // replaces index 1.
        val index = current.indexOfFirst { openBalance.id != -1L && it.id == openBalance.id }
        openBalanceList.value = if (index >= 0) {
            // Copies before setting, so observers receive a new list object rather than the old
            // one changed in place.
            current.toMutableList().apply { set(index, openBalance) }
        } else {
            current + openBalance
        }
        isActionEnabled.value = isValidChanged()
        updates.value = Unit
    }

    fun onOpenBalanceAdd() {
        // The EMPTY model opens the editor for a new entry.
        openBalanceEvent.value = Event(CustomerOpenBalanceUiModel.EMPTY)
    }

    fun onScanBarcode() {
        scanEvent.value = Event(SCAN_BARCODE_REQ)
    }

    fun onShippingAddressClicked() {
        // peekContent reads the flag without consuming it; with no event yet, it asks for the
        // other addresses.
        addressEvent.value = Event(shipSameAsBillEvent.value?.peekContent() ?: false)
        addressChangedLive.value = addressMode.value
    }

    fun onGetContact() {
        contactEvent.value = Event(Unit)
    }

    /** A branch change drops the chosen customer category, whose list depends on the branch. */
    fun classificationChanges() {
        customerCategoryOption.value = null
        isActionEnabled.value = isValidChanged()
        updates.value = Unit
    }

    fun invokeBranchChange() {
        onBranchSelected()
    }

    fun invokeCategoryChange() {
        isActionEnabled.value = isValidChanged()
        updates.value = Unit
    }

    fun invokePriceChange() {
        isActionEnabled.value = isValidChanged()
        updates.value = Unit
    }

    fun invokeDiscountChange() {
        isActionEnabled.value = isValidChanged()
        updates.value = Unit
    }

    /**
     * The form can be saved once it has a name and a known branch, and each limit that is switched
     * on has an amount above zero.
     */
    fun isValidChanged(): Boolean {
        // Example: name "  " is blank and fails. With isBusy true and a balance of 0, the check
        // fails; with a balance of 5, it passes. With isBusy false, the amount is not checked.
        val hasName = !(name.value as String?).isNullOrBlank()
        val branchId = (selectedBranch.value as BranchSelectionModel?)?.id
        val hasBranch = branchId != null && isBranchSelected(branchId)
        val ageLimitOk = !isBusy.getBoolean() || ((balanceAmount.input.value as BigDecimal?).orZero() > BigDecimal.ZERO)
        val amountLimitOk = !isSubmitting.getBoolean() || ((creditLimit.input.value as BigDecimal?).orZero() > BigDecimal.ZERO)
        return hasName && hasBranch && ageLimitOk && amountLimitOk
    }

    companion object {
        /**
         * The request code that onScanBarcode posts and the scan result returns under.
         */
        const val SCAN_BARCODE_REQ = 166
    }

    /**
     * Both limits start off, so isValidChanged skips the amount checks until one is switched on.
     */
    init {
        isBusy.setValue(false)
        isSubmitting.setValue(false)
    }

    /**
     * A linear search of the active branch list by id; an empty list or no match gives false.
     */
    fun isBranchSelected(branchId: Long): Boolean {
        val activeBranchSelectionAllList = StaticData.activeBranchSelectionAllList
        with(activeBranchSelectionAllList as Iterable<*>) {
            val find = find { element ->
                (element as BranchSelectionModel).id == branchId
            }

            return (find as BranchSelectionModel?)?.id != null
        }
    }

    /**
     * z overrides the block on changed addresses.
     */
    fun submit(multiAttachment: MultiAttachment, z: Boolean) {
        val value = hasChangedAddresses.value

        if (value == true && !z) {
            val customerSummaryUiModel = customerState.value as CustomerSummaryUiModel?

            app.helpers.postEvent(customerSummaryUiModel?.name ?: "", errorMessage)
        } else {
            // A new customer starts from EMPTY, so its billing address id comes from EMPTY.
            val customerSummaryUiModel2 = customerState.value as CustomerSummaryUiModel? ?: CustomerSummaryUiModel.EMPTY

            val emptyList2: List<Any?> = emptyList()

            val value2 = name.value as String? ?: return

            val value3 = code.value as String? ?: return

            val value4 = type.value as String? ?: return

            val value5 = description.value as String? ?: return

            val value6 = reference.value as String? ?: return

            val value7 = selectedBranch.value as BranchSelectionModel? ?: return

            val id = value7.id

            // A branch without an id is sent as -1; the zero check below maps id 0 to -1 as well,
            // while id 12 stays 12.
            val branchId = id ?: -1L

            val list = openBalanceList.value as List<CustomerOpenBalanceUiModel>? ?: emptyList()

            val customerCategory = customerCategoryOption.value as CustomerCategoryModel?

            val priceCategoryText = priceCategoryName.getString()

            val discountCategoryText = discountCategoryName.getString()

            val customerAddressModel = customerSummaryUiModel2.billAddress

            // Keeps the opened record's billing address id and address text; the inputs fill the
            // rest.
            val billAddress = AddressModel(customerAddressModel.id, customerAddressModel.address, streetInput.value as String? ?: "", cityInput.value as String? ?: "", provinceInput.value as String? ?: "", zipCodeInput.value as String? ?: "", countryInput.value as String? ?: "")

            val customer = customerState.value as CustomerSummaryUiModel?

            val long = if (customer != null) {
                customer.id
            } else {
                null
            }

            val arrayList = ArrayList<Any?>()

            // Deleted entries go first, then the current ones, each cast to the open-balance
            // model.
            for (openBalanceList in deletedOpenBalances + list) {
                val customerOpenBalanceUiModel = openBalanceList as CustomerOpenBalanceUiModel

                // Entries with id -1 are new ones. The open balance model holds no customer id,
                // so every entry is sent as it is and the server ties it to the saved customer.
                val orNull = sequenceOf(customerOpenBalanceUiModel).firstOrNull {
                    it.id == -1L
                }

                arrayList.add(orNull ?: customerOpenBalanceUiModel)
            }

            val attachmentList = multiAttachment.getAttachmentList

            // True when at least one attachment is present; a null list counts as empty.
            val b = !(attachmentList ?: emptyList2).isEmpty()

            val n = branchId

            val c = if (n.isZeroOrNull()) -1L else n

            val categoryName = (if (customerCategory != null) {
                customerCategory.name
            } else {
                null
            }) ?: ""

            val boolean = isEditable.getBoolean()

            val customerPriceAddressStreetLabelText = streetLabel.getString()

            val customerPriceAddressCityLabelText = cityLabel.getString()

            val customerPriceAddressCountryLabelText = countryLabel.getString()

            val customerPriceAddressZipCodeLabelText = zipCodeLabel.getString()

            val customerAddressStreetLabelText = streetLabel.getString()

            val customerAddressProvinceLabelText = provinceLabel.getString()

            val customerShipToNameLabelText = shipNameLabel.getString()

            var string = shipNameInput.getString()

            // An empty ship name falls back to the customer name
            if (string.length == 0) {
                string = value2
            }

            val customerNpwpLabelText = npwpLabel.getString()

            val arrayList2 = ArrayList<Any?>()

            // Other addresses come from the intent in addressModeLive; when the intent or its list
            // is null, none are sent.
            val intent = addressModeLive.value as OtherAddressFragmentIntent?

            val otherListAddress = intent?.otherListAddress

            arrayList2.addAll(if (intent != null && otherListAddress != null) {
                // Example: with the flag true, an address with id 9 keeps 9; with the flag false,
                // its id becomes null, so it goes as a new address.
                val boolean2 = hasChangedAddresses.getBoolean()

                ArrayList<GenericLocationModel>(otherListAddress.size).apply {
                    for (genericLocationModel in otherListAddress) {
                        add(if (boolean2) generateNewGenericLocationModelHandleSmart(genericLocationModel) else generateNewGenericLocationModelHandelSmartInverse(genericLocationModel))
                    }
                }
            } else {
                emptyList2
            })

            // Deleted addresses are added only when the addresses changed.
            if (hasChangedAddresses.getBoolean()) {
                arrayList2.addAll((addressModeLive.value as OtherAddressFragmentIntent?)?.otherListAddressDeleted ?: emptyList2)
            }

            val boolean3 = isBusy.getBoolean()

            val orZero = (balanceAmount.input.value as BigDecimal?)?.toInt()

            val boolean2 = isSubmitting.getBoolean()

            val orZero2 = (creditLimit.input.value as BigDecimal?).orZero()

            // The opened record is copied with the form values and sent with statusUpdate set to
            // false.
            val customerSummaryUiModel3 = toCustomerRequest(CustomerSummaryUiModel.copy(customerSummaryUiModel2, value2, value4, value3, value5, value6, billAddress, c, arrayList, customerSummaryUiModel2.totalSalesCredits, categoryName, boolean, customerShipToNameLabelText, customerAddressStreetLabelText, customerPriceAddressCityLabelText, customerPriceAddressZipCodeLabelText, customerAddressProvinceLabelText, customerPriceAddressCountryLabelText, customerNpwpLabelText, string, customerSummaryUiModel2.idCard, arrayList2, priceCategoryText, discountCategoryText, boolean3, orZero, boolean2, orZero2, b, 0, 0), statusUpdate = false)

            // The same holder goes to the attachment step and to the success callback, so the two
            // share a value across the chain.
            val objectRef = Ref.ObjectRef<Any?>()

            // A one-result source; flatMapObservable continues the chain with the attachment step
            // once the save returns.
            val repositoryObservable = repository.save(customerSummaryUiModel3)

            val consumer = AttachmentSaveFunctions(objectRef, multiAttachment, 0)

            // Each step hands on the next call: the saved customer's attachment uploads, then the
            // removals.
            val mapFnWrapper = repositoryObservable.flatMapObservable { consumer.invoke(it) as Observable<*> }

            val consumer2 = AttachmentResultHandler(multiAttachment, 2)

            // The attachment result handler runs on each value from the upload step.
            val mapFnWrapper2 = mapFnWrapper.flatMap { consumer2.invoke(it) as Observable<*> }

            val consumer3 = CustomerInputCallback2(this, 5)

            val lambdaAdapter27 = LambdaAdapter(27, consumer3)

            val costRetryObservable = CostRetryObservable(mapFnWrapper2, lambdaAdapter27)

            val consumerWrapper = DeferredStateReset(this, 0)

            val chainedSource = ChainedSource(costRetryObservable, consumerWrapper, 0)

            val callbackLambda = CallbackLambda(27, objectRef, this)

            val lambdaAdapter28 = LambdaAdapter(28, callbackLambda)

            val lambdaAdapter6 = CustomerInputCallback2(this, 6)

            val lambdaAdapter26 = LambdaAdapter(26, lambdaAdapter6)

            // Pairs the two handlers that the subscription reports to: the first gets the holder
            // and this view model, the second is callback kind 6.
            val consumerPair = ConsumerPair(lambdaAdapter28, lambdaAdapter26)

            chainedSource.subscribe(consumerPair)
            // Kept in the base class's disposables so the subscription is tied to the view model.
            disposables.add(consumerPair)
            disposables.add(consumerPair)
        }
    }

    /**
     * Drops the id, so the address is sent as a new one.
     */
    private fun generateNewGenericLocationModelHandelSmartInverse(genericLocationModel: GenericLocationModel): GenericLocationModel {
        return generateNewGenericLocationModel(null, genericLocationModel.street, genericLocationModel.city, genericLocationModel.zipCode, genericLocationModel.province, genericLocationModel.country)
    }

    private fun generateNewGenericLocationModelHandleSmart(genericLocationModel: GenericLocationModel): GenericLocationModel {
        return generateNewGenericLocationModel(genericLocationModel.id, genericLocationModel.street, genericLocationModel.city, genericLocationModel.zipCode, genericLocationModel.province, genericLocationModel.country)
    }

    /**
     * Null street, city, zip code and province become empty text; country stays nullable, and the
     * second and last fields are null.
     */
    private fun generateNewGenericLocationModel(l: Long?, str: String?, str2: String?, str3: String?, str4: String?, str5: String?): GenericLocationModel {
        return GenericLocationModel(l, null, str.orEmpty(), str2.orEmpty(), str3.orEmpty(), str4.orEmpty(), str5, null)
    }

    // Copies the address inputs into the label fields while isEditable is set
    fun loadAddressLabels() {
        // With the ship-same-as-billing box cleared, the labels keep what the ship section typed.
        if (!isEditable.getBoolean()) {
            return
        }

        streetLabel.setValue(streetInput.getString())
        cityLabel.setValue(cityInput.getString())
        zipCodeLabel.setValue(provinceInput.getString())
        provinceLabel.setValue(zipCodeInput.getString())
        countryLabel.setValue(countryInput.getString())
    }

    fun setCloseEvent(z: Boolean) {
        closeEvent.setValue(Event(z))
    }

    /**
     * Each false argument clears its flag, and a true one leaves it as it is.
     * resetValidation(true, false, true, true, true, true, true) clears only validCode.
     */
    fun resetValidation(z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean, z5: Boolean, z6: Boolean, z7: Boolean) {
        if (!z) {
            validName.setValue(false)
        }

        if (!z2) {
            validCode.setValue(false)
        }

        if (!z3) {
            validDescription.setValue(false)
        }

        if (!z4) {
            validReference.setValue(false)
        }

        if (!z5) {
            validType.setValue(false)
        }

        if (!z6) {
            validBalance.setValue(false)
        }

        if (!z7) {
            validAddress.setValue(false)
        }
    }

    /** The customer-category sheet that the category field opens, posted for the screen to show. */
    @JvmField val primarySheetEvent = MutableLiveData<Event<Any?>>()

    /** The price-category sheet that the price-category field opens, posted for the screen to show. */
    @JvmField val secondarySheetEvent = MutableLiveData<Event<Any?>>()

    /** Asks the screen to open a new open-balance entry (CustomerInputLambda kind 3). */
    @JvmField val customerOpenBalance = MutableLiveData<Event<Unit>>()

    /** The tax number (NPWP) whose registered taxpayer the form looks up (CustomerInputLambda's other kinds). */
    @JvmField val npwp = MutableLiveData<Any?>()
}

/** How a save of the customer form ended. */
enum class SaveResult {
    SAVED
}

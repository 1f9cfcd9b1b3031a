/*
 * Fills an editable customer form from a customer summary passed in the launching intent, or from
 * an empty summary when none is passed, and keeps the form in sync with a Koin-provided view
 * model. onCreate runs in a fixed order: it loads the DI modules, inflates the binding, seeds the
 * view model's LiveData, attaches the binding and wires the widgets, then registers observers. The
 * observers turn view-model events into screen launches, dialogs, messages or finishing. Whether
 * the summary has a real id decides edit or create mode, and that mode drives branch choice,
 * editability and the attachment provider. Results from launched screens come back through
 * onActivityResultReceived, and onDestroy unloads the same modules.
 */
package com.velsalia.mobile.alpha.customer.presentation.input

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.AvtCustomerInputBinding
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragmentIntent
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.ContactHelper
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.isDefault
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setMaxLength
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.toBigDecimal
import app.customer.input.CustomerInputViewModel
import app.customer.input.OpenBalanceAdapter
import app.customer.model.CustomerSummaryUiModel
import app.dialog2.ConfirmDeleteDialog
import app.presets.PresetList
import androidx.databinding.DataBindingUtil
import modules.loadModule
import modules.unloadModule
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di8.FilterPresets
import app.customer.input.SaveResult
import app.customer.model.CustomerOpenBalanceUiModel
import app.ui.callbacks.Action2
import com.velsalia.mobile.core.repository.attachment.Attachment
import confirmation.dialog.ConfirmationDialogFragment
import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel

/**
 * Screen for creating or editing one customer; the edit or create mode is set once in onCreate
 * from the summary id and stored in viewModel.isSaving.
 */
class CustomerInputActivity : BaseActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil; any access before setContentView runs throws
     * because the property is lateinit.
     */
    lateinit var binding: AvtCustomerInputBinding
    /**
     * Resolved lazily by Koin on first read, so it depends on the modules loaded at the start of
     * onCreate.
     */
    val viewModel: CustomerInputViewModel by viewModel()
    /**
     * Created on first use and bound to this activity; it also receives activity results and
     * permission results.
     */
    private val contactHelper by lazy { ContactHelper(this) }

    /**
     * Each of these listeners forwards a widget selection to one view-model callback and is handed
     * to a dropdown in onCreate.
     */
    private val priceCategoryListener = Action2 { viewModel.onPriceSelected() }
    private val priceCategoryTypeListener =  Action2 { viewModel.onCustomerSelected() }
    private val titleChangeListener = Action2 { viewModel.onTitleInputChanged() }
    private val branchDropListener = Action2 { viewModel.onBranchSelected() }
    private val addressDropListener = Action2 { viewModel.onCategorySelected() }
    /**
     * Exposed as a plain JVM field; invoked by the limitLive and limitEvent observers with the new
     * flag.
     */
    @JvmField val limitFieldListener: (Boolean) -> Unit = { viewModel.onLimitChanged(it) }
    /**
     * Invoked by the skippedEvent observer; it passes the open-balance row straight to the view
     * model.
     */
    @JvmField val otherSectionListener: (CustomerOpenBalanceUiModel) -> Unit = {
        viewModel.onOpenBalanceSelected(it)  }

    companion object {
        /**
         * Fallback index into the branch list when no branch matches; it needs a non-empty list.
         */
        const val DEFAULT_INDEX: Int = 0
        /**
         * Request code for the price and discount category picker launched by priceEvent.
         */
        const val REFERENCE_PRICE_BAND_REQ: Int = 301
        /**
         * Request code for the address picker launched by addressEvent.
         */
        const val REFERENCE_ADDRESS_REQ: Int = 302
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both modules must be loaded before the viewModel delegate is first read on the vm line
        // below; onDestroy unloads them.
        loadModule(FilterPresets.filters)
        loadModule(PresetList.presets)

        // Inflates the layout, sets it as content and returns the generated binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.avt_customer_input)
        val vm: CustomerInputViewModel = viewModel

        // Inisialisasi Data dari Intent
        val customerItemIntent = intent.getParcelableExtra<CustomerSummaryUiModel>("customer_summary")
            ?: CustomerSummaryUiModel.EMPTY

        // The branch list is shared static data; its size and contents drive the branch choice
        // below.
        val branchList = StaticData.activeBranchSelectionAllList
        vm.branchOptions = branchList
        // Edit mode is on when the summary carries a real id; an id of -1 means a new customer.
        vm.isSaving.value = customerItemIntent.id != -1L

        vm.customerState.value = customerItemIntent
        vm.customerCategoryOptions = StaticData.getCustomerCategoryList

        vm.name.value = customerItemIntent.name
        vm.code.value = customerItemIntent.number
        // Hyphens are stripped from both phone numbers, so "12-34" becomes "1234".
        vm.description.value = customerItemIntent.workPhoneNumber.replace("-", "")
        vm.reference.value = customerItemIntent.mobilePhoneNumber.replace("-", "")
        // A "-" for a missing e-mail becomes an empty field; a real address keeps its hyphens.
        vm.type.value = if (customerItemIntent.email.isDefault()) "" else customerItemIntent.email
        // Address Invoice
        customerItemIntent.billAddress.apply {
            vm.streetInput.value = street
            vm.cityInput.value = city
            vm.zipCodeInput.value = province
            vm.provinceInput.value = zipCode
            vm.countryInput.value = country
        }

        // Open Balance
        vm.openBalanceList.value = customerItemIntent.detailOpenBalance

        // Branch
        val isBranchSpecificView = (branchList.size == 2)

        val existingBranch = customerItemIntent.branchId
        // Choose IDs for branch
        vm.selectedBranch.value = when {
            // Edit mode with a stored branch that isBranchSelected rejects: a model is built from
            // the stored id and name so the original branch still shows.
            !vm.isBranchSelected(existingBranch) && vm.isSaving.getBoolean() -> {
                BranchSelectionModel().copy(existingBranch,
                    customerItemIntent.branchName)
            }
            // Any list size other than 2, or edit mode: the stored branch is matched by id, and
            // the first entry is used when nothing matches.
            !isBranchSpecificView || vm.isSaving.getBoolean() -> {
                branchList.firstOrNull { it.id == existingBranch } ?: branchList[DEFAULT_INDEX]
            }
            else -> {
                // Create mode with exactly two branches: the first entry is always preselected.
                branchList.firstOrNull() ?: branchList[DEFAULT_INDEX]
            }
        }

        // Category
        vm.customerCategoryOption.value = customerItemIntent.category

        // Ship to Same as Invoice
        vm.isEditable.value = !vm.isSaving.getBoolean() || customerItemIntent.shipSameAsBill
        // Wrapped in an Event so observers handle the flag once; the isEditable line above is true
        // for new customers or when shipping matches billing.
        vm.shipSameAsBillEvent.value = Event(customerItemIntent.shipSameAsBill)

        // Address Shipping Mode
        vm.streetLabel.value = customerItemIntent.shipStreet
        vm.cityLabel.value = customerItemIntent.shipCity
        vm.zipCodeLabel.value = customerItemIntent.shipProvince
        vm.provinceLabel.value = customerItemIntent.shipZipCode
        vm.countryLabel.value = customerItemIntent.shipCountry

        // Tax
        vm.npwpLabel.value = Utils.npwpToNumber(customerItemIntent.npwpNo)
        // The ID card number loses its hyphens, as the phone numbers do.
        vm.idCardInput.value = customerItemIntent.idCard.replace("-", "")
        vm.npwpNameLive.value = customerItemIntent.wpName

        // Add file
        val existingFiles = (customerItemIntent.attachment as List<Attachment>? ?: listOf()).asAttachmentParams("CST")
        // Stored attachments are turned into params tagged "CST", the same tag the attachment list
        // is configured with below.
        vm.attachments.value = existingFiles

        // Shipping Address Other
        vm.addressMode.value = OtherAddressFragmentIntent(
            isInputMode = !vm.hasChangedAddresses.getBoolean(),
            otherListAddress = customerItemIntent.detailShipAddress as List<GenericLocationModel>?
        )
        // Define Category Price
        vm.selectedPriceCategory.value =
            customerItemIntent.priceCategory ?: StaticData.defaultPriceCategory

        // Define Customer Category
        vm.selectedCustomerCategory.value =
            customerItemIntent.discountCategory ?: GenericIdAndNameModel()

        // Initialization Credit Age Limit
        vm.isBusy.value = customerItemIntent.customerLimitAge.orFalse()
        // Both limit switches treat a null value as false; their observers below pass every change
        // to onLimitChanged.
        vm.isSubmitting.value = customerItemIntent.customerLimitAmount.orFalse()

        // The age limit is converted to BigDecimal before it is stored; the amount limit is passed
        // as it comes.
        val ageLimit = customerItemIntent.customerLimitAgeValue.toBigDecimal()
        vm.balanceAmount.setInput(ageLimit)

        vm.creditLimit.setInput(customerItemIntent.customerLimitAmountValue)

        // Set data binding
        binding.lifecycleOwner = this
        // Set after lifecycleOwner so the layout's LiveData bindings follow this activity's
        // lifecycle.
        binding.viewModel = vm

        with(binding) {
            appBar.setOnTitleChangeListener(titleChangeListener)
            // Caps text length on the phone field and on each side of the decimal input (13 left,
            // 13 right).
            phoneInput.setMaximumLength(125)
            doubleInput.setMaxLengthLeft(13)
            doubleInput.setMaxLengthRight(13)

            // The adapter gets the view model itself, so row actions reach it directly.
            otherSection.itemList.adapter = OpenBalanceAdapter(vm)
            // The save uploads the attachments through this section, which needs its mode first.
            attachmentSection.attachmentList.configure(emptyList(), this@CustomerInputActivity, if (vm.isSaving.getBoolean()) attachment2.ConstantProviderA.INSTANCE else attachment2.ConstantProviderB.INSTANCE, customerItemIntent.id, "CST")

            // Branch and Customer Category
            otherSection.branchSelect.setOnSelectListener(branchDropListener)
            categoryDropSelect.setOnSelectListener(addressDropListener)

            otherSection.actionButton.clicks(action = vm::onOpenBalanceAdd)
            // The attachment list widget is passed to submit so the save can upload through it.
            submitButton.clicks { vm.submit(attachmentSection.attachmentList, false) }
            appBar.binding.appbarWithOneButtonButtonOne.clicks(action = vm::onScanBarcode)
            shipAddressSection.actionButton.clicks(action = vm::onShippingAddressClicked)
            shipAddressSection.addressInput.setEnabledField(false)
            billAddressSection.taxSection.applyDisabledStyle()

            priceCategorySection.secondDropdown.setOnSelectListener(priceCategoryListener)
            priceCategorySection.firstDropdown.setOnSelectListener(
                priceCategoryTypeListener
            )

            when {
                // The branch dropdown is greyed out under the same condition that built a branch
                // model from stored data above.
                !vm.isBranchSelected(vm.selectedBranch.value?.id.orZero()) &&
                        viewModel.isSaving.getBoolean() -> {
                    otherSection.branchSelect.applyDisabledStyle()
                }
            }

            // Tapping the tax info icon asks the view model to start the contact lookup, which
            // comes back as contactEvent.
            taxSection.infoIcon.clicks(action = vm::onGetContact)

            with(limitSection){
                // The lower limit field shows no currency symbol and accepts at most 3 characters.
                lowerLimitInput.binding.currencyInput.apply {
                    currencySymbol = ""
                    setMaxLength(3)
                }

                upperLimitInput.binding.currencyInput.apply {
                    // The upper limit field is capped at the 13-digit nominal maximum.
                    maxValue = Constants.MAX_VALUE_NOMINAL_13_DIGITS
                }
            }
        }

        // Subscribe to ViewModel events
        vm.saveEvent.observe(this, EventObserver { event ->
            when (event) {
                // Only a SAVED result is handled; it reports RESULT_OK to the caller and closes
                // the screen.
                SaveResult.SAVED -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
        // Starts a fresh instance of this screen with the received string under "customer_key",
        // clears instances above it, and finishes this one.
        vm.navigateEvent.observe(this, EventObserver { contact ->
            val intent = Intent(this, CustomerInputActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString("customer_key", contact)
                }
                putExtras(bundle)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        })
        vm.closeEvent.observe(this, EventObserver {
            showExitConfirmation()
        })
        vm.contactEvent.observe(this, EventObserver {
            // A picked contact fills the name and the reference field, which was seeded from the
            // mobile number.
            contactHelper.showContact { contact ->
                viewModel.name.value = contact.name
                viewModel.reference.value = contact.mobileNumber
            }
        })

        // The event payload is used as the request code for the barcode screen.
        vm.scanEvent.observe(this, EventObserver { code ->
            Intent(this, CaptureBarcodeActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("BARCODE_MODE", Global.MODE_BARCODE_RING)
                    putBoolean("BACKGROUND_RING_SCANNING", true)
                }
                putExtras(bundle)
                startActivityForResult(this, code)
            }
        })
        // A null price category list becomes an empty list before it is passed to the picker.
        vm.priceEvent.observe(this, EventObserver {
            (StaticData.getPriceCategoryList ?: emptyList()).let {

                // code to filter customer category
                val categoryBranchId = viewModel.selectedBranch.value?.id

                // Keeps only discount categories whose first line-discount attribute equals the
                // selected branch id; a null branch id matches nothing unless an attribute is also
                // null.
                val discountCategoryList: List<LineDiscCategoryModel> =
                    StaticData.getCustomerCategoryList.filter { categoryId ->
                        categoryId.lineDiscId.first().attributeId == categoryBranchId
                    }

                // The picker gets the price list under FIRST_KEY and the filtered discount list
                // under SECOND_KEY.
                val itemIntent = FindReferenceActivity.Builder()
                    .addTitle(getString(R.string.category_title))
                    .add(FindReferenceActivity.FIRST_KEY, it)
                    .setHint(getString(R.string.category_subtitle))
                    .add(FindReferenceActivity.SECOND_KEY, discountCategoryList)
                    .setAlternateHint(getString(R.string.category_note))
                    .build(this)
                startActivityForResult(itemIntent, REFERENCE_PRICE_BAND_REQ)
            }
        })
        vm.addressEvent.observe(this, EventObserver {
            // True opens the picker with the invoice-address title; false uses the other-address
            // title.
            val title = if (it) {
                getString(R.string.address_invoice_title)
            } else {
                getString(R.string.address_other_title)
            }

            val internalIntent = FindReferenceActivity.Builder()
                .addTitle(title)
                .build(this)

            startActivityForResult(internalIntent, REFERENCE_ADDRESS_REQ)
        })
        vm.toastEvent.observe(this, EventObserver {
            showMessage(it)
        })

        vm.errorEvent.observe(this, EventObserver {
            // The payload is a pair whose second value is a string resource id.
            showMessage(getString(it.second))
        })
        vm.dialogEvent.observe(this, EventObserver { eventModel ->
            AlertInformationDialog(this, eventModel)
                .show(supportFragmentManager, "CustomerErrorDialog")
        })

        // Check Editor Branch
        if (viewModel.isSaving.getBoolean()) {
            // In edit mode, losing edit permission shows a message and restores the address labels
            // with the shipping input locked; regaining it clears the labels and unlocks the
            // input.
            vm.isEditable.skip().observe(this, Observer { isPermitted ->
                if (!isPermitted) {
                    showMessage(getString(R.string.branch_separator_message))
                    setFormEnabled(vm, true)
                } else {
                    setFormEnabled(vm, false)
                }
            })
        } else {
            vm.isEditable.observe(this, Observer {
                // In create mode, a missing or zero branch id copies the billing inputs into the
                // shipping labels and then calls invokeBranchChange.
                if (vm.selectedBranch.value?.id.orZero().toInt() == 0) {
                    vm.streetLabel.value = vm.streetInput.value
                    vm.cityLabel.value = vm.cityInput.value
                    vm.zipCodeLabel.value = vm.provinceInput.value
                    vm.provinceLabel.value = vm.zipCodeInput.value
                    vm.countryLabel.value = vm.countryInput.value
                    vm.invokeBranchChange()
                }
            })
        }

        vm.branchChangedLive.observe(this, Observer {
            viewModel.classificationChanges()
        })

        vm.addressChangedLive.observe(this, Observer {
            viewModel.loadAddressLabels()
        })
        vm.branchSelectedLive.observe(this, Observer {
            // This only switches the action on; it never turns it off.
            if (vm.isBranchSelected(viewModel.selectedBranch.value?.id.orZero())) {
                vm.isActionEnabled.value = true
            }
        })

        vm.categoryLive.observe(this, Observer {
            // A non-empty discount input wins over the price category input; when both are empty
            // nothing runs.
            when {
                viewModel.discountInput.isNotEmpty() -> viewModel.invokeCategoryChange()
                viewModel.priceCategoryInput.isNotEmpty() -> viewModel.invokePriceChange()
            }
        })

        vm.priceCategoryLive.observe(this, Observer {
            when {
                // A non-empty category input wins over the discount input.
                viewModel.categoryInput.isNotEmpty() -> viewModel.invokeCategoryChange()
                viewModel.discountInput.isNotEmpty() -> viewModel.invokeDiscountChange()
            }
        })

        vm.discountLive.observe(this, Observer {
            viewModel.invokePriceChange()
        })

        vm.limitLive.observe(this, Observer {
            limitFieldListener.invoke(it)
        })
        vm.limitEvent.observe(this, EventObserver {
            limitFieldListener.invoke(it)
        })
        vm.skippedEvent.skip().observe(this, Observer {
            otherSectionListener.invoke(it)
        })
        vm.openBalanceEvent.observe(this, EventObserver {
            viewModel.onOpenBalanceSelected(it)
        })
        vm.resetEvent.observe(this, EventObserver {
            it?.let { _data ->
                ConfirmationDialogFragment.newInstance(_data)
                    .show(supportFragmentManager, "CustomerResetDialog")
            }
        })

        // Both limit switches lead to the same onLimitChanged callback, which receives the new
        // flag.
        vm.isBusy.observe(this, Observer {
            viewModel.onLimitChanged(it)
        })
        vm.isSubmitting.observe(this, Observer {
            viewModel.onLimitChanged(it)
        })

        // Values typed into the limit widgets are copied into the view model; null values are
        // ignored.
        binding.limitSection.lowerLimitInput.getValueNew().observe(this, Observer {
            it?.let {
                vm.balanceAmount.setInput(it)
            }
        })

        binding.limitSection.upperLimitInput.getValueNew().observe(this, Observer {
            it?.let {
                vm.creditLimit.setInput(it)
            }
        })

        // Each change to either limit recomputes whether the save action is allowed.
        vm.balanceAmount.input.observe(this, Observer {
            viewModel.isActionEnabled.value = viewModel.isValidChanged()
        })

        vm.creditLimit.input.observe(this, Observer {
            viewModel.isActionEnabled.value = viewModel.isValidChanged()
        })
        vm.updates.observe(this, Observer {
            // The submit button mirrors isActionEnabled each time updates emits, and a null flag
            // counts as disabled.
            when (vm.isActionEnabled.getBoolean()) {
                true -> binding.submitButton.isEnabled = true
                else -> binding.submitButton.isEnabled = false
            }
        })
    }

    override fun onDestroy() {
        // Unloads the same modules loaded in onCreate, before the base teardown runs.
        unloadModule(FilterPresets.filters)
        unloadModule(PresetList.presets)
        super.onDestroy()
    }

    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the contact helper first; the cases below also need non-null data
        // and switch on the result code, not the request code.
        contactHelper.onLaunchActivityResult(requestCode, resultCode, data)
        val vm = viewModel

        data?.let { _data ->
            when (resultCode) {
                166 -> {
                    val newKey = _data.getStringExtra("INTENT_KEY") ?: ""
                    // The returned key replaces the code field even when it is empty; only a
                    // non-empty key fires confirmEvent.
                    vm.code.value = newKey
                    if (newKey.isNotEmpty()) {
                        vm.confirmEvent.value = Event(Unit)
                    }
                }

                6000 -> { // Update shipping address
                    val priceFragmentIntent = _data
                        .getParcelableExtra<OtherAddressFragmentIntent>("EXTRAS_OTHER_ADDRESS_INTENT")
                    // The returned intent is stored as it comes; a missing extra falls back to a
                    // default OtherAddressFragmentIntent.
                    vm.addressMode.value = priceFragmentIntent
                        ?: OtherAddressFragmentIntent()

                }
            }
        }
    }

    private fun showExitConfirmation() {
        // Both the dialog title and the message are formatted with the current app bar title.
        val titleDialog = binding.appBar.getTitle()
        ConfirmDeleteDialog(
            this,
            getString(R.string.exit_title_alt_dialog, titleDialog),
            getString(R.string.exit_message_alt_dialog, titleDialog)
        ).apply {
            listener = object : ConfirmDialogListener {
                // Confirming closes the screen without a result; cancelling only dismisses the
                // dialog.
                override fun onConfirm() = finish()
                override fun onCancel() = dismiss()
            }
            show()
        }
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; it always goes through the exit confirmation.
        showExitConfirmation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the base handling so the contact helper can continue once permission is
        // granted.
        contactHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    /**
     * True reloads the address labels and locks the shipping input; false blanks all five shipping
     * labels and unlocks the input for typing.
     */
    fun setFormEnabled(vm: CustomerInputViewModel, value: Boolean) {
        when (value) {
            true -> {
                vm.loadAddressLabels()
                binding.shipAddressSection.addressInput.setEnabledField(false)
            }
            else -> {
                vm.streetLabel.value = ""
                vm.cityLabel.value = ""
                vm.zipCodeLabel.value = ""
                vm.provinceLabel.value = ""
                vm.countryLabel.value = ""
                binding.shipAddressSection.addressInput.setEnabledField(true)
            }
        }
    }
}

package kotlin.jvm.lambda

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import common.sendEvent
import app.holder.VendorSaver
import app.vendor.VendorAddress
import com.velsalia.mobile.alpha.vendor.data.models.VendorOpenBalance
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel
import app.sales2.VendorOpenBalanceUiModel
import app.sales2.VendorSummary
import com.velsalia.mobile.core.utlis.ContactModel

class BalanceInputViewModel(private val repository: VendorSaver) : FilterSelectionViewModel() {

    val stateLiveData = MutableLiveData<VendorSummary>()
    val isSaving = MutableLiveData<Boolean>(false)
    /**
     * This has no value until stateLiveData is first set, and is true only for a non-empty name.
     */
    @JvmField val canSubmit = stateLiveData.map { it.name.isNotEmpty() }

    val nameInput = MutableLiveData<String>()
    val workNumberInput = MutableLiveData<String>()
    val mobileNumberInput = MutableLiveData<String>()
    val emailInput = MutableLiveData<String>()
    val line1Input = MutableLiveData<String>()
    val line2Input = MutableLiveData<String>()
    val cityInput = MutableLiveData<String>()
    val stateInput = MutableLiveData<String>()
    val postcodeInput = MutableLiveData<String>()
    /**
     * An empty email counts as valid, so the field is optional; only non-empty text must match the
     * pattern.
     */
    val emailLive = emailInput.map { email ->
        email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    val workNumberLive = workNumberInput.map { number ->
        number.isEmpty() || Patterns.PHONE.matcher(number).matches()
    }
    val mobileLive = mobileNumberInput.map { number ->
        number.isEmpty() || Patterns.PHONE.matcher(number).matches()
    }
    /** The error lines under the email and under the two numbers show while the text is not valid. */
    @JvmField val bannerVisible = emailLive.map { !it }
    @JvmField val detailVisible = workNumberLive.map { !it }
    @JvmField val secondaryVisible = mobileLive.map { !it }
    /**
     * A source that has not emitted yet arrives as null and fails its check. For example, a valid
     * name with an unset emailLive gives false.
     */
    val combinedValidation =
        CombinedLiveData.fromFour(
            nameInput,
            emailLive,
            workNumberLive,
            mobileLive,
        ) { name, email, workNumber, mobile ->
            !name.isNullOrEmpty() && email == true && workNumber == true && mobile == true
        }
    val attachmentSource = MutableLiveData<MultiAttachment>()
    val attachmentLive: LiveData<MultiAttachment> = attachmentSource
    val attachmentSelection =
        MutableLiveData<List<Event<VendorOpenBalanceUiModel?>>>(emptyList())
    val attachmentSelectionLive: LiveData<List<Event<VendorOpenBalanceUiModel?>>> =
        attachmentSelection
    val errorSource = MutableLiveData<String>()
    val errorLive: LiveData<String> = errorSource
    val loadingSource = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingSource
    val successSource = MutableLiveData<Boolean>()
    val successLive: LiveData<Boolean> = successSource
    val branchList = StaticData.activeBranchSelectionList
    var selectedBranches: List<BranchSelectionModel> = branchList
    /**
     * The first active branch is preselected, or null when there are none, which later makes
     * submit return early.
     */
    val selectedBranchLive = MutableLiveData<BranchSelectionModel?>(branchList.firstOrNull())
    val attachmentValueSource = MutableLiveData<List<VendorOpenBalanceUiModel>>()
    val attachmentValueLive: LiveData<List<VendorOpenBalanceUiModel>> = attachmentValueSource
    private val deletedAttachments = arrayListOf<VendorOpenBalanceUiModel>()
    val removedSource = MutableLiveData<Event<Long>>()
    val removedLive: LiveData<Event<Long>> = removedSource
    val messageSource = MutableLiveData<Event<String>>()
    val messageLive: LiveData<Event<String>> = messageSource

    /** The active branches the branch field offers; the screen sets them when it opens. */
    var branchOptions: List<BranchSelectionModel> = branchList
    /** The branch the vendor belongs to (the same holder as selectedBranchLive). */
    val selectedBranch = selectedBranchLive
    /** The vendor's open balances as the screen shows them; submit saves them. */
    val detailOpenBalance = MutableLiveData<List<*>>()
    /** The vendor's stored attachments, as the attachment field shows them. */
    val attachments = MutableLiveData<List<AttachmentParam>>()

    /** The vendor's attachments as the screen hands them to its attachment field. */
    val actionLive: LiveData<List<AttachmentParam>> = attachments
    /** The vendor the save returned; the screen hands it back to its caller. */
    @JvmField val errorEvent = MutableLiveData<Event<VendorDetailModel>>()
    /** Loading shown while a save runs. */
    val dismissEvent = MutableLiveData<Event<Boolean>>()
    /** A failed save with the string id of the error dialog's action. */
    val successEvent = MutableLiveData<Event<Pair<Throwable, Int>>>()
    /** The branch field opened: the branches to pick from. */
    val confirmEvent = MutableLiveData<Event<List<BranchSelectionModel>>>()
    /** An open balance to add or edit in its sheet. */
    val closeEvent = MutableLiveData<Event<VendorOpenBalanceUiModel>>()
    /** The name to confirm before the save (the same holder as messageSource). */
    val navigationEvent = messageSource

    /** A contact picked from the phone fills the name, both numbers and the email. */
    fun updateFromPhoneContact(contact: ContactModel) {
        nameInput.value = contact.name
        workNumberInput.value = contact.workNumber
        mobileNumberInput.value = contact.mobileNumber
        emailInput.value = contact.email
    }

    /**
     * This searches every branch, not only active ones. It gives false on an empty list, and
     * branches with a null id never match.
     */
    fun containsBranchId(id: Long): Boolean {
        var result = false
        StaticData.activeBranchSelectionAllList.forEach { branch ->
            branch.id?.also { branchId ->
                if (branchId == id)
                    result = true
            }
        }

        return result
    }

    fun submit(pictures: MultiAttachment, isUploadAFile: Boolean) {
        // With a submittable name and no file upload, only the name is sent as a message and
        // nothing is saved.
        if (canSubmit.value == true && !isUploadAFile) {
            sendEvent(stateLiveData.value?.name.orEmpty(), messageSource)
            return
        }
        val model = stateLiveData.value ?: VendorSummary.EMPTY
        // Any required input that is still null ends submit with no error shown.
        val name = nameInput.value ?: return
        val email = emailInput.value ?: return
        val workNumber = workNumberInput.value ?: return
        val mobileNumber = mobileNumberInput.value ?: return
        val branch = selectedBranchLive.value ?: return
        val branchId = branch.id ?: 0L
        // The inputs hold the address as the screen filled them: street, city, province, zip code
        // and country, in that order.
        val address = model.billAddress.let {
            VendorAddress(
                it.id,
                it.address,
                line1Input.value.orEmpty(),
                line2Input.value.orEmpty(),
                stateInput.value.orEmpty(),
                cityInput.value.orEmpty(),
                postcodeInput.value.orEmpty(),
            )
        }
        // Deleted entries go first and are sent as deletes; the others are saved as they stand.
        val openBalances =
            (deletedAttachments + detailOpenBalance.value.orEmpty().filterIsInstance<VendorOpenBalanceUiModel>())
                .map { balance ->
                    VendorOpenBalance(
                        balance.id, balance.sequence, balance.date, balance.amount, balance.descriptions,
                        balance.status, balance.number, balance.paymentTermId ?: 0L, balance.currency,
                    )
                }
        // A null attachment list counts as empty.
        val hasAttachment = (pictures.getAttachmentList ?: emptyList()).isNotEmpty()

        val request = app.vendor.VendorSummary(
            model.vendorId, name, email, model.number, workNumber, mobileNumber, address, branchId,
            branch.name.orEmpty(), model.suspendedStatus, model.maxInvoiceAge, model.averageDaysToPayment,
            model.thisMonthSales, model.averageMonthlySales, model.lastSalesDate, false, branch,
            openBalances, model.term, hasAttachment,
        )

        // Set inside the first step and read on success, so it holds the vendor the save returned.
        var saved: VendorDetailModel? = null
        // The steps run in order: save, upload to the saved id, then remove deleted attachments. A
        // failure in any step skips the rest and reports it. Loading is on from subscription until
        // either outcome.
        repository.save(request)
            .toObservable()
            .flatMap { result ->
                val detail = result as VendorDetailModel
                saved = detail
                pictures.uploadAttachments(detail.id)
            }
            .flatMap { pictures.getDeletedAttachmentIdList() }
            .ignoreElements()
            .doOnSubscribe { dismissEvent.value = Event(true) }
            .doFinally { dismissEvent.value = Event(false) }
            .subscribe(
                { saved?.let { errorEvent.value = Event(it) } },
                { error ->
                    // The error dialog's action reads "save" once the form could be submitted.
                    val action = if (canSubmit.value == true) 2132020692 else 2132020695
                    successEvent.value = Event(Pair(error, action))
                },
            )
            .also { disposables.add(it) }
    }
}

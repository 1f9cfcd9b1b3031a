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
import com.velsalia.mobile.core.utlis.isZeroOrNull
import common.sendEvent
import app.holder.VendorSaver
import vendormapper.toRequest
import app.sales2.AddressUiModel
import app.sales2.VendorOpenBalanceUiModel
import app.sales2.VendorSummary
import com.velsalia.mobile.core.utlis.ContactModel

class BalanceInputViewModel(private val repository: VendorSaver) : FilterSelectionViewModel() {

    val stateLiveData = MutableLiveData<VendorSummary>()
    val isSaving = MutableLiveData<Boolean>(false)
    /**
     * This has no value until stateLiveData is first set, and is true only for a non-empty name.
     */
    val canSubmit = stateLiveData.map { it.name.isNotEmpty() }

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
        val branchId = branch.id ?: -1L
        val selectedOpenBalance = attachmentValueSource.value ?: emptyList()
        val address = model.billAddress.let {
            AddressUiModel(
                id = it.id,
                address = it.address,
                addressLine1 = line1Input.value.orEmpty(),
                addressLine2 = line2Input.value.orEmpty(),
                state = stateInput.value.orEmpty(),
                city = cityInput.value.orEmpty(),
                postCode = postcodeInput.value.orEmpty(),
            )
        }
        val id = stateLiveData.value?.attachment?.id
        // Deleted entries go first. Entries with id -1 get the current attachment id and the
        // others pass through unchanged.
        val uploadedOpenBalance =
            (deletedAttachments + selectedOpenBalance).map { balance ->
                if (balance.id == -1L) balance.copy(attachId = id) else balance
            }
        // A null attachment list counts as empty, so isTmp is false.
        val hasAttachment = (pictures.getAttachmentList ?: emptyList()).isNotEmpty()

        val request = model.copy(
            name = name,
            email = email,
            workNumber = workNumber,
            mobileNumber = mobileNumber,
            billAddress = address,
            brId = if (branchId.isZeroOrNull()) -1L else branchId,
            outstandingBalance = uploadedOpenBalance,
            attachId = null,
            isTmp = hasAttachment,
        ).toRequest()

        // Set inside the first step and read on success, so it holds the id the save returned.
        var savedId: Long? = null
        // The steps run in order: save, upload to the saved id, then remove deleted attachments. A
        // failure in any step skips the rest and reports its message. Loading is true from
        // subscription until either outcome.
        repository.saveVendor(request)
            .flatMap { result ->
                savedId = result.id
                pictures.uploadAttachments(result.id)
            }
            .flatMap { pictures.removeDeletedAttachments() }
            .doOnSubscribe { loadingSource.value = true }
            .doFinally { loadingSource.value = false }
            .subscribe(
                {
                    // The saved id is emitted once for observers of removedLive.
                    savedId?.let { removedSource.value = Event(it) }
                    successSource.value = true
                },
                { error -> errorSource.value = error.message },
            )
            .also { observer ->
                disposables.add(observer)
                disposables.delete(observer)
            }
    }
}

/*
 * Runs one of several callbacks chosen by kind, treating the four untyped slots first, second,
 * third and fourth as that branch's inputs. The generic constructor fills the slots from
 * caller-supplied values, and the typed constructor fills them for kind 0. invoke never reads its
 * argument. It casts the slots to the types its branch expects and returns Unit, so each kind must
 * be paired with slots of matching types or the casts throw.
 */
package app.listener

import app.purchasereturn3.PurchaseReturnDetailViewModel
import app.remoteconfig.RemoteConfig
import app.versioncheck.VersionChecker
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.core.repository.appupdate.AppVersionsRepository
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.io.Serializable
import kotlin.jvm.internal.Ref
import salesorder.input.SalesOrderInputViewModel

class ReceiveActionHandler2 : Function1<Any?, Any?> {

    val kind: Int
    val first: Any?
    val second: Any?
    val fourth: Any?
    val third: Any?

    constructor(
        binding: ActivityDetailProductReceiveBinding,
        owner: DetailProductReceiveActivity,
        viewModel: ProductReceiveViewModel,
        activity: DetailProductReceiveActivity
    ) {
        // This constructor always selects kind 0, with the view model stored in fourth and the
        // activity in third; that branch stands in ReceiveActionHandler2OtherVersion, as nothing
        // builds this form.
        kind = 0
        first = binding
        second = owner
        fourth = viewModel
        third = activity
    }

    /**
     * The arguments are assigned by name, so third comes before fourth in the parameter list;
     * branches 2 and 3 pass a nullable Boolean through the Serializable third.
     */
    constructor(first: Any?, second: Any?, third: Serializable?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val resultRef = first as Ref.ObjectRef<PurchaseReturnSaveResultModel?>
                val returnViewModel = second as PurchaseReturnDetailViewModel
                val isSubmit = third as Boolean?
                val status = fourth as String?
                try {
                    // The ref is read when invoke runs, so the handler sees whatever result was
                    // stored after it was built; a null result posts nothing and no error.
                    val result = resultRef.element
                    if (result != null) {
                        returnViewModel.mutableSaveResult.value = Event(Pair(result, result.approvalStatus))
                    }
                } catch (e: Exception) {
                    // Any exception raised while reading or posting the result becomes an error
                    // event, with a missing submit flag sent as false and a missing status as an
                    // empty string.
                    returnViewModel.mutableSaveError.value = Event(Triple(e, isSubmit.orFalse(), status ?: ""))
                }
            }
            3 -> {
                val fragment = first as SalesOrderInputFragment
                val form = second as SalesOrderInputViewModel
                val isChecked = third as Boolean?
                val statusValue = fourth as String
                val viewModel = fragment.presenterViewModel
                // The branches are tried in order: a quotation always saves with "SQ" whatever the
                // form or flag state, and the pending-status path runs only for an unconfirmed
                // form with the flag set.
                if (viewModel.isQuotation.value.orFalse()) {
                    viewModel.save("SQ")
                } else if (!form.isConfirmed() && isChecked.orFalse()) {
                    // The save button's status sheet asks, starting from the saved status.
                    fragment.pendingStatus = statusValue
                    fragment.binding!!.saveButton.onSaveClick()
                } else if (viewModel.isDraftLiveData.getBoolean()) {
                    // A draft saves with an empty code; otherwise nothing is saved here and
                    // validate(true) is called instead.
                    viewModel.save("")
                } else {
                    viewModel.validate(true)
                }
            }
            else -> {
                val remoteConfig = first as RemoteConfig
                @Suppress("UNCHECKED_CAST")
                val versionCodeKey = second as Ref.ObjectRef<String>
                @Suppress("UNCHECKED_CAST")
                val minVersionCodeKey = third as Ref.ObjectRef<String>
                val checker = fourth as VersionChecker
                // Both keys are read from their refs when invoke runs, and both values are fetched
                // before release is called below.
                val versionCode = remoteConfig.getLong(versionCodeKey.element)
                val minVersionCode = remoteConfig.getLong(minVersionCodeKey.element)
                (checker.repository as AppVersionsRepository).update(versionCode, minVersionCode)
                remoteConfig.release()
                (checker.onComplete as Function0<*>).invoke()
            }
        }
        // Every branch ends here, so the callback's result carries no data.
        return Unit
    }
}

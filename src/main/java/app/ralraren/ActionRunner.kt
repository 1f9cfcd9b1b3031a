/*
 * Runs one click or event action, chosen by an integer kind, on two values captured when the
 * runner is built. Each branch casts p0 and p1 to the types it needs and acts on them. Most
 * branches pass a bound item to a view holder's listener or to a plain function. Others close an
 * activity when a pair's flag is true, or check click blocking and static privileges before
 * sending an event or opening a screen. The rest move a filter selection, show a held bitmap, or
 * create a temporary image file for a camera launch.
 */
package app.ralraren

import android.net.Uri
import kotlin.Pair
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcelable
import java.io.File
import app.mirevan.RalraRenViewHolder
import app.correction.uimodel.CorrectionListUiModel
import app.correction.adapter.ProcessHistoryViewHolder
import androidx.activity.result.ActivityResultLauncher
import app.permission.PermissionRequester
import rating.RatingModel
import app.ui.base.showErrorDialog
import app.vendor2.VendorViewHolder
import app.vendor2.VendorItemViewHolder
import app.sales2.VendorInvoiceUiModel
import app.sales2.VendorListUiModel
import app.address.JalbeVioListUiModel
import app.address.BrabeDexListUiModel
import app.inventory.model.DetailItemBrabeDexUiModel
import app.opname.BrabeDexViewHolder
import app.garredex.result.BrabeDexItemViewHolder
import opname.order.JalbeVioViewHolder
import opname.order.OpnameHeaderViewHolder
import jalbevio.SelectJalbeVioViewHolder
import filter.horizontal.FilterViewHolder
import filter.horizontal.FilterModel
import filter.horizontal.FilterSelectionRunnable
import app.ui.callbacks.TransactionGridViewHolder
import app.attachment.AttachmentMenuViewHolder
import app.attachment.AttachmentMenu
import clickguard.isClickBlocked
import common.HashCombiner.sendEvent
import com.velsalia.mobile.alpha.ralraren.presentation.detail.RalraRenDetailActivity
import com.velsalia.mobile.alpha.garredex.databinding.ActivityJalbeVioBinding
import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorBinding
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBinding
import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity
import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity
import com.velsalia.mobile.component.databinding.ActivityDebugBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.billing.model.PrepaidModel
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.toUriProvider
import kotlin.jvm.internal.Ref

/** Runs one of several click and event actions, selected by [kind], on the two captured values. */
class ActionRunner(
    private val kind: Int,
    private val p0: Any,
    private val p1: Any,
) : () -> Unit {

    /**
     * Each kind expects p0 and p1 of the types cast in its branch. A mismatch throws
     * ClassCastException when invoked, not when the runner is built. Any kind other than 0 to 28
     * takes the else branch. Kinds 3, 9, 11, 14, 16, 20 and 24, which no file builds, stand in
     * ActionRunnerOtherVersion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The kind never changes after construction, so each instance always runs the same branch,
        // and that branch's casts decide what p0 and p1 must be.
        when (kind) {
            // Only the pair's second element is read; the first is ignored. For example, Pair(x,
            // true) finishes the activity and Pair(x, false) does nothing.
            0 -> { val pair = p0 as Pair<*, Boolean>
                run { val activity = p1 as RalraRenDetailActivity
                if (pair.second) activity.finish() }
            }
            // In this branch and the other holder branches, the holder comes in p0 and the item in
            // p1; the item goes to the holder's listener unchanged.
            1 -> { val it = p0 as RalraRenViewHolder
                run { val item = p1 as CorrectionListUiModel
                it.listener.invoke(item) }
            }
            2 -> { val pair = p0 as Pair<*, Boolean>
                run { val activity = p1 as BrabeDexDetailActivity
                if (pair.second) activity.finish() }
            }
            4 -> { val binding = p0 as ActivityJalbeVioBinding
                run { val activity = p1 as JalbeVioActivity
                // When isClickBlocked returns true for the root view, the whole branch is skipped
                // and no event is sent.
                if (binding.root.isClickBlocked().not()) { val vm = activity.viewModel
                // Approval needs both flags. Otherwise messageState is sent only when create is
                // false. A null garreDexResult or a null create becomes false through orFalse,
                // so totalList (open the input) is sent; summaryList carries the empty view's
                // Triple and threw on this Unit.
                val it = if (StaticData.approvalGarreDexResult && StaticData.featureApprovalAccess) (vm.totalList) else StaticData.garreDexResult?.create?.not().orFalse().let { if (it) (vm.messageState) else (vm.totalList) }
                // Only the destination depends on the flags; the payload is always Unit.
                sendEvent(Unit, it) } }
            }
            5 -> { val it = p0 as JalbeVioViewHolder
                run { val item = p1 as JalbeVioListUiModel
                it.listener.invoke(item) }
            }
            6 -> { val it = p0 as OpnameHeaderViewHolder
                run { val item = p1 as JalbeVioListUiModel
                it.listener.invoke(item) }
            }
            7 -> { val it = p0 as BrabeDexItemViewHolder
                run { val item = p1 as DetailItemBrabeDexUiModel
                // absoluteAdapterPosition is read at click time, so the listener gets the holder's
                // current position, which is -1 if the holder is no longer bound.
                it.listener.invoke(item, it.absoluteAdapterPosition) }
            }
            8 -> { val it = p0 as SelectJalbeVioViewHolder
                run { val item = p1 as JalbeVioListUiModel
                it.listener.invoke(item) }
            }
            10 -> { val it = p0 as BrabeDexViewHolder
                run { val item = p1 as BrabeDexListUiModel
                it.listener.invoke(item) }
            }
            12 -> { val pair = p0 as Pair<*, Boolean>
                run { val activity = p1 as VendorDetailActivity
                if (pair.second) activity.finish() }
            }
            // Because of erasure, this cast only checks that p0 is a one-argument function; a
            // wrong parameter type shows up only inside the lambda.
            13 -> { val it = p0 as (VendorInvoiceUiModel) -> Unit
                run { val item = p1 as VendorInvoiceUiModel
                it.invoke(item) }
            }
            15 -> { val it = p0 as VendorInputActivity
                run { val binding = p1 as ActivityVendorInputBinding
                // The attachments are read from the binding at invoke time, so whatever the form
                // holds at that moment is submitted.
                it.viewModel.submit(binding.attachments, false) }
            }
            17 -> { val binding = p0 as ActivityVendorBinding
                run { val activity = p1 as VendorActivity
                // The privilege is copied into a local so that the null check and the create read
                // use one snapshot, which also lets the smart cast work.
                if (binding.root.isClickBlocked().not()) { val vendorPrivilege = StaticData.vendorPrivilege
                if (vendorPrivilege != null && vendorPrivilege.create) {
                    // The null is cast to Parcelable so that the Parcelable overload of putExtra
                    // is chosen; the key is present but holds null. Request code 100 marks the
                    // result when it returns.
                    activity.launchForResult(Intent(activity, VendorInputActivity::class.java).apply { putExtra("vendor_summary", null as Parcelable?) }, 100)
                } else {
                    // A missing privilege, or one without create, shows an error dialog instead of
                    // opening the input screen.
                    showErrorDialog(activity, ErrorActionCategory.Enter())
                } } }
            }
            18 -> { val it = p0 as VendorViewHolder
                run { val item = p1 as VendorListUiModel
                it.listener.invoke(item) }
            }
            19 -> { val it = p0 as VendorItemViewHolder
                run { val item = p1 as VendorListUiModel
                it.listener.invoke(item) }
            }
            21 -> { val it = p0 as (PrepaidModel) -> Unit
                run { val item = p1 as PrepaidModel
                it.invoke(item) }
            }
            22 -> { val it = p0 as ProcessHistoryViewHolder
                run { val item = p1 as ProcessHistory
                it.listener.invoke(item) }
            }
            23 -> { val it = p0 as TransactionGridViewHolder
                run { val item = p1 as GenericIdAndNameModel
                it.onClick.invoke(item) }
            }
            25 -> { val it = p0 as AttachmentMenuViewHolder
                run { val item = p1 as AttachmentMenu
                it.listener.invoke(item) }
            }
            26 -> { val binding = p0 as ActivityDebugBinding
                run { val it = p1 as Ref.ObjectRef<Bitmap>
                // Ref.ObjectRef wraps a captured mutable variable, so element is read at invoke
                // time and shows the bitmap assigned most recently.
                binding.imageView.setImageBitmap(it.element) }
            }
            27 -> { val holder = p0 as FilterViewHolder
                run { val item = p1 as FilterModel
                // Clicking an item that is already selected does nothing. If no item is selected
                // yet, find returns null and the block is skipped, so the clicked item is not
                // selected either.
                if (item.selected.not()) { val adapter = holder.adapter; adapter.items.find { it.selected }?.let { selectedItem ->
                    val index = adapter.items.indexOf(selectedItem); holder.updateItem(false, index, selectedItem)
                    val newIndex = adapter.items.indexOf(item); holder.updateItem(true, newIndex, item)
                    // selectedId is set before submitList, so the adapter already holds the new id
                    // when the list is submitted with the runnable that carries both indices.
                    adapter.selectedId = item.id
                    adapter.submitList(adapter.items, FilterSelectionRunnable(holder, index, newIndex, item, adapter))
                } } }
            }
            28 -> { val it = p0 as PermissionRequester
                run { val launcher = p1 as ActivityResultLauncher<Uri>
                // The name starts with the current millis, and createTempFile adds its own suffix
                // and already creates the file, so createNewFile then returns false. deleteOnExit
                // only asks for deletion when the VM exits normally.
                val file = File.createTempFile("IMG_${System.currentTimeMillis()}", ".jpg", it.activity.cacheDir).also { file -> file.createNewFile(); file.deleteOnExit() }
                // The uri is stored on imageUri before the launch, so it is already set by the
                // time the launcher's result can arrive.
                launcher.launch(file.toUriProvider().also { uri -> it.imageUri = uri }) }
            }
            else -> { val it = p0 as (RatingModel) -> Unit
                run { val item = p1 as RatingModel
                // Calling it(item) is the same as it.invoke(item).
                it(item) }
            }
        }
    }
}

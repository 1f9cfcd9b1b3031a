/*
 * A click listener whose reaction is chosen by an action number, with receiver and argument cast
 * to what that action needs. Action 2 flips an expanded flag in a view model and turns an icon to
 * match. Action 3 toggles one chip in a group's checked list and tells the group's listeners.
 * Action 4 round-trips a held bitmap through Base64 and shows the result. Any other number runs a
 * wrapped listener and then dismisses its host.
 */
package app.printer.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import app.chip2.ChipModel
import app.cost.CostErrorHandler
import logging.Logger2
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBinding
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity
import com.velsalia.mobile.component.chip.LabeledChipGroupView
import com.velsalia.mobile.component.databinding.ActivityDebugBinding
import com.velsalia.mobile.component.debug.DebugActivity
import com.velsalia.mobile.core.utlis.extension.toBase64
import com.velsalia.mobile.core.utlis.glidemodule.rotate
import kotlin.jvm.internal.Ref

/**
 * Actions of that folder's ActionClickListener that no program file builds, moved aside: the
 * transfer detail's collapsible info of another version (2, view-model and binding fields no file
 * holds), a chip group toggle of another version (3), the debug screen's bitmap round trip (4) and
 * the in-app update snackbar's action (the former else, built only by the library copy
 * InAppUpdateManagerLibraryCopies). Stays out of the build (README, What stays out).
 */
internal class ActionClickListenerOtherVersion(
    private val action: Int,
    private val receiver: Any?,
    private val argument: Any?
) : View.OnClickListener {

    /**
     * A listener built with mismatched receiver or argument types fails with ClassCastException on
     * its first click.
     */
    override fun onClick(v: View?) {
        when (action) {
            2 -> {
                val activity = receiver as DetailBribeTiaActivity
                val binding = argument as ActivityDetailBribeTiaBinding
                val companion = DetailBribeTiaActivity.TRANSFER_DETAIL_RESULT_CODE
                // !! throws when expanded has no value yet; the flag is read back after the write,
                // so the icon follows the stored value.
                val value = activity.viewModel.expanded.value!!
                val expanded = !value
                activity.viewModel.expanded.value = expanded
                val expanded2 = activity.viewModel.expanded.value!!
                binding.imageCollapsibleInfo.run {
                    // rotate gets -180 when now expanded and 180 otherwise, and then rotation is
                    // set directly to 90 or -90.
                    rotate(if (expanded2 as Boolean) -180f else 180f)
                    rotation = if (expanded2) 90f else -90f
                }
            }

            3 -> {
                val companion = LabeledChipGroupView.DEFAULT_VALUE
                val binding = receiver as LabeledChipGroupView
                val onCreate = argument as ChipModel
                val mSelectedItemList = binding.checkedItems
                // A chip already checked is removed; otherwise notifySelectionChanged runs before
                // it is added. Either way the listener then gets the whole list.
                if (mSelectedItemList.contains(onCreate)) {
                    mSelectedItemList.remove(onCreate)
                    onCreate.toString()
                    Logger2.companion.log(arrayOf<Any>())
                } else {
                    binding.notifySelectionChanged()
                    mSelectedItemList.add(onCreate)
                    onCreate.toString()
                    Logger2.companion.log(arrayOf<Any>())
                }

                binding.onCheckedChangedListener?.invoke(mSelectedItemList)
                // Only an emptied list resets the has-selected state; a first added chip does not
                // set it here.
                if (mSelectedItemList.isEmpty()) {
                    binding.setHasSelectedItem(false)
                    binding.onSelectedItemChangedListener?.invoke(false)
                    Logger2.companion.log(arrayOf<Any>())
                }
            }

            4 -> {
                val companion = DebugActivity.INITIAL_STATE
                val acivity = receiver as Ref.ObjectRef<Bitmap?>
                val binding = argument as ActivityDebugBinding
                // The held bitmap is encoded and decoded back, and the decoded one replaces it
                // both in the ref and on screen. BitmapFactory gives null for bytes it cannot
                // decode.
                val base64 = acivity.element?.toBase64()
                val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                val bmp =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                acivity.element = bmp

                binding.imageView.setImageBitmap(bmp)
            }

            else -> {
                // The wrapped listener runs first with the same view, then the handler is
                // dismissed with event 1.
                val binding = receiver as CostErrorHandler
                val listener = argument as View.OnClickListener
                val companion = CostErrorHandler.STYLE_ATTRS
                listener.onClick(v)
                binding.dismissWithEvent(1)
            }
        }
    }
}

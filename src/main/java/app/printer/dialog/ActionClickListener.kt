package app.printer.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import app.bluetooth.devicelist.DeviceViewHolder
import app.chip2.ChipModel
import app.cost.CostErrorHandler
import logging.Logger2
import app.printer3.PrinterUiModel
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetInputIpBinding
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBinding
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity
import com.velsalia.mobile.component.chip.LabeledChipGroupView
import com.velsalia.mobile.component.databinding.ActivityDebugBinding
import com.velsalia.mobile.component.debug.DebugActivity
import com.velsalia.mobile.core.utlis.extension.toBase64
import com.velsalia.mobile.core.utlis.glidemodule.rotate
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * action picks the branch below; receiver and argument must have the types that branch casts to,
 * or onClick throws ClassCastException.
 */
class ActionClickListener(
    private val action: Int,
    private val receiver: Any?,
    private val argument: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val binding = receiver as BottomSheetInputIpBinding
                val sheet = argument as InputIpBottomSheet
                val bottomSheetcompanionobject = InputIpBottomSheet.companion
                // Each confirm builds an Ethernet printer with a fresh random uniqueId, port 9100
                // and 58 mm paper; the IP is passed as typed, without checks here.
                sheet.onIpEntered.invoke(
                    PrinterUiModel(
                        printerSystem = PrinterSystem.ETHERNET,
                        uniqueId = UUID.randomUUID().toString(),
                        name = "",
                        address = "",
                        ip = binding.etIp.text.toString(),
                        paperType = PrinterPaperType.SIZE_58,
                        port = 9100
                    )
                )
                // Dismissed only after the callback has received the printer.
                sheet.dismiss()
            }

            1 -> {
                val holder = receiver as DeviceViewHolder
                val item = argument as PrinterUiModel
                val companion = DeviceViewHolder.DEFAULT_VALUE
                holder.listener.invoke(item)
            }

            2 -> {
                val activity = receiver as DetailBribeTiaActivity
                val binding = argument as ActivityDetailBribeTiaBinding
                val companion = DetailBribeTiaActivity.TRANSFER_DETAIL_RESULT_CODE
                // expanded must already hold a value; null throws here.
                val value = activity.viewModel.expanded.value!!
                val expanded = !value
                activity.viewModel.expanded.value = expanded
                // Read back after the write so the icon follows the stored state.
                val expanded2 = activity.viewModel.expanded.value!!
                binding.imageCollapsibleInfo.run {
                    rotate(if (expanded2 as Boolean) -180f else 180f)
                    // Final rotation is 90 when expanded and -90 when collapsed.
                    rotation = if (expanded2) 90f else -90f
                }
            }

            3 -> {
                val companion = LabeledChipGroupView.DEFAULT_VALUE
                val binding = receiver as LabeledChipGroupView
                val onCreate = argument as ChipModel
                val mSelectedItemList = binding.checkedItems
                // Toggles membership: a checked chip is removed, an unchecked one added;
                // notifySelectionChanged runs only on the adding path, before the add.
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
                // Only the empty case is reported here, turning the has-selection state off.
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
                // Round-trips the bitmap through Base64 and replaces the held reference with the
                // decoded copy.
                val base64 = acivity.element?.toBase64()
                val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                val bmp =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                acivity.element = bmp

                binding.imageView.setImageBitmap(bmp)
            }

            else -> {
                val binding = receiver as CostErrorHandler
                val listener = argument as View.OnClickListener
                val companion = CostErrorHandler.STYLE_ATTRS
                // The caller's listener runs before the handler is dismissed with event 1.
                listener.onClick(v)
                binding.dismissWithEvent(1)
            }
        }
    }
}

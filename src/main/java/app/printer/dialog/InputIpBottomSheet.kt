/*
 * A dialog fragment where the user types a printer's IP address. The confirm button starts
 * disabled. Two SwitchingTextWatcher instances react to edits: one keeps a shared string
 * reference, and the other works on the binding. Confirm goes through ActionClickListener action
 * 0, which builds an Ethernet PrinterUiModel from the typed text, hands it to onIpEntered and then
 * closes the sheet.
 */
package app.printer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.internal.BindingInflater
import app.printer2.BottomSheetCompanion
import app.printer3.PrinterUiModel
import app.task.SwitchingTextWatcher
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetInputIpBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import kotlin.jvm.internal.Ref

class InputIpBottomSheet : BaseDialogFragment() {
    private lateinit var binding: BottomSheetInputIpBinding
    /**
     * The default does nothing, so a confirm made before a caller sets this only closes the sheet.
     */
    var onIpEntered: (PrinterUiModel) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131558746, container, false) as BottomSheetInputIpBinding
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its window exist by then, which is not yet true
        // in onCreateView.
        Utils.setupFullHeightBottomSheet(getDialog(), getActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Confirm starts disabled, and only the text watchers attached below react to typing in
        // the IP field.
        binding.confirmButton.isEnabled = false
        binding.headerButtonClose.clicks { dismiss() }
        // A mutable holder that starts as an empty string and is shared with the kind 2 watcher,
        // which can replace its content as the text changes.
        val ref = Ref.ObjectRef<String?>()
        ref.element = ""
        binding.etIp.addTextChangedListener(SwitchingTextWatcher(ref, 2))
        binding.etIp.addTextChangedListener(SwitchingTextWatcher(binding, 1))
        // Passes the binding so the listener can read the IP field, and passes this sheet so it
        // can call onIpEntered and dismiss.
        binding.confirmButton.setOnClickListener(ActionClickListener(0, binding, this))
    }

    companion object {
        @JvmField
        val companion: BottomSheetCompanion = BottomSheetCompanion(1, 0)
    }
}

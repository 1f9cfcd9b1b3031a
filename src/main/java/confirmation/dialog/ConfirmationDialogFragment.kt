/*
 * Shows a non-cancelable confirmation dialog built from a DialogConfirmationModel that newInstance
 * stores in the fragment arguments. onCreateView inflates the binding, onViewCreated reads the
 * model back and binds it, and onStart sizes the dialog window. The action buttons report through
 * DialogActionFunction only when callback is set. callback is not kept in the arguments, so it has
 * to be assigned on each instance before its view is created; otherwise the dialog closes itself
 * as soon as its view exists.
 */
package confirmation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.core.databinding.ConfirmationDialogBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero

class ConfirmationDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: ConfirmationDialogBinding
    @JvmField var callback: DialogActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(activity), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Runs on every start, once the dialog exists, and is skipped when the fragment is not
            // shown as a dialog.
            Utils.setWrapContent(it, requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in newInstance; without arguments the model is null
        // and the layout is bound with null.
        val dataActual = arguments?.getParcelable<DialogConfirmationModel>("EXTRA_DIALOG_CONFIRMATION_MODEL")

        binding.iconView.setImageResource(dataActual?.drawable.orZero())
        // Back presses and outside taps cannot close it, so the dialog ends only through its
        // buttons or a missing callback.
        this.isCancelable = false
        binding.setModel(dataActual)

        callback?.let { callback ->
            binding.closeButton.setOnClickListener {
                // The close button dismisses without notifying the callback.
                dismiss()
            }

            // Each button goes through DialogActionFunction: 0 confirm, 1 secondary, 2 cancel,
            // 3 neutral (the cancel button).
            binding.cancelButton.clicks { DialogActionFunction(this, 3).invoke() }
            binding.extraButton.clicks { DialogActionFunction(this, 1).invoke() }
            binding.positiveButton.clicks { DialogActionFunction(this, 0).invoke() }
            binding.negativeButton.clicks { DialogActionFunction(this, 2).invoke() }
        } ?: run {
            // With no listener, nothing can receive a choice, so the dialog removes itself.
            dismiss()
        }
    }

    companion object {
        val DEFAULT_VALUE = 0

        /** The dialog for [model], which onViewCreated reads back from the arguments. */
        @JvmStatic
        fun newInstance(model: DialogConfirmationModel) = ConfirmationDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("EXTRA_DIALOG_CONFIRMATION_MODEL", model) }
        }
    }
}

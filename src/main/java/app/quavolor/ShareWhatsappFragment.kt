package app.quavolor

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.FragmentShareWhatsappBinding
import java.io.File

/**
 * Sheet that sends a printed document (file) to WhatsApp: to the number typed in the sheet, or
 * to a chat that WhatsApp lets the user pick. onClosed runs when the sheet closes.
 */
class ShareWhatsappFragment @JvmOverloads constructor(
    private val file: File,
    private val onClosed: () -> Any? = {}
) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentShareWhatsappBinding

    private val viewModel: WhatsAppNumberViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_whatsapp, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneInput.value.observe(viewLifecycleOwner) { viewModel.phone.value = it }
        binding.backButton.setOnClickListener { dismiss() }
        // The typed number is used only with the custom choice.
        binding.sendButton.setOnClickListener {
            PresenterToggleAction(this, if (binding.radioCustom.isChecked) 1 else 0).invoke()
        }
    }

    /** toNumber: send to the typed number's chat, else let WhatsApp pick the chat. */
    fun shareViaWhatsapp(toNumber: Boolean) {
        val context = requireContext()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            if (toNumber) putExtra("jid", viewModel.toWhatsappJid(true))
            setPackage("com.whatsapp")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(intent)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed()
    }
}

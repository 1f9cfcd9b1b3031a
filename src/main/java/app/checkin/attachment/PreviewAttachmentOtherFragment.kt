package app.checkin.attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.base.BaseDialogFragment
import attachment.AttachmentResultSender
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.FragmentPreviewAttachmentOtherBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.HeaderListener

/**
 * Edit and delete actions are forwarded to this dependency, and a true download result triggers
 * its startDownload. The dependency is not saved, so a dialog that the framework recreates
 * (without one) closes at once.
 */
class PreviewAttachmentOtherFragment(
	@JvmField val dependency: AttachmentResultSender? = null
) : BaseDialogFragment() {

	val viewModel by viewModels<AttachmentViewModel>()
	
	private lateinit var binding: FragmentPreviewAttachmentOtherBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_attachment_other, container, false)
		
		// forces the lazy view model to be created before the view is bound
		viewModel
		// Lets LiveData-backed expressions in the layout refresh while this fragment is active.
		binding.lifecycleOwner = this
		
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		
		// The dialog exists by onStart, so it can be sized here: 80 percent bottom sheet in
		// landscape, wrap content otherwise.
		dialog?.apply {
			if (Utils.isLandscape()) {
				Utils.setup80PercentBottomSheet(this@apply, requireActivity())
			} else {
				Utils.setWrapContent(this@apply, requireActivity())
			}
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		savedInstanceState?.let { dismiss() }
		
		binding.header.listener = HeaderListener { dismiss() }
		
		// Edit reopens the attachment options in edit mode, delete asks to confirm
		// (AttachmentDialogAction); both close this dialog.
		binding.titleView.clicks {
			AttachmentDialogAction(this, 0).invoke()
			dismiss()
		}
		
		binding.valueView.clicks {
			AttachmentDialogAction(this, 1).invoke()
			dismiss()
		}
		
		viewModel.result.observe(this) {
			// Only a true result starts the download; false emissions are ignored.
			if (it == true) {
				dependency?.startDownload()
			}
		}
	}
}

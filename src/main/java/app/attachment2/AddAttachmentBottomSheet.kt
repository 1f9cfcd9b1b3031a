/*
 * Shows a bottom sheet of attachment sources, filtered by the categories in a parcelable argument,
 * and starts the matching permission check and picker when a row is tapped. The filtered menu list
 * goes to the activity-scoped view model's selectedAttachment. Picker results come back through
 * three launchers registered at construction and handled by AttachmentResultHandler, while
 * permission results are forwarded to the three permission helpers. The header text depends on the
 * edit and other-menu arguments, and the dialog size depends on orientation.
 */
package app.attachment2

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.attachment.AttachmentMenuAdapter
import app.attachment.CameraMenuItem
import app.attachment.DeleteMenuItem
import app.attachment.DocumentMenuItem
import app.attachment.GalleryMenuItem
import app.attachment.AttachmentMenu
import app.permission.ContentPickerAction
import app.permission.PermissionDelegate
import app.permission.PermissionHolder
import app.permission.PermissionRequester
import app.serialnumber.FragmentActionHandler
import app.ui.base.BaseDialogFragment
import app.vendor.payment.ObserverAdapter
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetAddAttachmentBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.boolArgument
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.core.utlis.PermissionHelper
import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class AddAttachmentBottomSheet : BaseDialogFragment() {
  private lateinit var binding: BottomSheetAddAttachmentBinding
  /**
   * Notified through onDismissed by isBlockedExtension; while it is null, those calls do nothing.
   */
  @JvmField var adapter: AttachmentListener? = null
  /**
   * Scoped to the activity, so selectedAttachment and pendingUri are shared with others in that
   * activity and outlive this sheet.
   */
  private val viewModel by viewModels<AttachmentViewModel>(
    ownerProducer = { requireActivity() }
  )
  /**
   * Each helper is built on first use; onRequestPermissionsResult reads the first three, so they
   * exist by then even if no row was tapped.
   */
  private val galleryPermission by lazy(LazyProvider(this, 0))
  val cameraPermission by lazy(LazyProvider(this, 1))
  private val documentPermission by lazy(LazyProvider(this, 2))
  val attachmentDependency by lazy(LazyProvider(this, 3))
  @get:JvmName("menuModelDelegate")
  private val menuModel by parcelableArgument<AttachmentMenuDomain>(EXTRA_ATTACHMENT_MENU_MODEL)
  private val isOtherMenu by boolArgument(EXTRA_ATTACHMENT_OTHER_MENU)
  /**
   * Registered as field initializers because the Activity Result API requires registration before
   * the fragment is created; each handler gets this sheet and a per-launcher index.
   */
  private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), AttachmentResultHandler(this, 0) as ActivityResultCallback<Boolean>)
  private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), AttachmentResultHandler(this, 1) as ActivityResultCallback<Uri?>)
  private val documentLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), AttachmentResultHandler(this, 2) as ActivityResultCallback<Uri?>)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate<BottomSheetAddAttachmentBinding>(
      inflater, R.layout.bottom_sheet_add_attachment, container, false
    ).apply {
      // Through the setter, which marks the binding for the menu list (the bare field binds nothing).
      setHandler(viewModel)
      lifecycleOwner = this@AddAttachmentBottomSheet
    }

    return binding.root
  }

  fun getMenuModel(): AttachmentMenuDomain? = menuModel

  /**
   * Every result is passed to all three helpers in turn, with no early return, so each helper also
   * sees results of the others' requests.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    (cameraPermission as PermissionRequester).onRequestPermissionsResult(
      requestCode, permissions, grantResults
    )
    (galleryPermission as PermissionDelegate).onPermissionResult(
      requestCode, permissions, grantResults
    )
    ((documentPermission as PermissionHolder).permissionHelper.value as PermissionHelper).onResultGranted(requestCode, permissions, grantResults)
  }

  /**
   * This runs on every start, so after a rotation the sheet is sized again: 80 percent sizing in
   * landscape, wrap content in portrait.
   */
  override fun onStart() {
    super.onStart()
    dialog?.also {
      if (Utils.isLandscape()) {
        Utils.setup80PercentBottomSheet(it, requireActivity())
      } else {
        Utils.setWrapContent(it, requireActivity())
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A missing argument gives null, which falls through like false; the edit flag wins over the
    // other-menu flag, and with neither the header keeps its layout text.
    val isEdit = arguments?.getBoolean(EXTRA_COST_IS_EDIT_ATTACHMENT, false)
    when {
      isEdit == true -> binding.header.setTextInput(getString(R.string.text_edit_attachment))
      isOtherMenu.orFalse() -> binding.header.setTextInput(getString(R.string.other))
    }

    val attachmentMenuAdapter = AttachmentMenuAdapter(::onMenuClicked)
    binding.attachmentList.adapter = attachmentMenuAdapter
    // No menu model gives an empty list, so the sheet shows no rows.
    val item: List<*> = getMenuModel()?.attachmentList ?: emptyList<Any?>()
    // Keeps the order of the categories given in the menu model
    val items = ArrayList<AttachmentMenu>()
    // For categories [B, A], the MENU_ITEMS entries of B are added before those of A; a category
    // listed twice adds its entries twice, and one matching no entry adds nothing.
    for (category in item) {
      for (menu in AttachmentMenu.MENU_ITEMS) {
        if (category == menu.category) {
          items.add(menu)
        }
      }
    }
    viewModel.selectedAttachment.value = items
    binding.header.listener = HeaderListener { dismiss() }

    // Each pendingUri emission runs FragmentActionHandler's onPrevious with this sheet.
    viewModel.pendingUri.observe(this, ObserverAdapter(12) { FragmentActionHandler(this, 28).onPrevious() })

    // Installs a VM policy without any detection, so file URI exposure is not checked
    val builder = StrictMode.VmPolicy.Builder()
    StrictMode.setVmPolicy(builder.build())
    builder.detectFileUriExposure()
  }

  /**
   * Returns true when the extension equals or ends with any listed entry, so "mp3" and "song.mp3"
   * both match while "png" does not; adapter?.onDismissed() runs once per matching entry before
   * the result is returned.
   */
  fun isBlockedExtension(extension: String): Boolean {
    var isValidExtension = false
    for (blocked in listOf("gif", "csv", "ppt", "pptx", "svg", "ogg", "mp3", "mp4", "txt", "ovpn")) {
      if (blocked != extension && !extension.endsWith(blocked)) {
        continue
      }
      adapter?.onDismissed()
      isValidExtension = true
    }
    return isValidExtension
  }

  /**
   * Categories are compared with the title of a freshly built item of each kind, and Delete or any
   * unmatched category does nothing. Document opens its picker only from inside the helper's
   * execute callback, while camera and gallery hand their launchers to their own permission
   * helpers.
   */
  private fun onMenuClicked(menu: AttachmentMenu) {
    when (menu.category) {
      CameraMenuItem().title -> PermissionRequester.requestPermissionSilently(cameraPermission as PermissionRequester, cameraLauncher)
      DocumentMenuItem().title -> ((documentPermission as PermissionHolder).permissionHelper.value as PermissionHelper).execute({
        ContentPickerAction(documentLauncher, 0).invoke()
      })
      GalleryMenuItem().title -> (galleryPermission as PermissionDelegate).requestPermissions(galleryLauncher)
      DeleteMenuItem().title -> Unit
    }
  }

  companion object {
    private const val EXTRA_ATTACHMENT_MENU_MODEL = "EXTRA_ATTACHMENT_MENU_MODEL"
    private const val EXTRA_ATTACHMENT_OTHER_MENU = "EXTRA_ATTACHMENT_OTHER_MENU"
    private const val EXTRA_COST_IS_EDIT_ATTACHMENT = "EXTRA_COST_IS_EDIT_ATTACHMENT"
  }
}

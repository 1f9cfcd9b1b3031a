/*
 * A bottom sheet dialog for choosing a printer logo. Its two text rows start actions built by
 * ActivityFactory, and the results of cameraLauncher and galleryLauncher come back through
 * UriSelectionListener. openCropImage hands an image key and editLogo to CropImageActivity, then
 * closes the sheet. logoBitmap events from the activity-scoped PrinterSetupViewModel go to
 * BitmapUploadHandler while the view exists.
 */
package app.imagepicker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.cropimage.CropImageActivity
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.BottomSheetChooseLogoPrintBinding
import app.contracts.ContractFactory
import handlers.AmountLine
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation.IntentNavigator
import app.permission.PermissionDelegate
import app.permission.PermissionRequester
import app.printer5.PrinterSetupViewModel

class ChooseLogoPrintSheet(
    val editLogo: String
) : BaseDialogFragment() {

    /**
     * Set in onCreateView, so reading it earlier, as in a constructor, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetChooseLogoPrintBinding

    /**
     * Scoped to the host activity, so this sheet shares the same instance and logoBitmap with the
     * activity's other screens.
     */
    val viewModel: PrinterSetupViewModel by activityViewModels()

    /**
     * Each helper is built only on first access of value; onRequestPermissionsResult reads both,
     * which creates them if nothing has yet.
     */
    @JvmField
    val cameraPermissions = lazy(
        ActivityFactory(this, 0)
    )
    @JvmField
    val galleryPermissions = lazy(
        ActivityFactory(this, 1)
    )

    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Registering in a field initializer keeps registerForActivityResult before the fragment
     * reaches CREATED, which the activity-result API requires.
     */
    @JvmField
    val cameraLauncher = registerForActivityResult(
        ContractFactory(2),
        UriSelectionListener(this, 0)
    )

    @JvmField
    val galleryLauncher = registerForActivityResult(
        ContractFactory(0),
        UriSelectionListener(this, 1)
    )

    fun openCropImage(intentKey: String) {
        val intent = Intent(activity, CropImageActivity::class.java)
        intent.putExtra("INTENT_KEY", intentKey)
        intent.putExtra("EXTRA_EDIT_LOGO", editLogo)

        // 991 is the request code passed to launchForResult. The sheet dismisses itself right after
        // the crop screen is launched, so the result goes to the host screen.
        IntentNavigator.launchForResult(this, intent, 991)
        // The sheet closes right after launching the crop screen instead of waiting for its
        // result.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_choose_logo_print,
            group,
            false
        )
        return binding.root
    }

    /**
     * The subscriptions are cleared before super tears the view down; clear, unlike dispose,
     * leaves the container usable if the view is created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Every result goes to both helpers, and the casts throw ClassCastException if a lazy value is
     * not of the expected type.
     */
    override fun onRequestPermissionsResult(i: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(i, permissions, grantResults)
        (galleryPermissions.value as PermissionDelegate).onRequestPermissionsResult(i, permissions, grantResults)
        (cameraPermissions.value as PermissionRequester).onRequestPermissionsResult(i, permissions, grantResults)
    }

    /**
     * Sizing is done in onStart because the dialog exists by then; landscape gets the 80 percent
     * bottom sheet, other orientations wrap content, and nothing happens without a dialog.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.listener = AmountLine(this, 6)

        binding.firstText.clicks { ActivityFactory(this, 2).invoke() }
        binding.secondText.clicks { ActivityFactory(this, 3).invoke() }

        // Bound to viewLifecycleOwner, so events are delivered only while the view exists and
        // observation ends at onDestroyView.
        viewModel.logoBitmap.observe(
            viewLifecycleOwner,
            EventObserver(BitmapUploadHandler(this, 0))
        )
    }

    companion object {
        const val defaultValue = 0
    }
}

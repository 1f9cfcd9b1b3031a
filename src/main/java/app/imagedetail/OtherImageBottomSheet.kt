/*
 * Presents a dialog listing a product's other images in a RecyclerView, taking them from a
 * parcelable argument. onCreateView inflates the layout with data binding, and onViewCreated wires
 * the list, the adapter and the header. onStart sizes the dialog according to the screen
 * orientation. Tapping an image opens ProductImageActivity for that image's file name, and the
 * header listener dismisses the dialog.
 */
package app.imagedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import android.content.Intent
import com.velsalia.mobile.alpha.productstock.presentation.productinput.productimage.ProductImageActivity
import product.stock.model.ProductStockImageUiModel
import app.productdetail.ProductDetailViewModel
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetOtherImageBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.parcelableArgument

class OtherImageBottomSheet : BaseDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetOtherImageBinding

    /**
     * Assigned in onViewCreated; its own click callback reads its currentList.
     */
    private lateinit var imageDetailProductAdapter: ImageListAdapter

    /**
     * When this is null, no list is submitted and the list stays empty.
     */
    private val imageDomain: ExtraOtherImageDomain? by parcelableArgument("EXTRA_OTHER_IMAGE_DOMAIN")

    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance.
     */
    val viewModel: ProductDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_other_image,
            container,
            false
        )

        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // When there is no dialog, no sizing is done; otherwise landscape gets the 80 percent
        // bottom sheet and portrait wraps its content.
        dialog?.let { dialog ->
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // The lambda runs only on a click, after the assignment, so it can read the adapter it
            // belongs to. It casts the position to Int and uses it to index currentList.
            imageDetailProductAdapter = ImageListAdapter { position -> openImage(imageDetailProductAdapter.currentList[position as Int]) }

            imageList.let {
                it.adapter = imageDetailProductAdapter
                it.isNestedScrollingEnabled = true
                it.setHasFixedSize(true)
                // Without an item animator, list changes appear at once with no animation.
                it.itemAnimator = null
            }

            imageDomain?.let { model ->
                imageDetailProductAdapter.submitList(model.imagePathList)
            }

            header.listener = HeaderListener { dismiss() }
        }
    }

    /** A tapped image opens in the image viewer, as from a product's detail (no delete there). */
    private fun openImage(image: ProductStockImageUiModel) {
        val intent = Intent(requireContext(), ProductImageActivity::class.java)
        intent.putExtra("EXTRA_TYPE_IMAGE", "EXTRA_TYPE_URI")
        intent.putExtra("INTENT_KEY", image.fileName)
        intent.putExtra("EXTRA_FROM_DETAIL", true)
        startActivity(intent)
    }

    companion object {
        const val defaultTab = 0
    }
}

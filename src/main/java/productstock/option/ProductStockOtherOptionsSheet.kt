/*
 * Bottom sheet of extra product-stock options: the warehouse list, product categories and product
 * units. Each button dismisses the sheet and then opens the matching screen. The category and unit
 * buttons do so only when the activity-scoped view model's privilege allows the module, and
 * otherwise show the enter-denied dialog. The category screen is opened through
 * openProductCategory, which ProductStockOptionClickAction also calls, so that method stays
 * public.
 */
package productstock.option

import navigation.IntentNavigator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.productlist.ProductStockViewModel
import app.ui.base.BaseActivity
import app.ui.base.showEnterDialog
import com.velsalia.mobile.alpha.productstock.ProductStockActivity
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetOtherOptionsProductStockBinding
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity
import com.velsalia.mobile.alpha.productstock.presentation.productunit.ProductUnitActivity
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list.ProductWarehouseListActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import dialog.ConfirmationDialog

/**
 * owner is not kept; the sheet reaches its host only through requireActivity, so a sheet that the
 * framework recreates (without one) still works.
 */
class ProductStockOtherOptionsSheet(owner: ProductStockActivity? = null) : ConfirmationDialog() {

    private lateinit var binding: BottomSheetOtherOptionsProductStockBinding
    /**
     * Scoped to the host activity, so the sheet reads the same privileges and search query the
     * activity holds; ProductStockOptionClickAction reads it through this property.
     */
    val viewModel by activityViewModels<ProductStockViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_other_options_product_stock, container, false)
        // Needed for LiveData bound in the layout to update the views; the layout also binds the
        // view model as its model.
        binding.lifecycleOwner = this
        binding.model = viewModel
        // Writes to the activity's shared view model, so the host's search query becomes this
        // string resource each time the sheet's view is created.
        viewModel.searchQuery.value = getString(R.string.input_search_product_stock)
        // The warehouse list needs no privilege; the intent carries the source list key and the
        // warehouse target tag.
        binding.buttonListOfWarehouse.clicks {

            dismiss()
            val intent = Intent(requireActivity(), ProductWarehouseListActivity::class.java)
            intent.putExtra(
                "INTENT_KEY",
                "from_product_stock_list"
            )
            val targetActivity = "product_stock_warehouse_activity"
            intent.putExtra("INTENT_KEY_FROM_ACTIVITY", targetActivity)
            startActivity(intent)
        }
        binding.buttonProductCategory.clicks {
            dismiss()
            val category = viewModel.categoryProductPrivilege
            // A missing privilege counts as denied: orFalse turns a null result into false.
            if (category?.isAllowModule().orFalse()) {
                openProductCategory()
            } else {
                showEnterDialog(requireActivity() as BaseActivity, ErrorActionCategory.Enter())
            }
        }
        binding.buttonProductUnit.clicks {
            dismiss()
            val unitMeasure = viewModel.unitMeasurePrivilege
            // Only an allowed privilege builds the unit intent, tagged as coming from the stock
            // list and heading to the unit screen.
            if (unitMeasure?.isAllowModule().orFalse()) {
                val intent = Intent(requireActivity(), ProductUnitActivity::class.java)
                intent.putExtra("INTENT_KEY", "from_product_stock_list")
                val targetActivity = "product_stock_unit_activity"
                intent.putExtra("INTENT_KEY_FROM_ACTIVITY", targetActivity)
                startActivity(intent)
            } else {
                showEnterDialog(requireActivity() as BaseActivity, ErrorActionCategory.Enter())
            }
        }
        return binding.root
    }

    /**
     * Sizes the window once the dialog exists: 80 percent as a bottom sheet in landscape, wrap
     * content otherwise.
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
        // Same three handlers as in onCreateView, plus the header's close action.
        binding.buttonListOfWarehouse.clicks {
            dismiss()
            val intent = Intent(requireActivity(), ProductWarehouseListActivity::class.java)
            intent.putExtra(
                "INTENT_KEY",
                "from_product_stock_list"
            )
            val targetActivity = "product_stock_warehouse_activity"
            intent.putExtra("INTENT_KEY_FROM_ACTIVITY", targetActivity)
            startActivity(intent)
        }
        binding.buttonProductCategory.clicks {
            dismiss()
            val category = viewModel.categoryProductPrivilege
            if (category?.isAllowModule().orFalse()) {
                openProductCategory()
            } else {
                showEnterDialog(requireActivity() as BaseActivity, ErrorActionCategory.Enter())
            }
        }
        binding.buttonProductUnit.clicks {
            dismiss()
            val unitMeasure = viewModel.unitMeasurePrivilege
            if (unitMeasure?.isAllowModule().orFalse()) {
                val intent = Intent(requireActivity(), ProductUnitActivity::class.java)
                intent.putExtra("INTENT_KEY", "from_product_stock_list")
                val targetActivity = "product_stock_unit_activity"
                intent.putExtra("INTENT_KEY_FROM_ACTIVITY", targetActivity)
                startActivity(intent)
            } else {
                showEnterDialog(requireActivity() as BaseActivity, ErrorActionCategory.Enter())
            }
        }
        // The header's close control only dismisses; nothing else is started.
        binding.header.setListener {
            dismiss()
        }
    }

    /**
     * Starts the category screen through IntentNavigator with request code 10, unlike the
     * warehouse and unit screens, which start with plain startActivity.
     */
    fun openProductCategory() {
        val intent = Intent(requireActivity(), ProductCategoryActivity::class.java)
        intent.putExtra("INTENT_KEY", "from_product_stock_list")
        val targetActivity = "product_stock_category_activity"
        intent.putExtra("INTENT_KEY_FROM_ACTIVITY", targetActivity)
        IntentNavigator.startForResult(this, intent, 10)
    }

}

/*
 * Form for creating or editing a warehouse; edit mode is chosen when the Intent carries a
 * ProductWarehouseDetailUiModel. In edit mode the model's values are copied into the view model
 * before the layout is inflated, so the binding starts with them filled. In create mode the two
 * chip groups get items from StaticData instead. Chip checks flow back into selectedRoles and
 * selectedUsers, and the save button calls save(true). A saved event returns RESULT_OK and closes,
 * while back and the app bar action both open a confirm dialog that closes without setting a
 * result.
 */
package com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import analytics.Analytics
import productwarehouse.input.QuotationFormViewModel
import warehouse.ui.ProductWarehouseDetailUiModel
import warehousemodule.productWarehouseModule

class ProductWarehouseInputActivity : BaseActivity() {

    lateinit var binding: ActivityProductWarehouseInputBinding

    /**
     * Built lazily on first access; touching it in onCreate before the binding exists works
     * because ViewModelProvider needs only the activity.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[QuotationFormViewModel::class.java]
    }

    private val inputListener = { showConfirmDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.register(productWarehouseModule)

        val quotation =
            intent.getParcelableExtra<ProductWarehouseDetailUiModel>("EXTRA_WAREHOUSE")
        viewModel.apply {
            // Each view model field takes a differently named property of the model, in this
            // order: name, street, city, province, zipCode, country, usedAllUser and
            // scrapWarehouse.
            if (quotation != null) {
                isEditMode = true
                title.value =
                    app().contextLanguage.getString(2132018161)
                this.quotation.value = quotation
                code.value = quotation.name
                name.value = quotation.street
                description.value = quotation.city
                note.value = quotation.province
                reference.value = quotation.zipCode
                remark.value = quotation.country
                isActive.value = quotation.usedAllUser
                isDefault.value = quotation.scrapWarehouse

                // The false form of save runs before the layout is bound, while the button later
                // uses true; role items are then built from the passed model.
                this.save(false)
                this.buildRoleItems(quotation)
            }

        }

        binding = ActivityProductWarehouseInputBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.let { vm ->

            if (vm.isEditMode.not()) {
                // Only new warehouses get static items here; in edit mode the chips come from
                // buildRoleItems instead.
                val spinnerList = vm.mapToItems(StaticData.userRoleList) as ArrayList
                val pList = vm.mapToItems(StaticData.userList) as ArrayList
                binding.chipGroupStatuses.setChipItems(spinnerList)
                binding.chipGroupTypes.setChipItems(pList)
            }

            // The zip code input accepts at most 10 characters.
            binding.inputAddress.setMaxLengthZipCode(10)

            vm.toast.observe(this, EventObserver {
                vm.quotation.value?.let { vm.buildRoleItems(it) }
            })

            vm.close.observe(this, EventObserver {
                finish()
            })

            vm.error.observe(this, EventObserver { message ->
                Toast.makeText(this, message.first.message, Toast.LENGTH_SHORT).show()
            })

            vm.saved.observe(this, EventObserver {
                setResult(Activity.RESULT_OK)
                finish()
            })

            // The user chip group is disabled only when isActive is true; false or null leave it
            // enabled.
            vm.isActive.observe(this) { usedAllUser ->
                binding.chipGroupTypes.isEnabled = usedAllUser != true
            }

            // LiveData delivers the current model on start, so in edit mode buildRoleItems runs
            // again here after the call in the edit block, and again on every later quotation
            // change.
            vm.quotation.observe(this) { detail ->
                if (detail != null) vm.buildRoleItems(detail)
            }

            vm.confirmEvent.observe(this, EventObserver {
                showConfirmDialog()
            })

        }
        binding.appBar.setListener { inputListener() }


        // Each check change copies the whole checked set into the view model as a new list, so
        // selectedRoles mirrors the chips.
        binding.chipGroupStatuses.onCheckedChangedListener = {
            viewModel.selectedRoles.value = binding.chipGroupStatuses.checkedItems.toList()
        }
        binding.chipGroupTypes.onCheckedChangedListener = {
            viewModel.selectedUsers.value = binding.chipGroupTypes.checkedItems.toList()
        }
        binding.buttonSave.clicks { viewModel.save(true) }

    }


    override fun onDestroy() {
        Analytics.unregister(productWarehouseModule)
        super.onDestroy()
    }

    /**
     * Back never closes directly; it always goes through the confirm dialog.
     */
    override fun onBackPressed() {
        showConfirmDialog()
    }

    /**
     * Both strings are formatted with the current title, which in edit mode was set from a
     * resource earlier in onCreate. Confirming dismisses the dialog and finishes with no result
     * set here, and cancelling does nothing.
     */
    fun showConfirmDialog() {
        val title = getString(
            2132020934,
            viewModel.title.value
        )
        val message = getString(
            2132020935,
            viewModel.title.value
        )
        ConfirmDeleteDialog(
            this,
            title,
            message,
        ).apply {
            listener = object : ConfirmDialogListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    dismiss()
                    finish()
                }
            }
            show()
        }
    }

    companion object {
        /** Read by the screen's merged callbacks (LambdaDispatcher case 7). */
        const val ZERO_CONSTANT = 0
    }
}

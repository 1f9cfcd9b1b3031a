/*
 * Creates or edits a product warehouse. A positive ID extra loads the existing record into
 * WarehouseFormViewModel; otherwise the role and user chip groups are filled from StaticData and
 * loading is switched off. Field values live in the view model and reach the layout through data
 * binding, while click and chip events go to helper listener objects given this activity. Leaving
 * goes through confirmExit, and saveWarehouse builds a ProductWarehouseSaveModel from the view
 * model and sends it to the repository, keeping the subscription in compositeDisposable.
 */
package com.velsalia.mobile.alpha.productstock.productwarehouse

import actions.DetailFinallyAction
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.ui.base.BaseActivity
import bindings.BindingObserver
import checks.FilledObserver
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseFormBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.ProductWarehouseRepository
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseSaveModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.setMaxLength
import consumers.NoOpConsumer
import detail.DetailSubscribeConsumer
import dialog.ConfirmDialog
import formcallbacks.FormObserver
import formcallbacks.SaveResultConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import kotlin.jvm.internal.Ref
import loaders.DetailMapper
import observers.ActivityErrorConsumer
import progress.FinishLoadingAction
import results.SaveErrorConsumer
import results.SaveResponseMapper
import subscriptions.ActivityConsumer
import warehouse.CategoryCheckedListener
import warehouse.CloseClickListener
import warehouse.ExitConfirmListener
import warehouse.SaveClickListener
import warehouse.TypeCheckedListener
import warehouse.WarehouseFormViewModel

class ProductWarehouseFormActivity : BaseActivity() {

    lateinit var bindingWarehouse: ActivityProductWarehouseFormBinding
    val viewModel: WarehouseFormViewModel by viewModels()
    /**
     * Stays 0 for a new warehouse; a positive value means the form edits that record.
     */
    var warehouseId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingWarehouse = DataBindingUtil.setContentView(
            this,
            R.layout.activity_product_warehouse_form
        )
        bindingWarehouse.lifecycleOwner = this
        bindingWarehouse.viewModel = viewModel

        bindingWarehouse.nameField.run {
            // The name input accepts at most 80 characters, and the keyboard shows a Next action
            // that moves on to the following field.
            binding.inputfieldBasicInputBasic.setMaxLength(80)
            setImeOption(EditorInfo.IME_ACTION_NEXT)
        }

        try {
            // A missing ID extra yields 0, and 0 or below is treated as a new warehouse: ID 15
            // loads record 15 under the edit title, while no ID gives an empty form.
            warehouseId = intent.getLongExtra("ID", 0)
            when {
                warehouseId > 0 -> {
                    viewModel.title.value = "Ubah Gudang"
                    // The detail response is mapped into the view model by DetailMapper, with
                    // subscribe and finally hooks given this activity and errors passed to
                    // ActivityErrorConsumer.
                    ProductWarehouseRepository.detailProductWarehouse(warehouseId)
                        .map(DetailMapper(viewModel, 3))
                        .doOnSubscribe(DetailSubscribeConsumer(this, 19))
                        .doFinally(DetailFinallyAction(this, 7))
                        .o(
                            NoOpConsumer,
                            ActivityErrorConsumer(this, 18),
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                        )
                        .apply(compositeDisposable::add)
                }
                else -> {
                    // In create mode no request is made, so the chips come straight from the
                    // static lists and the loading flag is cleared here.
                    bindingWarehouse.categoryChipGroup.setChipItems(viewModel.toChipItems(StaticData.userRoleList))
                    bindingWarehouse.typeChipGroup.setChipItems(viewModel.toChipItems(StaticData.userList))
                    viewModel.isLoading.value = false
                }
            }
        } catch (e: Exception) {
            // ignored
        }

        bindingWarehouse.buttonWarehouseClose.clicks(listener = CloseClickListener(this))

        bindingWarehouse.buttonSaveWarehouseForm.clicks(listener = SaveClickListener(this))

        viewModel.isAllRole.observe(this, BindingObserver(bindingWarehouse, 18))

        viewModel.formData.observe(
            this,
            FormObserver(this, bindingWarehouse, viewModel, 2)
        )

        bindingWarehouse.categoryChipGroup.setOnCheckedChangedListener(CategoryCheckedListener(this))

        bindingWarehouse.typeChipGroup.setOnCheckedChangedListener(TypeCheckedListener(this))
    }

    override fun onBackPressed() {
        // Back presses always go through the same unsaved-data check as the close button path.
        confirmExit()
    }

    fun confirmExit() {
        // The screen closes at once only when none of the six text fields reports as filled; for
        // example, text typed only in city is enough to show the dialog.
        if (
            !checkFieldFilled(viewModel.name) &&
            !checkFieldFilled(viewModel.description) &&
            !checkFieldFilled(viewModel.address) &&
            !checkFieldFilled(viewModel.city) &&
            !checkFieldFilled(viewModel.province) &&
            !checkFieldFilled(viewModel.country)
        ) {
            finish()
        } else {
            // Title and message embed the current title value, so they read differently in create
            // and edit mode.
            ConfirmDialog(
                this,
                "Keluar dari ${viewModel.title.value}?",
                "Jika anda keluar dari halaman ${viewModel.title.value}, data yang sudah Anda isi akan hilang."
            ).apply {
                setOnConfirmListener(ExitConfirmListener(this@ProductWarehouseFormActivity, this))
                show()
            }
        }
    }

    fun checkFieldFilled(field: LiveData<String>): Boolean {
        // The observer writes into this ref; LiveData delivers an already-set value to a new
        // observer straight away while the activity is started, so the ref holds the answer before
        // the return, and a field never given a value reads as false.
        val isFilled = Ref.BooleanRef()
        field.observe(this, FilledObserver(isFilled, field, 3))
        return isFilled.element
    }

    fun saveWarehouse(id: Long?) {
        viewModel.run {
            // When isAllRole is true both lists are sent as null; otherwise the selected ids are
            // sent, e.g. roles with ids 2 and 5 give [2, 5], and no selection gives an empty list.
            val listRole = if (isAllRole.value.orFalse()) null else selectedRoles.value
                .run { this?.map { it.id } ?: listOf() }
            val listUser = if (isAllRole.value.orFalse()) null else selectedUsers.value
                .run { this?.map { it.id } ?: listOf() }
            val model = ProductWarehouseSaveModel(
                id,
                name.value.orEmpty(),
                description.value.orEmpty(),
                address.value.orEmpty(),
                city.value.orEmpty(),
                province.value.orEmpty(),
                country.value.orEmpty(),
                selectedStatusId.value == R.id.radio_non_active_warehouse,
                listRole,
                listUser,
                isAllRole.value.orFalse()
            )
            // The response is mapped by SaveResponseMapper, SaveResultConsumer receives the same
            // id used in the model, and failures go to SaveErrorConsumer.
            ProductWarehouseRepository.saveWarehouse(model)
                .map(SaveResponseMapper)
                .doOnSubscribe(ActivityConsumer(this@ProductWarehouseFormActivity, 22))
                .doFinally(FinishLoadingAction(this@ProductWarehouseFormActivity, 5))
                .o(
                    SaveResultConsumer(
                        id, this@ProductWarehouseFormActivity, 5
                    ),
                    SaveErrorConsumer(this@ProductWarehouseFormActivity, 20),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
                .apply(compositeDisposable::add)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

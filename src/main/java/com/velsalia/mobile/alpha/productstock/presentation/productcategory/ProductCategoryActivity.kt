/*
 * Lists categories or unit items, chosen by the "INTENT_KEY" extra, and lets the user search,
 * pick, add or edit entries, then returns the choice to the caller as an activity result. onCreate
 * binds the layout to ProductStockViewModel, sets the input hints for the chosen mode, and
 * attaches observers. Search text flows into debouncedQuery, which reloads the list, and paged or
 * unit lists are handed to OtherItemAdapter. Row actions and the add button open
 * CategoryFormSheet. Selection, success and navigation events close the screen, while backend
 * errors either mark a duplicate name or open a notification sheet.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productcategory

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.ui.base.showThrowableError
import app.productstock.category.CategoryFormSheet
import app.productstock.category.OtherItemAdapter
import app.productstock.category.ProductStockViewModel
import app.productstock.category.getCategoriesItemsList
import app.productstock.category.updateSelection
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductCategoryBinding
import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.stringIntent
import dialog.DialogFactory
import recycler.bindAdapter
import app.notification.NotificationSheet
import java.util.Locale

class ProductCategoryActivity : BaseActivity() {
    val viewModel: ProductStockViewModel by viewModels()
    private lateinit var bindingUnit: ActivityProductCategoryBinding
    lateinit var adapterProduct: OtherItemAdapter
    /**
     * Assigned only in showError's non-duplicate backend-error branch, so it must not be read
     * before such an error.
     */
    private lateinit var unsuccessDeleteBottomSheet: NotificationSheet
    /**
     * Replaced by a new sheet on each call to showProductCategorySheet.
     */
    lateinit var productCategoryFragment: CategoryFormSheet
    private var fromActivityKey: String? = ""
    /**
     * Holds the "INTENT_KEY" extra; "key_unit_item" switches to unit mode, and the value is sent
     * back as the result on success.
     */
    val intentKey by stringIntent("INTENT_KEY")
    /**
     * Passed to bindAdapter, so a row action opens the form sheet with the row's values unchanged.
     */
    private val actionCallback: (Long, String, String) -> Unit = { id, categoryName, unitName ->
        showProductCategorySheet(id, categoryName, unitName)
    }

    /**
     * Both onResume and loadData call this with intentKey.
     */
    fun updateStoredValue(value: String) {
        viewModel.updateSelection(value)
    }

    /**
     * Echoes the caller's own "EXTRA_INDEX" back. For example, a selection "Box" from
     * selectionSource sends "Box" with the flag "box", while checkbox picks and handleResult send
     * no flag.
     */
    fun finishWithResult(value: String?, flagScreen: String? = null) {
        setResult(RESULT_OK, Intent().apply {
            putExtra("INTENT_KEY", value)
            putExtra("EXTRA_INDEX", intent.getStringExtra("EXTRA_INDEX"))
            putExtra("FLAG_INPUT_OR_CHOOSE_CATEGORY_ACTIVITY", flagScreen)
        })
        finish()
    }

    fun showError(t: Throwable, additionalMessage: String? = null, input: MutableLiveData<AppCompatEditText>) {
        // Runs first, so a dialog still open from earlier is cleared before the new error is
        // shown.
        resetDialogs()
        if (t is BackendErrorException) {
            // The fallback title is used when the backend exception has no message.
            val errorMsg = t.message ?: resources.getString(R.string.error_title_message)
            when {
                // The duplicate case is found by substring match on the localized text; a message
                // that also contains the error_key text means a duplicate product, otherwise a
                // duplicate name.
                errorMsg.contains(getString(R.string.duplicate)) -> {
                    showCustomToast(
                        getString(if (errorMsg.contains(getString(R.string.error_key))) R.string.error_duplicate_product else R.string.error_duplicate_name),
                        "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                    // input must already hold a view here, because the non-null assertion throws
                    // otherwise.
                    input.value!!.setBackgroundResource(R.drawable.avd_state_red)
                }
                else -> {
                    // Any other backend error is shown as an unsuccessful delete. When
                    // additionalMessage is present it is HTML-encoded into the message; otherwise
                    // null is passed as the format argument.
                    unsuccessDeleteBottomSheet = DialogFactory.createNotificationSheet(
                        icon = R.drawable.ic_xmark_sheet,
                        title = resources.getString(R.string.delete_unsuccessful),
                        message = resources.getString(
                            R.string.delete_error,
                            additionalMessage?.let {
                                HtmlTextUtil.encode(it, "title", "black")
                            }
                        ),
                        buttonTitle = getString(R.string.het_roger)
                    )
                    unsuccessDeleteBottomSheet.show(
                        supportFragmentManager,
                        unsuccessDeleteBottomSheet.tag
                    )
                    unsuccessDeleteBottomSheet.onApplyClicked = {}

                }

            }
        } else {
            // Any throwable other than a backend error goes to the shared error display.
            showThrowableError(t)
        }
    }

    fun showProductCategorySheet(id: Long, categoryName: String, unitName : String) {
        // The callers hand the sheet's action (INPUT or EDIT) as categoryName and the name to edit
        // as unitName.
        productCategoryFragment = CategoryFormSheet(
            action = categoryName,
            initialValue = unitName,
            categoryId = id,
            flag = intentKey
        )
        productCategoryFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme)
        productCategoryFragment.isCancelable = false
        productCategoryFragment.show(supportFragmentManager, productCategoryFragment.tag)
    }

    /**
     * Request 666 with RESULT_OK returns the "INTENT_KEY" string once the extra exists. Request 1
     * also needs non-null data and a non-null string. Every other result, including a cancel, is
     * ignored without finishing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = when {
            requestCode == 666 && resultCode == RESULT_OK -> {
                if (data == null || !data.hasExtra("INTENT_KEY")) return
                data.getStringExtra("INTENT_KEY")
            }

            requestCode == 1 && resultCode == RESULT_OK && data != null -> {
                data.getStringExtra("INTENT_KEY") ?: return
            }

            else -> return
        }
        finishWithResult(result, null)
    }


    /** The notice after a save, change or delete on the form sheet names the action done. */
    private fun handleError(errorActionCategory: ErrorActionCategory?) {
        errorActionCategory ?: return
        showCustomToast(errorActionCategory.getMessage(this), "CUSTOM_TOAST_BLUE_LITE_OVAL")
    }

    /**
     * The notice appears on every isSubmitting change, and also for a value the LiveData already
     * holds when the observer attaches, using the category captured at call time.
     */
    fun observeErrorActions(errorActionCategory: ErrorActionCategory?) {
        viewModel.isSubmitting.observe(this) {
            handleError(errorActionCategory)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingUnit = DataBindingUtil.setContentView(this, R.layout.activity_product_category)
        // Lets the layout's LiveData bindings update with this activity's lifecycle.
        bindingUnit.lifecycleOwner = this
        bindingUnit.viewModel = viewModel
        fromActivityKey = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")
        val searchView = bindingUnit.searchView
        // Each text change is written to debouncedQuery, and the observer below then reloads the
        // list with it.
        searchView.textChangeHandler = { query -> viewModel.debouncedQuery.value = query }

        // In "key_unit_item" mode the hints are hint_unit_item and description; in every other
        // mode they are category_no and name.
        val isUnitItem = intentKey == "key_unit_item"
        val codePlaceholder = if (isUnitItem) R.string.hint_unit_item else R.string.category_no
        val descriptionPlaceholder = if (isUnitItem) R.string.description else R.string.name
        val codeHint = getString(codePlaceholder)
        val descriptionHint = getString(descriptionPlaceholder)

        viewModel.codeInput.value = codeHint
        viewModel.descriptionInput.value = descriptionHint
        viewModel.categoryProduct = intentKey
        adapterProduct = OtherItemAdapter(
            context = this,
            intentKey = fromActivityKey
        ) { action, flag ->
            if(action == "ACTION_CHECKBOX_CLICKED") {
                finishWithResult(flag, null)
            } else {
                viewModel.debouncedQuery.value = flag
            }
        }
        val recycle = bindingUnit.recyclerView.recyclerview
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.bindAdapter(adapterProduct, actionCallback)
        val insertButton = bindingUnit.addButton
        // Hides the add button while the list scrolls.
        recycle.hideWhileScroll(insertButton)
        // Records intentKey as the result without finishing, so the caller still gets RESULT_OK if
        // the user leaves later.
        viewModel.resultSource.observe(this, EventObserver {
            setResult(RESULT_OK, Intent().apply {
                putExtra("INTENT_KEY", intentKey)
            })
        })
        viewModel.selectionSource.observe(
            this,
            EventObserver {
                finishWithResult(it, it.lowercase(Locale.getDefault()))
            })
        viewModel.debouncedQuery.observe(
            this
        ) {
            // Trims the query before loading, so "  box " searches for "box".
            viewModel.getCategoriesItemsList(it.trim())
        }

        viewModel.isLoading.observe(
            this
        ) {
            showLoading(it)
        }

        // Skips the value already held by the LiveData when the observer is attached
        var isFirstObserve = true
        // After the skip, each success returns intentKey and closes the screen. The flag is local,
        // so a recreated activity skips its first value again.
        viewModel.isSuccess.observe(this, Observer {
            if (isFirstObserve) {
                isFirstObserve = false
                return@Observer
            }
            setResult(
                RESULT_OK, Intent().apply {
                    putExtra("INTENT_KEY", intentKey)
                })
            finish()
        })


        // A null error is ignored. The name input becomes the sheet's detail text, and
        // messageState supplies the field to mark red.
        viewModel.errorEvent.observe(
            this
        ) { error ->
            error?.let {
                showError(
                    t = it,
                    additionalMessage = viewModel.nameInput.value,
                    input = viewModel.messageState
                )
            }
        }

        // Any value closes the screen, including a value the LiveData already holds when observed.
        viewModel.navigationState.observe(
            this
        ) {
            finish()
        }

        viewModel.pagingData.observe(this) { data ->
            adapterProduct.submitData(lifecycle, data)
        }

        // Replaces the unit list, passing the current name input, or an empty string when it is
        // null.
        viewModel.unitListSource.observe(this, EventObserver {
            adapterProduct.updateList(
                it,
                viewModel.nameInput.value.orEmpty()
            )
        })

        // The app bar closes the screen without setting a result here.
        bindingUnit.appBar.listener = {
            finish()
        }

        insertButton.clicks {
            // Id 0 with "INPUT" opens an empty add form, prefilled with the current search text.
            showProductCategorySheet(0L, "INPUT", bindingUnit.searchView.textInputSearch)
        }
    }

    override fun onResume() {
        super.onResume()
        // The global flag triggers one reload and is then cleared, so later resumes skip the
        // reload until the flag is set again.
        if (Constants.REFRESH_DATA) {
            updateStoredValue(intentKey)
            Constants.REFRESH_DATA = false
        }
    }

    /** The list this screen shows ("key_unit_item" for units), as the delete observer reads it. */
    fun getKeyType(): String = intentKey

    /** Reloads the screen's selection after a delete; the action names the unit or category list. */
    fun loadData(action: String) = updateStoredValue(intentKey)

    /** A reloaded category list goes to the list's adapter. */
    fun initialCategoryWithData(data: androidx.paging.PagingData<Any>) = adapterProduct.submitData(lifecycle, data)

    /** A reloaded unit list goes to the list's adapter. */
    fun initialUnitWithData(data: androidx.paging.PagingData<Any>) = adapterProduct.submitData(lifecycle, data)
}

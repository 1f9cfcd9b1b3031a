/*
 * Shows a list of either product categories or item units, chosen by the "INTENT_KEY" extra, and
 * hands a picked or newly made value back to the caller as an activity result. onCreate binds the
 * layout to the activity-scoped view model, starts loading, sets up the recycler with a loading
 * listener, and registers an observer object on each view-model stream, giving each one this
 * activity. Results from child screens pass through handleActivityResult into finishWithResult,
 * which closes the screen. onResume consumes the global Constants.REFRESH_DATA flag to trigger a
 * reload.
 */
package com.velsalia.mobile.alpha.productstock.productcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseActivity
import base.ToastUtil
import bottomsheet.UnsuccessDeleteBottomSheet
import category.AddButtonClickListener
import category.ProductCategoryAdapter
import category.ProductCategoryAdapterListener
import productcategory.ProductCategoryFragment
import app.productstock.category.ProductCategoryViewModel
import category.SearchListener
import category.ShowErrorAction
import category.SuccessAction
import category.UnsuccessActionListener
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductCategoryBinding
import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.stringIntent
import deletion.DeleteObserver
import kotlin.jvm.internal.Ref
import livedata.LiveDataUtils
import livedata.ResultObserver
import observer.CategoryObserver
import observer.LoadingObserver
import recycler.LoadingListener
import recycler.RecyclerHelper
import selection.SelectedObserver
import updatecategory.UpdateCategoryObserver

class ProductCategoryActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything else reads it, including the loading listener below.
     */
    lateinit var bindingUnit: ActivityProductCategoryBinding
    lateinit var adapterProduct: ProductCategoryAdapter
    /**
     * Only assigned in the generic backend-error branch of showDeleteError; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var unsuccessDeleteBottomSheet: UnsuccessDeleteBottomSheet
    /**
     * Only assigned by showProductCategoryFragment, so it holds the most recently shown dialog.
     */
    lateinit var productCategoryFragment: ProductCategoryFragment

    /**
     * Scoped to this activity, so the same instance survives configuration changes and is shared
     * with the observers created in onCreate.
     */
    val viewModel by viewModels<ProductCategoryViewModel>()

    /**
     * onCreate overwrites the empty default with the launching extra, which is null when that
     * extra is absent.
     */
    var fromActivity: String? = ""

    /**
     * Selects both the screen title and the data set passed to loadData, and is forwarded to the
     * category dialog.
     */
    val inputKey: String by stringIntent("INTENT_KEY")

    /**
     * Mirrors the loading state into the view model and the binding, and starts or stops the
     * shimmer with it; it relies on bindingUnit being set, which onCreate does before handing it
     * to RecyclerHelper.
     */
    val listener = object : LoadingListener {
        override fun onLoading(loading: Boolean) {
            viewModel.loadingState.value = loading
            bindingUnit.loading = loading
            with(bindingUnit.shimmer) {
                if (loading) start() else stop()
            }
        }

        override fun onError(throwable: Throwable) {
            ToastUtil.showError(this@ProductCategoryActivity, throwable)
        }

        // Intentionally reacts to nothing, whether the list came back empty or not.
        override fun onDone(empty: Boolean) {
        }
    }

    /**
     * onResume calls this with "CATEGORY_FLAG" to request a reload through the view model's
     * categoryFlag.
     */
    fun notifyCategoryChanged(flag: String) {
        LiveDataUtils.update(flag, viewModel.categoryFlag)
    }

    /**
     * Picks one of three outcomes: a duplicate-name backend error gives a red toast and a red
     * field border, any other backend error opens the cannot-delete sheet, and every other
     * throwable gives the generic error toast.
     */
    fun showDeleteError(
        throwable: Throwable,
        selectedCategoryName: String?,
        selectedEditText: MutableLiveData<AppCompatEditText>
    ) {
        // Runs first so the loading state is cleared whichever branch follows.
        dismissLoading()

        when (throwable) {
            is BackendErrorException -> {
                var message = throwable.message
                // A null backend message is replaced by the server-error text so the contains
                // checks below run on a non-null string.
                if (message == null) {
                    message = resources.getString(R.string.title_error_server)
                }
                when {
                    message.contains("Sudah ada data lain dengan Nama") -> {

                        // A duplicate message that also contains "Satuan Barang" gets the
                        // unit-name title; any other duplicate gets the category-name title.
                        val whatKindOfName = if (message.contains("Satuan Barang")) {
                            "Nama Satuan sudah digunakan"
                        } else {
                            "Nama Kategori Produk sudah digunakan"
                        }

                        ToastUtil.showCustomToast(
                            activity = this,
                            title = whatKindOfName,
                            backgroundTypeStyle = "CUSTOM_TOAST_RED_ACCURATE_OVAL"
                        )
                        // Requires the live data to already hold the edited field; an empty value
                        // throws here.
                        selectedEditText.value!!.setBackgroundResource(R.drawable.shape_grey_red)
                    }
                    else -> {
                        // Null when no category name was given; otherwise the name is wrapped by
                        // HtmlTextUtil before going into the subtitle.
                        val categoryName = selectedCategoryName?.let { HtmlTextUtil.encode(it, "title", "black") }

                        val title =
                            resources.getString(R.string.product_stock_cannot_deleted_title)
                        val subtitle = resources.getString(
                            R.string.product_stock_category_cannot_deleted_subtitle,
                            categoryName
                        )

                        // A new sheet is built on every call and replaces the stored one.
                        unsuccessDeleteBottomSheet = UnsuccessDeleteBottomSheet.create(
                            icon = R.drawable.ic_do_not_have_access,
                            title = title,
                            subtitle = subtitle,
                            primaryButtonTitle = "Tambah Kategori Produk",
                        )

                        unsuccessDeleteBottomSheet.show(
                            supportFragmentManager,
                            unsuccessDeleteBottomSheet.tag
                        )
                        unsuccessDeleteBottomSheet.setActionListener(UnsuccessActionListener(this))
                    }
                }
            }
            else -> {
                ToastUtil.showError(this, throwable)
            }
        }
    }

    fun observeErrorAction(observableState: ErrorActionCategory) {
        // Each call adds another observer to the same stream, so calling it twice delivers every
        // error action twice.
        viewModel.errorActionLiveData.observe(
            this,
            CategoryObserver(observableState, this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingUnit = DataBindingUtil.setContentView(
            this,
            R.layout.activity_product_category
        )
        // Lets bound LiveData expressions in the layout update as the values change.
        bindingUnit.lifecycleOwner = this
        bindingUnit.viewModel = viewModel

        fromActivity = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")

        // Only "key_unit_item" gives the unit title; any other key gives the category title.
        viewModel.titleLiveData.value = when (inputKey) {

            "key_unit_item" -> "Daftar Satuan"
            else -> "Kategori Produk"
        }

        viewModel.loadData(inputKey)

        adapterProduct = ProductCategoryAdapter(
            mIntent = this,
            fromActivity = fromActivity,
            interactionListener = ProductCategoryAdapterListener(this)
        )

        with(bindingUnit.listLayout.recyclerview) {
            RecyclerHelper.setup(this, adapterProduct, listener)
            // When hideButtonOnScroll is true the add button hides during scrolling; otherwise it
            // stays hidden for the whole screen.
            if (viewModel.hideButtonOnScroll) {
                hideWhileScroll(bindingUnit.addButton)
            } else {
                bindingUnit.addButton.hide()
            }
        }

        // EventObserver wraps the actions so each error or success event is meant to be handled
        // once.
        viewModel.errorEvent.observe(this, EventObserver(ShowErrorAction(this)))

        viewModel.successEvent.observe(
            this,
            EventObserver(SuccessAction(this, viewModel))
        )
        viewModel.refreshLiveData.observe(
            this,
            CategoryObserver(this, viewModel)
        )
        viewModel.loadingLiveData.observe(this, LoadingObserver(this))
        // shared with the observer, which may change it
        val fromSuccessAdd = Ref.BooleanRef()
        // Boxed in a Ref so the update observer reads and writes one shared value across
        // emissions.
        fromSuccessAdd.element = true

        viewModel.updateCategoryLiveData.observe(
            this,
            UpdateCategoryObserver(fromSuccessAdd, this, viewModel)
        )
        viewModel.selectedLiveData.observe(
            this,
            SelectedObserver(this, viewModel)
        )
        viewModel.resultEvent.observe(
            this,
            ResultObserver(this)
        )
        viewModel.deleteEvent.observe(
            this,
            DeleteObserver(viewModel, this)
        )

        val binding = bindingUnit

        binding.searchView.onTextChanged(SearchListener(this))
        binding.addButton.clicks(action = AddButtonClickListener(binding, this))
    }

    /**
     * Only two request codes with RESULT_OK close the screen; anything else returns early and the
     * activity stays open.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val returnValue: String?

        when {
            requestCode == 666 && resultCode == Activity.RESULT_OK -> {
                // Request 666 requires the extra to be present before reading it.
                if (data?.hasExtra("INTENT_KEY") == true) {
                    returnValue = data.getStringExtra("INTENT_KEY")
                } else {
                    return
                }
            }
            requestCode == 1 && resultCode == Activity.RESULT_OK -> {
                // Request 1 returns early when the data or its value is null; for example, value
                // "abc" ends in finishWithResult("abc", null).
                returnValue = data?.getStringExtra("INTENT_KEY") ?: return
            }
            else -> {
                return
            }
        }

        finishWithResult(returnValue, null)
    }

    fun finishWithResult(result: String?, flag: String?) {
        val resultIntent = Intent().apply {
            putExtra("INTENT_KEY", result)
            // Copies EXTRA_INDEX from the launching intent back unchanged so the caller can tell
            // which entry the result belongs to.
            putExtra("EXTRA_INDEX", intent.getStringExtra("EXTRA_INDEX"))
            putExtra("FLAG_INPUT_OR_CHOOSE_CATEGORY_ACTIVITY", flag)
        }

        // Always reports RESULT_OK, even when result is null.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    fun showProductCategoryFragment(
        pageName: String?,
        gestureManager: String?,
        id: Long
    ) {
        productCategoryFragment = ProductCategoryFragment(pageName, gestureManager, id, inputKey)

        productCategoryFragment.setStyle(0, R.style.DialogStyle)
        // Not cancelable, so back presses and outside taps do not close the dialog.
        productCategoryFragment.isCancelable = false
        productCategoryFragment.show(supportFragmentManager, productCategoryFragment.tag)
    }

    override fun onResume() {
        super.onResume()

        with(Constants) {
            if (REFRESH_DATA) {
                notifyCategoryChanged("CATEGORY_FLAG")
                // Cleared after use so one set of the global flag causes exactly one reload.
                REFRESH_DATA = false
            }
        }
    }
}

/*
 * Shows a product's price page by binding a fragment-scoped LatestPriceViewModel to the layout and
 * a ProductStockAdapter list. The product id is read from the arguments and written into the view
 * model before any observer is registered. An activity-scoped ProductDetailViewModel is observed
 * alongside it. Every observer uses viewLifecycleOwner, so observers are dropped with the view and
 * registered again on the next onViewCreated.
 */
package app.productprice

import app.productprice.ProductStockHandler as AllProductViewHolder
import app.productprice.LatestPriceCallback as BinderCallback
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelLazy

import customerdetail.ObserverAdapter
import app.dispatch10.ActionDispatcher2
import app.printer2.BottomSheetCompanion
import app.productdetail.ProductDetailViewModel
import app.productstock.adapter.ProductStockAdapter
import app.ui.base.BaseFragment
import app.ui.base.showThrowableError
import app.ui.callbacks.FragmentBindingDelegate


import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductPriceBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.skip

import adapters.BindingAdapters

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.PropertyReference1Impl

class ProductPriceFragment : BaseFragment(2131558908) {

    /**
     * The store, factory and extras are this fragment's own, so all three resolve from one owner.
     */
    private val productPriceViewModel: ViewModelLazy<LatestPriceViewModel> =
        ViewModelLazy(
            LatestPriceViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras },
        )
    /**
     * The store and the default factory come from the hosting activity. The instance therefore
     * outlives this fragment and is shared with anything else in the activity that asks that
     * store for ProductDetailViewModel.
     */
    @JvmField val stockViewModel: ViewModelLazy<ProductDetailViewModel> =
        ViewModelLazy(
            ProductDetailViewModel::class,
            { ActivityStoreProvider(this, 0).store() },
            { ActivityStoreProvider(this, 1).defaultFactory() },
            { requireActivity().defaultViewModelCreationExtras },
        )
    /**
     * Read through getValue with bindingProperties[0] as the property; each access in
     * onViewCreated goes back through this delegate.
     */
    private val binding: FragmentBindingDelegate<FragmentPageProductPriceBinding> =
        FragmentBindingDelegate(
            FragmentPageProductPriceBinding::class.java,
            this,
            null,
        )

    /**
     * The first read creates the view model in this fragment's store; later reads return that same
     * instance until the store is cleared.
     */
    val viewModel: LatestPriceViewModel
        get() = productPriceViewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // -1 is used only when arguments is null; if arguments exist but lack the key,
        // Bundle.getLong returns 0.
        viewModel.productId =
            arguments?.getLong("extra_product_id") ?: -1
        // Setting the lifecycle owner lets LiveData expressions in the layout update, scoped to
        // the view rather than to the fragment.
        binding.getValue(this, bindingProperties[0]).lifecycleOwner = viewLifecycleOwner
        binding.getValue(this, bindingProperties[0]).viewModel =
            viewModel
        val productStockAdapter = ProductStockAdapter(ProductStockAdapter.DIFF_CALLBACK)
        binding.getValue(this, bindingProperties[0]).recycleItem.adapter =
            productStockAdapter
        // emptyItem shows the selected branch (branchPrices); a tap opens the branch picker.
        binding.getValue(this, bindingProperties[0]).emptyItem.clicks(
            action = ActionDispatcher2(
                this,
                28,
            ),
        )
        // ProductStockHandler kinds 0, 1 and 2 all receive this fragment; kind 0 handles loading.
        viewModel.loading.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, AllProductViewHolder(this, 0)),
        )
        // selectedBranch passes through skip() before reaching LatestPriceCallback kind 0, which
        // is bound to the view model rather than the fragment.
        viewModel.selectedBranch.skip().observe(
            viewLifecycleOwner,
            ObserverAdapter(29, BinderCallback(viewModel, 0)),
        )
        // Each error is shown by showThrowableError, with a dispatcher bound to the view model as
        // its callback.
        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver<Throwable> { showThrowableError(it, callback = ActionDispatcher2(viewModel, 29)) },
        )
        viewModel.detail.observe(
            viewLifecycleOwner,
            EventObserver(BinderCallback(viewModel, 1)),
        )
        // Resolving here needs an attached activity, because both the store and the factory are
        // taken from it.
        val productDetailViewModel = stockViewModel.value
        productDetailViewModel.productId.skip().observe(
            viewLifecycleOwner,
            ObserverAdapter(29, AllProductViewHolder(this, 1)),
        )
        productDetailViewModel.productDetailOut.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, AllProductViewHolder(this, 2)),
        )
    }

    companion object {
        /**
         * The single property reference for binding, used as the KProperty argument to the
         * delegate's getValue.
         */
        private val bindingProperties =
            arrayOf(
                Reflection.property1(
                    PropertyReference1Impl(
                        ProductPriceFragment::class.java,
                        "binding",
                        "getBinding()Lcom/velsalia/mobile/alpha/productstock/databinding/FragmentPageProductPriceBinding;",
                        0,
                    )
                )
            )

        private val companion = BottomSheetCompanion(20, 0)
    }
}

/*
 * Shows one product's detail page from two view models: one shared with the activity that holds
 * the loaded product, and a filter view model owned by this fragment. onViewCreated attaches
 * adapters to the binding's lists and sets up click handlers. It then seeds the filter view
 * model's warehouse list from the fragment argument and observes both view models, copying each
 * emitted value into a data-binding variable. The detail state decides which cards show and sends
 * selections through onSelect. A click in the image grid reaches openImageSlider, which starts the
 * slider activity at the matching image.
 */
package app.imagedetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.c0_2
import app.productdetail.ProductDetailViewModel
import app.productstock.adapter.PriceGroupAdapter
import app.productstock.adapter.WarehouseAdapter
import app.list.adapter.MultiTypeListAdapter
import app.ui.callbacks.FragmentBindingDelegate
import app.imageslider.ExtraImageSliderDomain
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductDetailBinding
import com.velsalia.mobile.component.imageslider.ImageSliderActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

class ProductDetailFragment : Fragment(
    R.layout.fragment_page_product_detail) {

    private val binding : FragmentPageProductDetailBinding by FragmentBindingDelegate(
        FragmentPageProductDetailBinding::class.java, this, null)
    /**
     * Scoped to the activity, so the loaded detail is shared with other fragments of the same
     * activity rather than reloaded here.
     */
    val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its filter, warehouse and image-list state lives in this
     * fragment's own ViewModelStore.
     */
    val stockViewModel: ProductStockFilterViewModel by viewModels()

    private lateinit var adapter: MultiTypeListAdapter

    lateinit var itemGroupAdapter: PriceGroupAdapter

    /**
     * These lateinit adapters are set in onViewCreated, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageDetailProductAdapter : ImageListAdapter
    /**
     * Null when the argument is missing, so every use below goes through safe calls and orEmpty.
     */
    private val productDetailArgument: ProductDetailsPageDomain? by parcelableArgument("ARG_PRODUCT_DETAIL_PAGE")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Ties LiveData-backed binding expressions to the view's lifecycle instead of the
        // fragment's, so they stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = stockViewModel
        // Starts with an empty list, and the Error branch below is the only place that makes this
        // list visible.
        adapter = MultiTypeListAdapter(ArrayList())
        binding.historyRecyclerView.adapter = adapter

        itemGroupAdapter = PriceGroupAdapter(PriceGroupAdapter.DIFF_CALLBACK)
        // The callback's position is cast to Int before openImageSlider maps it onto the filtered
        // image list.
        imageDetailProductAdapter = ImageListAdapter { position ->
            openImageSlider(position as Int)
        }
        binding.stockTransactionsRecyclerView.apply {
            // Lays the image grid out in three columns.
            layoutManager = GridLayoutManager(context, 3)
            adapter = imageDetailProductAdapter
            // Nested scrolling is off so the grid scrolls with the surrounding page. A fixed size
            // and no item animator mean list updates neither resize the grid nor animate.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            itemAnimator = null
            c0_2().a(this)
        }

        binding.purchaseRecyclerView.adapter = itemGroupAdapter
        // An empty no-data text leaves the chart blank instead of showing the library's default
        // message before any data is set.
        binding.chart.setNoDataText("")

        // The touch listener gets both the price text view and this fragment.
        binding.priceText.setOnTouchListener(DrawableTouchListener(binding.priceText, this))

        binding.buttonFilterMore.clicks {
            stockViewModel.isFilterSearch.value = true
        }

        // Fills the current list in place only while it is empty, so observers of warehouseList are
        // not notified by this call. If the value is null, nothing is added.
        stockViewModel.warehouseList.value?.takeIf { it.isEmpty() }?.addAll(productDetailArgument?.productWarehouse.orEmpty())
        // Reset each time the view is created, so a filter search flagged by the more-filter
        // button before the view was recreated does not carry over.
        stockViewModel.isFilterSearch.value = false

        // The function reference runs toggleWarehouseCollapse on each click.
        binding.btnCollapseProductWarehouse.clicks(action = stockViewModel::toggleWarehouseCollapse)

        binding.priceRecyclerView.adapter = WarehouseAdapter(WarehouseAdapter.DIFF_CALLBACK)
        binding.salesRecyclerView.adapter = DescProductAdapter(DescProductAdapter.DIFF_CALLBACK)

        // The page's own click actions (FilterScreenAction): 0 opens the image viewer, 1 toggles
        // the full description, 2 shows the other-images sheet.
        binding.imageView.clicks {
            FilterScreenAction(this, 0).invoke()
        }
        binding.textExpendedLink.clicks(action = {
            FilterScreenAction(this, 1).invoke() })
        binding.textOtherImage.clicks(action = {
            FilterScreenAction(this, 2).invoke() })


        productDetailViewModel.run {
            // The loaded detail fills the page's labels, summary rows and warehouse section (ProductDetailObserver 1).
            productDetailOut.observe(viewLifecycleOwner) { ProductDetailObserver(this@ProductDetailFragment, 1)(it) }
            productDetailState.observe(viewLifecycleOwner) {
                    when (it) {
                        is Success -> {
                            binding.historyRecyclerView.isVisible = false
                            binding.loadingState = Success()
                            // The item code falls back to the SKU only when the barcode is empty.
                            // For example, barcode "" with SKU "A1" gives "A1".
                            onSelect(SelectProductDetailHeader(
                                checkBy = productDetailArgument?.checkBy,
                                imageUrl = it.imageUrl,
                                isRevised = productDetailArgument?.isRevised,
                                itemCode = it.barcode.ifEmpty { it.sku },
                                note = productDetailArgument?.note,
                                productName = it.name))
                            onSelect(SelectProductDetailImage(it.imageUrl))
                            // The miss row is filled from the fragment argument, not from the
                            // loaded detail, which is why the Error branch can fill it too.
                            onSelect(SelectProductDetailMiss(
                                date = productDetailArgument?.date.orEmpty(),
                                itemCode = productDetailArgument?.checkedItemModel?.sku.orEmpty(),
                                productName = productDetailArgument?.checkedItemModel?.productName.orEmpty()))
                            // isNotEmptyOrNull guards both null and empty lists. The cast needs
                            // the list to be an ArrayList at runtime.
                            if (it.purchaseList.isNotEmptyOrNull())
                                onSelect(SelectProductDetailGroupPrice(it.purchaseList as ArrayList<GroupPrice>))
                            else {
                                binding.cardViewPurchase.isVisible = false
                            }
                            // As with prices, a null or empty image list hides the gallery card
                            // instead of filling it.
                            if (it.otherImage.isNotEmptyOrNull())
                                onSelect(SelectProductDetailImageGallery(it.otherImage as ArrayList<OtherImage>))
                            else {
                                binding.cardViewImage.isVisible = false
                            }
                        }
                        is Error -> {
                            // On Error the purchase card is hidden and the history list is shown.
                            // The miss row is still filled from the argument, so the item stays
                            // identified without a loaded detail.
                            binding.cardViewPurchase.isVisible = false
                            binding.historyRecyclerView.isVisible = true
                            onSelect(SelectProductDetailMiss(
                                date = productDetailArgument?.date.orEmpty(),
                                itemCode = productDetailArgument?.checkedItemModel?.sku.orEmpty(),
                                productName = productDetailArgument?.checkedItemModel?.productName.orEmpty()))
                        }
                        else -> {
                            // Any state that is neither Success nor Error is shown as loading.
                            binding.loadingState = Loading()
                        }
                    }
                }

            loadingStateOut.observe(viewLifecycleOwner) {
                    binding.imageLoadingState = it
                }
            productNameLive.observe(viewLifecycleOwner) {
                    binding.productName = it
                }
            priceOut.observe(viewLifecycleOwner) {
                    binding.price = it
                }
            maxStockOut.observe(viewLifecycleOwner) {
                    binding.maxStock = it
                }
            skuOut.observe(viewLifecycleOwner) {
                    binding.sku = it
                }
            locationOut.observe(viewLifecycleOwner) {
                    binding.location = it
                }
            barcodeOut.observe(viewLifecycleOwner) {
                    binding.barcode = it
                }
            // EventObserver handles each quantity event once. If the fragment has no context at
            // that moment, the text becomes null.
            stockQuantityOut.observe(viewLifecycleOwner, EventObserver {
            binding.stockQuantityText = context?.getString(R.string.text_stock_quantity, it)
        })
        }

        stockViewModel.run {
            dateLabel.observe(viewLifecycleOwner) {
                // Each date label that is emitted is passed back to updateDate on the same view
                // model.
                stockViewModel.updateDate(it)
            }
            selectedItems.observe(viewLifecycleOwner) {
                    // The grid shows selectedItems. openImageSlider reads this same value, so grid
                    // positions line up with the slider's list.
                    imageDetailProductAdapter.submitList(it)
                }

            pickerStateView.observe(viewLifecycleOwner, EventObserver {
                // A null event is ignored. Otherwise the pair's first and second values go to
                // showDatePicker.
                it?.let { showDatePicker(it.first, it.second) }
            })

            filterOptionsView.observe(viewLifecycleOwner) {
                    showFilterDialog(it)
                }

            selectedPeriod.observe(viewLifecycleOwner) {
                    binding.periodText = it.label
                }
            selectedWarehouse.observe(viewLifecycleOwner) {
                    binding.warehouseText.text = it.name

                }
            // The first emission is skipped so only later changes are handled
            defaultItemLive.skip().observe(viewLifecycleOwner) {
                    // Only the amount of the new default item is passed on.
                    updateAmount(it.amount)
                }
        }
    }


    /** The period filter's type picker (FilterScreenAction's picker kind), on the options the view model holds. */
    fun showFilterDialog(options: Any?) {
        // The options parameter is not read. The picker works from the view model's own state.
        FilterScreenAction(this, 3).invoke()
    }

    fun openImageSlider(i: Int) {
        // This is the same list the image grid shows, so the tapped position indexes into it.
        val images = stockViewModel.selectedItems.value.orEmpty()
        // Entries with no file name are dropped and the rest are renumbered from 0. For example,
        // [a, "", c] gives ids 0 and 1 for a and c. The position i is mapped to its place among the kept entries.
        val imageList =
            images.filter { it.fileName.isNotEmptyOrNull() }.mapIndexed { index, it ->
                GenericIdAndNameModel(
                    index.toLong(),
                    name = it.fileName
                )
            }
        val intent = Intent(activity, ImageSliderActivity::class.java)
        // Counts the kept entries before position i. For [a, "", c] with i = 2, take(2) is [a,
        // ""], which gives 1, so the slider opens on c, the second kept image.
        val position = images.take(i).count { it.fileName.isNotEmptyOrNull() }
        intent.putExtra("EXTRA_IMAGE_SLIDER_DOMAIN", ExtraImageSliderDomain(position, ArrayList(imageList)))
        // Started for a result with request code 333, carrying the start position and the
        // renumbered image list.
        startActivityForResult(intent, 333)
    }

    /** The page's filter view model under the name the detail observer of another version uses. */
    val viewModel get() = stockViewModel

    /** The prices per unit, as the detail observer of another version fills them. */
    val unitPriceAdapter = UnitPriceAdapter()

    /** The page's binding under the name the detail observer of another version reads. */
    val binding10 get() = binding
}

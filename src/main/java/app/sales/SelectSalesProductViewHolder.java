/*
 * Holds a product selection row's binding together with display flags fixed at creation. Two
 * public constructors lead to one private constructor. The two-argument form sets every display
 * flag to false and passes on showVendorPrice, while the eleven-argument form takes the display
 * flags and always sets showVendorPrice to false.
 */
package app.sales;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBinding;

public final class SelectSalesProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemSelectSalesProductBinding binding;
    /**
     * Read by the adapter at bind time to choose between the vendor price and the unit price.
     */
    public final boolean showVendorPrice;
    public static final int viewType = 0;
    /** The product list adapter's row options, copied when the row is created. */
    public final boolean showImage;
    public final boolean showDetail;
    public final boolean showHeader;
    public final boolean showUnitName;
    public final boolean showPriceOnly;
    public final boolean showSalesOrder;
    public final boolean showStock;
    public final boolean showFooter;
    public final boolean showEditButton;
    public final boolean showExtra;

    public SelectSalesProductViewHolder(final ItemSelectSalesProductBinding itemSelectSalesProductBinding, final boolean showVendorPrice) {
        // All ten display flags are false here; only showVendorPrice comes from the caller.
        this(itemSelectSalesProductBinding, false, false, false, false, false, false, false, false, false, false, showVendorPrice);
    }

    public SelectSalesProductViewHolder(final ItemSelectSalesProductBinding itemSelectSalesProductBinding, final boolean showImage,
            final boolean showDetail, final boolean showHeader, final boolean showUnitName, final boolean showPriceOnly,
            final boolean showSalesOrder, final boolean showStock, final boolean showFooter, final boolean showEditButton,
            final boolean showExtra) {
        // showVendorPrice is false on this path, so rows built this way show the unit price when
        // SelectSalesProductAdapter binds them.
        this(itemSelectSalesProductBinding, showImage, showDetail, showHeader, showUnitName, showPriceOnly, showSalesOrder,
                showStock, showFooter, showEditButton, showExtra, false);
    }

    private SelectSalesProductViewHolder(final ItemSelectSalesProductBinding itemSelectSalesProductBinding, final boolean showImage,
            final boolean showDetail, final boolean showHeader, final boolean showUnitName, final boolean showPriceOnly,
            final boolean showSalesOrder, final boolean showStock, final boolean showFooter, final boolean showEditButton,
            final boolean showExtra, final boolean showVendorPrice) {
        // The binding's root becomes the holder's item view, so the binding must be inflated
        // before this constructor runs.
        super(itemSelectSalesProductBinding.getRoot());
        this.binding = itemSelectSalesProductBinding;
        this.showVendorPrice = showVendorPrice;
        this.showImage = showImage;
        this.showDetail = showDetail;
        this.showHeader = showHeader;
        this.showUnitName = showUnitName;
        this.showPriceOnly = showPriceOnly;
        this.showSalesOrder = showSalesOrder;
        this.showStock = showStock;
        this.showFooter = showFooter;
        this.showEditButton = showEditButton;
        this.showExtra = showExtra;
    }
}

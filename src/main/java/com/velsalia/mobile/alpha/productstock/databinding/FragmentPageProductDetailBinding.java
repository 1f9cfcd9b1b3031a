/*
 * Holds the views of the product detail page and a set of plain values that write straight into
 * those views. The views and the view model come from a concrete subclass through the constructor.
 * The value setters update their text views on the calling thread, without the dirty-flag rebind
 * cycle. setLoadingState switches between the loading animation and the content group. bind looks
 * up this layout's binding from an already inflated view and casts it to this type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velsalia.mobile.component.detail.DetailDesc;
import com.github.mikephil.charting.charts.BarChart;

import app.databinding.internal.c_2;

import app.imagedetail.ProductStockFilterViewModel;

public abstract class FragmentPageProductDetailBinding extends ViewDataBinding {
    public final BarChart chart;
    public final Group contentGroup;
    public final AppCompatTextView costText;
    public final AppCompatTextView dateText;
    public final DetailDesc descriptionView;
    public final AppCompatCheckBox favoriteCheckBox;
    public final AppCompatTextView historyHeaderText;
    public final RecyclerView historyRecyclerView;
    public final AppCompatImageView imageView;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatTextView maxStockText;
    public final AppCompatTextView minStockText;
    public final AppCompatTextView nameText;
    public final DetailDesc noteView;
    public final AppCompatTextView priceText;
    public final RecyclerView priceRecyclerView;
    public final Group priceYearGroup;
    public final AppCompatTextView purchaseHeaderText;
    public final RecyclerView purchaseRecyclerView;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView remarkText;
    public final RecyclerView salesRecyclerView;
    public final AppCompatTextView stockText;
    public final RecyclerView stockTransactionsRecyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView unitText;
    /**
     * Public field that getViewModel returns. The protected mViewModel further down is a separate
     * field.
     */
    public ProductStockFilterViewModel viewModel;
    /** The warehouse list's more-filters button, its collapse toggle, the image links and the
     *  purchase and image cards the page hides when they have nothing to show. */
    public final View buttonFilterMore;
    public final View btnCollapseProductWarehouse;
    public final View textExpendedLink;
    public final View textOtherImage;
    public final View cardViewPurchase;
    public final View cardViewImage;
    public final AppCompatTextView warehouseText;

    /**
     * Arguments are positional and do not follow the field order above. Many parameters share the
     * type AppCompatTextView or RecyclerView, so a caller that swaps two of them compiles but
     * fills the wrong fields.
     */
    public FragmentPageProductDetailBinding(Object obj, View view, BarChart chart, AppCompatTextView titleText,
            AppCompatTextView priceText, AppCompatTextView stockText, AppCompatCheckBox favoriteCheckBox,
            Group contentGroup, AppCompatImageView imageView, LottieAnimationView loadingAnimation,
            AppCompatTextView purchaseHeaderText, RecyclerView salesRecyclerView, RecyclerView priceRecyclerView,
            RecyclerView stockTransactionsRecyclerView, RecyclerView purchaseRecyclerView,
            RecyclerView historyRecyclerView, AppCompatTextView nameText, AppCompatTextView historyHeaderText,
            AppCompatTextView quantityText, AppCompatTextView dateText, AppCompatTextView warehouseText,
            AppCompatTextView unitText, AppCompatTextView minStockText, AppCompatTextView maxStockText,
            AppCompatTextView costText, DetailDesc descriptionView, DetailDesc noteView,
            AppCompatTextView remarkText, Group priceYearGroup, View buttonFilterMore,
            View btnCollapseProductWarehouse, View textExpendedLink, View textOtherImage,
            View cardViewPurchase, View cardViewImage) {
        // The 27 goes to ViewDataBinding as the number of local observable slots this binding can
        // register.
        super(obj, view, 27);
        this.chart = chart;
        this.titleText = titleText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.favoriteCheckBox = favoriteCheckBox;
        this.contentGroup = contentGroup;
        this.imageView = imageView;
        this.loadingAnimation = loadingAnimation;
        this.purchaseHeaderText = purchaseHeaderText;
        this.salesRecyclerView = salesRecyclerView;
        this.priceRecyclerView = priceRecyclerView;
        this.stockTransactionsRecyclerView = stockTransactionsRecyclerView;
        this.purchaseRecyclerView = purchaseRecyclerView;
        this.historyRecyclerView = historyRecyclerView;
        this.nameText = nameText;
        this.historyHeaderText = historyHeaderText;
        this.quantityText = quantityText;
        this.dateText = dateText;
        this.warehouseText = warehouseText;
        this.unitText = unitText;
        this.minStockText = minStockText;
        this.maxStockText = maxStockText;
        this.costText = costText;
        this.descriptionView = descriptionView;
        this.noteView = noteView;
        this.remarkText = remarkText;
        this.priceYearGroup = priceYearGroup;
        this.buttonFilterMore = buttonFilterMore;
        this.btnCollapseProductWarehouse = btnCollapseProductWarehouse;
        this.textExpendedLink = textExpendedLink;
        this.textOtherImage = textOtherImage;
        this.cardViewPurchase = cardViewPurchase;
        this.cardViewImage = cardViewImage;
    }

    public static FragmentPageProductDetailBinding bind(View view) {
        // Reads the shared mapper instance before binding.
        DataBinderMapperImpl mapper = c_2.a;
        // Passes a null binding component and this page's layout id. The cast throws
        // ClassCastException if the binding found for the view is of another class.
        return (FragmentPageProductDetailBinding) ViewDataBinding.bind(null, view, 2131558906);
    }

    /**
     * The page's values as the page sets them: each shows in its text view (name, price, code,
     * location in the remark line, barcode in the title line, stock quantity, period), and the
     * maximum stock and the image load result are kept for the page.
     */
    private Object productName, price, sku, maxStock, location, barcode, stockQuantityText, periodText, imageLoadingState;

    public Object getProductName() { return productName; }
    /**
     * Each setter first stores the raw value, then sets its view to text(value). For example,
     * setProductName(null) leaves nameText empty, while getProductName still returns null.
     */
    public void setProductName(Object value) { productName = value; nameText.setText(text(value)); }
    public Object getPrice() { return price; }
    public void setPrice(Object value) { price = value; priceText.setText(text(value)); }
    public Object getSku() { return sku; }
    public void setSku(Object value) { sku = value; stockText.setText(text(value)); }
    public Object getMaxStock() { return maxStock; }
    /**
     * Stores the value only. No view on this binding changes when the maximum stock is set.
     */
    public void setMaxStock(Object value) { maxStock = value; }
    public Object getLocation() { return location; }
    public void setLocation(Object value) { location = value; remarkText.setText(text(value)); }
    public Object getBarcode() { return barcode; }
    public void setBarcode(Object value) { barcode = value; titleText.setText(text(value)); }
    public Object getStockQuantityText() { return stockQuantityText; }
    public void setStockQuantityText(Object value) { stockQuantityText = value; quantityText.setText(text(value)); }
    public Object getPeriodText() { return periodText; }
    public void setPeriodText(Object value) { periodText = value; dateText.setText(text(value)); }
    public Object getImageLoadingState() { return imageLoadingState; }
    /**
     * Stores the value only. imageView is not touched here.
     */
    public void setImageLoadingState(Object value) { imageLoadingState = value; }

    /**
     * The page's load state (app.imagedetail.Loading or Success): while loading, the loading
     * animation shows in place of the content.
     */
    private Object loadingState;

    public Object getLoadingState() { return loadingState; }
    /**
     * Only an instance of app.imagedetail.Loading counts as loading. Success, null or any other
     * object shows the content. For example, setLoadingState(null) gives loading = false, so the
     * animation becomes GONE and contentGroup becomes VISIBLE.
     */
    public void setLoadingState(Object value) {
        loadingState = value;
        boolean loading = value instanceof app.imagedetail.Loading;
        loadingAnimation.setVisibility(loading ? View.VISIBLE : View.GONE);
        // A ConstraintLayout Group passes its visibility to every view it references, so this one
        // call hides or shows the whole content area.
        contentGroup.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses toString, so numbers show in Java's default form. For example, a Double 12.5 shows as
     * "12.5" and an Integer 3 shows as "3".
     */
    private static String text(Object value) { return value == null ? "" : value.toString(); }

    /**
     * Not read by getViewModel, which returns the public viewModel field.
     */
    protected ProductStockFilterViewModel mViewModel;

    public ProductStockFilterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass decides how the view model is stored and whether a rebind is requested.
     */
    public abstract void setViewModel(ProductStockFilterViewModel viewModel);

    /** The sales chart under the name the detail observer of another version reads. */
    public final BarChart getBarChart() {
        return chart;
    }
}

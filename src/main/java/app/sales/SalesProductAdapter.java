/*
 * Binds SalesProductListModel rows into ItemSelectSalesProductBinding views for a paged list. Ten
 * display flags fixed at construction are copied into each view holder when it is created, and
 * binding reads them back from the holder to decide what goes in the extra text slots and the
 * subheadline and whether the edit image is shown. Each bound row gets two ProductClickListener
 * instances, one on the row container and one on the edit image, both calling the same listener.
 */
package app.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBinding;
import com.velsalia.mobile.component.ListTwoLineNewUi;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.jvm.functions.Function3;
import productselect.SelectProductListener;
import app.paging.loadstate.LoadStateAdapterBase;
import app.parcel.util.ParcelListReader;
import app.report.menu2.DiffCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SalesProductAdapter extends LoadStateAdapterBase {
    /**
     * Static, so every adapter instance hands the same callback to its base constructor.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(18);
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
    /**
     * Called from both click targets of every row, with the product, a text view and whether the
     * edit image was clicked.
     */
    public final Function3 listener;

    public SalesProductAdapter(boolean showImage, boolean showDetail, boolean showHeader, boolean showUnitName,
            boolean showPriceOnly, boolean showSalesOrder, boolean showStock,
            boolean showFooter, boolean showEditButton, boolean showExtra, SelectProductListener tripleFunction,
            int i) {
        super(DIFF_CALLBACK);
        // Bits 8 to 512 of i force the last seven flags to false whatever was passed, while
        // showImage, showDetail and showHeader are always kept as given; for example i = 24 (8 +
        // 16) clears showUnitName and showPriceOnly.
        if ((i & 8) != 0) {
            showUnitName = false;
        }
        if ((i & 16) != 0) {
            showPriceOnly = false;
        }
        if ((i & 32) != 0) {
            showSalesOrder = false;
        }
        if ((i & 64) != 0) {
            showStock = false;
        }
        if ((i & 128) != 0) {
            showFooter = false;
        }
        if ((i & 256) != 0) {
            showEditButton = false;
        }
        if ((i & 512) != 0) {
            showExtra = false;
        }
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
        this.listener = tripleFunction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding reads the flags from the holder, not from this adapter, so it relies on the copy
        // made in onCreateViewHolder.
        SelectSalesProductViewHolder holder = (SelectSalesProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SalesProductListModel item = (SalesProductListModel) getItem(position);
        // A null item leaves the holder exactly as it was, with no text or click listeners set.
        if (item != null) {
            Function3 listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            ItemSelectSalesProductBinding binding = holder.binding;
            binding.setProductListModel(item);
            // Applies the data binding immediately, before the direct setter calls below, rather
            // than on a later frame.
            binding.executePendingBindings();
            ListTwoLineNewUi listItemView = binding.listItemView;
            // These defaults stay in any slot that the chosen branch below does not overwrite; for
            // example the footer branch keeps the price in the first slot.
            listItemView.setTextContentExtra1(item.getPriceUnit());
            listItemView.setTextContentExtra2(item.getQuantityUnit());
            View root = binding.getRoot();
            View imageEdit;
            // Either showSalesOrder or showStock overrides every other flag and takes the last
            // branch.
            if (!holder.showSalesOrder && !holder.showStock) {
                boolean showImage = holder.showImage;
                boolean showDetail = holder.showDetail;
                // Only showImage without showDetail takes the price-vendor branch; example:
                // showImage true and showDetail false puts the vendor price in the first slot and
                // keeps the quantity unit in the second.
                if (!showImage || showDetail) {
                    // The remaining flags are tested in a fixed priority: showDetail, then
                    // showHeader, then showUnitName, then showEditButton, so an earlier flag hides
                    // any later one.
                    if (showDetail) {
                        listItemView.setTextContentExtra1(item.getQuantityUnit());
                        listItemView.setTextContentExtra2("");
                        listItemView.setTextColorExtra1(item.getFooterRightColor());
                    } else if (holder.showHeader) {
                        ProductUnitModel unit1 = item.getUnit1();
                        String unitName = unit1 != null ? unit1.getName() : null;
                        listItemView.setTextContentExtra1(unitName == null ? "" : unitName);
                        listItemView.setTextContentExtra2("");
                    } else if (holder.showUnitName) {
                        ProductUnitModel unit1 = item.getUnit1();
                        String unitName = unit1 != null ? unit1.getName() : null;
                        listItemView.setTextContentExtra1(unitName == null ? "" : unitName);
                        Context context = root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        listItemView.setTextSubheadline(item.readableItemNoRequisition(context));
                        listItemView.setTextContentExtra2("");
                    } else if (!holder.showEditButton) {
                        if (holder.showPriceOnly) {
                            listItemView.setTextContentExtra1(item.getPriceUnit());
                            listItemView.setTextSubheadline(item.getNumberViewNew());
                            listItemView.setTextContentExtra2(item.getQuantityUnit());
                            listItemView.setTextColorExtra2(item.getFooterRightColor());
                        } else if (holder.showFooter) {
                            Context context = root.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            listItemView.setTextContentExtra2(item.quantityUnitSalesOrder(context));
                            listItemView.setTextColorExtra2(item.getFooterRightColorOrder());
                            listItemView.setTextContentExtra3(item.getQuantityUnit());
                            listItemView.setTextColorExtra3(item.getFooterRightColorList());
                            // The subheadline is filled only when the quantity unit is something
                            // other than a single dash.
                            if (!Intrinsics.areEqual(item.getQuantityUnit(), "-")) {
                                listItemView.setTextSubheadline(item.getNumberViewNew());
                            }
                            // Only this branch and the sales-order branch make the edit image
                            // visible.
                            imageEdit = listItemView.getBinding().imageView;
                            Intrinsics.checkNotNullExpressionValue(imageEdit, "imageEdit");
                            ViewExtensionKt.visible(imageEdit);
                        } else if (holder.showExtra) {
                            listItemView.setTextContentExtra1("");
                            listItemView.setTextSubheadline(item.getNumberAndPriceView());
                        } else {
                            listItemView.setTextContentExtra1(item.getPriceUnit());
                        }
                    } else {
                        listItemView.setTextContentExtra1("");
                        listItemView.setTextSubheadline(item.getNumberViewNew());
                        listItemView.setTextContentExtra2("");
                    }
                } else {
                    // The second slot keeps its default quantity unit here.
                    listItemView.setTextContentExtra1(item.getPriceVendor());
                }
            } else {
                Context context = root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                listItemView.setTextContentExtra2(item.quantityUnitSalesOrder(context));
                listItemView.setTextColorExtra2(item.getFooterRightColorOrder());
                imageEdit = listItemView.getBinding().imageView;
                Intrinsics.checkNotNullExpressionValue(imageEdit, "imageEdit");
                ViewExtensionKt.visible(imageEdit);
            }
            // Applied to every bound row, whichever branch ran.
            listItemView.setSubheadingMaxLine(4);
            // The container click passes false and the image click passes true, so the listener
            // can tell the two targets apart.
            listItemView.getBinding().containerLayout.setOnClickListener(new ProductClickListener(listener, item, binding, 0));
            listItemView.getBinding().imageView.setOnClickListener(new ProductClickListener(listener, item, binding, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Gets a LayoutInflater for the parent view.
        LayoutInflater inflater = ParcelListReader.inflaterOf(parent, "parent");
        DataBinderMapperImpl mapper = k0.c_2.a;
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        ItemSelectSalesProductBinding binding = (ItemSelectSalesProductBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559355,
                parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The holder receives all ten flags as they stood after the constructor applied the
        // bitmask.
        return new SelectSalesProductViewHolder(binding, this.showImage, this.showDetail, this.showHeader,
                this.showUnitName, this.showPriceOnly, this.showSalesOrder, this.showStock, this.showFooter,
                this.showEditButton, this.showExtra);
    }
}

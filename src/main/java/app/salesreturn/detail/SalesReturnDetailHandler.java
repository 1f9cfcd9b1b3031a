/*
 * A one-argument callback for the sales return invoice detail screen, with the branch chosen by
 * the constructor integer. With 0 it starts the shimmer placeholder and sets the view model's
 * isRefreshing to true. With 1 it renders the loaded detail as a note label built from the summary
 * description plus a vertical list of detail items. Any other value shows the received Throwable
 * in an error dialog. Every branch returns Unit.
 */
package app.salesreturn.detail;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.detail2.ProductListAdapter;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.salesreturn.detail.invoice.SalesReturnInvoiceDetailActivity;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import label.LabelInnerContentView;

import salesorder.input.IndexedLambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SalesReturnDetailHandler implements Function1<Object, Unit> {
    public final int $switch;
    public final SalesReturnInvoiceDetailActivity activity;

    public SalesReturnDetailHandler(SalesReturnInvoiceDetailActivity activity, int i) {
        $switch = i;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch ($switch) {
            case 0: {
                ShimmerFrameLayout shimmerSalesReturnInvoiceDetail =
                        activity.binding.idShimmer.shimmerLayout;
                shimmerSalesReturnInvoiceDetail.startShimmer();
                activity.getViewModel().isRefreshing.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                // The title text comes from a string resource read through the activity.
                String title = activity.getString(2132018736);

                SalesInvoiceDetailModel detail = (SalesInvoiceDetailModel) activity.getViewModel().data.getValue();
                SummarySalesInvoiceDetail summary;
                String description;
                String content;
                // content is null when data, its summary or the description is missing; otherwise
                // the description passes through orDefault.
                if (detail != null && (summary = detail.getSummary()) != null
                        && (description = summary.getDescription()) != null) {
                    content = StringExtensionsKt.orDefault(description);
                } else {
                    content = null;
                }
                // A missing description becomes an empty note rather than null.
                String note = content == null ? "" : content;

                // only title and content are given, the other values keep their defaults
                GenericTitleAndContentModel genericTitleAndContentModel =
                        new GenericTitleAndContentModel(0L, title, note, "-", "", null, "", "");

                AppCompatTextView textInvoiceNote = activity.binding.tvDescription;
                // The label view is built from the activity, the model and the description
                // TextView; no reference to it is kept.
                new LabelInnerContentView(activity, genericTitleAndContentModel, textInvoiceNote);

                List<DetailItemSalesInvoiceDetail> detailItem =
                        ((SalesInvoiceDetailModel) activity.getViewModel().data.getValue()).getDetailItem();
                IndexedLambda itemAction = new IndexedLambda(24);
                // The adapter is stored on the activity's field before it is attached, so the
                // activity and the RecyclerView share one instance.
                activity.salesInvoiceProductAdapter = new ProductListAdapter(detailItem, (Function1) itemAction, 2);

                // Orientation 1 is LinearLayoutManager.VERTICAL, and false lays items out in
                // normal rather than reversed order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
                RecyclerView recyclerView = activity.binding.itemsList;
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(activity.salesInvoiceProductAdapter);
                activity.salesInvoiceProductAdapter.notifyDataSetChanged();
                return unit;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                ErrorDialogHelper.showError(activity, throwable, null, null, null, null, 30);
                return unit;
            }
        }
    }
}

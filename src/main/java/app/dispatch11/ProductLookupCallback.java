/*
 * Handles the results of a product lookup for ProductScannerViewModel, with the mode fixed at
 * construction. Mode 0 receives the list of products, picks the first whose UPC or product number
 * equals the current input text, stores it as the view model's scanResult and sets isBusy to true;
 * when nothing matches it sets isSearchEnabledLive to true instead. Any other mode treats the
 * argument as an error and only re-enables the search.
 */
package app.dispatch11;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLookupCallback implements Function1 {
    public final int mode;
    public final ProductScannerViewModel viewModel;

    public ProductLookupCallback(final ProductScannerViewModel productScannerViewModel, final int mode) {
        this.mode = mode;
        this.viewModel =  productScannerViewModel;
    }

    @Override
    public final Object invoke(final Object arg) {
        final Unit unit = Unit.INSTANCE;
        final int mode = this.mode;
        final ProductScannerViewModel productScannerViewModel = this.viewModel;
        switch (mode) {
            // The Throwable is cast but not examined; the only effect is letting the user search
            // again.
            default: {
                final Throwable error = (Throwable)arg;
                Intrinsics.checkNotNullParameter(productScannerViewModel, "this$0");
                productScannerViewModel.isSearchEnabledLive.setValue(true);
                return unit;
            }
            case 0: {
                final List list = (List)arg;
                Intrinsics.checkNotNullParameter(productScannerViewModel, "this$0");
                // A null list throws NullPointerException here.
                Intrinsics.checkNotNull(list);
                final Iterator iterator = list.iterator();
                MutableLiveData liveData;
                SalesProductListModel m;
                // Finds the first product whose UPC or number matches the scanned text
                do {
                    final boolean hasNext = iterator.hasNext();
                    // inputText is re-read on every pass, and liveData still points to it after
                    // the loop, so the scan result below records the same text that was matched.
                    liveData = productScannerViewModel.inputText;
                    if (!hasNext) {
                        // An empty list or a list with no match leaves m null.
                        m = null;
                        break;
                    }
                    m = (SalesProductListModel) iterator.next();
                } while (!Intrinsics.areEqual(m.getUpcNo(), RxExtensionKt.getString(liveData)) && !Intrinsics.areEqual(m.getNo(), RxExtensionKt.getString(liveData)));
                final SalesProductListModel salesProductListModel = m;
                if (salesProductListModel != null) {
                    String upcNo;
                    // The result is flagged true and carries the input text; a product without a
                    // UPC is stored with "" as its UPC.
                    productScannerViewModel.scanResult = new ProductScanResultModel(true, RxExtensionKt.getString(liveData), new ProductScanResultModel.Item(salesProductListModel.getId(), salesProductListModel.getName(), salesProductListModel.getNo(), (upcNo = salesProductListModel.getUpcNo()) == null ? "" : upcNo));
                    liveData = productScannerViewModel.isBusy;
                }
                else {
                    liveData = productScannerViewModel.isSearchEnabledLive;
                }
                // Exactly one of the two flags is set to true, chosen above by whether a product
                // matched.
                liveData.setValue(true);
                return unit;
            }
        }
    }
}

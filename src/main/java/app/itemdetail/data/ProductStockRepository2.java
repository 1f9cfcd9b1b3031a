/*
 * Saves a product stock detail over the network. The detail is converted to a save DTO, wrapped in
 * a Param and posted to the item save endpoint. The first reply is then mapped by a response
 * parser, all as an RxJava Single moved onto the IO thread.
 */
package app.itemdetail.data;

import app.dbsettings.DelegatingCallback;

import com.velsalia.mobile.alpha.productstock.data.models.ProductStockSaveDtoKt;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import productstock.ProductStockDetail;

import app.productstock.parse.ProductStockApiHolder;
import app.productstock.parse.ProductStockResponseParser;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.itemdetail.domain.ProductStockApi;


public final class ProductStockRepository2 {
    public final ProductStockApi apiClient;

    public ProductStockRepository2(ProductStockApi apiClient) {
        super();
        this.apiClient = apiClient;
    }

    public final Single saveProductStock(ProductStockDetail data) {
        // The cast requires apiClient to be a ProductStockApiHolder, whose appModule performs the
        // post; another implementation throws ClassCastException.
        ProductStockApiHolder apiHolder = (ProductStockApiHolder) this.apiClient;
        Param params = Param.Companion.create(ProductStockSaveDtoKt.asSaveDto(data));
        // firstOrError keeps only the first emitted reply and turns an empty stream into an error,
        // so callers get one result or a failure.
        Single request = apiHolder.appModule.postRequest("/accurate/api/item/save.do", params, 120L).firstOrError();
        ProductStockResponseParser parser = new ProductStockResponseParser(apiHolder, 0);
        DelegatingCallback mapper = new DelegatingCallback(3, parser);
        return RxExtensionKt.threadIO(new SingleMap(request, mapper));
    }
}

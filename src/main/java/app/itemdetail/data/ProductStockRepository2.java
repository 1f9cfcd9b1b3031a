package app.itemdetail.data;

import app.dbsettings.DelegatingCallback;

import com.velsalia.mobile.alpha.productstock.data.models.ProductStockSaveDtoKt;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import productstock.ProductStockDetail;

import app.productstock.parse.ProductStockApiHolder;
import app.productstock.parse.ProductStockResponseParser;

import io.reactivex.rxjava3.core.Single;

import operators.MappedSingle;

import app.api.ApiHolder;

import java.util.Map;

public final class ProductStockRepository2 {
    public final ApiHolder apiClient;

    public ProductStockRepository2(ApiHolder apiClient) {
        super();
        this.apiClient = apiClient;
    }

    /**
     * Flattens the detail into a string map through its save DTO, posts it to the item save
     * endpoint, and maps the response through the parser.
     */
    public final Single saveProductStock(ProductStockDetail data) {
        // apiClient must be a ProductStockApiHolder; any other holder throws ClassCastException
        // here.
        ProductStockApiHolder apiHolder = (ProductStockApiHolder) this.apiClient;
        Map<String, String> params = Param.Companion.create(ProductStockSaveDtoKt.asSaveDto(data)).getData();
        Single request = apiHolder.apiService.post("/accurate/api/item/save.do", params);
        ProductStockResponseParser parser = new ProductStockResponseParser(apiHolder, 0);
        DelegatingCallback mapper = new DelegatingCallback(3, parser);
        return RxExtensionKt.threadIO(new MappedSingle(request, mapper, 1));
    }
}

package purchaseorder.data;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderSaveModel;
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * What the purchase-order remotes are built with (Koin hands it in): the requests they forward to the data host.
 * PurchaseOrderApiSource (app.sync) implements it; the list and input callers also cast to it to read its module
 * and the APIUtil that checks its answers.
 */
public interface FileStorage {
    Single<SalesCalculateHeaderModel> calculateHeader(PurchaseOrderSaveModel model);

    Single<PurchaseOrderDetailModel> loadOverview(long id, String type);

    Single<String> printPdf(String fileName, SalesShareParamModel model);

    Single<List<String>> printPng(SalesShareParamModel model);
}

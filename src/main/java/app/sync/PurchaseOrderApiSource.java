package app.sync;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderSaveModel;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel;
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.SharePrintUtil;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import purchaseorder.data.FileStorage;

/**
 * Holds the module and APIUtil; the mapper reads apiUtil for every kind.
 */
public final class PurchaseOrderApiSource implements FileStorage {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public PurchaseOrderApiSource(AccurateModule appModule, APIUtil apiUtil) {

        this.accurateModule = appModule;
        this.apiUtil = apiUtil;

    }

    /** The header totals of an unsaved order (the mapper's default kind parses them). */
    @Override
    public Single<SalesCalculateHeaderModel> calculateHeader(PurchaseOrderSaveModel model) {
        return accurateModule.postRequest("/accurate/api/purchase-order/calculate-header.do", Param.Companion.create(model), 120L)
                .map(json -> (SalesCalculateHeaderModel) new PurchaseOrderResponseMapper(this, 8).invoke(json))
                .firstOrError();
    }

    /** The order's detail by id; type is not sent, the purchase order has one kind. */
    @Override
    public Single<PurchaseOrderDetailModel> loadOverview(long id, String type) {
        return accurateModule.postRequest("/accurate/api/purchase-order/detail.do", new Param(id), 120L)
                .map(json -> (PurchaseOrderDetailModel) new PurchaseOrderResponseMapper(this, 1).invoke(json))
                .firstOrError();
    }

    /** The printed order kept as a temporary file named after fileName and the requested output; emits its path. */
    @Override
    public Single<String> printPdf(String fileName, SalesShareParamModel model) {
        return accurateModule.postRequest("/accurate/api/purchase-order/print-pdf.do", Param.Companion.create(model), 120L)
                .map(json -> SharePrintUtil.INSTANCE.cachePDFFileTemp(AppModuleKt.app().getContext(), fileName + "." + model.getOutput(),
                        SharePrintUtil.INSTANCE.printOutput(apiUtil, json)).getAbsolutePath())
                .firstOrError();
    }

    /** The printed order's page image, Base64 as the data host sends it. */
    @Override
    public Single<List<String>> printPng(SalesShareParamModel model) {
        return accurateModule.postRequest("/accurate/api/purchase-order/print-png.do", Param.Companion.create(model), 120L)
                .map(json -> Collections.singletonList(apiUtil.getResponseObject(json, GeneratePDFModel.class).getOutput()))
                .firstOrError();
    }
}

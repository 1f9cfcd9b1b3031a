/*
 * Turns a raw API response string into one of six results, chosen by the kind value fixed at
 * construction. invoke dispatches on kind, and each branch uses the APIUtil from the shared
 * RalraRenRemoteSource. The structured branches validate the text, parse a BaseResponse envelope
 * with the app's Moshi instance, then copy the DTOs into app models. A missing envelope, payload
 * or paging block raises DtoParsingException carrying the raw text, and invoke rethrows every
 * throwable unchanged.
 */
package app.ralraren.remote;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.squareup.moshi.JsonAdapter;

import jsontypes.JsonAnnotations;

import com.velsalia.mobile.alpha.ralraren.data.models.CorrectionListDto;
import com.velsalia.mobile.alpha.ralraren.data.models.DetailCorrectionListDto;
import com.velsalia.mobile.alpha.ralraren.data.models.DetailWarehouseData.DetailWarehouseDataDto;
import com.velsalia.mobile.alpha.ralraren.data.models.DetailWarehouseData.WarehouseDataDto;
import com.velsalia.mobile.alpha.ralraren.data.models.HeaderCorrectionListDto;
import com.velsalia.mobile.alpha.ralraren.data.models.ItemDto;
import com.velsalia.mobile.alpha.ralraren.data.models.detail.CorrectionDetailDto;
import com.velsalia.mobile.alpha.ralraren.data.models.detail.ItemDetailDto;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import app.model2.CorrectionDetail;
import app.model2.GenericIdAndName2;
import com.velsalia.mobile.alpha.ralraren.data.models.detail.GenericIdAndNameDto;
import app.model2.ItemDetail;

import app.salesorder.warehouse.DetailWarehouseData;
import app.salesorder.warehouse.WarehouseData2;

import correction.CorrectionList;
import correction.DetailCorrectionList;
import correction.HeaderCorrectionList;
import correction.Item2;

import transform.Transformations;

import functions.UnaryFunction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import binding.TextBindingAdapter;

import kotlin.jvm.internal.Intrinsics;
/**
 * One instance serves one response shape; the same class is reused for all six by varying kind.
 */
public final class RalraRenResponseMapper implements UnaryFunction {
    /**
     * 0 validates only, 1 yields a success flag, 2 a decimal, 3 warehouse data, 4 a correction
     * detail; any other value, negative ones included, yields a paged correction list.
     */
    public final int kind;
    public final RalraRenRemoteSource repository;

    /**
     * Stores the source whose apiUtil every branch reads; neither field changes afterwards.
     */
    public RalraRenResponseMapper(RalraRenRemoteSource ralraRenRemoteSource, int kind) {
        this.kind = kind;
        this.repository = ralraRenRemoteSource;
    }

    /**
     * The result carries no data: a normal return means validateResponse accepted the text, and
     * any failure propagates as its exception.
     */
    private final Unit validate(RalraRenRemoteSource ralraRenRemoteSource, String it) throws Exception {
        Intrinsics.checkNotNullParameter(it, "it");
        ralraRenRemoteSource.apiUtil.validateResponse(it);
        return Unit.INSTANCE;
    }

    /**
     * Returns TRUE whenever the JSON can be read and "s" can be taken as a boolean; if either step
     * fails, the exception propagates instead.
     */
    private final Boolean readSuccess(RalraRenRemoteSource ralraRenRemoteSource, String it) throws Exception {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reading "s" fails on a malformed response; its value is not used.
        ralraRenRemoteSource.apiUtil.getResponseAsJson(it).getBoolean("s");
        return Boolean.TRUE;
    }

    /**
     * Reads "d" from the response as text, parses it, normalizes it with toRoundAndTrailingZero
     * and parses the resulting string again.
     */
    private final BigDecimal parseDecimal(RalraRenRemoteSource ralraRenRemoteSource, String it) throws Exception {
        Intrinsics.checkNotNullParameter(it, "it");
        String string = ralraRenRemoteSource.apiUtil.getResponseAsJson(it).getString("d");
        // Stops with an exception before BigDecimal parsing if the lookup gave null.
        Intrinsics.checkNotNull(string);
        // Text that is not a valid decimal number makes BigDecimal throw NumberFormatException
        // here.
        BigDecimal bigDecimal = new BigDecimal(string);
        String roundAndTrailingZero = PrimitiveExtensionsKt.toRoundAndTrailingZero(bigDecimal);
        // The helper returns a String, so it is parsed back into a BigDecimal for the caller.
        return new BigDecimal(roundAndTrailingZero);
    }

    /**
     * Expects an envelope whose data is a DetailWarehouseDataDto and returns its warehouse list
     * copied entry by entry.
     */
    private final DetailWarehouseData parseWarehouseData(RalraRenRemoteSource ralraRenRemoteSource, String it) throws Exception {
        BaseResponse baseResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        APIUtil apiUtil = ralraRenRemoteSource.apiUtil;
            // The adapter for the generic BaseResponse<DetailWarehouseDataDto> type is built anew
            // on each call from the app-wide Moshi instance.
            JsonAdapter adapter = AppModuleKt.app().getMoshi().adapter(TextBindingAdapter.parameterizedType(BaseResponse.class, DetailWarehouseDataDto.class), JsonAnnotations.NONE, null);
            // The response is validated before the adapter parses it; validateResponse turns a
            // JSON failure into DtoParsingException, and its other exceptions and the Moshi
            // adapter's propagate as thrown.
            apiUtil.validateResponse(it);
            baseResponse = (BaseResponse) adapter.fromJson(it);
            // Moshi's fromJson returns null for a JSON null literal, so this check catches a
            // response that holds only null.
            if (baseResponse == null) {
                throw new DtoParsingException(it);
            }
        Object obj = baseResponse.data;
        // An envelope without data is treated as a parse failure, with the raw text kept in the
        // exception.
        if (obj == null) {
            throw new DtoParsingException(it);
        }
        List<WarehouseDataDto> detailWarehouseData = ((DetailWarehouseDataDto) obj).getDetailWarehouseData();
        // A null warehouse list throws here rather than producing an empty result.
        Intrinsics.checkNotNullParameter(detailWarehouseData, "<this>");
        Iterable<WarehouseDataDto> iterable = detailWarehouseData;
        // Presizes the list to the source size, or 10 when the source is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each DTO becomes one WarehouseData2 in the same order, with all six fields copied as
        // delivered, so an empty list gives an empty DetailWarehouseData.
        for (WarehouseDataDto warehouseDataDto : iterable) {
            Intrinsics.checkNotNullParameter(warehouseDataDto, "<this>");
            Long warehouseId = warehouseDataDto.getWarehouseId();
            BigDecimal unitQuantity = warehouseDataDto.getUnitQuantity();
            String name = warehouseDataDto.getName();
            String quantityByUnit = warehouseDataDto.getQuantityByUnit();
            String description = warehouseDataDto.getDescription();
            boolean suspended = warehouseDataDto.getSuspended();
            arrayList.add(new WarehouseData2(warehouseId, unitQuantity, name, quantityByUnit, description, suspended));
        }
        return new DetailWarehouseData(arrayList);
    }

    /**
     * Same envelope steps as parseWarehouseData, with a CorrectionDetailDto payload mapped into a
     * CorrectionDetail.
     */
    private final CorrectionDetail parseCorrectionDetail(RalraRenRemoteSource ralraRenRemoteSource, String it) throws Exception {
        BaseResponse baseResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        APIUtil apiUtil = ralraRenRemoteSource.apiUtil;
            JsonAdapter adapter = AppModuleKt.app().getMoshi().adapter(TextBindingAdapter.parameterizedType(BaseResponse.class, CorrectionDetailDto.class), JsonAnnotations.NONE, null);
            apiUtil.validateResponse(it);
            baseResponse = (BaseResponse) adapter.fromJson(it);
            if (baseResponse == null) {
                throw new DtoParsingException(it);
            }
        Object obj = baseResponse.data;
        if (obj == null) {
            throw new DtoParsingException(it);
        }
        // The item is checked before use. Other fields are copied as delivered, and warehouse and
        // branch are converted by toIdAndName.
        CorrectionDetailDto correctionDetailDto = (CorrectionDetailDto) obj;
        Long id = correctionDetailDto.getId();
        Long detailId = correctionDetailDto.getDetailId();
        String number = correctionDetailDto.getNumber();
        String transDate = correctionDetailDto.getTransDate();
        ItemDetailDto item = correctionDetailDto.getItem();
        Intrinsics.checkNotNullParameter(item, "<this>");
        Long itemId = item.getId();
        BigDecimal unitPrice = item.getUnitPrice();
        // The item's thirteen fields are copied as delivered, with none defaulted.
        ItemDetail itemDetail = new ItemDetail(itemId, unitPrice, item.getNo(), item.getTypeDesc(), item.getName(), item.getUpcNo(), item.getType(), item.getCategory(), item.getUnit1(), item.getUnit2(), item.getUnit3(), item.getUnit4(), item.getUnit5());
        ProductUnitModel unit = correctionDetailDto.getUnit();
        BigDecimal unitCost = correctionDetailDto.getUnitCost();
        String totalStock = correctionDetailDto.getTotalStock();
        String description = correctionDetailDto.getDescription();
        // A null warehouse or branch stays null in the result rather than failing.
        GenericIdAndName2 warehouse = toIdAndName(correctionDetailDto.getWarehouse());
        GenericIdAndName2 branch = toIdAndName(correctionDetailDto.getBranch());
        // Arguments are positional, so their order must match the CorrectionDetail constructor
        // exactly.
        return new CorrectionDetail(id, detailId, number, transDate, itemDetail, unit, unitCost, description, warehouse, branch, correctionDetailDto.getQuantityNumber(), correctionDetailDto.getTotalCost(), correctionDetailDto.getAdjustmentType(), correctionDetailDto.getSetType(), totalStock, correctionDetailDto.getQuantity(), correctionDetailDto.getCreatorName(), correctionDetailDto.getCreateDate(), correctionDetailDto.getOldQuantity());
    }

    /**
     * Requires both a data list and a paging block; either missing raises DtoParsingException.
     */
    private final PagingResponse<CorrectionList> parseCorrectionList(RalraRenRemoteSource ralraRenRemoteSource, String it) throws Exception {
        BaseResponse baseResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        APIUtil apiUtil = ralraRenRemoteSource.apiUtil;
            JsonAdapter adapter = AppModuleKt.app().getMoshi().adapter(TextBindingAdapter.parameterizedType(BaseResponse.class, TextBindingAdapter.parameterizedType(List.class, CorrectionListDto.class)), JsonAnnotations.NONE, null);
            apiUtil.validateResponse(it);
            baseResponse = (BaseResponse) adapter.fromJson(it);
            if (baseResponse == null) {
                throw new DtoParsingException(it);
            }
        List list = (List) baseResponse.data;
        if (list == null) {
            throw new DtoParsingException(it);
        }
        SortPagingModel sortPagingModel = baseResponse.paging;
        if (sortPagingModel == null) {
            throw new DtoParsingException(it);
        }
        // The DTO list is first wrapped with the paging values, then that wrapper's data and
        // paging feed the final response.
        PagingResponse pagingResponse = new PagingResponse(list, new PagingPageData(sortPagingModel.getPage(), sortPagingModel.getPageCount(), sortPagingModel.getPageSize(), sortPagingModel.getRowCount(), sortPagingModel.getSort()), null);
        List list2 = (List) pagingResponse.data;
        Intrinsics.checkNotNullParameter(list2, "<this>");
        Iterable iterable = (Iterable) list2;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            CorrectionListDto correctionListDto = (CorrectionListDto) iterator.next();
            Intrinsics.checkNotNullParameter(correctionListDto, "<this>");
            HeaderCorrectionListDto header = correctionListDto.getHeader();
            Intrinsics.checkNotNullParameter(header, "<this>");
            String number = header.getNumber();
            // Null number, type and setType become "", while id and transDate are kept as
            // delivered; a header with number null and type "X" gives HeaderCorrectionList("", id,
            // transDate, "X", setType or "").
            if (number == null) {
                number = "";
            }
            Long id = header.getId();
            String transDate = header.getTransDate();
            String type = header.getType();
            if (type == null) {
                type = "";
            }
            String setType = header.getSetType();
            HeaderCorrectionList headerCorrectionList = new HeaderCorrectionList(number, id, transDate, type, setType != null ? setType : "");
            DetailCorrectionListDto detail = correctionListDto.getDetail();
            // Each entry must have a detail, and each detail an item; a null one throws.
            Intrinsics.checkNotNullParameter(detail, "<this>");
            String quantity = detail.getQuantity();
            String oldQuantity = detail.getOldQuantity();
            ItemDto item = detail.getItem();
            Intrinsics.checkNotNullParameter(item, "<this>");
            // Quantities pass through as strings; the warehouse goes through toIdAndName and may
            // be null.
            DetailCorrectionList detailCorrectionList = new DetailCorrectionList(quantity, oldQuantity, new Item2(item.getId(), item.getItemType(), item.getNo(), item.getName(), item.getUpcNo()), detail.getNewQuantity(), toIdAndName(detail.getWarehouse()));
            arrayList.add(new CorrectionList(headerCorrectionList, detailCorrectionList));
        }
        // The mapped list keeps the DTO order and the original paging metadata.
        return new PagingResponse(arrayList, pagingResponse.paging, null);
    }

    @Override
    public Object invoke(Object obj) {
        int kind = this.kind;
        RalraRenRemoteSource ralraRenRemoteSource = this.repository;
        try {
            switch (kind) {
                case 0:
                    return validate(ralraRenRemoteSource, (String) obj);
                case 1:
                    return readSuccess(ralraRenRemoteSource, (String) obj);
                case 2:
                    return parseDecimal(ralraRenRemoteSource, (String) obj);
                case 3:
                    return parseWarehouseData(ralraRenRemoteSource, (String) obj);
                case 4:
                    return parseCorrectionDetail(ralraRenRemoteSource, (String) obj);
                default:
                    return parseCorrectionList(ralraRenRemoteSource, (String) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw is never reached; the caught throwable
            // leaves the method unwrapped, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through invoke, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original object is thrown as it
        // is.
        throw (T) thrown;
    }

    /** A parsed warehouse or branch: its id and name as they come (a missing one stays null). */
    private static GenericIdAndName2 toIdAndName(GenericIdAndNameDto dto) {
        return dto == null ? null : new GenericIdAndName2(dto.getId(), dto.getName());
    }
}

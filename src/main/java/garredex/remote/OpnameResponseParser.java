/*
 * Converts a raw JSON response string into domain models for one of several calls, with a numeric
 * kind fixed at construction choosing the branch. Most branches build a Moshi adapter for a
 * BaseResponse that wraps the expected DTO type, run the source's APIUtil validation and parse.
 * They then require non-null data, and for paged lists non-null paging, before mapping DTOs into
 * models. Parse failures become a DtoParsingException carrying the raw response, and other
 * failures pass through RxJava's Exceptions.propagate. The only state is the two final fields, so
 * one instance can map any number of responses.
 */
package garredex.remote;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import com.velsalia.mobile.alpha.garredex.data.models.GenericIdAndNameDto;
import com.velsalia.mobile.alpha.garredex.data.models.JalbeVioListDto;
import com.velsalia.mobile.alpha.garredex.data.models.BrabeDexListDto;
import com.velsalia.mobile.alpha.garredex.data.models.detail.AttachmentDto;
import com.velsalia.mobile.alpha.garredex.data.models.detail.DetailItemBrabeDexDto;
import com.velsalia.mobile.alpha.garredex.data.models.detail.ItemDto;
import com.velsalia.mobile.alpha.garredex.data.models.detail.BrabeDexDetailDto;
import com.velsalia.mobile.alpha.garredex.data.models.detail.ProductUnitDto;
import com.velsalia.mobile.alpha.garredex.data.models.detail.ProductUnitDtoKt;
import com.velsalia.mobile.alpha.garredex.data.models.detail.SummaryOpnameDto;
import com.velsalia.mobile.alpha.garredex.data.models.detail.UserDto;
import com.velsalia.mobile.alpha.garredex.domain.models.GenericIdAndName;
import com.velsalia.mobile.alpha.garredex.domain.models.BrabeDexListModel;
import com.velsalia.mobile.alpha.garredex.domain.models.BrabeDexSaveResultModel;
import com.velsalia.mobile.alpha.garredex.domain.models.detail.DetailItemBrabeDexModel;
import com.velsalia.mobile.alpha.garredex.domain.models.detail.ItemModel;
import com.velsalia.mobile.alpha.garredex.domain.models.detail.BrabeDexDetailModel;
import com.velsalia.mobile.alpha.garredex.domain.models.detail.ProductUnitModel;
import com.velsalia.mobile.alpha.garredex.domain.models.detail.SummaryOpname;
import com.velsalia.mobile.alpha.garredex.domain.models.detail.User;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import navigation.IntentNavigator;
import binding.TextBindingAdapter;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance handles one response shape. Kind values 0 to 4 select distinct mappings, and any
 * other value falls to the default branch, which repeats kind 3's paged list mapping.
 */
public final class OpnameResponseParser implements Function1 {

    /**
     * Branch selector read on every invoke: 0 gives BrabeDexDetailModel, 1 gives
     * BrabeDexSaveResultModel, 2 only validates, 3 and any unknown value give a paged list mapped
     * with mapOrderList, and 4 gives a paged list of BrabeDexListModel.
     */
    public final int kind;

    /**
     * Supplies the apiUtil that every branch uses.
     */
    public final OpnameRemoteSource source;

    /**
     * Takes the owner first and then the kind, the reverse of the field declarations, so callers
     * must pass them in this order.
     */
    public OpnameResponseParser(OpnameRemoteSource owner, int kind) {
        this.kind = kind;
        this.source = owner;
    }

    /**
     * Expects the response String as input. A non-String input fails the cast with
     * ClassCastException, and a null one fails the not-null check before any parsing.
     */
    @Override
    public final Object invoke(Object input) {
        // One result holder per parsing branch. Each is assigned inside its try block and read
        // only after it, once a null parse has already been rejected.
        BaseResponse baseResponse;
        BaseResponse baseResponse2;
        BaseResponse baseResponse3;
        BaseResponse baseResponse4;
        int which = this.kind;
        OpnameRemoteSource owner = this.source;
        switch (which) {
            case 0:
                String response = (String) input;
                OpnameRemoteSource this$0 = (OpnameRemoteSource) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(response, "it");
                APIUtil aPIUtil = this$0.apiUtil;
                try {
                    // lets the checked JSONException be caught below
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The requested type pairs BaseResponse with BrabeDexDetailDto, so Moshi
                    // deserializes the generic wrapper with its data field typed as the detail
                    // DTO.
                    ParameterizedType responseType = TextBindingAdapter.parameterizedTypeOf(BaseResponse.class, BrabeDexDetailDto.class);
                    // The Moshi instance comes from the app-wide module, and every parsing branch
                    // fetches it the same way on each call.
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // Dereferencing moshi here makes a null instance fail with
                    // NullPointerException before the adapter lookup.
                    moshi.getClass();
                    // An empty annotation set and a null field name request the plain adapter for
                    // the type.
                    JsonAdapter adapter = moshi.adapter(responseType, Util.NO_ANNOTATIONS, null);
                    // Validation runs before fromJson, so whatever APIUtil checks on the raw text
                    // happens before any DTO is built.
                    aPIUtil.validateResponse(response);
                    // fromJson returns null when the body is the JSON null literal; that case is
                    // turned into a DtoParsingException just below.
                    baseResponse = (BaseResponse) adapter.fromJson(response);
                    if (baseResponse == null) {
                        throw new DtoParsingException(response);
                    }
                } catch (JSONException e) {
                    // A JSONException is replaced by a DtoParsingException holding the original
                    // response text, and the cause is not kept.
                    throw new DtoParsingException(response);
                } catch (Exception e) {
                    // Everything else, including the DtoParsingException thrown above and an
                    // IOException from fromJson, goes through Exceptions.propagate. It rethrows
                    // unchecked exceptions unchanged and wraps checked ones in a RuntimeException.
                    throw Exceptions.propagate(e);
                }
                // A response that parses but carries no data object also counts as a parsing
                // failure, so callers never receive a detail model built from nothing.
                Object detailData = baseResponse.data;
                if (detailData == null) {
                    throw new DtoParsingException(response);
                }
                BrabeDexDetailDto brabeDexDetailDto = (BrabeDexDetailDto) detailData;
                // The summary, detailItem and attachment mappings each require non-null DTO
                // values. A missing summary or list fails the not-null check instead of mapping to
                // an empty value.
                SummaryOpnameDto summaryOpnameDto = brabeDexDetailDto.getSummary();
                Intrinsics.checkNotNullParameter(summaryOpnameDto, "<this>");
                Long id2 = summaryOpnameDto.getId();
                // An id missing from the JSON becomes -1; for example, a summary without an id
                // yields summaryId -1. Users, detail rows, attachments and list rows use the same
                // default.
                long summaryId = id2 != null ? id2.longValue() : -1L;
                String approvalStatus = summaryOpnameDto.getApprovalStatus();
                String number = summaryOpnameDto.getNumber();
                String orderNumber = summaryOpnameDto.getOrderNumber();
                String vendor = summaryOpnameDto.getVendor();
                List<UserDto> lastUpdater = summaryOpnameDto.getLastUpdater();
                Intrinsics.checkNotNullParameter(lastUpdater, "<this>");
                // The list is presized to lastUpdater's size, or to 10 when it is not a
                // Collection. Each UserDto is copied field by field into a User, keeping input
                // order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lastUpdater, 10));
                for (UserDto userDto : lastUpdater) {
                    Intrinsics.checkNotNullParameter(userDto, "<this>");
                    Long id3 = userDto.getId();
                    arrayList.add(new User(id3 != null ? id3.longValue() : -1L, userDto.getName(), userDto.getDate(), userDto.getLastAppKey(), userDto.getEmail()));
                }
                String transDate = summaryOpnameDto.getTransDate();
                String description = summaryOpnameDto.getDescription();
                String category = summaryOpnameDto.getCategory();
                GenericIdAndNameDto warehouse = summaryOpnameDto.getWarehouse();
                // Warehouse and branch are converted through IntentNavigator. categoryList and
                // vendorList stay null when absent rather than becoming empty lists.
                GenericIdAndName genericIdAndName = IntentNavigator.toGenericIdAndName(warehouse);
                GenericIdAndName genericIdAndName2 = IntentNavigator.toGenericIdAndName(summaryOpnameDto.getBranch());
                List<GenericIdAndNameDto> categoryList = summaryOpnameDto.getCategoryList();
                ArrayList genericIdAndNameList = categoryList != null ? IntentNavigator.toGenericIdAndNameList(categoryList) : null;
                List<GenericIdAndNameDto> vendorList = summaryOpnameDto.getVendorList();
                // Argument order matters for SummaryOpname: the lastUpdater users sit after
                // vendor, and orderDate is passed last.
                SummaryOpname summaryOpname = new SummaryOpname(summaryId, approvalStatus, number, orderNumber, vendor, arrayList, transDate, description, category, genericIdAndName, genericIdAndName2, genericIdAndNameList, vendorList != null ? IntentNavigator.toGenericIdAndNameList(vendorList) : null, summaryOpnameDto.getOrderDate());
                List<DetailItemBrabeDexDto> detailItem = brabeDexDetailDto.getDetailItem();
                Intrinsics.checkNotNullParameter(detailItem, "<this>");
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(detailItem, 10));
                // Produces one DetailItemBrabeDexModel per DTO row, in input order. An empty
                // detailItem list yields an empty list, not an error.
                for (DetailItemBrabeDexDto detailItemBrabeDexDto : detailItem) {
                    Intrinsics.checkNotNullParameter(detailItemBrabeDexDto, "<this>");
                    // Stays null when the row has no item object, so the resulting model carries a
                    // null item instead of failing.
                    ItemModel itemModel = null;
                    Long id4 = detailItemBrabeDexDto.getId();
                    long detailId = id4 != null ? id4.longValue() : -1L;
                    ItemDto item = detailItemBrabeDexDto.getItem();
                    if (item != null) {
                        // The item id goes through orZero instead of getting the -1 default the
                        // other ids get. Missing no and name become empty strings, while upcNo may
                        // stay null.
                        long itemId = PrimitiveExtensionsKt.orZero(item.getId());
                        String no = item.getNo();
                        if (no == null) {
                            no = "";
                        }
                        String name = item.getName();
                        if (name == null) {
                            name = "";
                        }
                        String upcNo = item.getUpcNo();
                        ProductUnitDto unit1 = item.getUnit1();
                        // Each of the five unit slots converts independently, so a missing unit
                        // leaves only that slot null.
                        ProductUnitModel unitModel1 = unit1 != null ? ProductUnitDtoKt.toProductUnitModel(unit1) : null;
                        ProductUnitDto unit2 = item.getUnit2();
                        ProductUnitModel unitModel2 = unit2 != null ? ProductUnitDtoKt.toProductUnitModel(unit2) : null;
                        ProductUnitDto unit3 = item.getUnit3();
                        ProductUnitModel unitModel3 = unit3 != null ? ProductUnitDtoKt.toProductUnitModel(unit3) : null;
                        ProductUnitDto unit4 = item.getUnit4();
                        ProductUnitModel unitModel4 = unit4 != null ? ProductUnitDtoKt.toProductUnitModel(unit4) : null;
                        ProductUnitDto unit5 = item.getUnit5();
                        ProductUnitModel unitModel5 = unit5 != null ? ProductUnitDtoKt.toProductUnitModel(unit5) : null;
                        // The last ItemModel argument is always an empty string for parsed items.
                        itemModel = new ItemModel(itemId, no, name, upcNo, unitModel1, unitModel2, unitModel3, unitModel4, unitModel5, item.getManageSN(), item.getManageExpired(), item.getSerialNumberType(), "");
                    }
                    // Quantity and unitRatio are passed through as the DTO's BigDecimal values,
                    // with no rounding or scaling here.
                    BigDecimal quantity = detailItemBrabeDexDto.getQuantity();
                    ProductUnitDto itemUnit = detailItemBrabeDexDto.getItemUnit();
                    ProductUnitModel productUnitModel = itemUnit != null ? ProductUnitDtoKt.toProductUnitModel(itemUnit) : null;
                    BigDecimal unitRatio = detailItemBrabeDexDto.getUnitRatio();
                    List<DetailSerialNumber> detailSerialNumber = detailItemBrabeDexDto.getDetailSerialNumber();
                    // Every parsed row gets Boolean.FALSE as the sixth argument, and
                    // detailSerialNumber is handed over as the same list object the DTO returned.
                    arrayList2.add(new DetailItemBrabeDexModel(detailId, itemModel, quantity, productUnitModel, unitRatio, Boolean.FALSE, detailSerialNumber));
                }
                List<AttachmentDto> attachment = brabeDexDetailDto.getAttachment();
                Intrinsics.checkNotNullParameter(attachment, "<this>");
                // Attachments are copied in order into core Attachment models, keeping the name,
                // path, description, file size and time from each DTO.
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachment, 10));
                for (AttachmentDto attachmentDto : attachment) {
                    Intrinsics.checkNotNullParameter(attachmentDto, "<this>");
                    Long id5 = attachmentDto.getId();
                    arrayList3.add(new Attachment(id5 != null ? id5.longValue() : -1L, attachmentDto.getName(), attachmentDto.getPath(), attachmentDto.getDescription(), attachmentDto.getFilesize(), attachmentDto.getTime()));
                }
                // Bundles the summary, detail rows and attachments built above into one detail
                // model.
                return new BrabeDexDetailModel(summaryOpname, arrayList2, arrayList3);
            case 1:
                String response2 = (String) input;
                OpnameRemoteSource this$02 = (OpnameRemoteSource) owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(response2, "it");
                // Parsing of the save result is left entirely to APIUtil.getResponseResult with
                // the target class. This branch adds no null or data check of its own.
                return (BrabeDexSaveResultModel) this$02.apiUtil.getResponseResult(response2, BrabeDexSaveResultModel.class);
            case 2:
                String response3 = (String) input;
                OpnameRemoteSource this$03 = (OpnameRemoteSource) owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(response3, "it");
                // Only validation runs here and the body is never parsed. Unit is returned once
                // validateResponse returns, so callers get no payload.
                this$03.apiUtil.validateResponse(response3);
                return Unit.INSTANCE;
            case 3:
                String response4 = (String) input;
                OpnameRemoteSource this$04 = (OpnameRemoteSource) owner;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(response4, "it");
                APIUtil aPIUtil2 = this$04.apiUtil;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi3 = AppModuleKt.app().getMoshi();
                    Class<List> listClass = List.class;
                    // The nested type BaseResponse<List<JalbeVioListDto>> makes Moshi build typed
                    // list elements for data instead of generic maps.
                    ParameterizedType responseType = TextBindingAdapter.parameterizedTypeOf(BaseResponse.class, TextBindingAdapter.parameterizedTypeOf(listClass, JalbeVioListDto.class));
                    moshi3.getClass();
                    JsonAdapter adapter = moshi3.adapter(responseType, Util.NO_ANNOTATIONS, null);
                    aPIUtil2.validateResponse(response4);
                    baseResponse2 = (BaseResponse) adapter.fromJson(response4);
                    if (baseResponse2 == null) {
                        throw new DtoParsingException(response4);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(response4);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                // Both data and paging must be present, so a list response without paging metadata
                // fails even when rows were returned.
                List orderData = (List) baseResponse2.data;
                if (orderData == null) {
                    throw new DtoParsingException(response4);
                }
                SortPagingModel paging2 = baseResponse2.paging;
                if (paging2 == null) {
                    throw new DtoParsingException(response4);
                }
                // Copies page, pageCount, pageSize, rowCount and sort from the response's
                // SortPagingModel into PagingPageData.
                PagingPageData pageData2 = new PagingPageData(paging2.getPage(), paging2.getPageCount(), paging2.getPageSize(), paging2.getRowCount(), paging2.getSort());
                PagingResponse pagingResponse2 = new PagingResponse(orderData, pageData2, null);
                // The first PagingResponse only pairs the DTOs with page data. This one swaps in
                // the rows mapped by mapOrderList and keeps the same page data object.
                return new PagingResponse(TextBindingAdapter.mapOrderList(pagingResponse2.data), pagingResponse2.paging, null);
            case 4:
                String response5 = (String) input;
                OpnameRemoteSource this$05 = (OpnameRemoteSource) owner;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(response5, "it");
                com.velsalia.mobile.core.utlis.APIUtil aPIUtil3 = this$05.apiUtil;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi4 = AppModuleKt.app().getMoshi();
                    Class<List> listClass = List.class;
                    // Kind 4 reads BrabeDexListDto rows and maps them here directly rather than
                    // through mapOrderList.
                    ParameterizedType responseType = TextBindingAdapter.parameterizedTypeOf(BaseResponse.class, TextBindingAdapter.parameterizedTypeOf(listClass, BrabeDexListDto.class));
                    moshi4.getClass();
                    JsonAdapter adapter = moshi4.adapter(responseType, Util.NO_ANNOTATIONS, null);
                    aPIUtil3.validateResponse(response5);
                    baseResponse3 = (BaseResponse) adapter.fromJson(response5);
                    if (baseResponse3 == null) {
                        throw new DtoParsingException(response5);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(response5);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                // Applies the same data and paging requirements as kind 3.
                List resultData = (List) baseResponse3.data;
                if (resultData == null) {
                    throw new DtoParsingException(response5);
                }
                SortPagingModel paging3 = baseResponse3.paging;
                if (paging3 == null) {
                    throw new DtoParsingException(response5);
                }
                PagingPageData pageData3 = new PagingPageData(paging3.getPage(), paging3.getPageCount(), paging3.getPageSize(), paging3.getRowCount(), paging3.getSort());
                PagingResponse pagingResponse3 = new PagingResponse(resultData, pageData3, null);
                List<BrabeDexListDto> rows = pagingResponse3.data;
                Intrinsics.checkNotNullParameter(rows, "<this>");
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (BrabeDexListDto brabeDexListDto : rows) {
                    Intrinsics.checkNotNullParameter(brabeDexListDto, "<this>");
                    Long id6 = brabeDexListDto.getId();
                    long rowId = id6 != null ? id6.longValue() : -1L;
                    String rowNumber = brabeDexListDto.getNumber();
                    String rowApprovalStatus = brabeDexListDto.getApprovalStatus();
                    // A null approvalStatus or detailCount becomes an empty string; for example, a
                    // row with id 7 and no status maps to status "". transDate passes through as
                    // it is.
                    String rowDetailCount = brabeDexListDto.getDetailCount();
                    arrayList4.add(new BrabeDexListModel(rowId, rowNumber, rowApprovalStatus == null ? "" : rowApprovalStatus, rowDetailCount == null ? "" : rowDetailCount, brabeDexListDto.getTransDate()));
                }
                // The mapped rows keep the response order and share its page data.
                return new PagingResponse(arrayList4, pagingResponse3.paging, null);
            // Unknown kinds land here and follow exactly kind 3's steps, so any change to kind 3's
            // parsing has to be repeated in this branch.
            default:
                String response6 = (String) input;
                OpnameRemoteSource this$06 = (OpnameRemoteSource) owner;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(response6, "it");
                APIUtil aPIUtil4 = this$06.apiUtil;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi5 = AppModuleKt.app().getMoshi();
                    Class<List> listClass = List.class;
                    ParameterizedType responseType = TextBindingAdapter.parameterizedTypeOf(BaseResponse.class, TextBindingAdapter.parameterizedTypeOf(listClass, JalbeVioListDto.class));
                    moshi5.getClass();
                    JsonAdapter adapter = moshi5.adapter(responseType, Util.NO_ANNOTATIONS, null);
                    aPIUtil4.validateResponse(response6);
                    baseResponse4 = (BaseResponse) adapter.fromJson(response6);
                    if (baseResponse4 == null) {
                        throw new DtoParsingException(response6);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(response6);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                List orderData2 = (List) baseResponse4.data;
                if (orderData2 == null) {
                    throw new DtoParsingException(response6);
                }
                SortPagingModel paging4 = baseResponse4.paging;
                if (paging4 == null) {
                    throw new DtoParsingException(response6);
                }
                PagingPageData pageData4 = new PagingPageData(paging4.getPage(), paging4.getPageCount(), paging4.getPageSize(), paging4.getRowCount(), paging4.getSort());
                PagingResponse pagingResponse4 = new PagingResponse(orderData2, pageData4, null);
                return new PagingResponse(TextBindingAdapter.mapOrderList(pagingResponse4.data), pagingResponse4.paging, null);
        }
    }
}

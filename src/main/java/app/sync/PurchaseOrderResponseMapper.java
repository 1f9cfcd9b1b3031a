/*
 * Turns the raw JSON string of a purchase-order API response into a typed result, with the integer
 * kind fixed at construction choosing the expected response shape. PurchaseOrderApiSource creates
 * one mapper per request inside an Rx map and passes itself as owner, so each branch can reach its
 * APIUtil; it uses kind 1 for the order detail and kind 8, which falls to the default branch, for
 * calculated header totals. Most branches build a Moshi adapter for a BaseResponse that wraps the
 * expected payload, run validateResponse on the string, then parse and unwrap data. The two list
 * kinds also require paging metadata and map each DTO row into a list model.
 */
package app.sync;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.velsalia.mobile.alpha.purchaseorder.data.models.PurchaseOrderListByDayDto;
import com.velsalia.mobile.alpha.purchaseorder.data.models.PurchaseOrderListDto;
import com.velsalia.mobile.alpha.purchaseorder.data.models.PurchaseOrderListModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderListByDayModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOverviewDto;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOverviewDtoKt;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import render.StringResourcesKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.threeten.bp.LocalDate;

import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.exceptions.Exceptions;

/*
 * Maps a raw JSON response string to its model; kind selects which response type is parsed.
 */
public final class PurchaseOrderResponseMapper implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; 0 to 7 have their own branches, and any other value takes the
     * default branch, which parses SalesCalculateHeaderModel.
     */
    public final int kind;
    /**
     * Supplies the APIUtil used for validation and parsing; invoke rejects a null owner before it
     * uses it.
     */
    public final PurchaseOrderApiSource owner;

    /**
     * Stores both values without checks, so a null owner fails only later, when invoke runs.
     */
    public PurchaseOrderResponseMapper(PurchaseOrderApiSource owner, int kind) {

        this.kind = kind;
        this.owner = owner;

    }

    /**
     * The parameter is declared as Object to fit Function1, but every branch casts it to String,
     * so any other input throws ClassCastException. The result type depends on kind and callers
     * cast it, as the source does with PurchaseOrderDetailModel for kind 1.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        PurchaseOrderApiSource owner = this.owner;

        switch (kind) {
            case 0: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                // Leaves the whole parse to parseResponse with the owner's APIUtil; the result is
                // whatever that function returns.
                return StringResourcesKt.parseResponse(owner.apiUtil, json, "s");
            }
            case 1: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = owner.apiUtil;
                BaseResponse response;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The payload type is BaseResponse of PurchaseOrderDetailModel, so Moshi fills
                    // data with the detail model itself and no DTO conversion follows.
                    ParameterizedType type = Types.newParameterizedType(BaseResponse.class, PurchaseOrderDetailModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    moshi.getClass();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    // The raw string is validated before the typed parse, so a response that
                    // validation rejects never reaches the adapter.
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    // fromJson can return null for a JSON null body, and that counts as a parse
                    // failure. Because it is thrown inside the try, the generic handler catches it
                    // and it leaves through Exceptions.propagate.
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (JSONException e) {
                    // A JSONException becomes DtoParsingException, which carries the raw response
                    // string.
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    // Other failures, including the IOException that fromJson declares, go through
                    // Exceptions.propagate. It wraps checked exceptions in a RuntimeException so
                    // they fit the unchecked Function1 signature.
                    throw Exceptions.propagate(e);
                }
                Object data = response.data;
                // A well-formed envelope without data is also a parse failure, so this branch
                // never returns null.
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                return (PurchaseOrderDetailModel) data;
            }
            case 2: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                // Only validation matters here, because the body carries nothing the caller uses.
                // Unit is returned once validateResponse completes.
                owner.apiUtil.validateResponse(json);
                return Unit.INSTANCE;
            }
            case 3: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = owner.apiUtil;
                BaseResponse response;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Same envelope pattern as kind 1, but the payload is GeneratePDFModel, whose
                    // output field this branch decodes as an image.
                    ParameterizedType type = Types.newParameterizedType(BaseResponse.class, GeneratePDFModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    moshi.getClass();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                Object data = response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                // The output field holds Base64 text, and flag 0 is Base64.DEFAULT. BitmapFactory
                // turns the decoded bytes into a Bitmap and returns null when it cannot decode
                // them as an image.
                byte[] bytes = Base64.decode(((GeneratePDFModel) data).getOutput(), 0);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            case 4: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                // Parsing and unwrapping are left to getResponseResult; this branch only casts its
                // result.
                return (PurchaseOrderResultSaveModel) owner.apiUtil.getResponseResult(json, PurchaseOrderResultSaveModel.class);
            }
            case 5: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = owner.apiUtil;
                BaseResponse response;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    ParameterizedType type = Types.newParameterizedType(BaseResponse.class, PurchaseOverviewDto.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    moshi.getClass();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                Object data = response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                // Unlike kind 1, this payload arrives as a DTO, and asDomainModel converts it
                // before it is returned.
                return PurchaseOverviewDtoKt.asDomainModel((PurchaseOverviewDto) data);
            }
            case 6: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = owner.apiUtil;
                BaseResponse response;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    Class<List> listClass = List.class;
                    // The payload is a list, so the type is nested: BaseResponse of List of
                    // PurchaseOrderListByDayDto.
                    ParameterizedType type = Types.newParameterizedType(BaseResponse.class, Types.newParameterizedType(listClass, PurchaseOrderListByDayDto.class));
                    moshi.getClass();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                List data = (List) response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                // List results require paging metadata. A response without a paging block fails
                // with DtoParsingException, while an empty row list that has paging passes and
                // yields an empty page.
                SortPagingModel paging = response.paging;
                if (paging == null) {
                    throw new DtoParsingException(json);
                }
                int page = paging.getPage();
                int pageCount = paging.getPageCount();
                int pageSize = paging.getPageSize();
                long rowCount = paging.getRowCount();
                String sort = paging.getSort();
                // Copies the server's page, page count, page size, row count and sort one by one
                // into the paging library's PagingPageData.
                PagingPageData pageData = new PagingPageData(page, pageCount, pageSize, rowCount, sort);
                PagingResponse pagingResponse = new PagingResponse<>(data, pageData, null);
                List items = pagingResponse.data;
                Intrinsics.checkNotNullParameter(items, "<this>");
                Iterable iterable = (Iterable) items;
                // The rows form a List, which is a Collection, so collectionSizeOrDefault returns
                // its size: 25 rows presize the ArrayList to 25. The 10 applies only to an
                // Iterable that is not a Collection.
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList models = new ArrayList<>(size);
                // Maps each day row to one model, keeping server order: transaction date, its
                // display form, order count and total amount.
                for (PurchaseOrderListByDayDto dto : (Iterable<PurchaseOrderListByDayDto>) iterable) {
                    Intrinsics.checkNotNullParameter(dto, "<this>");
                    String transDate = dto.getTransDate();
                    String transDateView = dto.getTransDateView();
                    Integer count = dto.getCount();
                    BigDecimal totalAmount = dto.getTotalAmount();
                    models.add(new PurchaseOrderListByDayModel(transDate, transDateView, count, totalAmount));
                }
                // The new response reuses the page data built above, so the paging values pass
                // through the DTO-to-model mapping unchanged.
                PagingPageData resultPageData = pagingResponse.paging;
                return new PagingResponse<>(models, resultPageData, null);
            }
            case 7: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = owner.apiUtil;
                BaseResponse response;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    Class<List> listClass = List.class;
                    // Same nested list envelope as kind 6, here with PurchaseOrderListDto rows.
                    ParameterizedType type = Types.newParameterizedType(BaseResponse.class, Types.newParameterizedType(listClass, PurchaseOrderListDto.class));
                    moshi.getClass();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                List data = (List) response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                // As with the day list, a missing paging block fails the whole response.
                SortPagingModel paging = response.paging;
                if (paging == null) {
                    throw new DtoParsingException(json);
                }
                int page = paging.getPage();
                int pageCount = paging.getPageCount();
                int pageSize = paging.getPageSize();
                long rowCount = paging.getRowCount();
                String sort = paging.getSort();
                PagingPageData pageData = new PagingPageData(page, pageCount, pageSize, rowCount, sort);
                PagingResponse pagingResponse = new PagingResponse<>(data, pageData, null);
                List items = pagingResponse.data;
                Intrinsics.checkNotNullParameter(items, "<this>");
                Iterable iterable = (Iterable) items;
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList models = new ArrayList<>(size);
                // Maps each row to a PurchaseOrderListModel with number, id, vendor, date, status
                // name, status and total amount, keeping server order and skipping no rows.
                for (PurchaseOrderListDto dto : (Iterable<PurchaseOrderListDto>) iterable) {
                    Intrinsics.checkNotNullParameter(dto, "<this>");
                    String number = dto.getNumber();
                    long id = dto.getId();
                    GenericIdAndNameModel vendor = dto.getVendor();
                    LocalDate transDate = dto.getTransDate();
                    String statusName = dto.getStatusName();
                    String status = dto.getStatus();
                    BigDecimal totalAmount = dto.getTotalAmount();
                    models.add(new PurchaseOrderListModel(number, id, vendor, transDate, statusName, status, totalAmount));
                }
                PagingPageData resultPageData = pagingResponse.paging;
                return new PagingResponse<>(models, resultPageData, null);
            }
            // Reached for kind 8, the value calculateHeader passes, and for any other kind outside
            // 0 to 7. The header totals are returned as parsed, with no DTO conversion.
            default: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = owner.apiUtil;
                BaseResponse response;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    ParameterizedType type = Types.newParameterizedType(BaseResponse.class, SalesCalculateHeaderModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    moshi.getClass();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                Object data = response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                return (SalesCalculateHeaderModel) data;
            }
        }
    }
}

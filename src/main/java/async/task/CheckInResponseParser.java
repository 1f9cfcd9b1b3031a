/*
 * Turns one check-in reply string into the result a CheckInApiClient method expects, with the
 * branch chosen by a kind number fixed at construction. Kind 0 only validates, and kinds 2 and 3
 * hand parsing to the owner's APIUtil. Kind 1 and the default branch validate, then parse with the
 * app's Moshi into a BaseResponse wrapper, and turn a missing body into DtoParsingException. The
 * owner client is consulted only for its apiUtil field.
 */
package async.task;

import kotlin.Unit;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.internal.Util;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.alpha.checkin.data.models.CheckInListDto;
import com.velsalia.mobile.alpha.checkin.data.models.CheckInListDtoKt;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;

import binding.TextBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class CheckInResponseParser implements Function1 {
    /**
     * Selects the branch in invoke: 0 validate only, 1 detail, 2 check-in save result, 3 customer.
     * Any other value, including the 4 the list call passes, gives the paged list.
     */
    public final int kind;
    public final CheckInApiClient owner;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CheckInApiClient checkInApiClient = this.owner;
        // The input must be the reply String; anything else fails here with ClassCastException.
        String json = (String) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(checkInApiClient, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                // Kind 0 yields Unit, so its only outcome is whether validateResponse throws.
                checkInApiClient.apiUtil.validateResponse(json);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(checkInApiClient, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = checkInApiClient.apiUtil;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    Type type = TextBindingAdapter.newParameterizedType(BaseResponse.class, CheckInDetailModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    moshi.getClass();
                    // A new adapter for BaseResponse of CheckInDetailModel is requested from the
                    // shared Moshi on every call.
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    // Validation runs before parsing, so a reply it rejects never reaches the
                    // adapter.
                    apiUtil.validateResponse(json);
                    BaseResponse baseResponse = (BaseResponse) adapter.fromJson(json);
                    // A JSON null body makes fromJson return null; this and a missing data field
                    // both become DtoParsingException carrying the raw reply.
                    if (baseResponse == null) {
                        throw new DtoParsingException(json);
                    }
                    Object data = baseResponse.data;
                    if (data != null) {
                        return (CheckInDetailModel) data;
                    }
                    throw new DtoParsingException(json);
                } catch (JSONException e) {
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
            case 2:
                Intrinsics.checkNotNullParameter(checkInApiClient, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                // Kinds 2 and 3 leave parsing to APIUtil.getResponseResult with the target class;
                // only the cast happens here.
                return (CheckinResultSaveModel) checkInApiClient.apiUtil.getResponseResult(json, CheckinResultSaveModel.class);
            case 3:
                Intrinsics.checkNotNullParameter(checkInApiClient, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                return (CustomerDetailModel) checkInApiClient.apiUtil.getResponseResult(json, CustomerDetailModel.class);
            default:
                Intrinsics.checkNotNullParameter(checkInApiClient, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil listApiUtil = checkInApiClient.apiUtil;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi listMoshi = AppModuleKt.app().getMoshi();
                    // The payload type here is BaseResponse of List of CheckInListDto, so both
                    // data and paging are read from the same reply.
                    Type listType = TextBindingAdapter.newParameterizedType(BaseResponse.class, TextBindingAdapter.newParameterizedType(List.class, CheckInListDto.class));
                    listMoshi.getClass();
                    JsonAdapter listAdapter = listMoshi.adapter(listType, Util.NO_ANNOTATIONS, null);
                    listApiUtil.validateResponse(json);
                    BaseResponse listResponse = (BaseResponse) listAdapter.fromJson(json);
                    if (listResponse == null) {
                        throw new DtoParsingException(json);
                    }
                    List list = (List) listResponse.data;
                    if (list == null) {
                        throw new DtoParsingException(json);
                    }
                    // Paging is required as well as data; a list reply without paging fails rather
                    // than being treated as a single page.
                    SortPagingModel sortPagingModel = listResponse.paging;
                    if (sortPagingModel == null) {
                        throw new DtoParsingException(json);
                    }
                    // The five paging values are copied one to one from SortPagingModel. The DTO
                    // list is then converted with asDomainModels while the same paging object is
                    // kept.
                    PagingResponse pagingResponse = new PagingResponse(list, new PagingPageData(sortPagingModel.getPage(), sortPagingModel.getPageCount(), sortPagingModel.getPageSize(), sortPagingModel.getRowCount(), sortPagingModel.getSort()), null);
                    return new PagingResponse(CheckInListDtoKt.asDomainModels(pagingResponse.data), pagingResponse.paging, null);
                } catch (JSONException e) {
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
        }
    }

    public CheckInResponseParser(CheckInApiClient checkInApiClient, int kind) {
        this.kind = kind;
        this.owner = checkInApiClient;
    }
}

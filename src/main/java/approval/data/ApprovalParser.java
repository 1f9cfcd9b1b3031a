/*
 * Turns a raw JSON response string from the approval API into domain models, chosen by an integer
 * kind: kind 0 yields a single ApprovalDetailModel, and every other kind yields a PagingResponse
 * of ApprovalListModel. Both branches pass the text to the owner's APIUtil, decode it with the
 * app-wide Moshi into a BaseResponse whose data is a list of DTOs, and report missing data as
 * DtoParsingException. Being a Function1, an instance can serve as a mapping step applied to a
 * response string.
 */
package approval.data;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.ParameterizedType;
import jsontypes.JsonAnnotations;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.approval.domain.dto.ApprovalDetailDto;
import com.velsalia.mobile.alpha.approval.domain.dto.ApprovalListDto;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import binding.TextBindingAdapter;
import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Each instance is bound to one owner and one kind; invoke casts its argument to String, so any
 * other input fails with ClassCastException.
 */
public final class ApprovalParser implements Function1 {

    public final int kind;

    public final ApprovalRemoteSource owner;

    public ApprovalParser(ApprovalRemoteSource owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        // Stays null when the detail response holds an empty list, so callers of kind 0 must
        // accept a null result.
        ApprovalDetailModel model = null;
        int kind = this.kind;
        ApprovalRemoteSource owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Parses the approval detail response into a single detail model
                    String json = (String) p0;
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
                        // Builds the generic type BaseResponse<List<ApprovalDetailDto>> so Moshi
                        // decodes the data array into typed DTOs rather than maps.
                        ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class,
                                TextBindingAdapter.newParameterizedType(listClass, ApprovalDetailDto.class));
                        moshi.getClass();
                        JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.NONE, null);
                        // Called before decoding, so anything it throws is raised before Moshi
                        // parses the text and goes through the catch blocks below.
                        apiUtil.validateResponse(json);
                        response = (BaseResponse) adapter.fromJson(json);
                        // A literal JSON null decodes to null, which is reported as a parsing
                        // failure instead of being returned.
                        if (response == null) {
                            throw new DtoParsingException(json);
                        }
                    } catch (JSONException e) {
                        throw new DtoParsingException(json);
                    } catch (Exception e) {
                        throw Exceptions.propagate(e);
                    }
                    List items = (List) response.data;
                    // A response with no data list is an error, while an empty list is not and
                    // falls through to a null model.
                    if (items == null) {
                        throw new DtoParsingException(json);
                    }
                    // Only the first DTO is used; any further items are ignored.
                    ApprovalDetailDto dto = (ApprovalDetailDto) CollectionsKt.firstOrNull(items);
                    if (dto != null) {
                        String transactionType = dto.getTransactionType();
                        String number = dto.getNumber();
                        Boolean urgent = dto.isUrgent();
                        List<ApprovalHeaderModel> approvalHeader = dto.getApprovalHeader();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Missing header and footer lists become the shared EmptyList so the model
                        // never holds null for them.
                        List list = approvalHeader == null ? emptyList : approvalHeader;
                        ApprovalDetailListModel approvalDetail1 = dto.getApprovalDetail1();
                        if (approvalDetail1 == null) {
                            ApprovalDetailListModel.Companion.getClass();
                            Long l = 0L;
                            // A missing detail section becomes a placeholder of 0L, empty lists
                            // and an empty string; the three sections are checked separately, so
                            // one can be a placeholder while the others carry data.
                            approvalDetail1 = new ApprovalDetailListModel(l, emptyList, "", emptyList);
                        }
                        ApprovalDetailListModel approvalDetail2 = dto.getApprovalDetail2();
                        if (approvalDetail2 == null) {
                            ApprovalDetailListModel.Companion.getClass();
                            Long l = 0L;
                            approvalDetail2 = new ApprovalDetailListModel(l, emptyList, "", emptyList);
                        }
                        ApprovalDetailListModel approvalDetail3 = dto.getApprovalDetail3();
                        if (approvalDetail3 == null) {
                            ApprovalDetailListModel.Companion.getClass();
                            Long l = 0L;
                            approvalDetail3 = new ApprovalDetailListModel(l, emptyList, "", emptyList);
                        }
                        List<ApprovalHeaderModel> approvalFooter = dto.getApprovalFooter();
                        List footerList = approvalFooter == null ? emptyList : approvalFooter;
                        List<Attachment> attachment = dto.getAttachment();
                        // Attachments and history are passed on as decoded and may be null.
                        List<ApprovalHistoryModel> approvalHistory = dto.getApprovalHistory();
                        String lastApprovalStatus = dto.getLastApprovalStatus();
                        model = new ApprovalDetailModel(transactionType, number, urgent, list, approvalDetail1,
                                approvalDetail2, approvalDetail3, footerList, attachment, approvalHistory,
                                lastApprovalStatus);
                    }
                    return model;
                }
            default:
                {
                    // Parses the paged approval list response into list models
                    String json = (String) p0;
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
                        ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class,
                                TextBindingAdapter.newParameterizedType(listClass, ApprovalListDto.class));
                        moshi.getClass();
                        JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.NONE, null);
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
                    List items = (List) response.data;
                    if (items == null) {
                        throw new DtoParsingException(json);
                    }
                    SortPagingModel paging = response.paging;
                    // Unlike the detail branch, this one also requires the paging block, so data
                    // without paging is rejected.
                    if (paging == null) {
                        throw new DtoParsingException(json);
                    }
                    int page = paging.getPage();
                    int pageCount = paging.getPageCount();
                    int pageSize = paging.getPageSize();
                    long rowCount = paging.getRowCount();
                    String sort = paging.getSort();
                    // Page values are copied unchanged: page 2 of 5 with 20 rows per page stays
                    // page 2 of 5 in the result.
                    PagingPageData pageData = new PagingPageData(page, pageCount, pageSize, rowCount, sort);
                    PagingResponse pagingResponse = new PagingResponse<>(items, pageData, null);
                    List data = pagingResponse.data;
                    Intrinsics.checkNotNullParameter(data, "<this>");
                    Iterable iterable = (Iterable) data;
                    // Presizes the result to the item count because data is a collection; 10 is
                    // only the fallback for iterables of unknown size.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    // Maps each DTO field by field, so the output has the same length and order as
                    // the decoded items, and a null element fails the check below.
                    for (ApprovalListDto dto : (Iterable<ApprovalListDto>) iterable) {
                        Intrinsics.checkNotNullParameter(dto, "<this>");
                        long id = dto.getId();
                        long moduleId = dto.getModuleId();
                        String transactionType = dto.getTransactionType();
                        String textValue = dto.getTextValue();
                        String requestDate = dto.getRequestDate();
                        String description = dto.getDescription();
                        String requestBy = dto.getRequestBy();
                        Boolean urgent = dto.isUrgent();
                        String referenceName1 = dto.getReferenceName1();
                        String referenceName2 = dto.getReferenceName2();
                        String lastApprovalStatus = dto.getLastApprovalStatus();
                        list.add(new ApprovalListModel(id, moduleId, transactionType, textValue, requestDate,
                                description, requestBy, urgent, referenceName1, referenceName2, lastApprovalStatus));
                    }
                    PagingPageData resultPageData = pagingResponse.paging;
                    // Only the list is replaced; the page data comes from the intermediate
                    // PagingResponse and the third argument stays null.
                    return new PagingResponse<>(list, resultPageData, null);
                }
        }
    }

}

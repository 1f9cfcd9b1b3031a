/*
 * Turns one raw JSON response string into a page of customer domain models. invoke checks the text
 * with the data source's APIUtil, parses it with the app-wide Moshi into a BaseResponse holding a
 * list of CustomerListDto, and rejects a null body, list or paging block with a
 * DtoParsingException that carries the raw text. The paging block is copied into PagingPageData.
 * When the filter has selected search ids, the items are reordered by them, and the result is
 * mapped to domain models. The two classId branches run the same steps and differ only in the
 * Function2 handed to the sort.
 */
package app.customer;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import jsontypes.JsonAnnotations;
import java.lang.reflect.ParameterizedType;

import app.customer2.CustomerFilterModel;
import app.di12.ModuleDefinition;

import com.velsalia.mobile.alpha.customer.data.models.CustomerListDto;
import com.velsalia.mobile.alpha.customer.data.models.CustomerListDtoKt;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.util.List;

import org.json.JSONException;

import binding.TextBindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class CustomerPageLoader implements Function1 {
    /**
     * Picks the branch in invoke: 0 selects the first one and any other value selects the second.
     */
    public final int classId;
    public final CustomerDataSource dataSource;
    public final CustomerFilterModel filter;

    /**
     * Arguments are stored as given; the null checks on the data source and filter happen at each
     * invoke, not here.
     */
    public CustomerPageLoader(CustomerDataSource customerDataSource, CustomerFilterModel customerFilterModel, int i) {
        this.classId = i;
        this.dataSource = customerDataSource;
        this.filter = customerFilterModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        CustomerFilterModel customerFilterModel = this.filter;
        CustomerDataSource customerDataSource = this.dataSource;
        switch (i) {
            case 0:
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(customerDataSource, "this$0");
                Intrinsics.checkNotNullParameter(customerFilterModel, "$filter");
                Intrinsics.checkNotNullParameter(response, "it");
                APIUtil aPIUtil = customerDataSource.apiUtil;
                BaseResponse baseResponse;
                try {
                    // never runs; only lets the JSONException handler below compile
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The adapter is built on each call for BaseResponse<List<CustomerListDto>>,
                    // which fixes the item type inside the envelope.
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, TextBindingAdapter.newParameterizedType(List.class, CustomerListDto.class));
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.NONE, null);
                    // Validation sees the raw text before the adapter does.
                    aPIUtil.validateResponse(response);
                    baseResponse = (BaseResponse) adapter.fromJson(response);
                    // fromJson gives null for a JSON null body, and that is treated the same as
                    // malformed input.
                    if (baseResponse == null) {
                        throw new DtoParsingException(response);
                    }
                } catch (JSONException unused) {
                    throw new DtoParsingException(response);
                } catch (Exception e) {
                    // A checked failure (the parser's IOException) goes on unchecked, wrapped.
                    throw Exceptions.propagate(e);
                }
                // A missing list and missing paging are both parse failures; an empty list passes
                // and yields an empty page.
                List data = (List) baseResponse.data;
                if (data == null) {
                    throw new DtoParsingException(response);
                }
                SortPagingModel paging = baseResponse.paging;
                if (paging == null) {
                    throw new DtoParsingException(response);
                }
                // Page, page count, page size, row count and sort are copied across unchanged; the
                // third constructor argument is left null.
                PagingResponse pagingResponse = new PagingResponse<>(data, new PagingPageData(paging.getPage(), paging.getPageCount(), paging.getPageSize(), paging.getRowCount(), paging.getSort()), null);
                boolean hasLatestSelectedSearchIds = customerFilterModel.hasSelectedSearchIds();
                List items = pagingResponse.data;
                // With no selected search ids the order from the response is kept. Otherwise
                // SortingUtils orders the items using the selected ids and the given Function2,
                // and its list replaces the page's items.
                List list = hasLatestSelectedSearchIds ? SortingUtils.INSTANCE.sort(customerFilterModel.getSelectedSearchIds(), items, (Function2) new ModuleDefinition(9)) : items;
                // Only the items are converted; the page data is passed on unchanged, so its
                // counts still describe the page as received even after reordering.
                return new PagingResponse<>(CustomerListDtoKt.asDomainModels(list), pagingResponse.paging, null);
            default:
                String response2 = (String) obj;
                Intrinsics.checkNotNullParameter(customerDataSource, "this$0");
                Intrinsics.checkNotNullParameter(customerFilterModel, "$filter");
                Intrinsics.checkNotNullParameter(response2, "it");
                APIUtil aPIUtil2 = customerDataSource.apiUtil;
                BaseResponse baseResponse2;
                try {
                    // never runs; only lets the JSONException handler below compile
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, TextBindingAdapter.newParameterizedType(List.class, CustomerListDto.class));
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.NONE, null);
                    aPIUtil2.validateResponse(response2);
                    baseResponse2 = (BaseResponse) adapter.fromJson(response2);
                    if (baseResponse2 == null) {
                        throw new DtoParsingException(response2);
                    }
                } catch (JSONException unused2) {
                    throw new DtoParsingException(response2);
                } catch (Exception e2) {
                    // A checked failure (the parser's IOException) goes on unchecked, wrapped.
                    throw Exceptions.propagate(e2);
                }
                List data2 = (List) baseResponse2.data;
                if (data2 == null) {
                    throw new DtoParsingException(response2);
                }
                SortPagingModel paging2 = baseResponse2.paging;
                if (paging2 == null) {
                    throw new DtoParsingException(response2);
                }
                PagingResponse pagingResponse2 = new PagingResponse<>(data2, new PagingPageData(paging2.getPage(), paging2.getPageCount(), paging2.getPageSize(), paging2.getRowCount(), paging2.getSort()), null);
                boolean hasLatestSelectedSearchIds2 = customerFilterModel.hasSelectedSearchIds();
                List items2 = pagingResponse2.data;
                // Same as the first branch except for the Function2 handed to the sort.
                List list2 = hasLatestSelectedSearchIds2 ? SortingUtils.INSTANCE.sort(customerFilterModel.getSelectedSearchIds(), items2, (Function2) new ModuleDefinition(10)) : items2;
                return new PagingResponse<>(CustomerListDtoKt.asDomainModels(list2), pagingResponse2.paging, null);
        }
    }
}

/*
 * Turns the raw JSON text of a vendor-list response into a paged list of domain models. It
 * validates the text with the repository's APIUtil and parses it with the app's Moshi into a
 * BaseResponse holding a VendorListDto list plus paging fields. It then rebuilds the paging as
 * PagingPageData, reorders the rows by the filter's selected search ids when a selection is
 * active, and maps them with asDomainModels. The two kinds differ only in the DefinitionFactory
 * passed to the sort. VendorRepository2 runs kind 0 inside an Rx map, so any exception thrown here
 * fails that Single.
 */
package app.vendor.remote;

import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlin.jvm.functions.Function2;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.Moshi;

import jsontypes.JsonAnnotations;
import java.io.EOFException;
import java.lang.reflect.ParameterizedType;

import app.filters2.DefinitionFactory;
import app.vendor.VendorFilterModel;

import com.velsalia.mobile.alpha.vendor.data.models.VendorListDto;
import com.velsalia.mobile.alpha.vendor.data.models.VendorListDtoKt;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONException;

import binding.TextBindingAdapter;

/**
 * The kind, the repository and the filter are all fixed at construction. invoke reads only the
 * repository's apiUtil and the filter's selection.
 */
public final class VendorListFetcher implements Function1 {

    /**
     * A value of 0 selects the first branch of invoke. Every other value takes the default branch.
     */
    public final int definition;

    public final VendorRepository2 kinetix;

    public final VendorFilterModel sdk;

    public VendorListFetcher(VendorRepository2 repository, VendorFilterModel filter, int kind) {
        this.definition = kind;
        this.kinetix = repository;
        this.sdk = filter;
    }

    @Override
    public final Object invoke(Object input) {

        switch (this.definition) {
            case 0: {
                String json = (String) input;
                // These checks throw if the captured repository, the filter or the input text is
                // null, before any parsing starts.
                Intrinsics.checkNotNullParameter(kinetix, "this$0");
                Intrinsics.checkNotNullParameter(sdk, "$filter");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = kinetix.apiUtil;
                BaseResponse response;
                try {
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // The requested Moshi type is BaseResponse<List<VendorListDto>>, and the
                    // adapter is built anew on every call.
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class,
                            TextBindingAdapter.newParameterizedType(List.class, VendorListDto.class));
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.EMPTY_ANNOTATIONS, null);
                    // Validation comes before parsing. Anything validateResponse throws is handled
                    // by the catch below, like a Moshi failure.
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    // Moshi's fromJson returns null for a JSON null body. The DtoParsingException
                    // raised here is itself caught below and leaves through Exceptions.propagate,
                    // which rethrows unchecked exceptions as they are and wraps checked ones in a
                    // RuntimeException.
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (Exception e) {
                    // JSON errors are reported as parsing failures, anything else passes through
                    if (e instanceof JSONException || e instanceof JsonDataException
                            || e instanceof JsonEncodingException || e instanceof EOFException) {
                        throw new DtoParsingException(json);
                    }
                    throw Exceptions.propagate(e);
                }
                // A missing data list or paging block also counts as a parsing failure. It is
                // raised with the whole JSON text.
                List vendors = (List) response.data;
                if (vendors == null) {
                    throw new DtoParsingException(json);
                }
                SortPagingModel paging = response.paging;
                if (paging == null) {
                    throw new DtoParsingException(json);
                }
                // Copies the five paging fields in the order page, pageCount, pageSize, rowCount,
                // sort.
                PagingPageData pageData = new PagingPageData(paging.getPage(), paging.getPageCount(), paging.getPageSize(), paging.getRowCount(), paging.getSort());
                PagingResponse pagingResponse = new PagingResponse<>(vendors, pageData, null);
                // order by the selected search ids when a selection is active
                boolean hasSelectedSearch = sdk.hasSelectedSearch();
                List data = pagingResponse.data;
                // Example: with selected ids [7, 3], the sort receives those ids, the parsed rows
                // and a DefinitionFactory of kind 6 as its two-argument function. With no
                // selection, the rows keep the order the server sent.
                List list = hasSelectedSearch ? SortingUtils.INSTANCE.sort(sdk.getSelectedSearchIds(), data, (Function2) new DefinitionFactory(6)) : data;
                // Only the rows are converted to domain models. The rebuilt paging data is passed
                // through unchanged.
                return new PagingResponse<>(VendorListDtoKt.asDomainModels(list), pagingResponse.paging, null);
            }
            // Follows the same steps as kind 0 and accepts the same input.
            default: {
                String json = (String) input;
                Intrinsics.checkNotNullParameter(kinetix, "this$0");
                Intrinsics.checkNotNullParameter(sdk, "$filter");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = kinetix.apiUtil;
                BaseResponse response;
                try {
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class,
                            TextBindingAdapter.newParameterizedType(List.class, VendorListDto.class));
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.EMPTY_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (Exception e) {
                    // JSON errors are reported as parsing failures, anything else passes through
                    if (e instanceof JSONException || e instanceof JsonDataException
                            || e instanceof JsonEncodingException || e instanceof EOFException) {
                        throw new DtoParsingException(json);
                    }
                    throw Exceptions.propagate(e);
                }
                List vendors = (List) response.data;
                if (vendors == null) {
                    throw new DtoParsingException(json);
                }
                SortPagingModel paging = response.paging;
                if (paging == null) {
                    throw new DtoParsingException(json);
                }
                PagingPageData pageData = new PagingPageData(paging.getPage(), paging.getPageCount(), paging.getPageSize(), paging.getRowCount(), paging.getSort());
                PagingResponse pagingResponse = new PagingResponse<>(vendors, pageData, null);
                // order by the selected search ids when a selection is active
                boolean hasSelectedSearch = sdk.hasSelectedSearch();
                List data = pagingResponse.data;
                // This is the only difference from kind 0: the sort gets a DefinitionFactory of
                // kind 5 instead of 6.
                List list = hasSelectedSearch ? SortingUtils.INSTANCE.sort(sdk.getSelectedSearchIds(), data, (Function2) new DefinitionFactory(5)) : data;
                return new PagingResponse<>(VendorListDtoKt.asDomainModels(list), pagingResponse.paging, null);
            }
        }
    }
}

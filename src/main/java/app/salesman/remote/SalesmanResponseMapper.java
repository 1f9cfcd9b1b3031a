/*
 * Turns raw JSON response strings into salesman-domain results, with one instance per response
 * kind chosen by an int. Each branch reads the APIUtil of the owning SalesmanDataSource; the
 * detail and list branches go through parseResponse, which validates the text, decodes it with the
 * app-wide Moshi into a BaseResponse and turns JSON failures into DtoParsingException. Missing
 * data or paging also ends in DtoParsingException carrying the raw JSON.
 */
package app.salesman.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import com.velsalia.mobile.alpha.salesman.data.models.EmployeeDetailDto;
import com.velsalia.mobile.alpha.salesman.data.models.EmployeeDto;
import com.velsalia.mobile.alpha.salesman.data.models.SalesmanDto;
import com.velsalia.mobile.alpha.salesman.domain.models.EmployeeDetail;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import render.ParcelHelper;

import app.people.Employee;
import app.people.Salesman2;

import java.io.EOFException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

public final class SalesmanResponseMapper implements Function1 {
    /**
     * Selects the branch in invoke: 0 employee detail, 1 validation only, 2 hand-off to
     * ParcelHelper, any other value a paged employee list.
     */
    public final int kind;
    public final SalesmanDataSource source;

    public SalesmanResponseMapper(SalesmanDataSource salesmanDataSource, int i) {
        this.kind = i;
        this.source = salesmanDataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a String in every branch; any other type fails the cast
                // with ClassCastException.
                String json = (String) obj;
                BaseResponse response = parseResponse(source.apiUtil, json,
                        Types.newParameterizedType(BaseResponse.class, EmployeeDetailDto.class));
                Object data = response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                EmployeeDetailDto dto = (EmployeeDetailDto) data;
                SalesmanDto salesmanUser = dto.getSalesmanUser();
                return new EmployeeDetail(dto.getId(), dto.getSalesmanUserId(), dto.getName(), dto.getNumber(),
                        dto.getEmail(), dto.getMobilePhone(), dto.getSalutation(), dto.getBranch(),
                        salesmanUser != null
                                ? new Salesman2(salesmanUser.getId(), salesmanUser.getEmail(),
                                        salesmanUser.getMobile(), salesmanUser.getFullName())
                                : new Salesman2(null, null, null, null),
                        dto.getSalesman(), dto.getSuspended(), dto.getBranchId());
            }
            case 1: {
                String json = (String) obj;
                // Only validation matters here; a response that passes yields Unit and its content
                // is ignored.
                source.apiUtil.validateResponse(json);
                return Unit.INSTANCE;
            }
            case 2: {
                String json = (String) obj;
                return ParcelHelper.handleResponse(source.apiUtil, json, "s");
            }
            default: {
                String json = (String) obj;
                BaseResponse response = parseResponse(source.apiUtil, json,
                        Types.newParameterizedType(BaseResponse.class,
                                Types.newParameterizedType(List.class, EmployeeDto.class)));
                // Both a null data list and null paging throw, so a response lacking either is
                // rejected rather than read as an empty page.
                List items = (List) response.data;
                if (items == null) {
                    throw new DtoParsingException(json);
                }
                SortPagingModel paging = response.paging;
                if (paging == null) {
                    throw new DtoParsingException(json);
                }
                PagingPageData pageData = new PagingPageData(paging.getPage(), paging.getPageCount(),
                        paging.getPageSize(), paging.getRowCount(), paging.getSort());
                PagingResponse pagingResponse = new PagingResponse<>(items, pageData, null);
                Iterable dtos = (Iterable) pagingResponse.data;
                // Presizes the list to the item count when data is a Collection, which a decoded
                // List always is, else to 10.
                ArrayList list = new ArrayList<>(dtos instanceof Collection ? ((Collection<?>) dtos).size() : 10);
                for (EmployeeDto dto : (Iterable<EmployeeDto>) dtos) {
                    list.add(new Employee(dto.getId(), dto.getName(), dto.getEmail(), dto.getSuspended(),
                            dto.getNumber(), dto.getMobilePhone()));
                }
                // The mapped Employee list keeps the page data built above; the third argument is
                // null in both PagingResponse constructions.
                return new PagingResponse<>(list, pagingResponse.paging, null);
            }
        }
    }

    private static BaseResponse parseResponse(APIUtil apiUtil, String json, Type type) {
        BaseResponse response;
        try {
            Moshi moshi = AppModuleKt.app().getMoshi();
            // The adapter is built before validateResponse, so an error from either step lands in
            // the same catch.
            JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
            apiUtil.validateResponse(json);
            response = (BaseResponse) adapter.fromJson(json);
            if (response == null) {
                // This throw reaches the catch below too; whether it is rethrown as is or
                // replaced, the caller gets a DtoParsingException for json.
                throw new DtoParsingException(json);
            }
        } catch (Exception e) {
            // JSON errors become parsing errors; every other exception passes through unchanged
            if (e instanceof JSONException || e instanceof JsonDataException
                    || e instanceof JsonEncodingException || e instanceof EOFException) {
                throw new DtoParsingException(json);
            }
            // Inferring T as RuntimeException lets a checked exception leave this method without a
            // throws clause; the throw keyword only satisfies the compiler, since sneakyThrow
            // never returns.
            throw SalesmanResponseMapper.<RuntimeException>sneakyThrow(e);
        }
        return response;
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable is
        // thrown as is.
        throw (T) throwable;
    }
}

/*
 * Kotlin Function1 that converts a JSON response string, with the conversion chosen by an integer
 * kind fixed at construction and validation done by the owning ProjectRemoteSource's APIUtil. Kind
 * 0 parses one project into a ProjectDetail, kind 1 reads the "s" flag and yields TRUE, kind 2
 * only validates and yields Unit, and any other kind parses a paged project list into a
 * PagingResponse of ProjectList. Both parsing paths build a Moshi adapter for a BaseResponse of
 * the expected DTO type, validate, parse, and reject a null body or payload with
 * DtoParsingException. Every throwable leaves through rethrowUnchecked unchanged.
 */
package app.project.data;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import com.velsalia.mobile.alpha.project.data.models.CustomerProjectDto;
import com.velsalia.mobile.alpha.project.data.models.ProjectDetailDto;
import com.velsalia.mobile.alpha.project.data.models.ProjectModelDto;
import com.velsalia.mobile.alpha.project.domain.models.CustomerProject;
import com.velsalia.mobile.alpha.project.domain.models.ProjectDetail;
import com.velsalia.mobile.alpha.project.domain.models.ProjectList;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.threeten.bp.LocalDate;

import binding.TextBindingAdapter;

public final class ProjectFetcher implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the paged-list path.
     */
    public final int kind;
    public final ProjectRemoteSource owner;

    public ProjectFetcher(ProjectRemoteSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        // The outer try lets checked exceptions such as the IOException Moshi's fromJson can throw
        // escape invoke, which declares none, by passing them to rethrowUnchecked.
        try {
            // Stays null unless the detail response carries a customer; then it holds that
            // customer's id and name.
            CustomerProject project = null;
            int switchKind = kind;
            ProjectRemoteSource remote = owner;
            switch (switchKind) {
                case 0:
                    {
                        String json = (String) input;
                        Intrinsics.checkNotNullParameter(remote, "this$0");
                        Intrinsics.checkNotNullParameter(json, "it");
                        APIUtil apiUtil = remote.apiUtil;
                        BaseResponse response;
                        try {
                            // keeps the checked JSONException catch below legal
                            if (false) {
                                throw (JSONException) null;
                            }
                            // Describes the target type as BaseResponse with ProjectDetailDto as
                            // its type argument, so the adapter types the data field as that DTO.
                            ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, ProjectDetailDto.class);
                            Moshi moshi = AppModuleKt.app().getMoshi();
                            moshi.getClass();
                            JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                            // Validation runs before parsing, so any exception from
                            // validateResponse ends the call before Moshi reads anything.
                            apiUtil.validateResponse(json);
                            response = (BaseResponse) adapter.fromJson(json);
                            // Moshi's fromJson returns null for a literal JSON null; that case is
                            // reported as DtoParsingException carrying the raw string.
                            if (response == null) {
                                throw new DtoParsingException(json);
                            }
                        } catch (JSONException e) {
                            throw new DtoParsingException(json);
                        } catch (Exception e) {
                            throw e;
                        }
                        Object data = response.data;
                        // An envelope whose data field is null also counts as a parse failure, so
                        // no ProjectDetail is ever built without a DTO.
                        if (data == null) {
                            throw new DtoParsingException(json);
                        }
                        ProjectDetailDto dto = (ProjectDetailDto) data;
                        Long id = dto.getId();
                        String name = dto.getName();
                        Boolean suspended = dto.getSuspended();
                        Long branchId = dto.getBranchId();
                        Boolean finished = dto.getFinished();
                        LocalDate startDate = dto.getStartDate();
                        LocalDate finishDate = dto.getFinishDate();
                        String startDateView = dto.getStartDateView();
                        String finishDateView = dto.getFinishDateView();
                        String description = dto.getDescription();
                        String street = dto.getStreet();
                        String city = dto.getCity();
                        String province = dto.getProvince();
                        String country = dto.getCountry();
                        String zipCode = dto.getZipCode();
                        String contractNumber = dto.getContractNumber();
                        String contactName = dto.getContactName();
                        String managerName = dto.getManagerName();
                        CustomerProjectDto customer = dto.getCustomer();
                        // A missing customer leaves the project argument null instead of failing
                        // the whole parse.
                        if (customer != null) {
                            Long id1 = customer.getId();
                            String name1 = customer.getName();
                            project = new CustomerProject(id1, name1);
                        }
                        // Arguments are passed positionally and many neighbours share a type
                        // (several Strings, two LocalDates, two Booleans, two Longs), so their
                        // order must match the ProjectDetail constructor exactly; a swap would
                        // still compile.
                        return new ProjectDetail(id, name, suspended, branchId, finished, startDate, finishDate,
                                startDateView, finishDateView, description, street, city, province, country, zipCode,
                                contractNumber, contactName, managerName, project);
                    }
                case 1:
                    {
                        String json = (String) input;
                        Intrinsics.checkNotNullParameter(remote, "this$0");
                        Intrinsics.checkNotNullParameter(json, "it");
                        // The value read for "s" is discarded; the branch yields TRUE whenever
                        // getResponseAsJson and getBoolean return without throwing.
                        remote.apiUtil.getResponseAsJson(json).getBoolean("s");
                        return Boolean.TRUE;
                    }
                case 2:
                    {
                        String json = (String) input;
                        Intrinsics.checkNotNullParameter(remote, "this$0");
                        Intrinsics.checkNotNullParameter(json, "it");
                        // Only validation runs here; success yields Unit, and failure surfaces as
                        // whatever validateResponse throws.
                        remote.apiUtil.validateResponse(json);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        String json = (String) input;
                        Intrinsics.checkNotNullParameter(remote, "this$0");
                        Intrinsics.checkNotNullParameter(json, "it");
                        APIUtil apiUtil = remote.apiUtil;
                        BaseResponse response;
                        try {
                            // keeps the checked JSONException catch below legal
                            if (false) {
                                throw (JSONException) null;
                            }
                            Moshi moshi = AppModuleKt.app().getMoshi();
                            Class<List> listClass = List.class;
                            // The nested type is BaseResponse whose argument is a List of
                            // ProjectModelDto, so data parses as a list of DTOs.
                            ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, TextBindingAdapter.newParameterizedType(listClass, ProjectModelDto.class));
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
                            throw e;
                        }
                        // A null list fails the parse, while an empty list is accepted and yields
                        // an empty page.
                        List items = (List) response.data;
                        if (items == null) {
                            throw new DtoParsingException(json);
                        }
                        // Paging metadata is required because the page data of the result is
                        // copied from it field by field.
                        SortPagingModel paging = response.paging;
                        if (paging == null) {
                            throw new DtoParsingException(json);
                        }
                        int page = paging.getPage();
                        int pageCount = paging.getPageCount();
                        int pageSize = paging.getPageSize();
                        long rowCount = paging.getRowCount();
                        String sort = paging.getSort();
                        // PagingPageData keeps page, page count, page size, row count and sort
                        // exactly as received, e.g. page 2 of 5 with size 20 and 93 rows stays 2,
                        // 5, 20, 93.
                        PagingPageData pageData = new PagingPageData(page, pageCount, pageSize, rowCount, sort);
                        // The DTO list is wrapped in an intermediate PagingResponse and read back,
                        // so the loop below iterates that same list and later reuses its page
                        // data.
                        PagingResponse response1 = new PagingResponse(items, pageData, null);
                        List responseData = response1.data;
                        Intrinsics.checkNotNullParameter(responseData, "<this>");
                        Iterable iterable = (Iterable) responseData;
                        // collectionSizeOrDefault yields the list's size for a Collection and 10
                        // otherwise, presizing the result list.
                        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList projects = new ArrayList(size);
                        for (ProjectModelDto dto : (Iterable<ProjectModelDto>) iterable) {
                            // A null element in the parsed list throws here, failing the whole
                            // conversion.
                            Intrinsics.checkNotNullParameter(dto, "<this>");
                            Long id = dto.getId();
                            String name = dto.getName();
                            Boolean suspended = dto.getSuspended();
                            Long branchId = dto.getBranchId();
                            Boolean finished = dto.getFinished();
                            LocalDate startDate = dto.getStartDate();
                            LocalDate finishDate = dto.getFinishDate();
                            String startDateView = dto.getStartDateView();
                            String finishDateView = dto.getFinishDateView();
                            String description = dto.getDescription();
                            // Each list item takes only these ten DTO fields, in the order
                            // ProjectList's constructor expects.
                            projects.add(new ProjectList(id, name, suspended, branchId, finished, startDate, finishDate,
                                    startDateView, finishDateView, description));
                        }
                        PagingPageData pageInfo = response1.paging;
                        // The mapped list is paired with the server's page data; the third
                        // argument stays null as in the intermediate response.
                        return new PagingResponse(projects, pageInfo, null);
                    }
            }
        } catch (Throwable throwable) {
            // The RuntimeException return type lets this be written as a throw, but
            // rethrowUnchecked throws itself, so the original throwable reaches the caller
            // unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to type parameter T is unchecked, so the compiler accepts throwing a checked
        // exception that is never declared.
        throw (T) thrown;
    }
}

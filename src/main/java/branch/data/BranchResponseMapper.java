/*
 * Turns a raw JSON response string into a result chosen by kind. It can return a status flag, a
 * branch detail, a validation outcome or a paged branch list. Each case reads APIUtil from the
 * owning BranchApiProvider. The detail and list cases validate first, then parse with the app-wide
 * Moshi into a BaseResponse envelope and map DTOs to UI models. A missing envelope, data field or
 * paging block raises DtoParsingException carrying the raw json. Any throwable from any case is
 * rethrown unwrapped through sneakyThrow.
 */
package branch.data;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.branch.BranchAddressUi;
import app.branch.BranchDetailModelUi;
import app.branch.BranchSelectionModelUi;
import app.branch.UserAccessListModelUi;

import kotlin.jvm.functions.Function1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import jsontypes.JsonAnnotations;
import java.lang.reflect.ParameterizedType;

import com.velsalia.mobile.alpha.branch.data.models.BranchAddressDto;
import com.velsalia.mobile.alpha.branch.data.models.BranchDetailModelDto;
import com.velsalia.mobile.alpha.branch.data.models.BranchSelectionModelDto;
import com.velsalia.mobile.alpha.branch.data.models.UserAccessListModelDto;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import binding.TextBindingAdapter;

/**
 * A Function1 over a JSON string; one class serves five response shapes, so kind must match the
 * endpoint whose body is passed in.
 */
public final class BranchResponseMapper implements Function1 {
    /**
     * 0 gives a status Boolean, 1 a branch detail, 2 Unit after validation, 3 the validateResponse
     * result, and any other value (for example 4 or -1) a paged branch list.
     */
    public final int kind;
    /**
     * Supplies apiUtil to every case; a null owner fails the checkNotNullParameter call at the
     * start of each case, before any parsing.
     */
    public final BranchApiProvider owner;

    public BranchResponseMapper(BranchApiProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            BranchApiProvider provider = this.owner;
            BaseResponse base = null;
            switch (i) {
                case 0: {
                    String json = (String) obj;
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    Intrinsics.checkNotNullParameter(json, "it");
                    // The value read under key s is not used; this case returns TRUE whenever
                    // building the JSON and reading that key do not throw.
                    provider.apiUtil.getResponseAsJson(json).getBoolean("s");
                    return Boolean.TRUE;
                }
                case 1: {
                    String json = (String) obj;
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    Intrinsics.checkNotNullParameter(json, "it");
                    APIUtil apiUtil = provider.apiUtil;
                    try {
                        // The runtime type is BaseResponse<BranchDetailModelDto>, so Moshi decodes
                        // the envelope's data field as a single detail DTO.
                        ParameterizedType responseType = TextBindingAdapter.newParameterizedType(BaseResponse.class, BranchDetailModelDto.class);
                        Moshi moshi = AppModuleKt.app().getMoshi();
                        // Dereferences moshi so that a null instance from the app module fails
                        // with NullPointerException before the adapter lookup.
                        moshi.getClass();
                        JsonAdapter adapter = moshi.adapter(responseType, JsonAnnotations.NO_ANNOTATIONS, (String) null);
                        // Validation runs before parsing; validateResponse turns a JSON failure into
                        // DtoParsingException carrying the raw json; any other exception passes
                        // through unchanged.
                        apiUtil.validateResponse(json);
                        // Moshi returns null when the whole body is the JSON literal null; that
                        // case becomes DtoParsingException rather than a null envelope.
                        BaseResponse baseFromJson = (BaseResponse) adapter.fromJson(json);
                        if (baseFromJson != null) {
                            base = baseFromJson;
                        } else {
                            throw new DtoParsingException(json);
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    // An envelope whose data field is absent or null is also treated as a parse
                    // failure, so base.data is non-null from here on.
                    if (base.data == null) {
                        throw new DtoParsingException(json);
                    }
                    BranchDetailModelDto data = (BranchDetailModelDto) base.data;
                    long id = data.getId();
                    String name = data.getName();
                    String street = data.getStreet();
                    String city = data.getCity();
                    String province = data.getProvince();
                    String countryName = data.getCountry();
                    String zip = data.getZipCode();
                    boolean suspended = data.getSuspended();
                    List<GenericIdAndNameModel> useUserRoleAccessList = data.getUseUserRoleAccessList();
                    List<UserAccessListModelDto> useUserAccessList = data.getUseUserAccessList();
                    List userAccessList;
                    // A null user access list stays null in the UI model rather than becoming
                    // empty; each present entry keeps only its id, first name and full name.
                    if (useUserAccessList == null) {
                        userAccessList = null;
                    } else {
                        // collectionSizeOrDefault returns the list's own size here, so the 10
                        // fallback applies only to iterables that are not collections.
                        List mappedUsers = new ArrayList(CollectionsKt.collectionSizeOrDefault(useUserAccessList, 10));
                        for (UserAccessListModelDto item : useUserAccessList) {
                            Intrinsics.checkNotNullParameter(item, "<this>");
                            mappedUsers.add(new UserAccessListModelUi(item.getId(), item.getFirstName(), item.getFullName()));
                        }
                        userAccessList = mappedUsers;
                    }
                    List<String> userListName = data.getUserListName();
                    // The role access list, userListName and usedAllUser pass through unmapped;
                    // the cast to ArrayList holds because mappedUsers is an ArrayList, and a null
                    // casts freely.
                    return new BranchDetailModelUi(id, name, street, city, province, countryName, zip, suspended, useUserRoleAccessList, (ArrayList) userAccessList, userListName, data.getUsedAllUser());
                }
                case 2: {
                    String json = (String) obj;
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    Intrinsics.checkNotNullParameter(json, "it");
                    // Validation only: whatever validateResponse returns is discarded and Unit
                    // signals success, while a failure surfaces as its exception.
                    provider.apiUtil.validateResponse(json);
                    return Unit.INSTANCE;
                }
                case 3: {
                    String json = (String) obj;
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    Intrinsics.checkNotNullParameter(json, "it");
                    // Returns validateResponse's result directly, so the caller gets exactly what
                    // APIUtil produces after validating.
                    return provider.apiUtil.validateResponse(json);
                }
                default: {
                    String json = (String) obj;
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    Intrinsics.checkNotNullParameter(json, "it");
                    APIUtil apiUtil = provider.apiUtil;
                    try {
                        Moshi moshi = AppModuleKt.app().getMoshi();
                        // The runtime type is BaseResponse<List<BranchSelectionModelDto>>: data
                        // decodes as a list, and paging is read from the same envelope.
                        ParameterizedType responseType = TextBindingAdapter.newParameterizedType(BaseResponse.class, TextBindingAdapter.newParameterizedType(List.class, BranchSelectionModelDto.class));
                        moshi.getClass();
                        JsonAdapter adapter = moshi.adapter(responseType, JsonAnnotations.NO_ANNOTATIONS, (String) null);
                        apiUtil.validateResponse(json);
                        BaseResponse baseFromJson = (BaseResponse) adapter.fromJson(json);
                        if (baseFromJson != null) {
                            base = baseFromJson;
                        } else {
                            throw new DtoParsingException(json);
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    // Both data and paging are required; a list response missing either one throws
                    // DtoParsingException with the raw body.
                    List dataList = (List) base.data;
                    if (dataList == null) {
                        throw new DtoParsingException(json);
                    }
                    SortPagingModel paging = base.paging;
                    if (paging == null) {
                        throw new DtoParsingException(json);
                    }
                    // Copies page, pageCount, pageSize, rowCount and sort into the page object
                    // that travels with the result.
                    PagingPageData pagingPage = new PagingPageData(paging.getPage(), paging.getPageCount(), paging.getPageSize(), paging.getRowCount(), paging.getSort());
                    PagingResponse pagingData = new PagingResponse(dataList, pagingPage, null);
                    List items = pagingData.data;
                    Intrinsics.checkNotNullParameter(items, "<this>");
                    // Each DTO becomes one BranchSelectionModelUi in the same order, so the output
                    // has exactly as many entries as data.
                    ArrayList branches = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (BranchSelectionModelDto item : (Iterable<BranchSelectionModelDto>) items) {
                        Intrinsics.checkNotNullParameter(item, "<this>");
                        Long id = item.getId();
                        String name = item.getName();
                        Long userRoleId = item.getUserRoleId();
                        BranchAddressDto address = item.getAddress();
                        // Stays null when the DTO has no address; id and userRoleId are boxed
                        // Longs and are passed on even when null.
                        BranchAddressUi branchAddress = null;
                        if (address != null) {
                            long addressId = address.getId();
                            String addressLine = address.getAddress();
                            String street = address.getStreet();
                            String city = address.getCity();
                            String zipCode = address.getZipCode();
                            String province = address.getProvince();
                            String country = address.getCountry();
                            branchAddress = new BranchAddressUi(addressId, addressLine, street, city, zipCode, province, country, address.getConcatFullAddress());
                        }
                        branches.add(new BranchSelectionModelUi(id, name, userRoleId, branchAddress, item.getSuspended()));
                    }
                    // The mapped UI list replaces the DTO list, while the paging object from
                    // pagingData is reused as is.
                    return new PagingResponse((List<BranchSelectionModelUi>) branches, pagingData.paging, null);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable leaves invoke unchanged and unwrapped, including checked ones such as
            // a JSONException from case 0 or an IOException from fromJson.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable
        // propagates; the declared return value is never produced.
        throw (T) thrown;
    }
}

/*
 * Turns a raw JSON response string into domain models. Both branches first pass the string to
 * APIUtil.validateResponse, then parse it with the app's Moshi instance into a BaseResponse whose
 * data is a list of DTOs. They raise DtoParsingException when the body or its data is missing, and
 * in the list branch also when paging is missing. Kind 0 maps each SelectNumberItemListDto to a
 * SelectNumberItemListModel holding a nested ItemTransfer and returns a plain list. Any other kind
 * maps each SelectNumberListDto to a SelectNumberListModel and returns the models in a
 * PagingResponse that carries the server's page data.
 */
package renlarel;

import kotlin.collections.CollectionsKt;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.dto.SelectNumberItemListDto;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.dto.SelectNumberListDto;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberItemListModel;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransfer;
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransferUnreceived;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberKt;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.threeten.bp.LocalDate;

import com.squareup.moshi.Types;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.exceptions.Exceptions;

// Parses a JSON response; kind 0 maps item details, any other kind maps a paged number list.
public final class SelectNumberResponseMapper implements Function1 {
    public final int kind;
    public final SelectNumberDependencies dependencies;

    /**
     * A kind of 0 selects the item-detail branch; every other value, negative ones included, falls
     * through to the paged-list branch.
     */
    public SelectNumberResponseMapper(SelectNumberDependencies dependencies, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                String json = (String) object;
                APIUtil apiUtil = dependencies.apiUtil;
                BaseResponse response;
                try {
                    // lets the JSONException handler below compile
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The adapter is looked up on every call, but Moshi caches adapters per type,
                    // so repeated lookups stay cheap.
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    Class<List> listClass = List.class;
                    // The nested type BaseResponse<List<SelectNumberItemListDto>> makes Moshi
                    // decode each element of data into a DTO instead of leaving it untyped.
                    ParameterizedType responseType = Types.newParameterizedType(BaseResponse.class, Types.newParameterizedType(listClass, SelectNumberItemListDto.class));
                    // No qualifier annotations and a null field name ask Moshi for the plain
                    // adapter of that type.
                    JsonAdapter adapter = moshi.adapter(responseType, Util.NO_ANNOTATIONS, null);
                    // Validation runs on the raw string before parsing, so a response it rejects
                    // never reaches the adapter, and anything it throws leaves through the
                    // handlers below.
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    // Moshi returns null when the JSON is the literal null.
                    if (response == null) {
                        // This exception is thrown inside the try, so the Exception handler
                        // catches it, and propagate rethrows it unchanged if it is unchecked.
                        throw new DtoParsingException(json);
                    }
                } catch (JSONException e) {
                    // A JSONException becomes a DtoParsingException carrying the raw json for the
                    // caller.
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    // A checked failure (the parser's IOException) goes on unchecked, wrapped.
                    throw Exceptions.propagate(e);
                }
                // An empty list is accepted and yields an empty result; only a missing data field
                // is an error.
                List data = (List) response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                Iterable iterable = (Iterable) data;
                // Because data is a List, the result list is sized exactly; the default of 10
                // applies only to iterables that are not collections.
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(size);
                for (SelectNumberItemListDto dto : (Iterable<SelectNumberItemListDto>) iterable) {
                    // When the DTO has no item, every item-derived field below is null, but an
                    // ItemTransfer is still built from the DTO's detail name and serial numbers.
                    ItemTransferUnreceived item = dto.getItem();
                    String itemNo = item != null ? item.getNo() : null;
                    String detailName = dto.getDetailName();
                    ItemTransferUnreceived itemForUpc = dto.getItem();
                    String upc = itemForUpc != null ? itemForUpc.getUpc() : null;
                    ItemTransferUnreceived itemForId = dto.getItem();
                    Long itemId = itemForId != null ? itemForId.getId() : null;
                    ItemTransferUnreceived itemForUnit1 = dto.getItem();
                    ProductUnitModel unit1 = itemForUnit1 != null ? itemForUnit1.getUnit1() : null;
                    ItemTransferUnreceived itemForUnit2 = dto.getItem();
                    ProductUnitModel unit2 = itemForUnit2 != null ? itemForUnit2.getUnit2() : null;
                    ItemTransferUnreceived itemForUnit3 = dto.getItem();
                    ProductUnitModel unit3 = itemForUnit3 != null ? itemForUnit3.getUnit3() : null;
                    ItemTransferUnreceived itemForUnit4 = dto.getItem();
                    ProductUnitModel unit4 = itemForUnit4 != null ? itemForUnit4.getUnit4() : null;
                    ItemTransferUnreceived itemForUnit5 = dto.getItem();
                    ProductUnitModel unit5 = itemForUnit5 != null ? itemForUnit5.getUnit5() : null;
                    ItemTransferUnreceived itemForRatio1 = dto.getItem();
                    BigDecimal ratio1 = itemForRatio1 != null ? itemForRatio1.getRatio1() : null;
                    ItemTransferUnreceived itemForRatio2 = dto.getItem();
                    BigDecimal ratio2 = itemForRatio2 != null ? itemForRatio2.getRatio2() : null;
                    ItemTransferUnreceived itemForRatio3 = dto.getItem();
                    BigDecimal ratio3 = itemForRatio3 != null ? itemForRatio3.getRatio3() : null;
                    ItemTransferUnreceived itemForRatio4 = dto.getItem();
                    BigDecimal ratio4 = itemForRatio4 != null ? itemForRatio4.getRatio4() : null;
                    ItemTransferUnreceived itemForRatio5 = dto.getItem();
                    BigDecimal ratio5 = itemForRatio5 != null ? itemForRatio5.getRatio5() : null;
                    ItemTransferUnreceived itemForManageSN = dto.getItem();
                    Boolean itemManageSN = itemForManageSN != null ? itemForManageSN.getManageSN() : null;
                    ItemTransferUnreceived itemForManageExpired = dto.getItem();
                    Boolean itemManageExpired = itemForManageExpired != null ? itemForManageExpired.getManageExpired() : null;
                    List<DetailSerialNumber> itemDetailSerialNumber = dto.getDetailSerialNumber();
                    // Serial numbers are converted here for the ItemTransfer and again below for
                    // the model, by two separate calls on the same DTO list.
                    List itemSerialLists = itemDetailSerialNumber != null
                            ? DetailSerialNumberKt.asDetailSerialLists(itemDetailSerialNumber) : null;
                    ItemTransfer itemTransfer = new ItemTransfer(itemNo, detailName, upc, itemId, unit1, unit2, unit3,
                            unit4, unit5, ratio1, ratio2, ratio3, ratio4, ratio5, itemManageSN, itemManageExpired,
                            itemSerialLists);
                    // Quantity and unit each fill both the current slot and the default slot, so a
                    // fresh model starts with its current values equal to its defaults.
                    BigDecimal quantity = dto.getQuantity();
                    BigDecimal defaultQuantity = dto.getQuantity();
                    ProductUnitModel itemUnit = dto.getItemUnit();
                    ProductUnitModel defaultItemUnit = dto.getItemUnit();
                    Long detailId = dto.getDetailId();
                    String notes = dto.getNotes();
                    Boolean manageSN = dto.getManageSN();
                    String serialNumberType = dto.getSerialNumberType();
                    List<DetailSerialNumber> detailSerialNumber = dto.getDetailSerialNumber();
                    List serialLists = detailSerialNumber != null
                            ? DetailSerialNumberKt.asDetailSerialLists(detailSerialNumber) : null;
                    Boolean manageExpired = dto.getManageExpired();
                    // The last two arguments are the same for every row: null and -1L.
                    list.add(new SelectNumberItemListModel(itemTransfer, quantity, defaultQuantity, itemUnit,
                            defaultItemUnit, detailId, notes, manageSN, serialNumberType, serialLists, manageExpired,
                            null, -1L));
                }
                // Item details come back as a bare list; this branch reads no paging.
                return list;
            }
            // Same parsing steps as kind 0, but with SelectNumberListDto as the element type.
            default: {
                String json = (String) object;
                APIUtil apiUtil = dependencies.apiUtil;
                BaseResponse response;
                try {
                    // lets the JSONException handler below compile
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    Class<List> listClass = List.class;
                    ParameterizedType responseType = Types.newParameterizedType(BaseResponse.class, Types.newParameterizedType(listClass, SelectNumberListDto.class));
                    JsonAdapter adapter = moshi.adapter(responseType, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(json);
                } catch (Exception e) {
                    // A checked failure (the parser's IOException) goes on unchecked, wrapped.
                    throw Exceptions.propagate(e);
                }
                List data = (List) response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                // Unlike kind 0, a list response without paging is rejected, because the result
                // must carry page data.
                SortPagingModel paging = response.paging;
                if (paging == null) {
                    throw new DtoParsingException(json);
                }
                int page = paging.getPage();
                int pageCount = paging.getPageCount();
                int pageSize = paging.getPageSize();
                // rowCount is read as a long, while page, pageCount and pageSize are ints.
                long rowCount = paging.getRowCount();
                String sort = paging.getSort();
                PagingPageData pageData = new PagingPageData(page, pageCount, pageSize, rowCount, sort);
                // The DTOs are wrapped in an interim PagingResponse, and the mapping below reads
                // its data and paging back out.
                PagingResponse pagingResponse = new PagingResponse<>(data, pageData, null);
                List items = pagingResponse.data;
                Iterable iterable = (Iterable) items;
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(size);
                // Each DTO maps field for field, but the model's constructor takes description
                // second, ahead of transDate.
                for (SelectNumberListDto dto : (Iterable<SelectNumberListDto>) iterable) {
                    String number = dto.getNumber();
                    LocalDate transDate = dto.getTransDate();
                    GenericIdAndNameModel referenceWarehouse = dto.getReferenceWarehouse();
                    String branchName = dto.getBranchName();
                    Long id = dto.getId();
                    GenericIdAndNameModel warehouse = dto.getWarehouse();
                    String description = dto.getDescription();
                    list.add(new SelectNumberListModel(number, description, transDate, referenceWarehouse,
                            branchName, id, warehouse));
                }
                PagingPageData responsePageData = pagingResponse.paging;
                // Example: a response for page 2 of 5 with three rows returns three
                // SelectNumberListModel objects paired with page data still showing page 2, page
                // count 5 and the server's row count.
                return new PagingResponse<>(list, responsePageData, null);
            }
        }
    }
}

/*
 * Maps a raw response string to a parsed result by calling one static repository parser, picked by
 * the index fixed at construction. Each instance serves as a single-purpose Function1, so one
 * class can act as the parse step for many repository calls. The input goes to the parser
 * unchanged, and the parser's return value is returned as is.
 */
package app.repository.dispatch;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.nextbill.NextBillRepository;
import com.velsalia.mobile.core.repository.preferences.PreferencesRepository;
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository;
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository;
import com.velsalia.mobile.core.repository.productstock.ProductStockRepository;
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository;
import com.velsalia.mobile.core.repository.productstock.ProductWarehouseRepository;

public final class RepositoryCallDispatcher implements Function1 {
    /**
     * Set only in the constructor, so an instance calls the same parser on every invoke.
     */
    public final int index;

    public RepositoryCallDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; a null passes the cast and reaches
        // the parser as null.
        String str = (String) obj;
        switch (this.index) {
            // Indices group by repository: 0 next bill, 1 and 2 preferences, 3 to 7 product
            // category, 8 to 15 product detail, 16 to 22 product stock, 23 to 27 product unit, 28
            // and the default product warehouse.
            case 0:
                return NextBillRepository.parseNextBill(str);
            case 1:
                return PreferencesRepository.validateSaveResponse(str);
            case 2:
                return PreferencesRepository.parseProfileDetail(str);
            case 3:
                return ProductCategoryRepository.parseProductCategoryPagedList(str);
            case 4:
                return ProductCategoryRepository.parseProductCategoryListAlt(str);
            case 5:
                return ProductCategoryRepository.parseProductCategoryList(str);
            case 6:
                return ProductCategoryRepository.parseDeleteProductCategory(str);
            case 7:
                return ProductCategoryRepository.parseSaveProductCategory(str);
            case 8:
                return ProductDetailRepository.parseItemSalesByPeriode(str);
            case 9:
                return ProductDetailRepository.parseSaveStockAdjustment(str);
            case 10:
                return ProductDetailRepository.parseProductDetail(str);
            case 11:
                return ProductDetailRepository.parseDeleteProduct(str);
            case 12:
                return ProductDetailRepository.parseQuantityByWarehouse(str);
            case 13:
                return ProductDetailRepository.parseProductHistoryList(str);
            case 14:
                return ProductDetailRepository.parseCorrectionDetail(str);
            case 15:
                return ProductDetailRepository.parseLatestPriceSingle(str);
            case 16:
                return ProductStockRepository.parseProductStockResult(str);
            case 17:
                return ProductStockRepository.parseDeleteCategoryResponse(str);
            case 18:
                return ProductStockRepository.parseSaveCategoryResponse(str);
            case 19:
                return ProductStockRepository.parseProductDetail(str);
            case 20:
                return ProductStockRepository.parseDeleteImageResponse(str);
            case 21:
                return ProductStockRepository.parsePagingList(str);
            case 22:
                return ProductStockRepository.parseProductListPage(str);
            case 23:
                return ProductUnitRepository.parseDeleteResult(str);
            case 24:
                return ProductUnitRepository.parseSaveResult(str);
            case 25:
                return ProductUnitRepository.parseProductUnitPagedList(str);
            case 26:
                return ProductUnitRepository.parseListResponse(str);
            case 27:
                return ProductUnitRepository.parseProductUnitList(str);
            case 28:
                return ProductWarehouseRepository.parseSaveProductWarehouseResult(str);
            // The constructor doesn't check the index, so any value outside 0 to 28 comes here; an
            // index of 29 or -1 both parse the text as a warehouse detail.
            default:
                return ProductWarehouseRepository.parseProductWarehouseDetail(str);
        }
    }
}

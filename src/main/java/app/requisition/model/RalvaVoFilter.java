/*
 * Holds the search parameters for a paged query: a keyword, an optional warehouse id and a
 * min-stock flag, plus seven fixed type and operator strings set by the constructor. Equality,
 * hashing and toString use only the first three fields, and isFilterActive reports whether the
 * keyword or the warehouse narrows the query.
 */
package app.requisition.model;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class RalvaVoFilter implements PagedParamModel {
    public final String keyword;
    public final Long warehouseId;
    public final boolean isFromMinStock;

    public final String notEqualOperator;
    public final String groupType;
    public final String variantType;
    public final String modifierType;
    public final String productionCostType;
    public final String jobFormulaType;
    public final String projectCostType;

    /**
     * The seven string fields take the same literal values in every instance, which is why equals
     * and hashCode can leave them out.
     */
    public RalvaVoFilter(boolean isFromMinStock, Long warehouseId, String keyword) {
        this.keyword = keyword;
        this.warehouseId = warehouseId;
        this.isFromMinStock = isFromMinStock;
        notEqualOperator = "NOT_EQUAL";
        groupType = "GROUP";
        variantType = "VARIANT";
        modifierType = "MODIFIER";
        productionCostType = "PRODUCTION_COST";
        jobFormulaType = "JOB_FORMULA";
        projectCostType = "PROJECT_COST";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RalvaVoFilter)) {
            return false;
        }
        RalvaVoFilter other = (RalvaVoFilter) o;
        if (!Objects.equals(keyword, other.keyword)) {
            return false;
        }
        if (!Objects.equals(warehouseId, other.warehouseId)) {
            return false;
        }
        return isFromMinStock == other.isFromMinStock;
    }

    @Override
    public final int hashCode() {
        // keyword is dereferenced without a null check here and in isFilterActive, so it must be
        // non-null; 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int result = keyword.hashCode() * 31;
        result = (result + (warehouseId == null ? 0 : warehouseId.hashCode())) * 31;
        return result + (isFromMinStock ? 1231 : 1237);
    }

    @Override
    public final boolean isFilterActive() {
        // With keyword "  " the first test trims to "" and fails, so the result rests on the
        // warehouseId check alone; isFromMinStock is never read here.
        return StringsKt.trim((CharSequence) keyword).toString().length() > 0
                || FunctionUtilKt.isNotZeroOrNull(warehouseId);
    }

    @Override
    public final String toString() {
        return "RalvaVoFilter(keyword=" + keyword + ", warehouseId=" + warehouseId
                + ", isFromMinStock=" + isFromMinStock + ")";
    }
}

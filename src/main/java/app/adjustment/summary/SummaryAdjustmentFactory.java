/*
 * Builds a placeholder SummaryAdjustmentDetailModel with a zero id, blank strings, an empty list
 * and a false final flag, and nests a GenericIdAndNameModel whose fields are all null except one
 * int argument.
 */
package app.adjustment.summary;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.alpha.tordania.domain.models.detail.SummaryAdjustmentDetailModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class SummaryAdjustmentFactory {
    public static SummaryAdjustmentDetailModel createDefaultDetail() {
        // Each call creates a new model. The date and both timestamps are read from the device
        // clock at call time, so two defaults built moments apart carry different values.
        return new SummaryAdjustmentDetailModel(
                0L,
                "",
                new GenericIdAndNameModel(null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null, 65535,
                        null),
                LocalDate.now(),
                "",
                "",
                null,
                "",
                "",
                CollectionsKt.emptyList(),
                "",
                LocalDateTime.now(),
                "",
                "",
                "",
                "",
                LocalDateTime.now(),
                false);
    }
}

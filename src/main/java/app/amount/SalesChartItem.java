package app.amount;

import com.velsalia.mobile.core.appmodule.StaticData;

import com.velsalia.mobile.core.repository.dashboard.model.QueueDetail;

import java.math.BigDecimal;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Base type for the chart entries Sales, Purchase and SalesOrder2, and home of three ready-made
 * lists of placeholder entries whose amounts are all zero. The lists are built once, when the
 * class first loads. basicItems always holds a Sales entry and a Purchase entry. featureItems and
 * quotationItems are built the same way and add a SalesOrder2 entry only if StaticData reports the
 * quotation feature at that moment.
 */
public abstract class SalesChartItem {

    /**
     * Fixed once at class load, so a later change of the quotation flag does not rebuild these
     * lists.
     */
    public static final List featureItems;
    public static final List basicItems;
    public static final List quotationItems;

    static {
        // ArraysKt.asList wraps the array as a fixed-size list, so adding or removing entries
        // throws while set is allowed.
        featureItems = StaticData.INSTANCE.getHasFeatureQuotation()
                ? ArraysKt.asList(new SalesChartItem[]{
                new Sales(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                )),
                new Purchase(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                )),
                new SalesOrder2(new OrderAmount(
                        BigDecimal.ZERO, BigDecimal.ZERO, new QueueDetail(
                                java.math.BigDecimal.ZERO, "", java.math.BigDecimal.ZERO, ""
                        )
                ))
        })
                : ArraysKt.asList(new SalesChartItem[]{
                new Sales(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                )),
                new Purchase(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                ))
        });
        // This is the only list that ignores the quotation flag: it always holds two entries,
        // Sales then Purchase.
        basicItems = ArraysKt.asList(new SalesChartItem[]{
                new Sales(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                )),
                new Purchase(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                ))
        });
        // Built separately from featureItems, so the two lists hold distinct instances even though
        // their contents match.
        quotationItems = StaticData.INSTANCE.getHasFeatureQuotation()
                ? ArraysKt.asList(new SalesChartItem[]{
                new Sales(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                )),
                new Purchase(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                )),
                new SalesOrder2(new OrderAmount(
                        BigDecimal.ZERO, BigDecimal.ZERO, new QueueDetail(
                                java.math.BigDecimal.ZERO, "", java.math.BigDecimal.ZERO, ""
                        )
                ))
        })
                : ArraysKt.asList(new SalesChartItem[]{
                new Sales(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                )),
                new Purchase(new AmountSummary(
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
                ))
        });
    }
}

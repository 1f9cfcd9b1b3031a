/*
 * Row model for a sales chart with a label, a description, three BigDecimal values and an
 * isSalesOrder flag, plus two static row lists built when the class loads. Every row in those
 * lists is a copy of one template whose count, itemCount and amount are -1 and whose flag is
 * false; withLabelAndDescription swaps in only the label and description. mainItems holds six rows
 * with labels cut from string resources, and secondaryItems holds three rows. The texts are read
 * through the app's language context during static initialization, so the lists keep the language
 * that was active at first use.
 */
package app.amount;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

import common.HashCombiner;
import render.ParcelHelper;

import java.math.BigDecimal;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SalesChartUiModel {
    public final String label;

    public final String description;

    /**
     * The constructor requires count and amount to be non-null; itemCount may be null and then
     * hashes as 0.
     */
    public final BigDecimal count;

    public final BigDecimal itemCount;

    public final BigDecimal amount;

    public final boolean isSalesOrder;

    public static final List mainItems;

    public static final List secondaryItems;

    static {
        // The -1 values in this template are copied into every static row, so the rows share the
        // same numbers and differ only in text.
        SalesChartUiModel template = new SalesChartUiModel(
                "",
                "",
                new BigDecimal(-1),
                new BigDecimal(-1),
                new BigDecimal(-1),
                false
        );
        // Only this first fetch is null-checked, and a null here makes class initialization fail,
        // while the fetch for the description is passed on unchecked.
        String quotation = AppModuleKt.app().getContextLanguage().getString(2132020411);
        Intrinsics.checkNotNullExpressionValue(quotation, "getString(...)");
        // The label is the resource text passed through StringsKt.take with 3. The description keeps
        // the full text, fetched a second time.
        SalesChartUiModel quotationItem = withLabelAndDescription(
                template,
                StringsKt.take(
                        quotation,
                        3
                ),
                AppModuleKt.app().getContextLanguage().getString(2132020411)
        );
        // Each remaining row follows the same pattern: a resource text of 8 characters yields a
        // 3-character label, and a text of 2 characters is kept whole because take never pads.
        String purchase = AppModuleKt.app().getContextLanguage().getString(2132020360);
        Intrinsics.checkNotNullExpressionValue(purchase, "getString(...)");
        SalesChartUiModel purchaseItem = withLabelAndDescription(
                template,
                StringsKt.take(
                        purchase,
                        3
                ),
                AppModuleKt.app().getContextLanguage().getString(2132020360)
        );
        String retur = AppModuleKt.app().getContextLanguage().getString(2132020030);
        Intrinsics.checkNotNullExpressionValue(retur, "getString(...)");
        SalesChartUiModel returItem = withLabelAndDescription(
                template,
                StringsKt.take(
                        retur,
                        3
                ),
                AppModuleKt.app().getContextLanguage().getString(2132020030)
        );
        String order = AppModuleKt.app().getContextLanguage().getString(2132019124);
        Intrinsics.checkNotNullExpressionValue(order, "getString(...)");
        SalesChartUiModel orderItem = withLabelAndDescription(
                template,
                StringsKt.take(
                        order,
                        3
                ),
                AppModuleKt.app().getContextLanguage().getString(2132019124)
        );
        String oritem = AppModuleKt.app().getContextLanguage().getString(2132020140);
        Intrinsics.checkNotNullExpressionValue(oritem, "getString(...)");
        SalesChartUiModel oritemItem = withLabelAndDescription(
                template,
                StringsKt.take(

                        oritem,
                        3
                ),
                AppModuleKt.app().getContextLanguage().getString(2132020140)
        );
        String supret = AppModuleKt.app().getContextLanguage().getString(2132019321);
        Intrinsics.checkNotNullExpressionValue(supret, "getString(...)");
        SalesChartUiModel supretItem = withLabelAndDescription(
                template,
                StringsKt.take(
                        supret,
                        3
                ),
                AppModuleKt.app().getContextLanguage().getString(2132019321)
        );
        // Fixes the order of the six rows, and the list is fixed-size.
        mainItems = ArraysKt.asList(new SalesChartUiModel[]{
                quotationItem,
                purchaseItem,
                returItem,
                orderItem,
                oritemItem,
                supretItem
        });
        // The secondary rows use the full text as the label, without passing it through StringsKt.take.
        String payment = ParcelHelper.i(2132019109, "getString(...)");
        // payment, expense and salary come from ParcelHelper.i and get no null check here, unlike
        // the main rows.
        SalesChartUiModel paymentItem = withLabelAndDescription(
                template,
                payment,
                AppModuleKt.app().getContextLanguage().getString(2132019109)
        );
        String expense = ParcelHelper.i(2132018359, "getString(...)");
        SalesChartUiModel expenseItem = withLabelAndDescription(
                template,
                expense,
                AppModuleKt.app().getContextLanguage().getString(2132018359)
        );
        String salary = ParcelHelper.i(2132019273, "getString(...)");
        SalesChartUiModel salaryItem= withLabelAndDescription(
                template,
                salary,
                AppModuleKt.app().getContextLanguage().getString(2132019273)
        );
        // Three rows, in the order payment, expense, salary.
        secondaryItems = ArraysKt.asList(new SalesChartUiModel[]{paymentItem, expenseItem, salaryItem});
    }

    /**
     * label, description and itemCount are accepted as null; only count and amount fail fast.
     */
    public SalesChartUiModel(String label, String description, BigDecimal count, BigDecimal itemCount, BigDecimal amount, boolean isSalesOrder) {
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.label = label;
        this.description = description;
        this.count = count;
        this.itemCount = itemCount;
        this.amount = amount;
        this.isSalesOrder = isSalesOrder;
    }

    /**
     * Copies count, itemCount, amount and isSalesOrder from model and takes the new texts,
     * re-checking count and amount before building.
     */
    public static SalesChartUiModel withLabelAndDescription(SalesChartUiModel model, String label, String description) {
        BigDecimal count = model.count;
        Intrinsics.checkNotNullParameter(count, "count");
        BigDecimal amount = model.amount;
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new SalesChartUiModel(label, description, count, model.itemCount, amount, model.isSalesOrder);
    }

    /**
     * Compares field by field in declaration order and returns at the first difference.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SalesChartUiModel)) {
            return false;
        }
        SalesChartUiModel other = (SalesChartUiModel) object;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, other.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCount, other.itemCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        return this.isSalesOrder == other.isSalesOrder;
    }

    public final int hashCode() {
        // Starts from label's hash times 31 and folds in description, count, itemCount and amount
        // in declaration order through HashCombiner.
        int result = HashCombiner.m(this.count, HashCombiner.l(this.description, this.label.hashCode() * 31, 31), 31);
        BigDecimal bigDecimal = this.itemCount;
        // A null itemCount contributes 0, which agrees with equals treating two null itemCounts as
        // equal.
        result = (result + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return HashCombiner.m(this.amount, result, 31) + (this.isSalesOrder ? 1231 : 1237);
    }

    public final String toString() {
        // Lists all six fields in declaration order.
        StringBuilder sb = new StringBuilder("SalesChartUiModel(label=");
        sb.append(this.label);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", isSalesOrder=");
        return HashCombiner.y(sb, this.isSalesOrder, ')');
    }
}

/*
 * A five-argument function whose branch is fixed by the integer given to the constructor. With 0
 * it reports whether any of five Boolean flags is true. With 1 it reports whether any of five
 * strings still has text after trimming. Any other value passes five Unit values to
 * StaticData.combineUnits and returns Unit. Both checks stop at the first value that decides the
 * result.
 */
package app.sales.productedit;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;

public final class BlankFieldsCheck implements Function5 {

    /**
     * Chooses the branch taken by invoke; set only in the constructor, so one instance always
     * takes the same branch.
     */
    public final int $switch;

    public BlankFieldsCheck(int i) {
        $switch = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch ($switch) {
            case 0: {
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                Boolean bool3 = (Boolean) obj3;
                Boolean bool4 = (Boolean) obj4;
                Boolean bool5 = (Boolean) obj5;

                boolean z;
                // orFalse treats a null flag as false, so the result is the OR of the five flags.
                // For example, (null, false, true, null, false) gives true, and five nulls give
                // false.
                if (!PrimitiveExtensionsKt.orFalse(bool) &&
                        !PrimitiveExtensionsKt.orFalse(bool2) &&
                        !PrimitiveExtensionsKt.orFalse(bool3) &&
                        !PrimitiveExtensionsKt.orFalse(bool4) &&
                        !PrimitiveExtensionsKt.orFalse(bool5)
                ) {
                    z = false;
                } else {
                    z = true;
                }

                return z;
            }
            case 1: {
                String warehouse = (String) obj;
                String tax = (String) obj2;
                String discount = (String) obj3;
                String project = (String) obj4;
                String salesman = (String) obj5;

                // true as soon as any trimmed value is not blank
                boolean result = true;

                // Each field is trimmed before the blank test, and the next field is trimmed only
                // when the one before it was blank. For example, warehouse "  " with tax " 5 "
                // stops at tax and returns true.
                CharSequence trimmedWarehouse = StringsKt.trim(warehouse);
                String warehouseStr = trimmedWarehouse.toString();

                if (!FunctionUtilKt.isNotBlankOrNull(warehouseStr)) {
                    CharSequence trimmedTax = StringsKt.trim(tax);
                    String taxStr = trimmedTax.toString();

                    if (!FunctionUtilKt.isNotBlankOrNull(taxStr)) {
                        CharSequence trimmedDiscount = StringsKt.trim(discount);
                        String discountStr = trimmedDiscount.toString();

                        if (!FunctionUtilKt.isNotBlankOrNull(discountStr)) {
                            CharSequence trimmedProject = StringsKt.trim(project);
                            String projectStr = trimmedProject.toString();

                            if (!FunctionUtilKt.isNotBlankOrNull(projectStr)) {
                                CharSequence trimmedSalesman = StringsKt.trim(salesman);
                                String salesmanStr = trimmedSalesman.toString();

                                if (!FunctionUtilKt.isNotBlankOrNull(salesmanStr)) {
                                    // Reached only when all five trimmed values are blank, so this
                                    // is the only path that returns false.
                                    result = false;
                                }
                            }
                        }
                    }
                }
                return result;
            }
            default: {
                // Every selector other than 0 and 1 lands here. The arguments are cast to Unit,
                // and the return value of combineUnits is dropped in favour of Unit.INSTANCE.
                StaticData.combineUnits((Unit) obj, (Unit) obj2, (Unit) obj3, (Unit) obj4, (Unit) obj5);
                return Unit.INSTANCE;
            }
        }
    }
}

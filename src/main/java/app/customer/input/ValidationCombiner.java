/*
 * Combines six values into one result, using the rule chosen by the kind given at construction.
 * Kind 0 maps six Booleans to the integer 6 or 5. Kind 1 checks a string together with five flags.
 * Kind 2 and every other kind test a SalesProductListModel, a list and three Booleans, differing
 * only in whether the list must be empty. Those last two rules ignore the sixth argument.
 */
package app.customer.input;

import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.List;
import kotlin.jvm.functions.Function6;
import kotlin.text.StringsKt;

/** Combines six source values into one result; {@code kind} selects the rule. */
public final class ValidationCombiner implements Function6 {
    public final int kind;

    public ValidationCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Object result;
        switch (this.kind) {
            case 0: {
                boolean s1 = (Boolean) obj;
                Boolean s2 = (Boolean) obj2;
                Boolean s3 = (Boolean) obj3;
                boolean s4 = (Boolean) obj4;
                Boolean s5 = (Boolean) obj5;
                Boolean s6 = (Boolean) obj6;
                // All six false gives 6, and any single true among them gives 5; a null in any
                // position throws when it is unboxed.
                result = Integer.valueOf(!s1 && !s2 && !s3 && !s4 && !s5 && !s6 ? 6 : 5);
                break;
            }
            case 1: {
                String s1 = (String) obj;
                boolean s2 = (Boolean) obj2;
                boolean s3 = (Boolean) obj3;
                boolean s4 = (Boolean) obj4;
                boolean s5 = (Boolean) obj5;
                boolean s6 = (Boolean) obj6;
                // For example, "abc" with all flags false gives true, while a blank string or any
                // true flag gives false.
                result = Boolean.valueOf(!StringsKt.isBlank(s1) && !s2 && !s3 && !s4 && !s5 && !s6);
                break;
            }
            case 2: {
                SalesProductListModel s1 = (SalesProductListModel) obj;
                List s2 = (List) obj2;
                Boolean s3 = (Boolean) obj3;
                Boolean s4 = (Boolean) obj4;
                Boolean s5 = (Boolean) obj5;
                // True only when getManageSN is true, the list is empty, at least one of the third
                // and fourth values is true, and the fifth is false. A null third or fourth value
                // counts as false through orFalse, but a null fifth throws when negated.
                result = Boolean.valueOf(PrimitiveExtensionsKt.orFalse(s1.getManageSN()) && s2.isEmpty() && (PrimitiveExtensionsKt.orFalse(s3) || PrimitiveExtensionsKt.orFalse(s4)) && !s5);
                break;
            }
            default: {
                SalesProductListModel s1 = (SalesProductListModel) obj;
                List s2 = (List) obj2;
                Boolean s3 = (Boolean) obj3;
                Boolean s4 = (Boolean) obj4;
                Boolean s5 = (Boolean) obj5;
                // Same test as kind 2 except that the list must be non-empty, so for the same
                // inputs at most one of the two rules returns true.
                result = Boolean.valueOf(PrimitiveExtensionsKt.orFalse(s1.getManageSN()) && !s2.isEmpty() && (PrimitiveExtensionsKt.orFalse(s3) || PrimitiveExtensionsKt.orFalse(s4)) && !s5);
                break;
            }
        }
        return result;
    }
}

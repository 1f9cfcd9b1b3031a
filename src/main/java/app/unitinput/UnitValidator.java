/*
 * Computes the two Boolean rules behind the unit input view model's derived states, each from a
 * Pair built by combining two LiveData values. Index 0 checks whether the first value matches an
 * existing unit's ratio while the second is TRUE. The other index requires a non-blank name, a
 * FALSE second value and a quantity of at least 2.
 */
package app.unitinput;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.productunit.ProductUnitModel2;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UnitValidator implements Function1 {
    public final UnitInputViewModel viewModel;

    public UnitValidator(UnitInputViewModel unitInputViewModel, int i) {
        this.index = i;
        this.viewModel = unitInputViewModel;
    }

    public final int index;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        UnitInputViewModel unitInputViewModel = this.viewModel;
        boolean z = false;
        // Both branches cast the input to Pair, so the combining source must emit kotlin.Pair.
        Pair valuePair = (Pair) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(unitInputViewModel, "this$0");
                List list = (List) unitInputViewModel.unitList.getValue();
                // Before the unit list is loaded it is treated as empty, so index 0 then returns
                // false.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                List list2 = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list2) {
                    // areEqual on BigDecimal uses equals, which compares scale too: 2 and 2.0 do
                    // not match. Example: ratios [2, 6], first value 6, second TRUE gives true.
                    if (Intrinsics.areEqual(((ProductUnitModel2) obj2).ratio, valuePair.getFirst())) {
                        arrayList.add(obj2);
                    }
                }
                if (!arrayList.isEmpty() && Intrinsics.areEqual(valuePair.getSecond(), Boolean.TRUE)) {
                    z = true;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(unitInputViewModel, "this$0");
                // This branch reads quantity directly from the view model rather than from the
                // pair. Example: name "Box", second FALSE and quantity 2 gives true; quantity 1
                // gives false.
                if (FunctionUtilKt.isNotBlankOrNull((String) valuePair.getFirst()) && Intrinsics.areEqual(valuePair.getSecond(), Boolean.FALSE) && PrimitiveExtensionsKt.orZero((BigDecimal) unitInputViewModel.quantity.getValue()).compareTo(new BigDecimal(2)) >= 0) {
                    z = true;
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}

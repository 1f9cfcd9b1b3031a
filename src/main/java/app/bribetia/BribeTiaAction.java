/*
 * Adapts a BribeTiaViewModel to a one-argument callback that takes a product model and hands it to
 * either addOrMergeProduct or updateProduct, depending on the mode fixed at construction. Each
 * call null-checks the view model, the calculator and the argument before routing, then returns
 * Unit.
 */
package app.bribetia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;
import logging.LoggerHolder;
import app.obrinia.BribeTiaCalculator;

import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;

// Even modes add or merge the product, odd modes update it; modes 0 and 1 also log first.
public final class BribeTiaAction implements Function1 {

    /**
     * Selects the branch in invoke. Any value outside 0 to 4, including a negative one, falls to
     * the default branch, which updates the product.
     */
    public final int mode;
    public final BribeTiaViewModel owner;
    /**
     * Every branch of invoke requires this to be non-null, so constructing with a null calculator
     * makes each call throw.
     */
    public final BribeTiaCalculator multiUnitHelper;

    public BribeTiaAction(BribeTiaViewModel bribeTiaViewModel, BribeTiaCalculator bribeTiaCalculator, int mode) {
        this.mode = mode;
        this.owner = bribeTiaViewModel;
        this.multiUnitHelper = bribeTiaCalculator;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        BribeTiaCalculator bribeTiaCalculator = this.multiUnitHelper;
        BribeTiaViewModel bribeTiaViewModel = this.owner;
        BribeTiaProductModel bribeTiaProductModel = (BribeTiaProductModel) obj;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(bribeTiaViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaCalculator, "$multiUnitHelper");
                Intrinsics.checkNotNullParameter(bribeTiaProductModel, "it");
                Object[] args = new Object[0];
                // Calling getClass on the holder's instance dereferences it, so a null logger
                // instance throws here before the empty argument array is logged.
                LoggerHolder.instance.getClass();
                Logger2.log(args);
                bribeTiaViewModel.addOrMergeProduct(bribeTiaProductModel);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(bribeTiaViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaCalculator, "$multiUnitHelper");
                Intrinsics.checkNotNullParameter(bribeTiaProductModel, "it");
                Object[] args = new Object[0];
                LoggerHolder.instance.getClass();
                Logger2.log(args);
                bribeTiaViewModel.updateProduct(bribeTiaProductModel);
                return unit;
            }
            case 2:
                Intrinsics.checkNotNullParameter(bribeTiaViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaCalculator, "$multiUnitHelper");
                Intrinsics.checkNotNullParameter(bribeTiaProductModel, "it");
                bribeTiaViewModel.addOrMergeProduct(bribeTiaProductModel);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(bribeTiaViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaCalculator, "$multiUnitHelper");
                Intrinsics.checkNotNullParameter(bribeTiaProductModel, "it");
                bribeTiaViewModel.updateProduct(bribeTiaProductModel);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(bribeTiaViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaCalculator, "$multiUnitHelper");
                Intrinsics.checkNotNullParameter(bribeTiaProductModel, "it");
                bribeTiaViewModel.addOrMergeProduct(bribeTiaProductModel);
                return unit;
            // Reached by mode 5 and by every other unlisted value, so mode 6 and mode -1 both
            // update the product rather than add it.
            default:
                Intrinsics.checkNotNullParameter(bribeTiaViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaCalculator, "$multiUnitHelper");
                Intrinsics.checkNotNullParameter(bribeTiaProductModel, "it");
                bribeTiaViewModel.updateProduct(bribeTiaProductModel);
                return unit;
        }
    }
}

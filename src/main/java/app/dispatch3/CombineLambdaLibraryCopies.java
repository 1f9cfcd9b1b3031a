/*
 * Holds two select-product bodies of a three-argument callback. invoke takes all three arguments
 * as Object and casts them to the types its branch expects. One branch chooses between the view
 * model's discount value and a given amount by a Boolean flag. The other routes a tapped product
 * by the screen's current mode. A value with no matching case returns Unit.
 */
package app.dispatch3;

import productselect.SelectProductListener;
import android.content.Intent;
import android.view.View;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import app.sales.ProductAdjustmentEditClass;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import alrario.AlraRioInvoiceDomain;
import alrario.AlraRioViewModel2;
import sales.input.SalesProductSelectViewModel;
import sales.priceadjustment.PriceAdjustmentDomain;
import kotlin.jvm.functions.Function3;

/**
 * Kinds of CombineLambda that no caller builds: select-product bodies of another version of the
 * sales product screens (they name a view model and screen members no file holds). Kept aside, out of the build.
 */
final class CombineLambdaLibraryCopies {
    /**
     * The arguments are cast only inside each case, so a wrong argument type fails only in the
     * branch that reads it.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (0) {
      case 2:
        SalesProductSelectViewModel this$03 = (SalesProductSelectViewModel) obj4;
        ArrayList a3 = (ArrayList) obj;
        BigDecimal b3 = (BigDecimal) obj2;
        Boolean c3 = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(this$03, "this$0");
        // A missing discount value goes through orZero before the flag is tested.
        BigDecimal orZero2 = PrimitiveExtensionsKt.orZero((BigDecimal) this$03.discountValue.getValue());
        Intrinsics.checkNotNull(b3);
        Intrinsics.checkNotNull(c3);
        // With the discount value at 5, b3 at 100 and c3 true, the result is 5. With c3 false it
        // is 100.
        return c3.booleanValue() ? orZero2 : b3;
      case 3:
        SalesProductActivity this$04 = (SalesProductActivity) obj4;
        Object a4 = obj;
        Object b4 = obj2;
        ((Boolean) obj3).getClass();
        Intrinsics.checkNotNullParameter(this$04, "this$0");
        Intrinsics.checkNotNullParameter((SalesProductListModel) a4, "model");
        Intrinsics.checkNotNullParameter((View) b4, "view");
        // Cart mode is tested before select mode, so a screen with both flags set adds the product
        // to the cart and does not return it.
        if (this$04.cartMode) {
            this$04.animateFloatingCart((View) b4);
            this$04.addProductToCart((SalesProductListModel) a4);
        } else if (this$04.selectMode) {
            this$04.returnSelectedProduct((SalesProductListModel) a4);
        } else {
            this$04.openInputActivity((SalesProductListModel) a4);
        }
        return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

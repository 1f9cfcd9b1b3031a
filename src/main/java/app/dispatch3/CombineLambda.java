/*
 * Implements a three-argument product-select listener whose body is chosen by classId. The stored
 * owner is cast to the type that body expects: a sales product view model, an account view model,
 * or the product search activity. Id 0 picks between a computed total and a passed amount. Id 1
 * decides whether something is enabled from the cash-account list, the invoices' owing sum and two
 * amounts. Any other id routes a tapped product to one of several screens. An owner of the wrong
 * type for the id throws ClassCastException at invoke time.
 */
package app.dispatch3;

import productselect.SelectProductListener;

import android.content.Intent;
import android.view.View;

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
import sales.priceadjustment.PriceAdjustmentDomain;

public final class CombineLambda implements SelectProductListener {
  // Picks which of the merged lambda bodies runs.
  public final int classId;

  /**
   * Typed as Object so one class can serve owners of different types; each branch casts it on
   * entry.
   */
  public final Object owner;

  public CombineLambda(Object obj, int i) {
    this.classId = i;
    this.owner = obj;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Unit unit = Unit.INSTANCE;
    int i = this.classId;
    Object obj4 = this.owner;
    switch (i) {
      case 0:
        SalesProductViewModel this$0 = (SalesProductViewModel) obj4;
        ArrayList a = (ArrayList) obj;
        BigDecimal b = (BigDecimal) obj2;
        Boolean c = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The flag path returns the calculated total, run through orZero. The other path
        // returns the passed-in amount b.
        BigDecimal orZero = PrimitiveExtensionsKt.orZero(this$0.getTotalAmount().getValue());
        // Both arguments are checked before the choice, so a null b throws even when c is true.
        // Example: with c true and no total yet, orZero turns the null into zero and zero is
        // returned; with c false and b equal to 5, 5 is returned.
        Intrinsics.checkNotNull(b);
        Intrinsics.checkNotNull(c);
        return c.booleanValue() ? orZero : b;
      case 1:
        AlraRioViewModel2 this$02 = (AlraRioViewModel2) obj4;
        GlAccountCashList a2 = (GlAccountCashList) obj;
        BigDecimal b2 = (BigDecimal) obj2;
        BigDecimal c2 = (BigDecimal) obj3;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // Sums primeOwing over every invoice, starting from 0, so an empty invoice list gives a
        // sum of 0.
        Iterable iterable = (Iterable) this$02.getInvoices();
        BigDecimal valueOf = BigDecimal.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AlraRioInvoiceDomain alraRioInvoiceDomain = (AlraRioInvoiceDomain) it.next();
            valueOf = valueOf.add(alraRioInvoiceDomain.primeOwing);
            Intrinsics.checkNotNullExpressionValue(valueOf, "add(...)");
        }
        // Trace: an empty account list always gives false. If there are invoices and their owing
        // sum equals zero, the result is true whatever b2 and c2 are. Otherwise, for example with
        // one invoice owing 10, the result is true only if b2 or c2 is above zero.
        boolean enabled = false;
        if (!a2.getEmpty()) {
            if (((Collection) this$02.getInvoices()).isEmpty() || !PrimitiveExtensionsKt.isEqualTo(valueOf, BigDecimal.ZERO)) {
                if (b2.compareTo(BigDecimal.ZERO) > 0 || c2.compareTo(BigDecimal.ZERO) > 0) {
                    enabled = true;
                }
            } else {
                enabled = true;
            }
        }
        return Boolean.valueOf(enabled);
      default:
        SalesProductSearchActivity this$05 = (SalesProductSearchActivity) obj4;
        Object a5 = obj;
        Object b5 = obj2;
        boolean z = ((Boolean) obj3).booleanValue();
            Intrinsics.checkNotNullParameter(this$05, "this$0");
            Intrinsics.checkNotNullParameter((SalesProductListModel) a5, "model");
            Intrinsics.checkNotNullParameter((View) b5, "view");
            // The price-adjustment check comes first, so it wins even when z is true. It opens the
            // adjustment editor with the product turned into a detail model, using request code
            // 200.
            if (this$05.isFromPriceAdjustment()) {
                this$05.launchForResult(new Intent(this$05, ProductAdjustmentEditClass.editClass).putExtra("EXTRA_ADJUSTMENT_DOMAIN", new PriceAdjustmentDomain(this$05.getPriceAdjustmentType(), this$05.getSalesViewModel().toDetailModel((SalesProductListModel) a5))), 200);
            } else if (z) {
                this$05.openEditActivity((SalesProductListModel) a5);
            } else if (this$05.isFromSales() || this$05.isFromSalesOrder()) {
                this$05.animateFabShow((View) b5);
                this$05.addProductFromScan((SalesProductListModel) a5);
            } else if (this$05.isFromProductInput() || this$05.isFromRalraRen()) {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_PRODUCT_STOCK_INPUT", (SalesProductListModel) a5);
                // Returns the product to the caller with result code -1, Android's RESULT_OK, and
                // closes the search screen.
                this$05.setResult(-1, intent);
                this$05.finish();
            } else {
                // Reached only when no source flag matched and z is false.
                this$05.openInputActivity((SalesProductListModel) a5);
            }
            return unit;
    }
  }
}

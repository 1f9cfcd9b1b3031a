/*
 * Two callbacks of the sales-order input fragment share this class, selected by the id given at
 * construction. With id 0 it receives a string and shows it in the title view, appended to a fixed
 * string resource. With any other id it receives Unit and opens a balloon below the tax-change
 * info button that holds another string resource. Each call returns Unit and reads the fragment's
 * binding, so it must only run while that binding is set.
 */
package salesorder.input;

import app.balloon.BalloonPosition;
import androidx.appcompat.widget.AppCompatImageButton;

import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBinding;
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderInputCallback4 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SalesOrderInputFragment this$0;

    public /* synthetic */ SalesOrderInputCallback4(SalesOrderInputFragment salesOrderInputFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = salesOrderInputFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        SalesOrderInputFragment salesOrderInputFragment = this.this$0;
        switch (i) {
            case 0:
                String it = (String) obj;
                int i2 = SalesOrderInputFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(salesOrderInputFragment, "this$0");
                FragmentSalesOrderInputBinding fragmentSalesOrderInputBinding = salesOrderInputFragment.binding;
                Intrinsics.checkNotNull(fragmentSalesOrderInputBinding);
                // The resource text comes first and the received string is appended with no
                // separator; if the resource reads "X-" and the input is "42", the title becomes
                // "X-42".
                String text = salesOrderInputFragment.getString(2132018808) + it;
                fragmentSalesOrderInputBinding.textTitle.setText(text);
                return unit;
            default:
                Unit it2 = (Unit) obj;
                int i3 = SalesOrderInputFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(salesOrderInputFragment, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                FragmentSalesOrderInputBinding fragmentSalesOrderInputBinding2 = salesOrderInputFragment.binding;
                Intrinsics.checkNotNull(fragmentSalesOrderInputBinding2);
                AppCompatImageButton buttonShowInfoAllowChangeTax = fragmentSalesOrderInputBinding2.buttonShowInfoAllowChangeTax;
                Intrinsics.checkNotNullExpressionValue(buttonShowInfoAllowChangeTax, "buttonShowInfoAllowChangeTax");
                String string = salesOrderInputFragment.getString(2132017311);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The balloon is anchored to the button at BalloonPosition.BOTTOM; the received
                // Unit carries no data and only triggers the display.
                ViewExtensionKt.ballonView(buttonShowInfoAllowChangeTax, string, BalloonPosition.BOTTOM);
                return unit;
        }
    }
}

/*
 * Forwards a click on a product row to a three-argument listener with the row's product, the row's
 * third text view and a flag set by the variant given at construction: variant 0 passes false and
 * any other variant passes true.
 */
package app.sales;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBinding;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int variant;
    public final Function3 listener;
    public final SalesProductListModel productModel;
    public final ItemSelectSalesProductBinding binding;

    public ProductClickListener(Function3 tripleFunction, SalesProductListModel salesProductListModel,
            ItemSelectSalesProductBinding selectSalesProductBinding, int i) {
        this.variant = i;
        this.listener = tripleFunction;
        this.productModel = salesProductListModel;
        this.binding = selectSalesProductBinding;
    }

    @Override
    public final void onClick(View view) {
        // The last argument tells the listener whether the edit image was clicked
        switch (this.variant) {
            case 0: {
                // Each check throws if a captured value is null, before the listener is called.
                Intrinsics.checkNotNullParameter(this.listener, "$listener");
                Intrinsics.checkNotNullParameter(this.productModel, "$productModel");
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                // Both branches pass the same third text view, so the listener can update that
                // view in place whichever target was clicked.
                AppCompatTextView extraText = this.binding.listItemView.getBinding().thirdTextView;
                Intrinsics.checkNotNullExpressionValue(extraText, "listTwoLineTextContentExtra2");
                this.listener.invoke(this.productModel, extraText, Boolean.FALSE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.listener, "$listener");
                Intrinsics.checkNotNullParameter(this.productModel, "$productModel");
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                AppCompatTextView extraText = this.binding.listItemView.getBinding().thirdTextView;
                Intrinsics.checkNotNullExpressionValue(extraText, "listTwoLineTextContentExtra2");
                this.listener.invoke(this.productModel, extraText, Boolean.TRUE);
                return;
            }
        }
    }
}

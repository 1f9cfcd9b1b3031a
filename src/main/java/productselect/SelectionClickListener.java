/*
 * A single click listener that serves four different handlers, picked by kind. Kind 0 hands a
 * purchase-return line and its holder's adapter position to a two-argument callback. Kind 1 hands
 * a sales product and its row's third text view to a listener. Kind 2 and every other kind show an
 * info message in a tooltip against an input field's caption. The target, value and extra objects
 * must have the types the chosen branch casts them to, or onClick fails with a ClassCastException.
 */
package productselect;

import app.balloon.BalloonPosition;
import app.balloon.ItemState;
import app.balloon.TooltipHelper;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBinding;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.databinding.InputfieldBasicBinding;
import com.velsalia.mobile.component.databinding.InputfieldBasicNewUiBinding;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;

import app.ui.callbacks.ViewClickCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and any other value, such as 3
     * or -1, goes to the default branch.
     */
    public final int kind;
    /**
     * The type and meaning of target, value and extra depend on kind. For kind 0 they are the
     * callback, the line item and its ProductInvoiceViewHolder; for kind 2 they are the
     * InputFieldBasic, its binding and the message text.
     */
    public final Object target;
    public final Object value;
    public final Object extra;

    public SelectionClickListener(int kind, Object target, Object value, Object extra) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object value = this.value;
        Object extra = this.extra;
        // Each case returns after its handler runs, so no case falls through into the next one.
        switch(this.kind) {
            case 0: {
                Function2 onClickCallback = (Function2)target;
                DetailItemPurchaseReturnUi item = (DetailItemPurchaseReturnUi)value;
                ProductInvoiceViewHolder holder = (ProductInvoiceViewHolder)extra;
                // These checks throw when a captured value is null, before any cast value is used.
                Intrinsics.checkNotNullParameter(onClickCallback, "$onClick");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The position is read at click time, not when the listener was made, so the row's
                // current place is sent; it can be RecyclerView.NO_POSITION (-1) while the adapter
                // has pending changes or after the row is removed.
                onClickCallback.invoke(item, holder.getAdapterPosition());
                return;
            }
            case 1: {
                Function2 listener = (Function2)target;
                SalesProductListModel productModel = (SalesProductListModel)value;
                ItemSelectSalesProductBinding binding = (ItemSelectSalesProductBinding)extra;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(productModel, "$productModel");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // The listener gets the view itself along with the product, not only the data.
                AppCompatTextView extraText = binding.listItemView.getBinding().thirdTextView;
                Intrinsics.checkNotNullExpressionValue(extraText, "listTwoLineTextContentExtra2");
                listener.invoke(productModel, extraText);
                return;
            }
            case 2: {
                InputFieldBasic inputField = (InputFieldBasic)target;
                InputfieldBasicBinding binding = (InputfieldBasicBinding)value;
                String messageInfo = (String)extra;
                Intrinsics.checkNotNullParameter(inputField, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(messageInfo, "$messageInfo");
                AppCompatTextView caption = binding.inputfieldBasicTextDropSelectCaption;
                Intrinsics.checkNotNullExpressionValue(caption, "inputfieldBasicTextDropSelectCaption");
                // The tooltip builder needs a Context, taken from the input field the caption
                // belongs to.
                Context context = inputField.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Shows the info message as a tooltip below the caption.
                ItemState builder = new ItemState(context);
                builder.alpha = 0.5F;
                builder.setWidth(65);
                builder.setArrowEnabled(true);
                builder.setDismissOnTouch(true);
                builder.setPaddingStart(16);
                builder.setPaddingEnd(16);
                builder.gravity = 8388611;
                builder.arrowSpacing = 0.1F;
                builder.setArrowOrientation(BalloonPosition.BOTTOM);
                builder.setBackgroundSolid(android.graphics.Color.BLACK);
                builder.text = messageInfo;
                builder.setAutoDismiss(true);
                builder.setCircular(true);
                builder.setBalloonShadow(true);
                builder.animationType = 2;
                // The ViewClickCallback is made from the same builder. The builder's click
                // listener forwards every click on the tooltip to it.
                ViewClickCallback dismissCallback = new ViewClickCallback(builder, 2);
                builder.onClickListener = clicked -> dismissCallback.invoke(clicked);
                // The tooltip is built only after every setting above is applied, so changes to
                // the builder made after this line do not reach the shown tooltip.
                TooltipHelper.showAlignTop(builder.build(), caption);
                return;
            }
            // Any kind other than 0, 1 or 2 lands here, so target must be an InputFieldBasicNewUi
            // and value its InputfieldBasicNewUiBinding.
            default: {
                InputFieldBasicNewUi inputField = (InputFieldBasicNewUi)target;
                InputfieldBasicNewUiBinding binding = (InputfieldBasicNewUiBinding)value;
                String messageInfo = (String)extra;
                Intrinsics.checkNotNullParameter(inputField, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(messageInfo, "$messageInfo");
                AppCompatTextView caption = binding.inputfieldBasicTextDropSelectCaption;
                Intrinsics.checkNotNullExpressionValue(caption, "inputfieldBasicTextDropSelectCaption");
                Context context = inputField.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Shows the info message as a tooltip below the caption.
                ItemState builder = new ItemState(context);
                builder.alpha = 0.5F;
                builder.setWidth(65);
                builder.setArrowEnabled(true);
                builder.setDismissOnTouch(true);
                builder.setPaddingStart(16);
                builder.setPaddingEnd(16);
                builder.gravity = 8388611;
                builder.arrowSpacing = 0.1F;
                builder.setArrowOrientation(BalloonPosition.BOTTOM);
                builder.setBackgroundSolid(android.graphics.Color.BLACK);
                builder.text = messageInfo;
                builder.setAutoDismiss(true);
                builder.setCircular(true);
                builder.setBalloonShadow(true);
                builder.animationType = 2;
                // This branch differs from case 2 only in the input field and binding types and in
                // the number passed to ViewClickCallback, 3 instead of 2.
                ViewClickCallback clickCallback = new ViewClickCallback(builder, 3);
                builder.onClickListener = clicked -> clickCallback.invoke(clicked);
                TooltipHelper.showAlignTop(builder.build(), caption);
            }
        }
    }
}

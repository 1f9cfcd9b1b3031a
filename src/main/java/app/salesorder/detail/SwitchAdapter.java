/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces, so the same lambda can
 * be passed to a subscribe or doOnLifecycle call or used as a mapper. The int given at
 * construction picks a branch in both apply and accept. Every branch of accept does the same
 * thing, while apply either casts the function's result or routes the call through LambdaInvoker.
 * In SalesOrderDetailViewModel.loadSalesOrder, ids 0, 1 and 2 wrap the subscribe, success and
 * error callbacks, and RxJava calls them through accept.
 */
package app.salesorder.detail;

import com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult;
import invokers.LambdaInvoker;
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel;
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel;
import com.velsalia.mobile.component.scanner.domain.models.ProductScanResultModel;

import java.util.List;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;

// Wraps a function as a consumer or mapper; the id picks the call site it stands for.
public final class SwitchAdapter implements Consumer, Function {
    /**
     * Set once at construction and not range-checked, so an id above 28 or below 0 falls to the
     * default branch of both switches.
     */
    public final int $switch_field;
    /**
     * The wrapped callback is not null-checked here, so a null function fails only when apply or
     * accept is first called.
     */
    public final Function1 function;

    public SwitchAdapter(int i, Function1 function1) {
        this.$switch_field = i;
        this.function = function1;
    }

    /**
     * RxJava calls this when the adapter is used as a mapper, and the returned value is what goes
     * downstream.
     */
    @Override
    public Object apply(Object object) {
        // Example: id 1 invokes the function and casts its result to Boolean, so a function that
        // returns a String throws ClassCastException here. A null result passes every cast
        // unchanged.
        switch (this.$switch_field) {
            case 0:
                // Ids 0, 2, 4, 12 and 22 cast to SingleSource, and ids 1, 3, 5 and 23 cast to
                // Boolean.
                return (SingleSource) this.function.invoke(object);
            case 1:
                return (Boolean) this.function.invoke(object);
            case 2:
                return (SingleSource) this.function.invoke(object);
            case 3:
                return (Boolean) this.function.invoke(object);
            case 4:
                return (SingleSource) this.function.invoke(object);
            case 5:
                return (Boolean) this.function.invoke(object);
            case 6:
                // Ids 6 to 11 cast to a model type, String or List. Because the method returns
                // Object, each cast is only a runtime type check, and it fails on a result of any
                // other type.
                return (PriceCategorySaveResult) this.function.invoke(object);
            case 7:
                return (String) this.function.invoke(object);
            case 8:
                return (ItemReceiveScannerResultModel) this.function.invoke(object);
            case 9:
                return (CustomerScanResultModel) this.function.invoke(object);
            case 10:
                return (ProductScanResultModel) this.function.invoke(object);
            case 11:
                return (List) this.function.invoke(object);
            case 12:
                return (SingleSource) this.function.invoke(object);
            // Ids 13 to 21 are the mapping lambdas of the billing and static data calls, which get the
            // function itself rather than its result.
            case 13:
                // Passes the function along with the names "$tmp0" and "p0". The same argument is
                // given twice, once after each name.
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 14:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 15:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 16:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 17:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 18:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 19:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 20:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 21:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 22:
                return (SingleSource) this.function.invoke(object);
            case 23:
                return (Boolean) this.function.invoke(object);
            case 24:
                // Ids 24 to 28 take the same LambdaInvoker path as 13 to 21, and so does the
                // default branch below.
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 25:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 26:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 27:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            case 28:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
            default:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", object, "p0", object);
        }
    }

    /**
     * RxJava calls this when the adapter is used as a consumer. Every branch, default included,
     * only invokes the function and drops its return value, so on this path the id makes no
     * difference.
     */
    @Override
    public void accept(Object object) {
        switch (this.$switch_field) {
            case 0:
                // Any exception the callback throws is not caught here and is left to the RxJava
                // operator that called accept.
                this.function.invoke(object);
                break;
            case 1:
                this.function.invoke(object);
                break;
            case 2:
                this.function.invoke(object);
                break;
            case 3:
                this.function.invoke(object);
                break;
            case 4:
                this.function.invoke(object);
                break;
            case 5:
                this.function.invoke(object);
                break;
            case 6:
                this.function.invoke(object);
                break;
            case 7:
                this.function.invoke(object);
                break;
            case 8:
                this.function.invoke(object);
                break;
            case 9:
                this.function.invoke(object);
                break;
            case 10:
                this.function.invoke(object);
                break;
            case 11:
                this.function.invoke(object);
                break;
            case 12:
                this.function.invoke(object);
                break;
            case 13:
                this.function.invoke(object);
                break;
            case 14:
                this.function.invoke(object);
                break;
            case 15:
                this.function.invoke(object);
                break;
            case 16:
                this.function.invoke(object);
                break;
            case 17:
                this.function.invoke(object);
                break;
            case 18:
                this.function.invoke(object);
                break;
            case 19:
                this.function.invoke(object);
                break;
            case 20:
                this.function.invoke(object);
                break;
            case 21:
                this.function.invoke(object);
                break;
            case 22:
                this.function.invoke(object);
                break;
            case 23:
                this.function.invoke(object);
                break;
            case 24:
                this.function.invoke(object);
                break;
            case 25:
                this.function.invoke(object);
                break;
            case 26:
                this.function.invoke(object);
                break;
            case 27:
                this.function.invoke(object);
                break;
            case 28:
                this.function.invoke(object);
                break;
            // Even an unknown id still runs the callback, so a mistyped id does not stop it from
            // being called.
            default:
                this.function.invoke(object);
                break;
        }
    }
}

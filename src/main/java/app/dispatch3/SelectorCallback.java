/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer and Function interfaces, so one
 * object can serve as a subscriber callback or as a mapping step. In both methods every id,
 * including the default, forwards obj to the stored callback. accept discards the callback's
 * result, and apply returns it. accept checks the callback for null before the call. apply does
 * not check, but calling on a null callback still throws NullPointerException.
 */
package app.dispatch3;

import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnCalculateHeaderRepository;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.scanner.ScannerRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Because both interfaces are implemented with the same dispatch, the id alone never changes
 * behaviour; it only selects among identical branches.
 */
public final class SelectorCallback implements Consumer, Function {
  // Picks which of the merged callback bodies runs.
  public final int classId;
  /**
   * Fixed at construction and shared by accept and apply. Each call goes straight to this
   * function, with no copying or caching of obj.
   */
  public final Function1 callback;

  /**
   * The arguments come in the order id then function, unlike the other handlers in this package,
   * which take the owner first.
   */
  public SelectorCallback(int i, Function1 function1) {
    this.classId = i;
    this.callback = function1;
  }

  @Override
  public final void accept(Object obj) {
    Function1 function1 = this.callback;
    switch (this.classId) {
      // Cases 0 to 28 and the default have identical bodies. A change made to one id alone would
      // make that id behave differently from the rest.
      case 0:
        Function1 tmp0 = function1;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // Any exception the callback throws is not caught here and reaches the RxJava caller.
        tmp0.invoke(obj);
        return;
      case 1:
        Function1 tmp02 = function1;
        Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
        tmp02.invoke(obj);
        return;
      case 2:
        Function1 tmp03 = function1;
        Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
        tmp03.invoke(obj);
        return;
      case 3:
        Function1 tmp04 = function1;
        Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
        tmp04.invoke(obj);
        return;
      case 4:
        Function1 tmp05 = function1;
        Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
        tmp05.invoke(obj);
        return;
      case 5:
        Function1 tmp06 = function1;
        Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
        tmp06.invoke(obj);
        return;
      case 6:
        Function1 tmp07 = function1;
        Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
        tmp07.invoke(obj);
        return;
      case 7:
        Function1 tmp08 = function1;
        Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
        tmp08.invoke(obj);
        return;
      case 8:
        Function1 tmp09 = function1;
        Intrinsics.checkNotNullParameter(tmp09, "$tmp0");
        tmp09.invoke(obj);
        return;
      case 9:
        Function1 tmp010 = function1;
        Intrinsics.checkNotNullParameter(tmp010, "$tmp0");
        tmp010.invoke(obj);
        return;
      case 10:
        Function1 tmp011 = function1;
        Intrinsics.checkNotNullParameter(tmp011, "$tmp0");
        tmp011.invoke(obj);
        return;
      case 11:
        Function1 tmp012 = function1;
        Intrinsics.checkNotNullParameter(tmp012, "$tmp0");
        tmp012.invoke(obj);
        return;
      case 12:
        Function1 tmp013 = function1;
        Intrinsics.checkNotNullParameter(tmp013, "$tmp0");
        tmp013.invoke(obj);
        return;
      case 13:
        Function1 tmp014 = function1;
        Intrinsics.checkNotNullParameter(tmp014, "$tmp0");
        tmp014.invoke(obj);
        return;
      case 14:
        Function1 tmp015 = function1;
        Intrinsics.checkNotNullParameter(tmp015, "$tmp0");
        tmp015.invoke(obj);
        return;
      case 15:
        Function1 tmp016 = function1;
        Intrinsics.checkNotNullParameter(tmp016, "$tmp0");
        tmp016.invoke(obj);
        return;
      case 16:
        Function1 tmp017 = function1;
        Intrinsics.checkNotNullParameter(tmp017, "$tmp0");
        tmp017.invoke(obj);
        return;
      case 17:
        Function1 tmp018 = function1;
        Intrinsics.checkNotNullParameter(tmp018, "$tmp0");
        tmp018.invoke(obj);
        return;
      case 18:
        Function1 tmp019 = function1;
        Intrinsics.checkNotNullParameter(tmp019, "$tmp0");
        tmp019.invoke(obj);
        return;
      case 19:
        Function1 tmp020 = function1;
        Intrinsics.checkNotNullParameter(tmp020, "$tmp0");
        tmp020.invoke(obj);
        return;
      case 20:
        Function1 tmp021 = function1;
        Intrinsics.checkNotNullParameter(tmp021, "$tmp0");
        tmp021.invoke(obj);
        return;
      case 21:
        Function1 tmp022 = function1;
        Intrinsics.checkNotNullParameter(tmp022, "$tmp0");
        tmp022.invoke(obj);
        return;
      case 22:
        Function1 tmp023 = function1;
        Intrinsics.checkNotNullParameter(tmp023, "$tmp0");
        tmp023.invoke(obj);
        return;
      case 23:
        Function1 tmp024 = function1;
        Intrinsics.checkNotNullParameter(tmp024, "$tmp0");
        tmp024.invoke(obj);
        return;
      case 24:
        Function1 tmp025 = function1;
        Intrinsics.checkNotNullParameter(tmp025, "$tmp0");
        tmp025.invoke(obj);
        return;
      case 25:
        Function1 tmp026 = function1;
        Intrinsics.checkNotNullParameter(tmp026, "$tmp0");
        tmp026.invoke(obj);
        return;
      case 26:
        Function1 tmp027 = function1;
        Intrinsics.checkNotNullParameter(tmp027, "$tmp0");
        tmp027.invoke(obj);
        return;
      case 27:
        Function1 tmp028 = function1;
        Intrinsics.checkNotNullParameter(tmp028, "$tmp0");
        tmp028.invoke(obj);
        return;
      case 28:
        Function1 tmp029 = function1;
        Intrinsics.checkNotNullParameter(tmp029, "$tmp0");
        tmp029.invoke(obj);
        return;
      // Covers id 29 and above as well as negative ids, so no id value makes accept fail on its
      // own.
      default:
        Function1 tmp030 = function1;
        int i = PurchaseActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(tmp030, "$tmp0");
        tmp030.invoke(obj);
        return;
    }
  }

  /** Each id was a repository's bridge that hands the value to the function, so every case maps through it. */
  @Override
  public final Object apply(Object obj) {
    // Unlike accept, this method skips the explicit null check on the callback.
    Function1 function1 = this.callback;
    switch (this.classId) {
      case 0:
        // The callback's return value is passed back unchanged. If this object is used as an
        // RxJava 3 map step, a null return is rejected by RxJava.
        return function1.invoke(obj);
      case 1:
        return function1.invoke(obj);
      case 2:
        return function1.invoke(obj);
      case 3:
        return function1.invoke(obj);
      case 4:
        return function1.invoke(obj);
      case 5:
        return function1.invoke(obj);
      case 6:
        return function1.invoke(obj);
      case 7:
        return function1.invoke(obj);
      case 8:
        return function1.invoke(obj);
      case 9:
        return function1.invoke(obj);
      case 10:
        return function1.invoke(obj);
      case 11:
        return function1.invoke(obj);
      case 12:
        return function1.invoke(obj);
      case 13:
        return function1.invoke(obj);
      case 14:
        return function1.invoke(obj);
      case 15:
        return function1.invoke(obj);
      case 16:
        return function1.invoke(obj);
      case 17:
        return function1.invoke(obj);
      case 18:
        return function1.invoke(obj);
      case 19:
        return function1.invoke(obj);
      case 20:
        return function1.invoke(obj);
      case 21:
        return function1.invoke(obj);
      case 22:
        return function1.invoke(obj);
      case 23:
        return function1.invoke(obj);
      case 24:
        return function1.invoke(obj);
      case 25:
        return function1.invoke(obj);
      case 26:
        return function1.invoke(obj);
      case 27:
        return function1.invoke(obj);
      case 28:
        return function1.invoke(obj);
      default:
        // Default covers every id outside 0 to 28, with the same forwarding as the cases above.
        return function1.invoke(obj);
    }
  }
}

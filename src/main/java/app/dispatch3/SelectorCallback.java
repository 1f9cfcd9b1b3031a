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
 * One object serves as both a consumer (a) and a mapper (apply), and classId picks the body in
 * each. The two switches share the same ids, so an id chosen for its mapper also fixes which
 * consumer branch runs.
 */
public final class SelectorCallback implements Consumer, Function {
  // Picks which of the merged callback bodies runs.
  public final int classId;
  /**
   * A null here is not rejected at construction. It fails only when a() runs, through the Kotlin
   * parameter check.
   */
  public final Function1 callback;

  /**
   * The id is not range-checked. Negative ids or ids above 28 fall to the default branches instead
   * of failing.
   */
  public SelectorCallback(int i, Function1 function1) {
    this.classId = i;
    this.callback = function1;
  }

  @Override
  public final void accept(Object obj) {
    Function1 function1 = this.callback;
    switch (this.classId) {
      case 0:
        Function1 tmp0 = function1;
        // If the callback is null, this throws a NullPointerException naming "$tmp0" before invoke
        // is reached.
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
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
      default:
        Function1 tmp030 = function1;
        int i = PurchaseActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(tmp030, "$tmp0");
        tmp030.invoke(obj);
        return;
    }
  }

  @Override
  public final Object apply(Object obj) {
    Function1 function1 = this.callback;
    switch (this.classId) {
      case 0:
        return SalesRepository.applyMapper0(function1, obj);
      case 1:
        return SalesRepository.applyMapper1(function1, obj);
      case 2:
        return SalesRepository.applyMapper2(function1, obj);
      case 3:
        return SalesRepository.applyMapper3(function1, obj);
      case 4:
        return SalesRepository.applyMapper4(function1, obj);
      case 5:
        return SalesRepository.applyMapper5(function1, obj);
      case 6:
        return SalesRepository.applyMapper6(function1, obj);
      case 7:
        return SalesRepository.applyMapper7(function1, obj);
      case 8:
        return SalesRepository.applyMapper8(function1, obj);
      case 9:
        return SalesRepository.applyMapper9(function1, obj);
      case 10:
        return SalesRepository.applyMapper10(function1, obj);
      case 11:
        return SalesRepository.applyMapper11(function1, obj);
      case 12:
        return SalesRepository.applyMapper12(function1, obj);
      case 13:
        return SalesRepository.applyMapper13(function1, obj);
      case 14:
        return SalesRepository.applyMapper14(function1, obj);
      case 15:
        return SalesRepository.applyMapper15(function1, obj);
      case 16:
        return SalesRepository.applyMapper16(function1, obj);
      case 17:
        return SalesRepository.applyMapper17(function1, obj);
      case 18:
        // This is the only id that uses SalesReturnCalculateHeaderRepository, which has a single
        // mapper.
        return SalesReturnCalculateHeaderRepository.applyMapper(function1, obj);
      case 19:
        return SalesReturnRepository.applyMapper0(function1, obj);
      case 20:
        return SalesReturnRepository.applyMapper1(function1, obj);
      case 21:
        return SalesReturnRepository.applyMapper2(function1, obj);
      case 22:
        return SalesReturnRepository.applyMapper3(function1, obj);
      case 23:
        return SalesReturnRepository.applyMapper4(function1, obj);
      case 24:
        return SalesReturnRepository.applyMapper5(function1, obj);
      case 25:
        return SalesReturnRepository.applyMapper6(function1, obj);
      case 26:
        return SalesReturnRepository.applyMapper7(function1, obj);
      case 27:
        return SalesReturnRepository.applyMapper8(function1, obj);
      case 28:
        return SalesReturnRepository.applyMapper9(function1, obj);
      default:
        // Ids below 0 or above 28 also end up here, not just 29.
        return ScannerRepository.applyMapper(function1, obj);
    }
  }
}

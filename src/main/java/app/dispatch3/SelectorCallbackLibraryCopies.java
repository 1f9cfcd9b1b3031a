package app.dispatch3;

import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnCalculateHeaderRepository;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.scanner.ScannerRepository;

import kotlin.jvm.functions.Function1;

/**
 * SelectorCallback's mapper side (io.reactivex Function.apply), moved aside: the repositories' own
 * map lambdas that R8 merged into the class. The repositories here run those lambdas inline and
 * hold no static mapper members; every caller builds SelectorCallback as a Consumer only. Stays
 * out of the build (README, What stays out).
 */
final class SelectorCallbackLibraryCopies {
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

/*
 * Evaluates one of three four-input boolean rules, picked by classId, and returns the answer as a
 * Boolean. Id 0 needs a non-zero amount, a non-empty list and both flags false. Id 1 is true when
 * any of its four flags is true. Every other id needs a non-blank string and all three flags
 * false.
 */
package app.dispatch3;

import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class FlagCheckLambda implements Function4 {
  // Picks which of the merged lambda bodies runs.
  public final int classId;

  public FlagCheckLambda(int i) {
    this.classId = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    boolean z = false;
    switch (this.classId) {
      case 0:
        ArrayList a = (ArrayList) obj;
        Boolean b = (Boolean) obj2;
        BigDecimal c = (BigDecimal) obj3;
        Boolean d = (Boolean) obj4;
        // A zero amount returns false at once, so the list and flags are not examined and a null
        // list does not throw.
        if (!PrimitiveExtensionsKt.isEqualTo(c, BigDecimal.ZERO)) {
            Intrinsics.checkNotNull(a);
            if (!a.isEmpty() && !b.booleanValue() && !d.booleanValue()) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
      case 1:
        Boolean a2 = (Boolean) obj;
        Boolean b2 = (Boolean) obj2;
        Boolean c2 = (Boolean) obj3;
        Boolean d2 = (Boolean) obj4;
        // Unboxing a null flag throws NullPointerException, even when an earlier flag was already
        // true.
        if (a2.booleanValue() || b2.booleanValue() || c2.booleanValue() || d2.booleanValue()) {
            z = true;
        }
        return Boolean.valueOf(z);
      default:
        String a3 = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        boolean booleanValue3 = ((Boolean) obj4).booleanValue();
        // A null string throws here; a string of only whitespace counts as blank and gives false.
        Intrinsics.checkNotNull(a3);
        if (!StringsKt.isBlank(a3) && !booleanValue && !booleanValue2 && !booleanValue3) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
  }
}

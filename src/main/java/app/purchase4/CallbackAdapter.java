/*
 * Lets a Kotlin one-argument function serve RxJava as either a Consumer or a Function. accept
 * passes the value to the wrapped function and drops its result, while apply passes the value and
 * returns the result. The kind chosen at construction selects a switch case in both methods, and
 * the same single call follows in each case, including default. Nothing here catches exceptions,
 * so whatever the wrapped function throws leaves accept or apply unchanged.
 */
package app.purchase4;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

// Every kind forwards the value to the wrapped function.
public final class CallbackAdapter implements Consumer, Function {
   /**
    * Selects a switch case in accept and apply; a value outside 0 to 28 lands in default.
    */
   public final int kind;
   /**
    * Both methods call this without a null check, so a null function fails with
    * NullPointerException on the first value.
    */
   public final Function1 function;

   public CallbackAdapter(int kind, Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   /**
    * Used as a Consumer, so the result of invoke is discarded; a function returning Unit fits
    * here.
    */
   @Override
   public void accept(Object obj) {
      Function1 function1 = this.function;
      switch (this.kind) {
         case 0:
            function1.invoke(obj);
            break;
         case 1:
            function1.invoke(obj);
            break;
         case 2:
            function1.invoke(obj);
            break;
         case 3:
            function1.invoke(obj);
            break;
         case 4:
            function1.invoke(obj);
            break;
         case 5:
            function1.invoke(obj);
            break;
         case 6:
            function1.invoke(obj);
            break;
         case 7:
            function1.invoke(obj);
            break;
         case 8:
            function1.invoke(obj);
            break;
         case 9:
            function1.invoke(obj);
            break;
         case 10:
            function1.invoke(obj);
            break;
         case 11:
            function1.invoke(obj);
            break;
         case 12:
            function1.invoke(obj);
            break;
         case 13:
            function1.invoke(obj);
            break;
         case 14:
            function1.invoke(obj);
            break;
         case 15:
            function1.invoke(obj);
            break;
         case 16:
            function1.invoke(obj);
            break;
         case 17:
            function1.invoke(obj);
            break;
         case 18:
            function1.invoke(obj);
            break;
         case 19:
            function1.invoke(obj);
            break;
         case 20:
            function1.invoke(obj);
            break;
         case 21:
            function1.invoke(obj);
            break;
         case 22:
            function1.invoke(obj);
            break;
         case 23:
            function1.invoke(obj);
            break;
         case 24:
            function1.invoke(obj);
            break;
         case 25:
            function1.invoke(obj);
            break;
         case 26:
            function1.invoke(obj);
            break;
         case 27:
            function1.invoke(obj);
            break;
         case 28:
            function1.invoke(obj);
            break;
         default:
            function1.invoke(obj);
            break;
      }
   }

   /**
    * Used as a Function, so the result of invoke becomes the downstream value; RxJava 3 operators
    * such as map reject a null result with NullPointerException, so the wrapped function must
    * return non-null there.
    */
   @Override
   public Object apply(Object obj) {
      Function1 function1 = this.function;
      switch (this.kind) {
         case 0:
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
            return function1.invoke(obj);
      }
   }
}

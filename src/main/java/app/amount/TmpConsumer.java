/*
 * Adapts a Kotlin Function1 into an RxJava Consumer so a callback can be passed to subscribe.
 * accept forwards each emitted value to the wrapped function and drops whatever it returns.
 */
package app.amount;


import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
public final class TmpConsumer implements Consumer {
  /**
   * Kept per instance, yet every case below and the default make the same call, so any index,
   * including negative values or values above 28, gives the same result.
   */
  public final int index;
  /**
   * Called once per accepted value; an exception it throws propagates out of accept to the RxJava
   * caller.
   */
  public final Function1 action;

  public TmpConsumer(int index, Function1 action) {
    super();
    this.index = index;
    this.action = action;
  }

  // Each index belongs to a different subscriber; all of them hand the value to their callback.
  @Override
  public final void accept(Object value) {
    switch (this.index) {
      case 0:
        this.action.invoke(value);
        break;
      case 1:
        this.action.invoke(value);
        break;
      case 2:
        this.action.invoke(value);
        break;
      case 3:
        this.action.invoke(value);
        break;
      case 4:
        this.action.invoke(value);
        break;
      case 5:
        this.action.invoke(value);
        break;
      case 6:
        this.action.invoke(value);
        break;
      case 7:
        this.action.invoke(value);
        break;
      case 8:
        this.action.invoke(value);
        break;
      case 9:
        this.action.invoke(value);
        break;
      case 10:
        this.action.invoke(value);
        break;
      case 11:
        this.action.invoke(value);
        break;
      case 12:
        this.action.invoke(value);
        break;
      case 13:
        this.action.invoke(value);
        break;
      case 14:
        this.action.invoke(value);
        break;
      case 15:
        this.action.invoke(value);
        break;
      case 16:
        this.action.invoke(value);
        break;
      case 17:
        this.action.invoke(value);
        break;
      case 18:
        this.action.invoke(value);
        break;
      case 19:
        this.action.invoke(value);
        break;
      case 20:
        this.action.invoke(value);
        break;
      case 21:
        this.action.invoke(value);
        break;
      case 22:
        this.action.invoke(value);
        break;
      case 23:
        this.action.invoke(value);
        break;
      case 24:
        this.action.invoke(value);
        break;
      case 25:
        this.action.invoke(value);
        break;
      case 26:
        this.action.invoke(value);
        break;
      case 27:
        this.action.invoke(value);
        break;
      case 28:
        this.action.invoke(value);
        break;
      // Indexes outside 0 to 28 end up here and behave exactly like the listed cases.
      default:
        this.action.invoke(value);
    }
  }
}

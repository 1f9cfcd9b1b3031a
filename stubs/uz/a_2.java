// Stands for kotlin.jvm.functions.Function0 under a shrunk name: the warehouse list binding's
// refresh notifier implements it (invoke()), and the list's refresh binding calls it as a Function0.
package uz;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}

// Stands for Lottie's Logger under a shrunk name: c = warning(message, throwable).
package E1;

import com.airbnb.lottie.utils.Logger;

public final class b_2 {
    public static void c(String message, Throwable throwable) {
        Logger.warning(message, throwable);
    }
}

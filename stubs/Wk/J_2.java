// Stands for a shrunk class of merged statics: ZXing's MathUtils.round (the kotlin Result and RxJava members were pointed at their classes). T is a project binding adapter (stubs/README.md).
package Wk;

import com.google.zxing.common.detector.MathUtils;

public final class J_2 {
    public static int O(float value) {
        return MathUtils.round(value);
    }
}

// Stands for kotlin.NoWhenBranchMatchedException under a shrunk name (R8 merged exception classes; the callers throw kind 11).
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public class F_2 extends NoWhenBranchMatchedException {
    public F_2(int kind, int unused) {
        super();
    }
}

package app.ui.base;

import androidx.fragment.app.J_2;

public abstract class BaseBottomSheetFragment2 extends J_2 {
    /**
     * One instance per fragment, created eagerly with the fragment.
     */
    public final lk.a_2 disposables = new lk.a_2();

    public BaseBottomSheetFragment2() {
        super(2131558907);
    }
}

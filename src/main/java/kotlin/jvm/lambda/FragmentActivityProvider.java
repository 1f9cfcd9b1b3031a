/*
 * Returns, when invoked, the fragment's host activity for index 0, 1 or 2 and the fragment itself
 * for any other index; requireActivity throws IllegalStateException when the fragment is not
 * attached.
 */
package kotlin.jvm.lambda;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class FragmentActivityProvider implements Function0 {
    public final int caseIndex;
    public final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.fragment;
        int i = this.caseIndex;
        switch (i) {
            case 0:
                return owner.requireActivity();
            case 1:
                return owner.requireActivity();
            case 2:
                // The index here is always 2, so this inner switch always takes its default.
                switch (i) {
                    case 0:
                        return owner.requireActivity();
                    case 1:
                        return owner.requireActivity();
                    default:
                        return owner.requireActivity();
                }
            default:
                return owner;
        }
    }
}

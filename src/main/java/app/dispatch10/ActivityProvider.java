/*
 * Supplies, as a no-argument callback, either a held fragment or that fragment's host activity,
 * chosen by an integer type fixed at construction. invoke checks the type against the set of
 * values that yield the fragment and sends every other type to resolveActivity, which calls
 * requireActivity on the same fragment. The result is typed as Object, so callers cast it to
 * whichever of the two they expect.
 */
package app.dispatch10;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityProvider implements Function0 {

    /**
     * Fragment handed back as is for the fragment types, or asked for its activity for all the
     * others.
     */
    public final Fragment fragment;

    /**
     * Selector read on every invoke and never changed after construction.
     */
    public final int type;

    public ActivityProvider(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override public final Object invoke() {

        final int type = this.type;
        final Fragment fragment = this.fragment;

        // Types 0, 10, 12, 13, 17, 20, 21 and 22 return the fragment itself.
        if ((type != 20) && (type != 21) && (type != 10) && (type != 12) && (type != 13) && (type != 17) && (type != 22) && (type != 0)) {
            // Any type outside that set lands here, including negative values and values above 28.
            return resolveActivity();
        }
        return fragment;
    }

    /**
     * Every case, the listed ones and default alike, returns fragment.requireActivity(), so the
     * result does not depend on type. requireActivity throws IllegalStateException when the
     * fragment is not attached to an activity.
     */
    public final FragmentActivity resolveActivity() {
        final int type = this.type;
        final Fragment fragment = this.fragment;

        switch (type) {
            case 1: return fragment.requireActivity();
            case 2: return fragment.requireActivity();
            case 3: return fragment.requireActivity();
            case 4: return fragment.requireActivity();
            case 5: return fragment.requireActivity();
            case 6: return fragment.requireActivity();
            case 7: return fragment.requireActivity();
            case 8: return fragment.requireActivity();
            case 9: return fragment.requireActivity();
            case 11: return fragment.requireActivity();
            case 14: return fragment.requireActivity();
            case 15: return fragment.requireActivity();
            case 16: return fragment.requireActivity();
            case 18: return fragment.requireActivity();
            case 19: return fragment.requireActivity();
            case 23: return fragment.requireActivity();
            case 24: return fragment.requireActivity();
            case 25: return fragment.requireActivity();
            case 26: return fragment.requireActivity();
            case 27: return fragment.requireActivity();
            case 28: return fragment.requireActivity();
            default: return fragment.requireActivity();
        }
    }

}

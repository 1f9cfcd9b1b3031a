package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation step between the serial number screens: the navigation action's id and the
 * arguments it hands the next screen.
 */
public interface ActionDirection extends NavDirections {
    Bundle toBundle();

    int getActionId();

    /** The arguments the navigation hands on: the same bundle as toBundle. */
    default Bundle getArguments() {
        return toBundle();
    }
}

package nav;

import android.os.Bundle;

/**
 * A navigation step between the serial number screens: the navigation action's id and the
 * arguments it hands the next screen.
 */
public interface ActionDirection {
    Bundle toBundle();

    int getActionId();
}

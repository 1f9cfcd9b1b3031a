/*
 * Exposes the Class objects of the code-PIN and profile-account activities as static constants,
 * set once when the class loads. The class is abstract and has no instances.
 */
package app.database;

import com.velsalia.mobile.codepin.CodePinActivity;
import com.velsalia.mobile.profileaccount.ProfileAccountActivity;

public abstract class AccountActivityClasses {
    public static final Class codePinActivityClass;
    public static final Class profileAccountActivityClass;

    static {
        codePinActivityClass = CodePinActivity.class;
        profileAccountActivityClass = ProfileAccountActivity.class;
    }
}

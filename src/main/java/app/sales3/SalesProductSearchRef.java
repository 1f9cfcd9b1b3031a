package app.sales3;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;

public abstract class SalesProductSearchRef {
    public static final Class activityClass ;

    static {
        // Reading the static field makes sure the activity class is initialised first.
        // Assigned only after the static read above, so the activity class is already initialised
        // whenever this field is used.
        activityClass = SalesProductSearchActivity.class ;
    }
}

package app.routing;

import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;

/**
 * Screens that the requisition product lists open by class: the sales product input, where a
 * picked product gets its quantity and unit before it joins the requisition.
 */
public abstract class ActivityRoutes {
    public static final Class<?> salesInputActivity = SalesProductInputActivity.class;
}

package app.salesinput;

import kotlin.jvm.functions.Function2;

/** Told of a product row picked in the product selection list (SelectSalesProductAdapter): the product and the row's binding. */
public interface ProductPickedListener extends Function2<Object, Object, Object> {
}

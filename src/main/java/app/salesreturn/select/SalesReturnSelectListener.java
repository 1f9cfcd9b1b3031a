package app.salesreturn.select;

/**
 * The sales return product select sheet's listener, which ActionRouter serves for the return
 * screens.
 */
public interface SalesReturnSelectListener {
}

/*
 * Abstract PrintElement with no members of its own; subclasses must implement both interface
 * methods.
 */
package app.receipt;

public abstract class BasePrintElement implements PrintElement {
}

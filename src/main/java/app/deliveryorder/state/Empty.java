/*
 * Stateless, shared singleton variant of StatementRow, so instances are compared by identity.
 */
package app.deliveryorder.state;

public final class Empty extends StatementRow {
   public static final Empty INSTANCE = new Empty();
}

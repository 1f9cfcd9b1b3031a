/*
 * Holds an immutable pair of key and value strings, either of which may be null.
 */
package app.address;

public final class StringPair {
   public final String key;
   public final String value;

   public StringPair(String key, String value) {
      this.key = key;
      this.value = value;
   }
}

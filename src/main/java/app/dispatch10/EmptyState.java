/*
 * Singleton state marker for the empty state. Any two EmptyState objects are equal; each has a
 * fixed hash code and prints as "Empty".
 */
package app.dispatch10;

import com.bumptech.glide.ViewAndDataHelper;

public final class EmptyState extends ViewAndDataHelper {
  public static final EmptyState INSTANCE = new EmptyState();

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof EmptyState)) {
      return false;
    }
    EmptyState other = (EmptyState) object;
    return true;
  }

  @Override
  public int hashCode() {
    return -1674773159;
  }

  @Override
  public String toString() {
    return "Empty";
  }
}

/*
 * Singleton state marker for the non-empty state. Any two NotEmptyState objects are equal; each
 * has a fixed hash code and prints as "NotEmpty".
 */
package app.dispatch10;

import com.bumptech.glide.ViewAndDataHelper;

public final class NotEmptyState extends ViewAndDataHelper {
  public static final NotEmptyState INSTANCE = new NotEmptyState();

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof NotEmptyState)) {
      return false;
    }
    NotEmptyState other = (NotEmptyState) object;
    return true;
  }

  @Override
  public int hashCode() {
    return 1819194030;
  }

  @Override
  public String toString() {
    return "NotEmpty";
  }
}

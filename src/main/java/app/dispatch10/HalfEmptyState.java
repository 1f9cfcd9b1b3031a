/*
 * Singleton state marker for the half-empty state. Any two HalfEmptyState objects are equal; each
 * has a fixed hash code and prints as "HalfEmpty".
 */
package app.dispatch10;

import com.bumptech.glide.ViewAndDataHelper;

public final class HalfEmptyState extends ViewAndDataHelper {
  public static final HalfEmptyState INSTANCE = new HalfEmptyState();

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof HalfEmptyState)) {
      return false;
    }
    HalfEmptyState other = (HalfEmptyState) object;
    return true;
  }

  @Override
  public int hashCode() {
    return -2006610202;
  }

  @Override
  public String toString() {
    return "HalfEmpty";
  }
}

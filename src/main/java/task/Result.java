/*
 * Holds either a value or an error, and the constructor used decides which one; the other field
 * stays null.
 */
package task;

import java.util.Arrays;

public final class Result {
  public final Object value;
  public final Throwable error;

  public Result(ResultData value) {
    this.value = value;
    this.error = null;
  }

  public Result(Throwable error) {
    this.value = null;
    this.error = error;
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof Result)) {
      return false;
    }

    Result rhs = (Result) obj;
    // Results are equal when their values are equal, or when both errors have the same toString;
    // two results with both fields null are unequal unless they are the same object.
    if (value != null && value.equals(rhs.value)) {
      return true;
    } else if (error != null && rhs.error != null) {
      return error.toString().equals(rhs.error.toString());
    }

    return false;
  }

  @Override public final int hashCode() {
    return Arrays.hashCode(new Object[] {value, error});
  }
}

/*
 * Holds an id, a flag and two lists as one immutable value, with equality, hashing and a readable
 * form built from all four fields. Two instances are equal only when every field matches.
 */
package app.amount;

import common.ApplyScope;
import common.HashCombiner;
import render.StringResourcesKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TopProduct extends ApplyScope {
  public final int id;
  public final List data;
  public final boolean enable;
  public final List dataSecond;

  public TopProduct(int id, List data, boolean enable, List dataSecond) {
    super();
    this.id = id;
    this.data = data;
    this.enable = enable;
    this.dataSecond = dataSecond;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TopProduct)) {
      return false;
    } else {
      TopProduct product = (TopProduct)other;
      if (this.id != product.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.data, product.data)) {
        return false;
      } else if (this.enable != product.enable) {
        return false;
      } else if (!Intrinsics.areEqual(this.dataSecond, product.dataSecond)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false; dataSecond must be
    // non-null here, although equals accepts null for it.
    return (HashCombiner.combine(this.data, this.id * 31, 31) + (this.enable ? 1231 : 1237)) * 31 + this.dataSecond.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("TopProduct(id=").append(this.id).append(", data=").append(this.data).append(", enable=").append(this.enable).append(", dataSecond=");
    // Passes the builder, the last list and the closing ')' to appendClosing, which produces the
    // final string.
    return StringResourcesKt.appendClosing(builder, this.dataSecond, ')');
  }
}

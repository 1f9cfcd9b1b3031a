/*
 * An immutable chip entry holding an id, a display name, a value string and a checked flag, with
 * value equality over all four fields. withChecked derives a copy that differs only in the checked
 * flag.
 */
package app.chip2;

import kotlin.jvm.internal.Intrinsics;

public final class ChipModel {
    public final long id;
    public final String name;
    public final boolean checked;
    public final String value;

    public ChipModel(long id, String name, String value, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
        this.value = value;
    }

    /**
     * Copies id, name and value from model into a new instance and leaves model unchanged, so
     * callers must keep the returned object.
     */
    public static ChipModel withChecked(ChipModel model, boolean checked) {
        long id = model.id;
        String name = model.name;
        String value = model.value;
        return new ChipModel(id, name, value, checked);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChipModel)) {
            return false;
        }
        ChipModel other = (ChipModel) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (checked != other.checked) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long id into an int the way Long.hashCode does, then mixes in each field with
        // the factor 31. 1231 and 1237 are the Boolean.hashCode values for true and false.
        int result = (int) (id ^ id >>> 32);
        result = result * 31 + name.hashCode();
        result = result * 31 + (checked ? 1231 : 1237);
        result = result * 31 + value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ChipModel(id=" + id + ", name=" + name + ", checked=" + checked + ", value=" + value + ")";
    }

    /**
     * Chips built without a value get the empty string as their value.
     */
    public ChipModel(long id, String name, boolean checked) {
        this(id, name, "", checked);
    }
}

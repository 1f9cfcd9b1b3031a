/*
 * Holds one item-group row as an immutable, parcelable value with Kotlin data-class style equals,
 * hashCode and toString. EMPTY gives a placeholder with -1 ids. copy and copy$default derive new
 * rows in which a mask bit per field keeps the source value instead of the argument, and id is
 * always carried over. writeToParcel writes the eight fields in constructor order for
 * MultiTypeParcelCreator selector 6 to read back.
 */
package product.stock.model;

import common.HashCombiner;

import kotlin.collections.EmptyList;

import android.os.Parcel;
import android.os.Parcelable;

import app.itemreceive.model.MultiTypeParcelCreator;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class ProductStockItemGroupUiModel implements Parcelable {
    public static final Creator<ProductStockItemGroupUiModel> CREATOR = new MultiTypeParcelCreator(6);
    /**
     * Placeholder row: id, productId and sequence -1, zero quantity, empty productName, unitName
     * and status, and an empty unitNames list.
     */
    public static final ProductStockItemGroupUiModel EMPTY;
    public final long id;
    public final long productId;
    public final String status;
    public final String unitName;
    /**
     * Written with writeStringList, so its elements are expected to be strings despite the raw
     * List type.
     */
    public final List unitNames;
    public final int sequence;
    public final String productName;
    /**
     * Compared with BigDecimal.equals, so quantities 2 and 2.0 make two rows unequal.
     */
    public final BigDecimal quantity;

    static {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        EMPTY = new ProductStockItemGroupUiModel(-1L, -1L, "", bigDecimal, "", (List) EmptyList.INSTANCE, "", -1);
    }

    /**
     * Only the object parameters are null-checked; ids and sequence accept any value, including
     * the -1 that EMPTY uses.
     */
    public ProductStockItemGroupUiModel(long id, long productId, String productName, BigDecimal quantity, String unitName, List unitNames, String status, int sequence) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        Intrinsics.checkNotNullParameter(unitNames, "unitNames");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.productId = productId;
        this.productName = productName;
        this.quantity = quantity;
        this.unitName = unitName;
        this.unitNames = unitNames;
        this.status = status;
        this.sequence = sequence;
    }

    /**
     * Bits 2, 4, 8, 16, 32, 64 and 128 keep productId, productName, quantity, unitName, unitNames,
     * status and sequence from source. Bit 1 is never read, so id always comes from source. With
     * mask 190 (all those bits but 64) and status "x", only status changes. A clear bit with a
     * null object argument fails the matching check.
     */
    public static ProductStockItemGroupUiModel copy(ProductStockItemGroupUiModel source, long productId, String productName, BigDecimal quantity, String unitName, List unitNames, String status, int sequence, int mask) {
        long id = source.id;
        long newProductId = (mask & 2) != 0 ? source.productId : productId;
        String newProductName = (mask & 4) != 0 ? source.productName : productName;
        BigDecimal newQuantity = (mask & 8) != 0 ? source.quantity : quantity;
        String newUnitName = (mask & 16) != 0 ? source.unitName : unitName;
        List newUnitNames = (mask & 32) != 0 ? source.unitNames : unitNames;
        String newStatus = (mask & 64) != 0 ? source.status : status;
        int newSequence = (mask & 128) != 0 ? source.sequence : sequence;
        source.getClass();
        Intrinsics.checkNotNullParameter(newProductName, "productName");
        Intrinsics.checkNotNullParameter(newQuantity, "quantity");
        Intrinsics.checkNotNullParameter(newUnitName, "unitName");
        Intrinsics.checkNotNullParameter(newUnitNames, "unitNames");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        return new ProductStockItemGroupUiModel(id, newProductId, newProductName, newQuantity, newUnitName, newUnitNames, newStatus, newSequence);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductStockItemGroupUiModel)) {
            return false;
        }
        // The two long ids are compared first, so rows with different ids are told apart before
        // any string comparison.
        ProductStockItemGroupUiModel productStockItemGroupUiModel = (ProductStockItemGroupUiModel) obj;
        if (this.id != productStockItemGroupUiModel.id) {
            return false;
        }
        if (this.productId != productStockItemGroupUiModel.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, productStockItemGroupUiModel.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, productStockItemGroupUiModel.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitName, productStockItemGroupUiModel.unitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitNames, productStockItemGroupUiModel.unitNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, productStockItemGroupUiModel.status)) {
            return false;
        }
        return this.sequence == productStockItemGroupUiModel.sequence;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long productId = this.productId;
        // id and productId are each folded as high and low halves XORed and combined first.
        // sequence is added last without a multiply, so two rows that differ only by sequence 1
        // and 2 hash exactly one apart.
        return HashCombiner.combineStringHash(this.status, HashCombiner.combineListHash(this.unitNames, HashCombiner.combineStringHash(this.unitName, HashCombiner.combineDecimalHash(this.quantity, HashCombiner.combineStringHash(this.productName, ((((int) (id ^ (id >>> 32))) * 31) + ((int) (productId ^ (productId >>> 32)))) * 31, 31), 31), 31), 31), 31) + this.sequence;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductStockItemGroupUiModel(id=");
        builder.append(this.id);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", unitName=");
        builder.append(this.unitName);
        builder.append(", unitNames=");
        builder.append(this.unitNames);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", sequence=");
        // sequence and the closing parenthesis are appended by GeneralHelper.appendIntAndChar.
        return GeneralHelper.appendIntAndChar(builder, this.sequence, ')');
    }

    /**
     * Order is id, productId, productName, quantity, unitName, unitNames, status, sequence.
     * quantity goes through writeSerializable, so the reader must take it as a Serializable in
     * that same slot.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeLong(this.productId);
        parcel.writeString(this.productName);
        parcel.writeSerializable(this.quantity);
        parcel.writeString(this.unitName);
        parcel.writeStringList(this.unitNames);
        parcel.writeString(this.status);
        parcel.writeInt(this.sequence);
    }

    /** copy in the defaults-mask form Java callers use (each set bit keeps that field of source). */
    public static ProductStockItemGroupUiModel copy$default(ProductStockItemGroupUiModel source, long productId, String productName, BigDecimal quantity, String unitName, List unitNames, String status, int sequence, int mask) {
        return copy(source, productId, productName, quantity, unitName, unitNames, status, sequence, mask);
    }
}

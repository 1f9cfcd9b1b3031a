/*
 * Value object for one rollout assignment: a rollout and variant id, a parameter key and value,
 * and a template version. equals, hashCode and toString each use all five fields, so equal
 * assignments collapse to one entry in a hash set.
 */
package remoteconfig.rollouts;

import app.parcel.util.ParcelListReader;

public final class RolloutAssignment extends RolloutEntity {
    public final long templateVersion;
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any RolloutEntity is accepted and cast to RolloutAssignment; the strings compare with
        // equals and the version with ==.
        if (obj instanceof RolloutEntity) {
            RolloutEntity rolloutEntity = (RolloutEntity) obj;
            String str = ((RolloutAssignment) rolloutEntity).rolloutId;
            return this.rolloutId.equals(str) && this.variantId.equals(((RolloutAssignment) rolloutEntity).variantId) && this.parameterKey.equals(((RolloutAssignment) rolloutEntity).parameterKey) && this.parameterValue.equals(((RolloutAssignment) rolloutEntity).parameterValue) && this.templateVersion == ((RolloutAssignment) rolloutEntity).templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.templateVersion;
        // Each field's hash is XORed in and then multiplied by 1000003; the long version is folded
        // by XORing its high and low halves, so 0x100000005 contributes 1 ^ 5 = 4.
        return (((((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32))));
    }

    @Override
    public final String toString() {
        // Builds the field list in declaration order, handing the version and closing brace to
        // ParcelListReader.
        return ParcelListReader.appendAndToString(new StringBuilder("RolloutAssignment{rolloutId=").append(this.rolloutId).append(", variantId=").append(this.variantId)
                .append(", parameterKey=").append(this.parameterKey).append(", parameterValue=").append(this.parameterValue).append(", templateVersion="),
                this.templateVersion, "}");
    }
}

/*
 * Holds one prepaid activation entry (an id, a pack id, enable and expand flags, a description
 * type and display texts) as a value object. The constructor lets a bit mask swap some arguments
 * for fixed defaults. equals and hashCode both cover all nine fields, so equal entries always hash
 * alike.
 */
package app.prepaid;

import dj.a_2;

public final class PrepaidActivation {

    public final long id;
    public Long packId;
    public final Boolean isEnable;
    public boolean isExpand;
    public final int descriptionType;
    public String headline;
    public String subHeadline;
    public String explanation;
    public String packValue;

    // set bits of defaultsMask make the matching arguments fall back to their defaults
    public PrepaidActivation(long id, Boolean isEnable, boolean isExpand, int descriptionType, String headline, String subHeadline, String packValue, int defaultsMask) {
        this.id = id;
        // packId always starts at 0L and explanation at an empty string, whatever the arguments or
        // mask; both fields stay mutable afterwards.
        this.packId = 0L;
        // Bit 4 forces TRUE. For example, mask 0x24 gives TRUE and an empty headline whatever was
        // passed. Bits other than 4, 0x20, 0x40 and 0x100 change nothing here.
        this.isEnable = (defaultsMask & 4) != 0 ? Boolean.TRUE : isEnable;
        this.isExpand = isExpand;
        this.descriptionType = descriptionType;
        this.headline = (defaultsMask & 0x20) != 0 ? "" : headline;
        this.subHeadline = (defaultsMask & 0x40) != 0 ? "" : subHeadline;
        this.explanation = "";
        this.packValue = (defaultsMask & 0x100) != 0 ? "" : packValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepaidActivation)) {
            return false;
        }
        PrepaidActivation other = (PrepaidActivation) obj;
        return id == other.id
                && a_2.e(packId, other.packId)
                && a_2.e(isEnable, other.isEnable)
                && isExpand == other.isExpand
                && descriptionType == other.descriptionType
                && a_2.e(headline, other.headline)
                && a_2.e(subHeadline, other.subHeadline)
                && a_2.e(explanation, other.explanation)
                && a_2.e(packValue, other.packValue);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (packId == null ? 0 : packId.hashCode());
        result = 31 * result + (isEnable == null ? 0 : isEnable.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (isExpand ? 1231 : 1237);
        result = 31 * result + descriptionType;
        result = 31 * result + (headline == null ? 0 : headline.hashCode());
        result = 31 * result + (subHeadline == null ? 0 : subHeadline.hashCode());
        result = 31 * result + (explanation == null ? 0 : explanation.hashCode());
        result = 31 * result + (packValue == null ? 0 : packValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // descriptionType is printed under the label description.
        return "PrepaidActivation(id=" + id + ", packId=" + packId + ", isEnable=" + isEnable + ", isExpand=" + isExpand + ", description=" + descriptionType + ", headline=" + headline + ", subHeadline=" + subHeadline + ", explanation=" + explanation + ", packValue=" + packValue + ')';
    }
}

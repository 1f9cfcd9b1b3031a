package com.velsalia.mobile.core.repository.customer.model;

import java.io.Serializable;

/**
 * One line discount of a customer category: the attribute (the branch) it applies to.
 */
public final class LineDiscModel implements Serializable {
    public final Long attributeId;

    public LineDiscModel(Long attributeId) {
        this.attributeId = attributeId;
    }

    public Long getAttributeId() {
        return attributeId;
    }
}

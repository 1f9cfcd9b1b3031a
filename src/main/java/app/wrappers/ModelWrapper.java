/*
 * Immutable holder: the service is set once in the constructor and exposed as model.
 */
package app.wrappers;

import app.useraccess2.UserAccessService;

/**
 * Holds a {@link UserAccessService}.
 */
public final class ModelWrapper {
    public final UserAccessService model;

    public ModelWrapper(UserAccessService model) {
        this.model = model;
    }
}

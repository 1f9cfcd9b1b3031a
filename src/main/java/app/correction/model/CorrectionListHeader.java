/*
 * Wraps one SessionStore as the content of a correction list header.
 */
package app.correction.model;

import session.SessionStore;

public final class CorrectionListHeader {
    public final SessionStore content;

    public CorrectionListHeader(SessionStore content) {
        this.content = content;
    }
}

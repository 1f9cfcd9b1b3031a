package app.correction.model

import session.SessionStore

/**
 * The PDF preview's invoice source as its module builds it (Koin): keeps the session store the
 * requests are made with, like CorrectionListHeader beside it.
 */
class SalesDataSource(val sessionStore: SessionStore)

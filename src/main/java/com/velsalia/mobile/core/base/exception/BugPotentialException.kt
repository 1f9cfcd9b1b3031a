/*
 * Unchecked exception holding only a message; callers tell it apart by type.
 */
package com.velsalia.mobile.core.base.exception

class BugPotentialException(message: String): RuntimeException(message)

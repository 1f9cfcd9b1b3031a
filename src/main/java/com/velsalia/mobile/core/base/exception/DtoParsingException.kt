/*
 * Unchecked exception whose message stays readable through the public data property.
 */
package com.velsalia.mobile.core.base.exception

class DtoParsingException(val data: String): RuntimeException(data)

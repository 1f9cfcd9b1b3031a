@file:JvmName("TypePrinterGoogleModelKt")

package com.velsalia.mobile.core.repository.preferences.model

/**
 * Returns whether this, or [TypePrinterGoogleModel.default] if it's `null`, is the default model.
 */
val TypePrinterGoogleModel?.isDefault: Boolean get() = this.orDefault().isDefault()

/**
 * Returns this if it's not `null`, otherwise returns [TypePrinterGoogleModel.default] instead.
 *
 * @return The original object or [TypePrinterGoogleModel.default] if it's `null`.
 */
fun TypePrinterGoogleModel?.orDefault(): TypePrinterGoogleModel = this ?: TypePrinterGoogleModel.default()

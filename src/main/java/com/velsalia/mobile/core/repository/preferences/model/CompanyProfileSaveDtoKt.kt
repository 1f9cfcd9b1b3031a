/*
 * Wraps a CompanyProfileSaveDto as a Param by passing it to Param.create.
 */
package com.velsalia.mobile.core.repository.preferences.model

import com.velsalia.mobile.core.appmodule.Param

fun CompanyProfileSaveDto.asParam(): Param = Param.create(this)

package com.velsalia.mobile.alpha.customer.presentation.input

import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel

/** The customer form's name for a customer category with its line discounts. */
typealias LineDiscCategoryModel = CustomerCategoryModel

package app.productstock.category

/** Saves a new category under the name typed in the form (nameInput). */
fun ProductStockViewModel.createProductCategories() = saveProductCategory(0L, "INPUT")

/** Renames the category [selectedCategoryId] to the name typed in the form. */
fun ProductStockViewModel.editProductCategories(selectedCategoryId: Long) =
    saveProductCategory(selectedCategoryId, "EDIT")

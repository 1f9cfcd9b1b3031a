package com.velsalia.mobile.core.repository.branch.input.model

/**
 * Request model for saving a branch. usedAllUser defaults to false, but useUserAccessListId has no
 * default and must always be passed, even if empty.
 */
data class BranchSaveParam(
    /**
     * id untuk cabang
     */
    var id: Long?,

    /**
     * Nama untuk cabang
     * Type: String
     */
    var name: String?,

    /**
     * Detail alamat jalan
     * Type: String
     */
    val street: String?,

    /**
     * Nama kota untuk cabang
     * Type: String
     */
    val city: String?,

    /**
     * Nama provinsi untuk cabang
     * Type: String
     */
    val province: String?,

    /**
     * Nama negara untuk cabang
     * Type: String
     */
    val country: String?,

    /**
     * Kode pos untuk cabang
     * Type: String
     */
    val zipCode: String?,

    /**
     * Berisi boolean digunakan untuk semua user
     */
    val usedAllUser: Boolean = false,

    /**
     * Berisi daftar id akses user
     */
    var useUserAccessListId: List<Long>,
)

/*
 * There is one store, ERMA, and its e-mail feeds AhzyMineViewModel.contactEmail.
 */
package com.welsalia.common.data.bean

/** Store the app is published in, with the contact e-mail shown on the Mine page. */
enum class StoreType(val email: String) {
    ERMA("support@elnevio.example.com")
}

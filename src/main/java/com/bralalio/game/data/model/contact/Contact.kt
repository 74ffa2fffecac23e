/*
 * Mutable contact holder whose fields all default to empty, so it can be built without arguments.
 */
package com.bralalio.game.data.model.contact

data class Contact(
    var name: String = "",
    var phoneNumber: String = "",
    var displayImage: String = "",
)

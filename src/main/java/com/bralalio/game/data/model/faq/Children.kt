/*
 * Nested FAQ entry whose untyped children field accepts any parsed value.
 */
package com.bralalio.game.data.model.faq

data class Children(
    val children: Any,
    val id: Int,
    val title: String,
    val url: String
)

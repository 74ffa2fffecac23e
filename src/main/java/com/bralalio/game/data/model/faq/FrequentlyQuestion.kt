/*
 * FAQ item holding Children entries, plus a mutable expand flag that defaults to false.
 */
package com.bralalio.game.data.model.faq

data class FrequentlyQuestion(
    val children: List<Children>,
    val id: Int,
    val title: String,
    val content: String,
    val url: String,
    var expand: Boolean = false
)

/*
 * Search result pairing a found-user count with the list of Users.
 */
package com.bralalio.game.data.model

data class Search (val user_found: Int, val users : ArrayList<User>)

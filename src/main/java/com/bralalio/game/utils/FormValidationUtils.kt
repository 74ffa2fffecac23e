/*
 * Reports an error state from a counter shared by every instance.
 */
package com.bralalio.game.utils

class FormValidationUtils {
    companion object {
        private var errorCounter : Int = 0
    }

     fun isError() : Boolean = errorCounter > 0
}

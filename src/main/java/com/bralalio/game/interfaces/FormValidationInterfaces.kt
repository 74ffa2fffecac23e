/*
 * Form field checks that take the text, the TextInputLayout to report into and, for text, a field
 * name. Each returns the interface, so checks can be chained.
 */
package com.bralalio.game.interfaces

import com.google.android.material.textfield.TextInputLayout

interface FormValidationInterfaces {
    fun textValidation(textInput: CharSequence, textLayout: TextInputLayout, formName: String) : FormValidationInterfaces
    fun phoneNumberValidation(textInput: CharSequence, textLayout: TextInputLayout) : FormValidationInterfaces
    fun emailValidation(textInput: CharSequence, textLayout: TextInputLayout) : FormValidationInterfaces
}

/*
 * Mirrors email validity onto a button's enabled state.
 */
package com.valrinor.ui.login.sections.reset.validator

import com.valrinor.ui.login.views.ButtonWidget

class EmailValidator {

    private var isEmailValid: Boolean = false

    var onEmailValidation: (Boolean) -> Unit = {}

    /**
     * Until init runs, onEmailValidation does nothing; with a null button it only updates the
     * flag.
     */
    fun init(buttonWidget: ButtonWidget?) {
        onEmailValidation = {
            isEmailValid = it
            buttonWidget?.isEnabled = isEmailValid
        }
    }
}

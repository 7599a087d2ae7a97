/*
 * Keeps email and password validity flags and, once init has replaced the no-op callbacks, enables
 * the button only while both flags are true.
 */
package com.valrinor.ui.login.sections.validator

import com.valrinor.ui.login.views.ButtonWidget

class CredentialsValidator {

  var emailValid = false
  var passwordValid = false

  var onEmailValidation: (Boolean) -> Unit = { }
  var onPasswordValidation: (Boolean) -> Unit = { }

  fun init(button: ButtonWidget?) {
    onEmailValidation = { e ->
      emailValid = e
      button?.setEnabled(emailValid && passwordValid)
    }
    onPasswordValidation = { p ->
      passwordValid = p
      button?.setEnabled(passwordValid && emailValid)
    }
  }

}

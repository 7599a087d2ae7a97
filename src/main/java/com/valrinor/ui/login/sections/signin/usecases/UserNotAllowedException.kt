/*
 * Error carrying a fixed message, thrown for sign-ins by restricted roles.
 */
package com.valrinor.ui.login.sections.signin.usecases

class UserNotAllowedException(override val message: String) : Throwable()

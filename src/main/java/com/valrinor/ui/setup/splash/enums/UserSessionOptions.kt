/*
 * Two kinds of user session, as plain enum constants.
 */
package com.valrinor.ui.setup.splash.enums

enum class UserSessionOptions {
    NEW_INSTALL, LOGGED_IN
}

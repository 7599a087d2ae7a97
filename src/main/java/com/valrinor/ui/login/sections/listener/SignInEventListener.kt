/*
 * Callback through which login screens request navigation with optional string data.
 */
package com.valrinor.ui.login.sections.listener

import com.valrinor.ui.login.sections.enums.LoginNavigationEnum

interface SignInEventListener {
    fun onChangeFragmentEvent(fragmentId: LoginNavigationEnum, data: String? = null)
}

/*
 * Base for login-flow screens: it takes the host activity as its SignInEventListener, turns
 * toolbar back clicks into an up-navigation event and hides the keyboard on taps that reach the
 * root view.
 */
package com.valrinor.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.valrinor.etc.helpers.KeyboardHelper
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import com.valrinor.ui.login.sections.listener.SignInEventListener
import com.valrinor.ui.login.views.ToolbarView

abstract class BaseLoginFragment(viewId: Int) : BaseFragment(viewId), ToolbarView.Listener {
    lateinit var signInEventListener: SignInEventListener


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement SignInEventListener.
        signInEventListener = (context as SignInEventListener)
    }

    override fun onBackClickListener() {
        signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_UP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { KeyboardHelper.hide(it) }
    }


}

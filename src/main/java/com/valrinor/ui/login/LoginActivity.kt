/*
 * Login screen activity that hosts the sign-in navigation graph and forwards fragment change
 * events to a navigation helper.
 */
package com.valrinor.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.valrinor.R
import com.valrinor.ui.login.navigation.SignInNavigationHelper
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import com.valrinor.ui.login.sections.listener.SignInEventListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(R.layout.activity_login), SignInEventListener {
    /**
     * Assigned in onCreate, so events must not arrive before then.
     */
    private lateinit var signInNavigationHelper: SignInNavigationHelper

    override fun onChangeFragmentEvent(fragmentId: LoginNavigationEnum, data: String?) {
        // data is passed through unchanged, null included.
        signInNavigationHelper.navigateTo(fragmentId, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        signInNavigationHelper = SignInNavigationHelper(this, navController)
    }

    companion object {
        /**
         * Static on the JVM so Java callers can use LoginActivity.newIntent(context).
         */
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }
}

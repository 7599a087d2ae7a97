/*
 * Turns login-flow navigation requests into NavController moves inside the login graph, or leaves
 * the graph for MainActivity. Callers pass a LoginNavigationEnum value and an optional string to
 * navigateTo, which maps each value to one destination or action id. The string is used only as
 * the user_email argument for the names-setup and reset-password destinations.
 */
package com.valrinor.ui.login.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.valrinor.R
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import com.valrinor.ui.main.MainActivity

/**
 * Bundle key under which navigateTo stores the caller's string for the names-setup and
 * reset-password destinations.
 */
private const val USER_EMAIL = "user_email"

class SignInNavigationHelper(
    private val context: Context,
    private val navController: NavController
) {

    /**
     * Launches MainActivity, then finishes this activity and those below it in the task that share
     * its affinity. The context must be an Activity, or the cast throws ClassCastException.
     */
    fun openMain() {
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
        (context as Activity).finishAffinity()
    }

    /**
     * Both exclusive variants navigate by action id rather than destination id. A null data value
     * still creates a user_email entry, and that entry holds null.
     */
    fun navigateTo(fragmentId: LoginNavigationEnum, data: String? = null) {
        when (fragmentId) {

            LoginNavigationEnum.NAVIGATION_UP -> {
                navController.navigateUp()
            }

            LoginNavigationEnum.NAVIGATION_SIGN_IN_FRAGMENT -> {
                navController.navigate(R.id.signInFragment)
            }

            LoginNavigationEnum.NAVIGATION_SIGN_IN_FRAGMENT_EXCLUSIVELY -> {
                navController.navigate(R.id.action_signUpFragment_to_signInFragment)
            }

            LoginNavigationEnum.NAVIGATION_SIGN_UP_FRAGMENT -> {
                navController.navigate(R.id.signUpFragment)
            }

            LoginNavigationEnum.NAVIGATION_SIGN_UP_FRAGMENT_EXCLUSIVELY -> {
                navController.navigate(R.id.action_signInFragment_to_signUpFragment)
            }

            LoginNavigationEnum.NAVIGATION_SETUP_NAMES_FRAGMENT -> {
                val bundle = bundleOf(USER_EMAIL to data)

                navController.navigate(R.id.setupNamesFragment, bundle)
            }

            LoginNavigationEnum.NAVIGATION_RESET_PASSWORD_FRAGMENT -> {

                val bundle = bundleOf(USER_EMAIL to data)
                navController.navigate(R.id.resetPasswordFragment, bundle)
            }

            LoginNavigationEnum.NAVIGATION_RESET_COMPLETED_FRAGMENT -> {

                navController.navigate(R.id.action_resetPassword_to_completedFragment)
            }

            LoginNavigationEnum.NAVIGATION_OPEN_MAIN -> {
                openMain()
            }

            LoginNavigationEnum.NAVIGATION_PERMISSIONS_FRAGMENT -> {

                navController.navigate(R.id.permissionFragment)
            }

            LoginNavigationEnum.NAVIGATION_LOADING_FRAGMENT -> {

                navController.navigate(R.id.loadingFragment)
            }
        }
    }
}

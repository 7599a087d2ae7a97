/*
 * Lists the login-flow navigation requests. SignInNavigationHelper.navigateTo has one when branch
 * for each value, so a new value needs a branch there.
 */
package com.valrinor.ui.login.sections.enums

enum class LoginNavigationEnum {

    NAVIGATION_UP,

    NAVIGATION_SIGN_IN_FRAGMENT,

    NAVIGATION_SIGN_IN_FRAGMENT_EXCLUSIVELY,

    NAVIGATION_SIGN_UP_FRAGMENT,

    NAVIGATION_SIGN_UP_FRAGMENT_EXCLUSIVELY,

    NAVIGATION_SETUP_NAMES_FRAGMENT,

    NAVIGATION_RESET_PASSWORD_FRAGMENT,

    NAVIGATION_RESET_COMPLETED_FRAGMENT,

    NAVIGATION_OPEN_MAIN,

    NAVIGATION_PERMISSIONS_FRAGMENT,

    NAVIGATION_LOADING_FRAGMENT;
}

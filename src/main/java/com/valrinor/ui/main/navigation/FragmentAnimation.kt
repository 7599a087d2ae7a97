/*
 * Holds four animation resource ids, and each one defaults to 0 when left out.
 */
package com.valrinor.ui.main.navigation

abstract class FragmentAnimation(
    val enter: Int = 0,
    val exit: Int = 0,
    val popEnter: Int = 0,
    val popExit: Int = 0,
)

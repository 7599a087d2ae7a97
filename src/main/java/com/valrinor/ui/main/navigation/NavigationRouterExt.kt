/*
 * Class.toString gives "class " plus the full class name, so every instance of one fragment class
 * shares a tag.
 */
package com.valrinor.ui.main.navigation

import androidx.fragment.app.Fragment

val Fragment.navigationTag: String
    get() = this::class.java.toString()

/*
 * Each call returns the fragment given to the constructor, unchanged.
 */
package com.valrinor.ui.main.home

import androidx.fragment.app.Fragment

class SpecialFragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Each call returns the fragment it was constructed with, unchanged.
 */
package com.valrinor.ui.main.home

import androidx.fragment.app.Fragment

class SpecialFragmentProvider7(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

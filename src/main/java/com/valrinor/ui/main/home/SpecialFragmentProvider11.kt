/*
 * Each call returns the fragment passed in at construction, unchanged.
 */
package com.valrinor.ui.main.home

import androidx.fragment.app.Fragment

class SpecialFragmentProvider11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

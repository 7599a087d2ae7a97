/*
 * Empty Fragment that inflates R.layout.fragment_container and adds no behavior.
 */
package com.valrinor.ui.main.navigation

import androidx.fragment.app.Fragment
import com.valrinor.R

class ContainerFragment : Fragment(R.layout.fragment_container)

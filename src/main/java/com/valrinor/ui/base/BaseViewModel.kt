/*
 * Empty open ViewModel subclass that other view models can extend.
 */
package com.valrinor.ui.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()

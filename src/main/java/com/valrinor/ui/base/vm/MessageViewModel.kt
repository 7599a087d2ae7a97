/*
 * Holds a message string in LiveData: written through the mutable field, observed read-only
 * through messageLiveData.
 */
package com.valrinor.ui.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class MessageViewModel : ViewModel() {
    val messageMutableLiveData = MutableLiveData<String>()
    val messageLiveData: LiveData<String> = messageMutableLiveData
}

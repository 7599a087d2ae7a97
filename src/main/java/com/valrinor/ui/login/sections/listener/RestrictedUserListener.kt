/*
 * One injected instance relays the restricted-user flag. sendValue uses postValue, so it works off
 * the main thread, and observers receive the latest value.
 */
package com.valrinor.ui.login.sections.listener

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestrictedUserListener @Inject constructor() {

    private val restrictedUserLiveData = MutableLiveData<Boolean>()

    val notifyRestrictedUserLiveData: MutableLiveData<Boolean> = restrictedUserLiveData

    fun sendValue(isUserRestricted: Boolean) = restrictedUserLiveData.postValue(isUserRestricted)
}

/*
 * Forwards log messages, exceptions and custom key/value pairs to the FirebaseCrashlytics
 * instance, fetched on every call; recordException first passes the throwable with Log.ERROR to a
 * two-argument log.
 */
package com.valrinor.etc

import android.annotation.SuppressLint
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class CrashlyticsLogger @Inject constructor(){
    fun log(message : String){
        FirebaseCrashlytics.getInstance().log(message)
    }

    @SuppressLint("WrongConstant")
    fun recordException(t: Throwable){
        log(Log.ERROR,t)
        FirebaseCrashlytics.getInstance().recordException(t)

    }

    fun setCustomKey(key : String , value : String){
        FirebaseCrashlytics.getInstance().setCustomKey(key,value)
    }
}

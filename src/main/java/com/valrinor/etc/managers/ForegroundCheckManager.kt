package com.valrinor.etc.managers

import android.app.ActivityManager
import android.content.Context
import android.os.Process

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ForegroundCheckManager @Inject constructor(
    @ApplicationContext
    val context: Context
) {
    /**
     * A missing process list or process entry counts as not foreground.
     */
    fun isForeground(): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The app's own process entry reports whether it is in the foreground.
        val pid = Process.myPid()

        return am.runningAppProcesses?.any {
            it.pid == pid && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true
    }
}

package com.valrinor.etc.managers

import android.app.ActivityManager
import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ForegroundCheckManager @Inject constructor(
    @ApplicationContext
    val context: Context
) {
    /**
     * Throws if getRunningTasks returns no task; a null top activity counts as not foreground.
     */
    fun isForeground(): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The first in the list of RunningTasks is always the foreground task.
        val foregroundTaskInfo = am.getRunningTasks(1)[0]

        return foregroundTaskInfo.topActivity?.packageName.equals(context.packageName)
    }
}

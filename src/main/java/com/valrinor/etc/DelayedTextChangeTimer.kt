/*
 * Counts down for one second, then hands the text of the editable it was given to the callback.
 */
package com.valrinor.etc

import android.os.CountDownTimer
import android.text.Editable

class DelayedTextChangeTimer(
    private val callback: (String?) -> Unit,
    private val editable: Editable?
) : CountDownTimer(1000, 1500){
    override fun onTick(p0: Long) { }
    override fun onFinish() {
        callback(this@DelayedTextChangeTimer.editable.toString())
    }
}

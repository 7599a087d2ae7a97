/*
 * Default progress callback for setUserSeekBarChangeListener; invoking it ignores both arguments
 * and does nothing.
 */
package com.valrinor.etc

import android.widget.SeekBar

object NoOpSeekBarProgressHandler: (SeekBar?, Int) -> Unit {
    fun onSeekChanged(p0: SeekBar?, progress: Int) {}
    override fun invoke(p0: SeekBar?, p1: Int) {
        onSeekChanged(p0,p1)
    }
}

/*
 * Default stop-tracking callback for setUserSeekBarChangeListener; it ignores the seek bar and the
 * progress.
 */
package com.valrinor.etc

import android.widget.SeekBar

object NoOpSeekBarStopHandler: (SeekBar?, Int) -> Unit {
    fun onSeekChanged(p0: SeekBar?, progress: Int) {}
    override fun invoke(p0: SeekBar?, p1: Int) {
       onSeekChanged(p0, p1)
    }
}

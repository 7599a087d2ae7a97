package com.valrinor.etc

/**
 * Shared default dialog callback, so OK only dismisses.
 */
object NoOpDialogAction : () -> Unit {
    //to do nothing
    fun doNothing() {}
    override fun invoke() {
        doNothing()
    }
}

/*
 * A singleton action whose invocation has no effect and returns Unit.
 */
package com.valrinor.ui.main.home

object NoOpAction : () -> Unit {
    override fun invoke() { doNothing() }
    private fun doNothing() = Unit
}

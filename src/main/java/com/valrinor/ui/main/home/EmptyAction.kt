/*
 * A shared singleton action that has no effect when invoked and returns Unit.
 */
package com.valrinor.ui.main.home

object EmptyAction : () -> Unit {
    override fun invoke() { doNothing() }
    private fun doNothing() = Unit
}

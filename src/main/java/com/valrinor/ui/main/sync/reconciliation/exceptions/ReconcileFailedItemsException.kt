/*
 * Throwable subclass that exposes its constructor message through the overridden message property.
 */
package com.valrinor.ui.main.sync.reconciliation.exceptions

class ReconcileFailedItemsException(override val message: String) :
    Throwable()

/*
 * Wraps an observer so it forwards only values set after registration, by comparing the LiveData's
 * version with the version taken when observeFreshly registered the wrapper. Equality and hash
 * depend only on the delegate, so two wrappers around one observer count as equal.
 */
package com.valrinor.etc.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.version

class FreshObserver<T : Any?>(val delegate: Observer<in T>, val liveData: LiveData<*>, val sinceVersion: Int) :
    Observer<T>
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (delegate != (other as FreshObserver<*>).delegate) return false
        return true
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun onChanged(t: T) {
        // With sinceVersion 3, a call at version 3 (the value already held) is dropped, and the
        // next set value at version 4 passes.
        if (liveData.version() > sinceVersion) {
            delegate.onChanged(t)
        }
    }
}

/**
 * Observes only the values set after this call, not the one the LiveData already holds.
 */
fun <T> LiveData<T>.observeFreshly(owner: LifecycleOwner, observer: Observer<in T>) =
    observe(owner, FreshObserver(observer, this, version()))

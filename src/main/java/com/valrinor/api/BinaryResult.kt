/*
 * Two-case result type: Success holds a non-null value, and Error holds an optional Throwable
 * whose message is exposed and used by toString.
 */
package com.valrinor.api

sealed class BinaryResult<out T : Any> {
    class Error(val error: Throwable?) : BinaryResult<Nothing>() {
        constructor(message: String?) : this(Throwable(message))

        val message: String? get() = error?.message
    }

    class Success<out T : Any>(val data: T) : BinaryResult<T>()

    override fun toString(): String {
        return when (this) {
            is Success -> data.toString()
            is Error -> error?.message.toString()
        }
    }
}

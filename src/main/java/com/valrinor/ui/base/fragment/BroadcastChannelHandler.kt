/*
 * Opens broadcast subscriptions and records each one in channels so that the implementer can
 * cancel them all later.
 */
package com.valrinor.ui.base.fragment

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

interface BroadcastChannelHandler {

    val channels: HashSet<ReceiveChannel<*>>
    fun <E> BroadcastChannel<E>.safeSubscription(): ReceiveChannel<E> {
        return openSubscription().also {
            channels.add(it)
        }
    }
}

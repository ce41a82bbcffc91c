// Stand-in: the protocol library's reactive helpers.
package com.jetbrains.rd.util.reactive

import java.util.concurrent.atomic.AtomicReference

fun <T : Any> AtomicReference<T>.valueOrDefault(default: T) = get() ?: default

// Stand-in: the host IDE's logger.
package com.intellij.openapi.diagnostic

class Logger(name: String) {
  private val logger = java.util.logging.Logger.getLogger(name)

  /**
   * Logs at java.util.logging's FINEST level, which the default logging configuration hides.
   */
  fun trace(message: String) = logger.finest(message)
}

inline fun <reified T> logger() = Logger(T::class.java.name)

/*
 * Keeps one mutable execution target, null until set, which callers read and replace.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.ExecutionTarget

class ThinClientContextExecutionTargetHolder {
  private var currentTarget: ExecutionTarget? = null

  fun getCurrentTarget() = currentTarget

  fun setCurrentTarget(target: ExecutionTarget?) { currentTarget = target }
}

// Stand-in: the backend's model.
package com.jetbrains.codeWithMe.model

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.impl.RdCall
import java.util.concurrent.atomic.AtomicReference

class ExecutionTargetModel(val id: String, val displayName: String, val isExternallyManaged: Boolean)

class CodeWithMeRunConfigurationsModel {
  /**
   * Holds null until set, so valueOrDefault returns its fallback until then.
   */
  val isExecutionTargetListEmpty = AtomicReference<Boolean>()
  /**
   * sync calls the handler directly and ignores the timeouts, so the handler must be assigned
   * before any sync call.
   */
  val getExecutionTargets = RdCall<String, List<ExecutionTargetModel>>()
}

/**
 * Each project gets one model, created on its first lookup.
 */
fun Project.getCodeWithMeRunConfigurationsModel() = service<CodeWithMeRunConfigurationsModel>()

/*
 * Supplies the execution targets offered for a run configuration on a thin-client frontend. A
 * target from the project's ThinClientContextExecutionTargetHolder, when present, takes priority.
 * Otherwise the backend is asked over the protocol model, but only when its flag says the
 * backend's target list is not empty. Each returned model becomes either the shared default
 * target, matched by id, or a wrapper exposing the model's id, name and external-management flag.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.DefaultExecutionTarget
import com.intellij.execution.ExecutionTarget
import com.intellij.execution.ExecutionTargetProvider
import com.intellij.execution.RunManager
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.ExecutionTargetModel
import com.jetbrains.codeWithMe.model.getCodeWithMeRunConfigurationsModel
import com.jetbrains.rd.framework.impl.RpcTimeouts
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rdclient.client.getFrontendProjectSession
import com.jetbrains.rdclient.client.getProtocolModel

import javax.swing.Icon

class ThinClientExecutionTargetProvider : ExecutionTargetProvider() {
  override fun getTargets(project: Project, configuration: RunConfiguration): List<ExecutionTarget> {
    val currentExecutionTargetHolder = project.service<ThinClientContextExecutionTargetHolder>()
    val inContextTarget = currentExecutionTargetHolder.getCurrentTarget()
    // When the holder has a target, only that one target is offered and no backend request is
    // made.
    if (inContextTarget != null) return listOf(inContextTarget)

    // A configuration that RunManager has no settings for yields no targets; the settings'
    // uniqueID is the key sent to the backend.
    val runConfiguration = RunManager.getInstance(project).findSettings(configuration) ?: return emptyList()
    val model = project.getFrontendProjectSession().getProtocolModel().getCodeWithMeRunConfigurationsModel()
    // An unset flag counts as empty, so no request is sent until the backend reports a value of
    // false.
    if (model.isExecutionTargetListEmpty.valueOrDefault(true)) {
      logger.trace("Execution target list is empty on backend, skipping rpc call")
      return emptyList()
    }
    logger.trace("Execution target list is not empty on backend, starting an rpc call")
    // sync blocks the calling thread until the backend replies or the default RPC timeout runs
    // out.
    return model.getExecutionTargets.sync(runConfiguration.uniqueID, RpcTimeouts.default)
      .map(ThinClientExecutionTargetProvider::convertModelToTarget)
  }

  /**
   * Has no icon and accepts every configuration, so canRun never filters out a backend target.
   */
  private class ThinClientExecutionTarget(val target: ExecutionTargetModel) : ExecutionTarget() {
    override fun getId(): String {
      return target.id
    }

    override fun getDisplayName(): String {
      return target.displayName
    }

    override fun getIcon(): Icon? {
      return null
    }

    override fun canRun(configuration: RunConfiguration): Boolean {
      return true
    }

    override fun isExternallyManaged(): Boolean {
      return target.isExternallyManaged
    }
  }

  companion object {
    private val logger: Logger = logger<ThinClientExecutionTargetProvider>()

    fun convertModelToTarget(model: ExecutionTargetModel): ExecutionTarget {
      // Returning the singleton means a backend default target is the same object as the
      // platform's own DefaultExecutionTarget rather than a separate wrapper.
      if (model.id == DefaultExecutionTarget.INSTANCE.id) return DefaultExecutionTarget.INSTANCE
      return ThinClientExecutionTarget(model)
    }
  }
}

// Stand-in: the host IDE's execution API.
package com.intellij.execution

import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project

class DefaultExecutionTarget : ExecutionTarget() {
  override fun getId() = "default_target"

  override fun getDisplayName() = "Default"

  /**
   * One shared instance; the test reads its id and display name.
   */
  companion object { val INSTANCE = DefaultExecutionTarget() }
}

abstract class ExecutionTargetProvider {
  abstract fun getTargets(project: Project, configuration: RunConfiguration): List<ExecutionTarget>
}

class RunnerAndConfigurationSettings(val configuration: RunConfiguration, val uniqueID: String)

class RunManager {
  val allSettings = mutableListOf<RunnerAndConfigurationSettings>()

  /**
   * Matches by equality and returns the first registered settings, or null if none match.
   */
  fun findSettings(configuration: RunConfiguration) = allSettings.find { it.configuration == configuration }

  /**
   * service() creates the RunManager on the project's first lookup and returns that same instance
   * later, so settings added to it persist between calls.
   */
  companion object { fun getInstance(project: Project) = project.service<RunManager>() }
}

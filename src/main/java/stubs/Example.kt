// Plays the host IDE: the backend offers the arguments as targets.
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.*
import com.intellij.execution.configurations.*
import com.intellij.openapi.project.*
import com.jetbrains.codeWithMe.model.*

fun main(args: Array<String>) {
  val project = Project()
  val configuration = object : RunConfiguration {}
  // Registers the configuration with this project's RunManager so that a settings lookup for it
  // succeeds.
  RunManager.getInstance(project).allSettings += RunnerAndConfigurationSettings(configuration, "example")
  val model = project.getCodeWithMeRunConfigurationsModel()
  // An empty argument list marks the backend's target list as empty.
  model.isExecutionTargetListEmpty.set(args.isEmpty())
  // Each argument becomes a target model that uses the argument as both its id and its display
  // name.
  model.getExecutionTargets.handler = { args.map { ExecutionTargetModel(it, it, false) } }
  ThinClientExecutionTargetProvider().getTargets(project, configuration).forEach { println(it.displayName) }
}

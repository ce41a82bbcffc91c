// Stand-in: the host IDE's run configuration.
package com.intellij.execution.configurations

interface RunConfiguration

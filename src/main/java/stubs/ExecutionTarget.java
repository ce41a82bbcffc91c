// Stand-in: the host IDE's execution target.
package com.intellij.execution;

import com.intellij.execution.configurations.RunConfiguration;

/**
 * Subclasses supply only the id and display name; the defaults give no icon, allow any
 * configuration and report the target as not externally managed.
 */
public abstract class ExecutionTarget {
  public abstract String getId();

  public abstract String getDisplayName();

  public javax.swing.Icon getIcon() { return null; }

  public boolean canRun(RunConfiguration configuration) { return true; }

  public boolean isExternallyManaged() { return false; }
}

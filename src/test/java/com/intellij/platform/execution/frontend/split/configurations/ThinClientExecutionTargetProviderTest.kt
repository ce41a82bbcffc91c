/*
 * Captures standard output across two runs of the example, one with two target ids and one with
 * none, and checks the printed names.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.DefaultExecutionTarget
import java.io.*
import org.junit.*

class ThinClientExecutionTargetProviderTest {
  @Test
  fun listsTheBackendsTargets() {
    val out = ByteArrayOutputStream()
    System.setOut(PrintStream(out))
    main(arrayOf(DefaultExecutionTarget.INSTANCE.id, "WSL"))
    main(emptyArray())
    // The default id must print as Default, and the empty run must print nothing.
    Assert.assertEquals("${DefaultExecutionTarget.INSTANCE.displayName}\nWSL\n", out.toString())
  }
}

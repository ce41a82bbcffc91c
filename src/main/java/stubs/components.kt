// Stand-in: the host IDE's service lookup.
package com.intellij.openapi.components

import com.intellij.openapi.project.Project

inline fun <reified T : Any> Project.service() =
  services.getOrPut(T::class.java) { T::class.java.getDeclaredConstructor().newInstance() } as T

// Stand-in: the project plays the frontend's session and model.
package com.jetbrains.rdclient.client

import com.intellij.openapi.project.Project

fun Project.getFrontendProjectSession() = this

fun Project.getProtocolModel() = this

// Stand-in: the host IDE's project and its services.
package com.intellij.openapi.project

class Project { val services = mutableMapOf<Class<*>, Any>() }

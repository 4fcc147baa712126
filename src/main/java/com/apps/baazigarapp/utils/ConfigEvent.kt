/*
 * Immutable data holder for one news string, with value-based equality and copy.
 */
package com.apps.baazigarapp.utils

data class ConfigEvent(val news: String)

/*
 * Wraps a list of contests typed as Any, so the elements have no compile-time type.
 */
package com.apps.baazigarapp.utils

data class ContestEvent(val contests: List<Any>)

/*
 * Pairs a number string with a checked flag in one immutable value.
 */
package com.apps.baazigarapp.utils

data class FastJodiEvent(val number: String, val checked: Boolean)

/*
 * Pairs a number and a value, both held as strings rather than numeric types.
 */
package com.apps.baazigarapp.utils

data class JodiEvent(val number: String, val value: String)

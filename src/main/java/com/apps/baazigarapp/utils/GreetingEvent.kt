/*
 * Holds a single greeting string, with value-based equality and toString.
 */
package com.apps.baazigarapp.utils

data class GreetingEvent(val greeting: String)

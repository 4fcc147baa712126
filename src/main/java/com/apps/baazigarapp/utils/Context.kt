package com.apps.baazigarapp.utils

/**
 * An empty map sums to 0, and an Int overflow wraps silently; {0=2, 1=3} gives 5.
 */
fun calculateTotal(data: Map<Int, Int>): Int = data.values.sum()

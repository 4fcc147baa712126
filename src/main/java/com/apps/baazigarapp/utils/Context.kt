package com.apps.baazigarapp.utils

/**
 * An empty map sums to 0, and an Int overflow wraps silently; {"a"=2,"b"=3} gives 5.
 */
fun calculateTotal(data: Map<String, Int>): Int = data.values.sum()

package com.apps.baazigarapp.utils

/**
 * Posted whenever the balance changes. Subscribers read the stored "userBalance", so posters
 * save it first.
 */
data class BalanceEvent(val balance: Double)

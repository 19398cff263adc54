package com.solneto.xbqsdk.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the IO dispatcher and gives back its result.
 */
suspend fun <T> withScope(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> runInCoroutine(block: suspend CoroutineScope.() -> T): T = withScope(block)

package com.solneto.xbqsdk.util.coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the IO dispatcher and gives back its result.
 */
suspend fun <T> withScope(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> runInCoroutine(block: suspend CoroutineScope.() -> T): T = withScope(block)

/**
 * Launches [block] in the fragment's lifecycle scope.
 */
fun Fragment.launchCoroutine(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)

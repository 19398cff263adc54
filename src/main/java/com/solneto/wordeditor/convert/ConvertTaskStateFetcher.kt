package com.solneto.wordeditor.convert

import com.solneto.xbqcore.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Waits for a conversion task's final state, asking every [pollInterval] ms; [cancelled] stops it.
 */
class ConvertTaskStateFetcher(val api: DocConvertApi, val pollInterval: Long = 1000L) {
    val cancelled = AtomicBoolean(false)
    var pollCount = 0

    suspend fun fetchTaskStatus(taskId: Long): DataResponse<ConvertTaskVO> = TaskStatusPolling(this, taskId).poll()
}

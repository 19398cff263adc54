/*
 * Declares Retrofit suspend endpoints for a document conversion workflow: start a task, fetch a
 * task's info, and report that its file was downloaded. Each endpoint is a POST with a request
 * body and must be called from a coroutine.
 */
package com.solneto.xbqcore.net.docconvert

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import retrofit2.http.Body
import retrofit2.http.POST

interface DocConvertApi {
    @POST("/xbq/api/docconvert/start_task")
    suspend fun start_task(@Body body: StartTaskDto): DataResponse<Long>

    @POST("/xbq/api/docconvert/task_info")
    suspend fun task_info(@Body body: DeleteDto): DataResponse<ConvertTaskVO>

    @POST("/xbq/api/docconvert/notify_file_was_downloaded")
    suspend fun notify_file_was_downloaded(@Body body: DeleteDto): ApiResponse
}

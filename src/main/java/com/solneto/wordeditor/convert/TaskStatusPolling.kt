/*
 * Polls a conversion task's state through the owner's api until it reaches SUCCESS or FAILED, the
 * owner's cancelled flag is set, or the owner's pollCount passes 200. Each request is preceded by
 * a wait of owner.pollInterval. Failed responses are treated as unfinished and retried.
 */
package com.solneto.wordeditor.convert

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import kotlinx.coroutines.delay

/**
 * 任务状态轮询器 - 负责轮询获取任务状态
 */
internal class TaskStatusPolling(
    private val owner: ConvertTaskStateFetcher,
    private val taskId: Long
) {

    /**
     * 轮询获取任务状态（简单延时轮询），直到成功或失败、被取消或超时
     */
    suspend fun poll(): DataResponse<ConvertTaskVO> {
        // The first request also waits, so no result comes back before one interval has passed.
        delay(owner.pollInterval)
        if (owner.cancelled.get()) {
            return DataResponse.fail(CODE_CANCEL, "取消转换")
        }
        // pollCount lives on the owner and is not reset here, so it carries over between poll
        // calls; starting from 0, up to 201 requests run before the timeout.
        if (owner.pollCount > 200) {
            //属于超时了
            return DataResponse.fail(CODE_TIMEOUT, "转换文档超时,请重试")
        }
        owner.pollCount++
        var stateRes = owner.api.task_info(DeleteDto(taskId))
        if (stateRes.success()) {
            val taskVO = stateRes.data!!
            if (taskVO.state == ConvertStateEnum.SUCCESS
                || taskVO.state == ConvertStateEnum.FAILED
            ) {
                // 已是终态，直接返回
                return stateRes
            }
        }
        // A failed response or a non-terminal state keeps looping; the !! relies on a successful
        // response carrying data.
        while (!stateRes.success()
            || (stateRes.data!!.state != ConvertStateEnum.SUCCESS
                    && stateRes.data!!.state != ConvertStateEnum.FAILED)
        ) {
            //稍微延迟一会
            delay(owner.pollInterval)
            if (owner.cancelled.get()) {
                return DataResponse.fail(CODE_CANCEL, "取消转换")
            }
            if (owner.pollCount > 200) {
                //属于超时了
                return DataResponse.fail(CODE_TIMEOUT, "转换文档超时,请重试")
            }
            owner.pollCount++
            stateRes = owner.api.task_info(DeleteDto(taskId))
        }
        // Reached only with a successful response in a terminal state.
        return stateRes
    }

    companion object {
        /** 取消转换错误码 */
        const val CODE_CANCEL = 111

        /** 超时错误码 */
        const val CODE_TIMEOUT = 100
    }
}

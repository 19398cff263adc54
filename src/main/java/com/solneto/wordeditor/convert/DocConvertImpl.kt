/*
 * Converts documents between HTML and Word through a remote conversion service. Each conversion
 * uploads the input to OSS, starts a conversion task that points at the uploaded object, and waits
 * for the task through ConvertTaskStateFetcher. It then deletes the input object, downloads the
 * first output object to the target file, and deletes that output object too. Any failed step
 * returns early as a failed ApiResponse.
 */
package com.solneto.wordeditor.convert

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqcore.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.dto.TaskInputFileDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import com.solneto.xbqsdk.util.coroutine.runInCoroutine
import java.io.File
import java.util.UUID
import unnamed.ConfigHelper
import unnamed.IDocConvert
import unnamed.OssService

class DocConvertImpl(
    context: Context,
    private val docConvertApi: DocConvertApi,
    private val aliOss: OssService
) : IDocConvert {

    override suspend fun html2word(html: File, word: File): ApiResponse = runInCoroutine {
        // The bucket name is sent with the object name so the conversion task can find the
        // uploaded input.
        val bucketName = ConfigHelper.getSysConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)

        val uri = UriUtils.file2Uri(html)

        // The upload keeps the HTML file's own name, and the returned data is the object name that
        // later steps use to reference and delete the input.
        val ossInputRes = aliOss.upload2UserDir(uri, html.name, null)
        if (!ossInputRes.success()) return@runInCoroutine ApiResponse.fail(ossInputRes.code, ossInputRes.message)
        val inputObjectName = ossInputRes.data

        val startTaskRes = docConvertApi.start_task(
            StartTaskDto(ConvertTypeEnum.html2word)
                .setInputFiles(
                    listOf(TaskInputFileDto(bucketName, inputObjectName, 0))
                )
        )
        // No task will consume the input if the start fails, so it is deleted before returning.
        if (!startTaskRes.success()) {
            aliOss.deleteFile(inputObjectName)
            return@runInCoroutine ApiResponse.fail(startTaskRes.code, startTaskRes.message)
        }

        // A successful start is assumed to carry data, and a null value here would throw instead
        // of returning a failure.
        val taskRes = ConvertTaskStateFetcher(docConvertApi).fetchTaskStatus(startTaskRes.data!!)
        // The uploaded input is removed whatever the task outcome
        aliOss.deleteFile(inputObjectName)
        if (!taskRes.success()) return@runInCoroutine ApiResponse.fail(taskRes.code, taskRes.message)

        val data = taskRes.data!!
        if (data.state == ConvertStateEnum.FAILED) return@runInCoroutine ApiResponse.fail(data.failMessage)
        if (data.outputFiles == null || data.outputFiles.isEmpty()) return@runInCoroutine ApiResponse.fail("转换文件不存在")
        // Only the first output is downloaded and deleted; any further outputs stay in OSS.
        val output = data.outputFiles!!.first()
        val downloadRes = aliOss.download(output.objectName, word)
        // The output object is deleted whether or not the download succeeded, and the download
        // result becomes the method's result.
        aliOss.deleteFile(output.objectName)
        downloadRes
    }

    override suspend fun word2html(word: File, html: File): ApiResponse = runInCoroutine {
        val uri = UriUtils.file2Uri(word)
        // Wraps the file as a Uri and delegates, so both overloads share one pipeline.
        word2html(uri, html)
    }

    suspend fun word2html(word: Uri, html: File): ApiResponse = runInCoroutine {
        val bucketName = ConfigHelper.getSysConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)

        // The Uri may have no usable name, so the object gets a random UUID with hyphens removed
        // and lowercased, giving 32 hex characters plus ".docx".
        val ossInputRes = aliOss.upload2UserDir(word, "${UUID.randomUUID().toString().replace("-", "").lowercase()}.docx", null)
        if (!ossInputRes.success()) return@runInCoroutine ApiResponse.fail(ossInputRes.code, ossInputRes.message)
        val inputObjectName = ossInputRes.data

        val startTaskRes = docConvertApi.start_task(
            StartTaskDto(ConvertTypeEnum.word2html)
                .setInputFiles(
                    listOf(TaskInputFileDto(bucketName, inputObjectName, 0))
                )
        )
        if (!startTaskRes.success()) {
            aliOss.deleteFile(inputObjectName)
            return@runInCoroutine ApiResponse.fail(startTaskRes.code, startTaskRes.message)
        }

        val taskRes = ConvertTaskStateFetcher(docConvertApi).fetchTaskStatus(startTaskRes.data!!)
        // The uploaded input is removed whatever the task outcome
        aliOss.deleteFile(inputObjectName)
        if (!taskRes.success()) return@runInCoroutine ApiResponse.fail(taskRes.code, taskRes.message)

        val data = taskRes.data!!
        if (data.state == ConvertStateEnum.FAILED) return@runInCoroutine ApiResponse.fail(data.failMessage)
        if (data.outputFiles == null || data.outputFiles.isEmpty()) return@runInCoroutine ApiResponse.fail("转换文件不存在")

        // As in html2word, only the first output is used and then removed after the download.
        val output = data.outputFiles!!.first()
        val downloadRes = aliOss.download(output.objectName, html)
        aliOss.deleteFile(output.objectName)
        downloadRes
    }
}

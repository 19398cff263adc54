/*
 * Downloads, deletes and uploads objects in one Alibaba Cloud OSS bucket. Each operation runs
 * inside withScope and reports its outcome as an ApiResponse or DataResponse. download, deleteFile
 * and upload each call ensureClient first, which lazily builds one OSSClient from endpoint and
 * token-URL settings read through ConfigHelper and keeps it in a field. The bucket name is read
 * from config again on every call, while the endpoint and token stay as they were when the client
 * was first built. upload2UserDir only works out a per-user object path and hands the transfer to
 * upload.
 */
package com.solneto.wordeditor.alioss

import android.content.Context
import android.net.Uri

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.LogUtils
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.withScope

import java.io.File
import java.io.FileOutputStream

import unnamed.ConfigHelper
import unnamed.OssService

/**
 * 阿里巴巴oss操作实现类
 */
class AliOssImpl(private val context: Context) : OssService {

    /**
     * Null until the first ensureClient call, then reused by every later download, deleteFile and
     * upload on this instance.
     */
    private var ossClient: OSSClient? = null

    /**
     * Builds the client at most once per instance: the null check skips all work once ossClient is
     * set, so the token read here becomes part of the credential URL for the client's lifetime.
     */
    private fun ensureClient() {
        if (ossClient == null) {
            val endPoint = ConfigHelper.getSysConfig(SysConfigEnum.ALIOSS_ENDPOINT)
            val getTokenUrl = ConfigHelper.getSysConfig(SysConfigEnum.ALIOSS_GET_TOKEN_URL) + "?token=" + ConfigHelper.getToken()
            // The SDK provider requests temporary credentials from this URL rather than holding
            // fixed keys.
            val credentialProvider = OSSAuthCredentialsProvider(getTokenUrl)
            val conf = ClientConfiguration()
            // ClientConfiguration takes milliseconds, so 15 * 1000 gives 15 seconds for both the
            // connection and the socket timeout.
            conf.connectionTimeout = 15 * 1000
            conf.socketTimeout = 15 * 1000
            // Caps the client at 5 requests in flight and lets the SDK retry a failed request up
            // to 2 more times.
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2
            ossClient = OSSClient(context, endPoint, credentialProvider, conf)
        }
    }

    override suspend fun download(objectName: String, saveFile: File): ApiResponse =
        withScope {
            ensureClient()
            try {
                // Read inside the try so a ServiceException from the existence check below is
                // turned into a fail response.
                val bucket = ConfigHelper.getSysConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
                //判断文件是否存在
                if (!ossClient!!.doesObjectExist(bucket, objectName)) {
                    // An absent object returns fail before any GetObject request is made, so
                    // saveFile is not created or truncated.
                    LogUtils.d("object does not exist.")
                    return@withScope ApiResponse.fail("文件不存在")
                }
                //开始下载
                val getObjectRequest = GetObjectRequest(bucket, objectName)
                // 下载过程进度回调(可选)
                getObjectRequest.setProgressListener(null)
                // 同步执行下载请求，返回结果
                val getObjectResult: GetObjectResult = ossClient!!.getObject(getObjectRequest)
                //文件为空
                if (getObjectResult.contentLength == 0L) return@withScope ApiResponse.fail("文件内容长度为0")
                //写入文件
                val buffer = ByteArray(1024)
                // FileOutputStream truncates an existing saveFile. The zero-length check above
                // returns before this point, so an empty object leaves any existing file
                // untouched.
                // The outer use closes the object stream also when a read or a write throws.
                getObjectResult.objectContent.use { FileOutputStream(saveFile).use { fos ->
                    while (true) {
                        // Reads at most 1024 bytes per call; any result of 0 or less ends the
                        // loop. For a 2500-byte object the writes are 1024, 1024 and 452 bytes,
                        // then read returns -1.
                        val read: Int = getObjectResult.objectContent.read(buffer, 0, buffer.size)
                        if (read > 0) {
                            fos.write(buffer, 0, read)
                        } else {
                            CloseUtils.closeIOQuietly(getObjectResult.objectContent)
                            break
                        }
                    }
                } }
            } catch (clientException: ClientException) {
                clientException.printStackTrace()

                // 客户端异常，例如网络异常等
                LogUtils.e("GetObject Error", clientException)
                // Client-side failures, such as network errors, are reported with the exception's
                // message.
                return@withScope ApiResponse.fail(clientException.message)
            } catch (serviceException: ServiceException) {
                // 服务端异常，返回HTTP状态码、错误码信息等
                LogUtils.e("ErrorCode:" + serviceException.errorCode)
                LogUtils.e("RequestId:" + serviceException.requestId)
                LogUtils.e("HostId:" + serviceException.hostId)
                LogUtils.e("RawMessage:" + serviceException.rawMessage)
                // Server-side failures are reported with the raw response text; the other fields
                // are only logged.
                return@withScope ApiResponse.fail(serviceException.rawMessage)
            }

            // Reached only after the copy loop ends without an SDK exception.
            return@withScope ApiResponse.ok()
        }

    /**
     * Checks that the object exists before deleting it, so an absent object yields fail("文件不存在")
     * and deleteObject is never called. Only ServiceException is caught in this method.
     */
    override suspend fun deleteFile(objectName: String): ApiResponse = withScope {
        ensureClient()
        try {
            val bucket = ConfigHelper.getSysConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
            //判断文件是否存在
            if (ossClient!!.doesObjectExist(bucket, objectName)) {
                //构造删除请求信息对象
                val deleteObjectRequest = DeleteObjectRequest(bucket, objectName)
                //执行删除操作
                ossClient!!.deleteObject(deleteObjectRequest)
                // Success is returned as soon as deleteObject returns, without re-checking the
                // bucket.
                return@withScope ApiResponse.ok()
            } else {
                LogUtils.d("object does not exist.")
                return@withScope ApiResponse.fail("文件不存在")
            }
        } catch (serviceException: ServiceException) {
            // 服务端异常，返回HTTP状态码、错误码信息等
            LogUtils.e("ErrorCode:" + serviceException.errorCode)
            LogUtils.e("RequestId:" + serviceException.requestId)
            LogUtils.e("HostId:" + serviceException.hostId)
            LogUtils.e("RawMessage:" + serviceException.rawMessage)
            return@withScope ApiResponse.fail(serviceException.rawMessage)
        }
    }

    /**
     * Example: rootDir "docs", login id 42 and name "a.docx" give "docs/42/a.docx". An empty
     * rootDir gives "42/a.docx". On success the data is that full object name.
     */
    override suspend fun upload2UserDir(uri: Uri, objectNameWithoutPath: String, metadata: ObjectMetadata?): DataResponse<String> = withScope {
        //拼接云上路径：{rootDir}/用户id/objectNameWithoutPath
        val rootDir = ConfigHelper.getSysConfig(SysConfigEnum.ALIOSS_ROOT_DIR)
        val userId = ConfigHelper.getLoginInfo()?.id
        val userDir = if (rootDir.isEmpty()) userId.toString() else "$rootDir/$userId"
        val objectName = "$userDir/$objectNameWithoutPath"

        val response = upload(uri, objectName, metadata)
        // On failure, upload's code and message are passed through unchanged in the DataResponse.
        if (response.success()) return@withScope DataResponse.success(objectName)
        else return@withScope DataResponse.fail(response.code, response.message)
    }

    /**
     * 文件上传
     * @param uri 本地文件Uri
     * @param objectName 云上路径（但是不包括bucket目录），例如：/upload/images/image.jpg
     */
    suspend fun upload(uri: Uri, objectName: String, metadata: ObjectMetadata?): ApiResponse =
        withScope {
            // Precondition: objectName is the key inside the bucket; the bucket itself comes from
            // config below.
            ensureClient()
            try {
                val bucket = ConfigHelper.getSysConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)

                //上传
                val put = PutObjectRequest(bucket, objectName, uri, metadata)
                ossClient!!.putObject(put)

                //解析结果
                val result = ossClient!!.putObject(put)
                // The ETag and RequestId logged here come from the result of the second putObject
                // call.
                LogUtils.d("PutObject: UploadSuccess")
                LogUtils.d("ETag: " + result.eTag)
                LogUtils.d("RequestId: " + result.requestId)
                return@withScope ApiResponse.ok()
            } catch (clientException: ClientException) {
                // 客户端异常，例如网络异常等
                clientException.printStackTrace()
                LogUtils.e("PutObject Error", clientException)
                // Network and other client-side errors return fail with the exception's message.
                return@withScope ApiResponse.fail(clientException.message)
            } catch (serviceException: ServiceException) {
                // 服务端异常，返回HTTP状态码、错误码信息等
                LogUtils.e("RequestId: " + serviceException.requestId)
                LogUtils.e("ErrorCode: " + serviceException.errorCode)
                LogUtils.e("HostId: " + serviceException.hostId)
                LogUtils.e("RawMessage: " + serviceException.rawMessage)
                // Server errors return fail with the raw response text after the details are
                // logged.
                return@withScope ApiResponse.fail(serviceException.rawMessage)
            }
        }
}

package unnamed

import android.net.Uri
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import java.io.File

/**
 * Object storage: upload into the user's folder (the data is the object's full name), download
 * and delete.
 */
interface OssService {
    suspend fun upload2UserDir(uri: Uri, objectNameWithoutPath: String, metadata: ObjectMetadata?): DataResponse<String>

    suspend fun download(objectName: String, saveFile: File): ApiResponse

    suspend fun deleteFile(objectName: String): ApiResponse
}

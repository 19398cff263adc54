/*
 * Retrofit call that posts no body and returns the video course collections.
 */
package com.solneto.xbqsdk.net.officeeditor

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import retrofit2.http.POST

interface OfficeEditorApi {
    @POST("xbq/api/officeeditor/video_collections")
    suspend fun videoCollections(): DataResponse<List<OfficeVideoCollection>>
}

/*
 * Queries the shared external media store for files whose MIME type matches one of the extensions
 * listed in a FileTypeEnum. The results can be narrowed to titles containing a keyword, and each
 * matching row becomes a MediaStoreFile. The single suspend function runs on the IO dispatcher, so
 * callers must invoke it from a coroutine. It builds a parameterised selection, runs one
 * ContentResolver query and maps the cursor rows in the order they arrive.
 */
package com.solneto.wordeditor.ui.filechooser.mediastore

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaStoreUtils {

    /**
     * 根据文件类型查询文件
     *
     * @param context  context
     * @param fileType 文件类型
     */
    suspend fun scanFileByType(context: Context, fileType: FileTypeEnum, keyword: String?) =
        withContext(Dispatchers.IO) {
            val result: MutableList<MediaStoreFile> = ArrayList()
            val contentResolver = context.contentResolver

            // The Files table holds entries of every kind, so only the MIME-type selection below
            // restricts what comes back.
            val uri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA,
            )

            // One placeholder is added per extension, so three extensions give "mime_type IN
            // (?,?,?)"; the values are bound separately rather than spliced into the SQL text.
            val selection = StringBuilder(MediaStore.Files.FileColumns.MIME_TYPE + " IN (")
            for (i in fileType.fileExtensions.indices) {
                if (i > 0) selection.append(",?") else selection.append("?")
            }
            selection.append(")")

            // Arguments must line up with the placeholders: the MIME types come first, in
            // extension order, and the optional keyword pattern is appended last to match the
            // trailing LIKE.
            val selectionArgs: MutableList<String?> = ArrayList()
            for (fileExtension in fileType.fileExtensions) {
                val mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                selectionArgs.add(mimeType)
            }
            // TextUtils.isEmpty treats null and "" alike, so either one skips the title filter; a
            // keyword such as "report" becomes the substring pattern %report%.
            if (!TextUtils.isEmpty(keyword)) {
                selection.append(" and " + MediaStore.Files.FileColumns.TITLE + " like ?")
                selectionArgs.add("%$keyword%")
            }

            // No sort order is passed, so rows arrive in the provider's default order.
            val cursor = contentResolver.query(uri, projection, selection.toString(),
                selectionArgs.toTypedArray(), null)

            // A null cursor yields an empty list rather than an error; use closes the cursor.
            if (cursor != null) cursor.use {
                // getColumnIndex gives -1 for a column the provider did not return, so every read
                // below is guarded and falls back to an empty name, zero size or time, or a null
                // URI or path.
                val titleIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
                val sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val dateModifiedIndex =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

                // Each row yields exactly one MediaStoreFile; the time is the raw DATE_MODIFIED
                // value, which the media store keeps in seconds since the epoch.
                while (cursor.moveToNext()) {
                    // 获取文件名
                    val fileName = if (titleIndex >= 0) cursor.getString(titleIndex) else ""
                    // 获取文件大小
                    val fileSize = if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L
                    // 获取文件时间
                    val fileTime = if (dateModifiedIndex >= 0) cursor.getLong(dateModifiedIndex) else 0L
                    // 获取文件 uri
                    var fileUri: Uri? = null
                    if (idIndex >= 0) {
                        // The item's content URI is built from its row id on the same "external"
                        // volume that was queried.
                        fileUri = MediaStore.Files.getContentUri("external", cursor.getLong(idIndex))
                    }
                    // 获取文件路径
                    var filePath: String? = null
                    if (dataIndex >= 0) {
                        filePath = cursor.getString(dataIndex)
                    }
                    // 文件扩展名
                    var fileExtension: String? = ""
                    // 获取文件类型
                    if (mimeTypeIndex >= 0) {
                        // The extension is derived from the stored MIME type, not from the title;
                        // for example "application/pdf" maps to "pdf", which is stored as ".pdf".
                        val mimeType = cursor.getString(mimeTypeIndex)
                        if (mimeType != null) {
                            fileExtension =
                                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                        }
                    }
                    val mediaStoreFile = MediaStoreFile()
                        .setFileName(fileName)
                        .setFilePath(filePath)
                        .setFileSize(fileSize)
                        .setFileTime(fileTime)
                        .setUri(fileUri)
                        .setFileExtension(".$fileExtension")
                    result.add(mediaStoreFile)
                }

            }

            // When there is no cursor or no matching row, the list is returned empty.
            return@withContext result
        }

}

package unnamed

import com.solneto.xbqsdk.net.base.ApiResponse
import java.io.File

/**
 * Converts documents through the server: a Word file to html and back.
 */
interface IDocConvert {
    suspend fun word2html(word: File, html: File): ApiResponse

    suspend fun html2word(html: File, word: File): ApiResponse
}

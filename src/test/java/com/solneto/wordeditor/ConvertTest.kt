/*
 * Tests document conversion and object storage against the stub server with a logged-in app: each
 * test first runs startLoggedIn and writes its files to the main activity's cache directory. Word
 * files are built with Apache POI, converted through the IDocConvert bound in Koin, and checked
 * for content and for the server's storage being empty afterwards, which shows uploads were
 * removed. Other tests wrap the DocConvertApi to fake a finished task, drive the polling fetcher
 * with a poll interval of 1, and call upload, download and delete directly.
 */
package com.solneto.wordeditor

import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.solneto.wordeditor.convert.ConvertTaskStateFetcher
import com.solneto.wordeditor.convert.DocConvertImpl
import com.solneto.xbqcore.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.IDocConvert
import unnamed.OssService
import unnamed.UserSession
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConvertTest : AppTest() {
    private lateinit var dir: File

    @Before
    fun login() {
        dir = startLoggedIn().cacheDir
    }

    /**
     * Reads from the Koin container the app started; the type comes from the call site, so both
     * koin<IDocConvert>() and an inferred koin() work.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Writes a fresh POI document, shaped by build, to file and returns the same file.
     */
    private fun docx(file: File, build: XWPFDocument.() -> Unit) = file.apply {
        outputStream().use { XWPFDocument().apply(build).write(it) }
    }

    @Test
    fun wordToHtmlAndBackKeepsTextBoldAndTable() = runBlocking {
        val word = docx(File(dir, "in.docx")) {
            // Two runs, only the second bold, so the round trip can check that bold survives in
            // both directions.
            createParagraph().apply { createRun().setText("普通文字 "); createRun().apply { setText("加粗"); isBold = true } }
            createTable(2, 2).getRow(1).getCell(1).setText("B2")
        }
        val html = File(dir, "doc.html")
        val convert = koin<IDocConvert>()
        // word2html runs the whole upload, task, download and cleanup chain; success() alone does
        // not check the output, so the HTML is read next.
        assertTrue(convert.word2html(word, html).success())
        val text = html.readText()
        assertTrue(text, text.contains("<b>加粗</b>") && text.contains("<td>B2</td>"))

        val back = File(dir, "out.docx")
        assertTrue(convert.html2word(html, back).success())
        val doc = XWPFDocument(back.inputStream())
        assertTrue(doc.paragraphs.flatMap { it.runs }.any { it.isBold && it.text() == "加粗" })
        assertEquals("B2", doc.tables[0].getRow(1).getCell(1).text)
        assertTrue("storage emptied", server.storage.objects.isEmpty())
    }

    @Test
    fun startTaskFailureDeletesTheUpload() = runBlocking {
        // A .txt input is refused when the task is started; the test expects that message and no
        // object left in storage.
        val res = koin<IDocConvert>().html2word(File(dir, "note.txt").apply { writeText("x") }, File(dir, "o.docx"))
        assertEquals("不支持的文件类型", res.message)
        assertTrue(server.storage.objects.isEmpty())
    }

    @Test
    fun failedTaskGivesItsMessage() = runBlocking {
        // Text written under a .docx name, so the upload goes through and the conversion itself
        // fails.
        val res = koin<IDocConvert>().word2html(File(dir, "bad.docx").apply { writeText("not a document") }, File(dir, "o.html"))
        assertFalse(res.success())
        assertTrue(res.message, res.message.startsWith("文档转换失败"))
        assertTrue(server.storage.objects.isEmpty())
    }

    @Test
    fun successWithoutOutputsIsAFailure() = runBlocking {
        // Kotlin delegation keeps every other call on the real API and overrides only task_info,
        // reporting SUCCESS with an empty outputFiles list.
        val api = object : DocConvertApi by koin<DocConvertApi>() {
            override suspend fun task_info(body: DeleteDto): DataResponse<ConvertTaskVO> =
                DataResponse.success(Gson().fromJson("""{"state":"SUCCESS","outputFiles":[]}""", ConvertTaskVO::class.java))
        }
        // Built by hand so it uses the faked API; the last argument is inferred and taken from
        // Koin.
        val res = DocConvertImpl(org.robolectric.RuntimeEnvironment.getApplication(), api, koin())
            .word2html(docx(File(dir, "a.docx")) { createParagraph().createRun().setText("a") }, File(dir, "a.html"))
        assertEquals("转换文件不存在", res.message)
    }

    @Test
    fun pollingRetriesErrorsUntilTimeoutAndStopsWhenCancelled() = runBlocking {
        // Expects code 100 after 201 polls for task 999, and code 111 from a second fetcher whose
        // cancelled flag is set before it starts.
        val fetcher = ConvertTaskStateFetcher(koin(), pollInterval = 1)
        val timeout = fetcher.fetchTaskStatus(999)
        assertEquals(100, timeout.code)
        assertEquals(201, fetcher.pollCount)
        val cancelled = ConvertTaskStateFetcher(koin(), pollInterval = 1).apply { cancelled.set(true) }
        assertEquals(111, cancelled.fetchTaskStatus(999).code)
    }

    @Test
    fun storageUploadsToUserDirAndReportsMissingOrEmptyObjects() = runBlocking {
        val oss = koin<OssService>()
        // A zero-byte file: the upload succeeds, while download of it reports empty content.
        val empty = File(dir, "empty.docx").apply { writeBytes(ByteArray(0)) }
        val up = oss.upload2UserDir(UriUtils.file2Uri(empty), "empty.docx", null)
        assertEquals("docs/${UserSession.getLoginData().id}/empty.docx", up.data)
        assertTrue(server.storage.objects.containsKey("wordeditor/" + up.data))
        assertEquals("文件内容长度为0", oss.download(up.data, File(dir, "x")).message)
        assertEquals("文件不存在", oss.download("docs/none.docx", File(dir, "x")).message)
        assertTrue(oss.deleteFile(up.data).success())
        // A second delete of the same object fails, so delete reports objects that are gone.
        assertFalse(oss.deleteFile(up.data).success())
    }
}

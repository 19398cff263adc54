/*
 * Tests the rich editor against the stub server: opening a Word file from home, menu buttons and
 * dialogs that send JavaScript to the WebView, font size and colours, and saving, which needs the
 * WORD_EDITOR feature or the charge_on_export config. The editor is observed through the shadow
 * WebView: the last HTML it loaded and the last script it evaluated. Robolectric's WebView runs no
 * script, so save() plays the page's reply to RE.getHtml() by hand.
 */
package com.solneto.wordeditor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.solneto.wordeditor.ui.editor.RichEditorActivity
import com.solneto.wordeditor.ui.editor.fragment.EditHyperlinkDialog
import com.solneto.wordeditor.ui.editor.fragment.EditTableDialog
import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment
import com.solneto.wordeditor.ui.editor.fragment.FontSettingFragment
import com.solneto.wordeditor.ui.filechooser.FileChooserActivity
import com.xiaowen.wordeditpro.R
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.UserSession
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditorTest : AppTest() {

    /**
     * A one-paragraph docx in the activity's external files directory; its file name becomes the
     * editor title.
     */
    private fun word(main: Activity) = File(main.getExternalFilesDir(null), "简历.docx").apply {
        outputStream().use { XWPFDocument().apply { createParagraph().createRun().setText("编辑内容") }.write(it) }
    }

    /**
     * Starts the editor directly; a null file puts a null path in the extra. The wait ends once
     * document HTML has been loaded into the WebView.
     */
    private fun editor(file: File?): RichEditorActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), RichEditorActivity::class.java)
            .putExtra(RichEditorActivity.EXTRA_FILE, file?.absolutePath)
        val editor = Robolectric.buildActivity(RichEditorActivity::class.java, intent).setup().get()
        waitFor { shadowOf(editor.binding.webView).lastLoadDataWithBaseURL != null }
        return editor
    }

    /**
     * single() fails the test unless exactly one EditorMenuFragment is attached.
     */
    private val RichEditorActivity.menu get() = supportFragmentManager.fragments.filterIsInstance<EditorMenuFragment>().single()
    private val RichEditorActivity.lastJs get() = shadowOf(binding.webView).lastEvaluatedJavascript

    private fun textShown(activity: Activity, text: String) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** Save, with the page answering RE.getHtml() as the WebView would. */
    private fun RichEditorActivity.save(html: String) {
        binding.btnSave.performClick()
        // Answers only when the click asked the page for its HTML; JSONObject.quote turns the
        // string into a JSON literal, the form in which evaluateJavascript hands results back.
        if (lastJs == "RE.getHtml()") shadowOf(binding.webView).lastEvaluatedJavascriptCallback.onReceiveValue(org.json.JSONObject.quote(html))
    }

    private fun grantWordEditor() {
        val credentials = UserSession.getUserPassword()
        // Registers the device credentials on the stub server and grants the feature for 24 hours
        // from now (86,400,000 ms); tests call this before startLoggedIn, so the login sees the
        // grant.
        server.register(credentials.userName, credentials.password)
        server.grantFeature(credentials.userName, "WORD_EDITOR", System.currentTimeMillis() + 86_400_000L)
    }

    @Test
    fun homeOpenDocumentGoesThroughTheChooserToTheEditor() {
        val main = startLoggedIn()
        val file = word(main)
        main.homeFragmentLazy.value.binding.btnOpenDoc.performClick()
        // The chooser is started for a result with type WORD; the test answers it with the docx as
        // if the user had picked it.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals("WORD", request.intent.getStringExtra(FileChooserActivity.EXTRA_FILE_TYPE))
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(FileChooserActivity.EXTRA_RESULT_FILE, file))
        val editor = next(main, RichEditorActivity::class.java).get()
        waitFor { shadowOf(editor.binding.webView).lastLoadDataWithBaseURL != null }
        // The docx paragraph must reach the WebView as a p element, and the title shows the file
        // name.
        assertTrue(shadowOf(editor.binding.webView).lastLoadDataWithBaseURL.data.contains("<p>编辑内容</p>"))
        assertEquals("简历.docx", editor.binding.tvTitle.text.toString())
    }

    @Test
    fun menuActionsReachTheDocument() {
        val editor = editor(null)
        editor.menu.binding.ivActionBold.performClick()
        assertEquals("RE.exec(\"bold\")", editor.lastJs)
        editor.menu.binding.llH1.performClick()
        assertEquals("RE.formatBlock(\"h1\")", editor.lastJs)
        editor.menu.binding.ivActionCodeView.performClick()
        assertEquals("RE.toggleCodeView()", editor.lastJs)

        // The image button asks for content; the reply is a file URI to three bytes.
        editor.menu.binding.ivActionInsertImage.performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File(editor.cacheDir, "p.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(image)))
        // Bytes 1, 2, 3 encode to base64 AQID, and the slash in image/png is escaped as \/ in the
        // expected script.
        assertEquals("RE.insertImage(\"data:image\\/png;base64,AQID\")", editor.lastJs)
    }

    @Test
    fun tableAndLinkDialogsInsertIntoTheDocumentAndBlankRowsKeepTheDialogOpen() {
        val editor = editor(null)
        editor.menu.binding.ivActionTable.performClick()
        val table = ShadowDialog.getLatestDialog() as EditTableDialog
        table.binding.etCols.setText("3")
        table.binding.btnOk.performClick()
        // Columns alone are not enough: the dialog stays open and toasts the row prompt.
        assertTrue(table.isShowing)
        assertEquals("请输入行数", latestToast())
        table.binding.etRows.setText("2")
        // Moves both real time and the looper clock 600 ms ahead before the second OK, which
        // clears a 500 ms window such as onClickDebounce's.
        Thread.sleep(600)
        idleFor(600)
        table.binding.btnOk.performClick()
        assertFalse(table.isShowing)
        // Rows come first in the script: 2 rows, 3 columns.
        assertEquals("RE.insertTable(2, 3)", editor.lastJs)

        editor.menu.binding.ivActionInsertLink.performClick()
        val link = ShadowDialog.getLatestDialog() as EditHyperlinkDialog
        link.binding.etAddress.setText("https://example.com")
        link.binding.etDisplayText.setText("示例")
        link.binding.btnOk.performClick()
        // The address's slashes are escaped as \/ in the expected script; the display text follows
        // it.
        assertEquals("RE.insertLink(\"https:\\/\\/example.com\", \"示例\")", editor.lastJs)
    }

    @Test
    fun fontSizeFromTheSettingsReachesTheEditorAndTheMenu() {
        val editor = editor(null)
        editor.menu.binding.llFontSize.performClick()
        idleFor(10)
        val settings = editor.supportFragmentManager.fragments.filterIsInstance<FontSettingFragment>().single()
        val list = settings.binding.recyclerView
        // Measured and laid out by hand at 320 x 1000 px so that row 4 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 1000)
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idleFor(10)
        // Row 4 of the size list is 20px; it is sent as a style and shown in the menu, and the
        // menu stays visible.
        assertEquals("RE.setStyle('font-size', \"20px\")", editor.lastJs)
        assertEquals("20px", editor.menu.binding.tvFontSize.text.toString())
        assertTrue(editor.menu.isVisible)
    }

    @Test
    fun eachPaletteAppliesItsColour() {
        val editor = editor(null)
        val font = editor.menu.binding.colorPaletteFont.findViewById<LinearLayout>(R.id.ll_color_container)
        // Child 2 of the font palette applies #E53935 through foreColor; child 4 of the highlight
        // palette applies #FDD835 through hiliteColor.
        font.getChildAt(2).performClick()
        assertEquals("RE.exec('foreColor', \"#E53935\")", editor.lastJs)
        val highlight = editor.menu.binding.colorPaletteHighlight.findViewById<LinearLayout>(R.id.ll_color_container)
        highlight.getChildAt(4).performClick()
        assertEquals("RE.exec('hiliteColor', \"#FDD835\")", editor.lastJs)
    }

    @Test
    fun saveWithTheFeatureWritesTheDocx() {
        grantWordEditor()
        val main = startLoggedIn()
        val file = word(main)
        val editor = editor(file)
        editor.save("<p>编辑内容 <b>加粗</b></p>")
        // Saving involves network and background work, so waitFor idles until the toast with the
        // saved path appears; the same file is then read back.
        waitFor { latestToast()?.startsWith("已保存到") == true }
        val doc = XWPFDocument(file.inputStream())
        assertTrue(doc.paragraphs[0].text.startsWith("编辑内容"))
        assertTrue(doc.paragraphs[0].runs.any { it.isBold && it.text() == "加粗" })
    }

    @Test
    fun withoutTheFeatureNewAndSaveShowTheRechargeMessageAndDoNothing() {
        val main = startLoggedIn()
        // Without the feature no activity is started, and the recharge text appears in the window
        // instead.
        main.homeFragmentLazy.value.binding.btnNewDoc.performClick()
        idleFor(10)
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(textShown(main, main.getString(R.string.recharge_new_doc)))

        val file = word(main)
        val before = file.readBytes()
        val editor = editor(file)
        editor.save("<p>改过的</p>")
        idleFor(10)
        assertTrue(textShown(editor, editor.getString(R.string.recharge_save_doc)))
        // Byte-for-byte equality with the bytes read before shows save wrote nothing.
        assertTrue(before.contentEquals(file.readBytes()))
    }

    @Test
    fun chargeOnExportLetsNewAndSaveThrough() {
        // With charge_stage set to charge_on_export on the server, new and save go through without
        // the feature.
        server.sysConfigs["charge_stage"] = "charge_on_export"
        val main = startLoggedIn()
        main.homeFragmentLazy.value.binding.btnNewDoc.performClick()
        val editor = next(main, RichEditorActivity::class.java).get()
        waitFor { shadowOf(editor.binding.webView).lastLoadDataWithBaseURL != null }
        editor.save("<h1>标题</h1>")
        waitFor { latestToast()?.startsWith("已保存到") == true }
        // The saved path is the toast text after the full-width colon; the h1 comes back as a
        // paragraph with style Heading1.
        val saved = File(latestToast()!!.substringAfter("：")).also { assertTrue(it.exists()) }
        assertEquals("Heading1", XWPFDocument(saved.inputStream()).paragraphs[0].style)
    }
}

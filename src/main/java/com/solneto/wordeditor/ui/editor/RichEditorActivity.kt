/*
 * Loads a document into a WebView editor page and maps menu actions onto the page's RE script
 * calls. An existing file is converted to html in the cache; its body is extracted and substituted
 * into the asset template. No file, or a failed conversion, gives an empty page. An action is
 * looked up in commands, then in blocks, then in the special cases. Save reads the html back from
 * the page, wraps it in a minimal document and converts it to .docx at target().
 */
package com.solneto.wordeditor.ui.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.even.mricheditor.ActionType
import com.solneto.wordeditor.databinding.ActivityRichEditorBinding
import com.solneto.wordeditor.ui.editor.fragment.EditHyperlinkDialog
import com.solneto.wordeditor.ui.editor.fragment.EditTableDialog
import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment
import com.solneto.wordeditor.utils.StageEnum
import com.solneto.wordeditor.utils.runWithFeatureCheck
import com.xiaowen.wordeditpro.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import unnamed.ActionClickListener
import unnamed.ActivityResultCallbacks
import unnamed.IDocConvert
import unnamed.onClick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Edits a Word file (converted to html by the server) or a new document in a WebView page
 * (assets/editor); the menu's actions change the document, and "save" converts it back to .docx.
 */
@AndroidEntryPoint
class RichEditorActivity : Hilt_RichEditorActivity<ActivityRichEditorBinding>(), ActionClickListener {

    private val docConvert: IDocConvert by inject()
    /**
     * Null means a new document. It is set once in onCreate from the path extra and decides the
     * title, whether to convert, and where save writes.
     */
    private var file: File? = null

    /**
     * Actions that need only one command name, passed to RE.exec. onActionClick checks this map
     * first.
     */
    private val commands = mapOf(
        ActionType.BOLD to "bold", ActionType.ITALIC to "italic", ActionType.UNDERLINE to "underline",
        ActionType.STRIKETHROUGH to "strikeThrough", ActionType.JUSTIFY_LEFT to "justifyLeft",
        ActionType.JUSTIFY_CENTER to "justifyCenter", ActionType.JUSTIFY_RIGHT to "justifyRight",
        ActionType.JUSTIFY_FULL to "justifyFull", ActionType.SUBSCRIPT to "subscript",
        ActionType.SUPERSCRIPT to "superscript", ActionType.ORDERED to "insertOrderedList",
        ActionType.UNORDERED to "insertUnorderedList", ActionType.INDENT to "indent",
        ActionType.OUTDENT to "outdent", ActionType.LINE to "insertHorizontalRule",
    )

    /**
     * Paragraph formats, mapped to the tag passed to RE.formatBlock. NORMAL turns a block back
     * into a plain p.
     */
    private val blocks = mapOf(
        ActionType.NORMAL to "p", ActionType.H1 to "h1", ActionType.H2 to "h2", ActionType.H3 to "h3",
        ActionType.H4 to "h4", ActionType.H5 to "h5", ActionType.H6 to "h6",
        ActionType.BLOCK_QUOTE to "blockquote", ActionType.BLOCK_CODE to "pre",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        file = intent.getStringExtra(EXTRA_FILE)?.let { File(it) }
        binding.tvTitle.text = file?.name ?: getString(R.string.new_document_name)
        binding.tvBack.onClick { finish() }
        binding.btnSave.onClick { runWithFeatureCheck(getString(R.string.recharge_save_doc), StageEnum.save_doc) { save() } }
        // The editor is driven only by script calls, so JavaScript must be on before the page
        // loads.
        binding.webView.settings.javaScriptEnabled = true
        // The menu gets this activity as its listener before commit, so its taps arrive at
        // onActionClick.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_action, EditorMenuFragment().apply { setActionClickListener(this@RichEditorActivity) })
            .commit()
        // With no file, the empty template is shown at once and conversion is skipped. The
        // expression returns Unit out of onCreate.
        val source = file ?: return show("")
        lifecycleScope.launch {
            val html = File(cacheDir, "editor_input.html")
            val res = docConvert.word2html(source, html)
            if (res.success()) {
                val text = html.readText()
                // Keeps only the part between the body tags, because the template supplies its own
                // page. (?s) lets the match span newlines, and the greedy group runs to the last
                // </body>. For example, <html><body class=x><p>a</p></body></html> gives <p>a</p>.
                // Without body tags the whole text is used.
                show(Regex("(?s)<body[^>]*>(.*)</body>").find(text)?.groupValues?.get(1) ?: text)
            } else {
                ToastUtils.showShort(res.message)
                show("")
            }
        }
    }

    private fun show(body: String) {
        // Every {{content}} in the template is replaced with body. The base URL is the asset
        // folder, so relative paths in the page resolve inside assets/editor.
        val page = assets.open("editor/editor.html").reader().use { it.readText() }.replace("{{content}}", body)
        binding.webView.loadDataWithBaseURL("file:///android_asset/editor/", page, "text/html", "utf-8", null)
    }

    /**
     * Runs the script without waiting for it, and any result is dropped.
     */
    private fun js(script: String) = binding.webView.evaluateJavascript(script, null)

    /**
     * JSONObject.quote wraps the value in double quotes and escapes quotes, backslashes and
     * control characters, so any text becomes a valid script string. For example, a"b becomes
     * "a\"b".
     */
    private fun q(value: String) = JSONObject.quote(value)

    override fun onActionClick(type: ActionType?) {
        // return exits onActionClick on the first match, so a type found in commands never reaches
        // blocks or the when. A null type matches nothing and falls to else.
        commands[type]?.let { return js("RE.exec(${q(it)})") }
        blocks[type]?.let { return js("RE.formatBlock(${q(it)})") }
        when (type) {
            ActionType.CODE_VIEW -> js("RE.toggleCodeView()")
            ActionType.TABLE -> EditTableDialog(this).apply {
                setOnTableListener(object : EditTableDialog.OnTableListener {
                    // Row and column counts are ints, so they go into the script unquoted.
                    override fun onTableConfirmed(rows: Int, cols: Int) = js("RE.insertTable($rows, $cols)")
                })
            }.show()
            ActionType.LINK -> EditHyperlinkDialog(this).apply {
                setOnHyperlinkListener(object : EditHyperlinkDialog.OnHyperlinkListener {
                    override fun onHyperlinkConfirmed(address: String, displayText: String) =
                        js("RE.insertLink(${q(address)}, ${q(displayText)})")
                })
            }.show()
            ActionType.IMAGE -> pickImage()
            else -> {}
        }
    }

    /**
     * Actions that carry a chosen value. Size and line height set a CSS style; font, text colour
     * and highlight use exec command names. Any other type falls back to the one-argument
     * overload, and the value is dropped.
     */
    override fun onActionClick(type: ActionType, value: String) {
        when (type) {
            ActionType.SIZE -> js("RE.setStyle('font-size', ${q(value)})")
            ActionType.LINE_HEIGHT -> js("RE.setStyle('line-height', ${q(value)})")
            ActionType.FAMILY -> js("RE.exec('fontName', ${q(value)})")
            ActionType.FORE_COLOR -> js("RE.exec('foreColor', ${q(value)})")
            ActionType.BACK_COLOR -> js("RE.exec('hiliteColor', ${q(value)})")
            else -> onActionClick(type)
        }
    }

    /** The picked image goes into the document as a data URI, so it travels with the html. */
    private fun pickImage() {
        ActivityResultCallbacks.startForResult(this, Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) { code, data ->
            val uri = data?.data
            if (code == Activity.RESULT_OK && uri != null) {
                // If the stream cannot be opened, nothing is inserted. The whole image is read
                // into memory, and base64 makes it about a third larger in the html.
                val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return@startForResult
                // An unknown MIME type is labelled image/png.
                val type = contentResolver.getType(uri) ?: "image/png"
                js("RE.insertImage(${q("data:$type;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))})")
            }
        }
    }

    /** Next to the opened file as .docx, or a new file in the app's documents folder. */
    private fun target(): File = file?.let { File(it.parentFile, it.nameWithoutExtension + ".docx") }
        ?: File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: filesDir,
            getString(R.string.new_document_name) + SimpleDateFormat("_yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".docx")

    private fun save() {
        // evaluateJavascript hands back its result as JSON, so a string arrives quoted and
        // escaped. Wrapping it in brackets and reading element 0 decodes it. For example,
        // "\"<p>a</p>\"" becomes <p>a</p>.
        binding.webView.evaluateJavascript("RE.getHtml()") { json ->
            lifecycleScope.launch {
                val html = File(cacheDir, "editor_output.html")
                // The charset meta tag is added so the converter reads the saved text as UTF-8.
                html.writeText("<html><head><meta charset=\"utf-8\"></head><body>" + JSONArray("[$json]").getString(0) + "</body></html>")
                val out = target()
                // An opened file keeps its name with the extension replaced by .docx, so a .doc
                // source is saved as a separate .docx next to it.
                val res = docConvert.html2word(html, out)
                ToastUtils.showShort(if (res.success()) getString(R.string.saved_to, out.path) else res.message)
            }
        }
    }

    companion object {
        const val EXTRA_FILE = "EXTRA_FILE"

        fun start(context: Context, file: File?) {
            // A null file puts a null extra, which getStringExtra reads back as null, meaning a
            // new document.
            context.startActivity(Intent(context, RichEditorActivity::class.java).putExtra(EXTRA_FILE, file?.absolutePath))
        }
    }
}

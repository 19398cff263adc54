/*
 * Takes a file path from its extra and converts the file to html in the cache inside a lifecycle
 * coroutine. On success it hides the status text and loads the html into the WebView; on failure
 * the status text shows the message. openFile is the entry point that builds the extra.
 */
package com.solneto.wordeditor.ui.filechooser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solneto.wordeditor.databinding.ActivityPreviewBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.IDocConvert
import java.io.File

/**
 * Shows a Word file read-only: converted to html by the server, in a WebView.
 */
class PreviewActivity : VBActivity<ActivityPreviewBinding>() {

    private val docConvert: IDocConvert by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the activity finishes at once; the expression returns Unit out of
        // onCreate.
        val file = File(intent.getStringExtra(EXTRA_FILE_PATH) ?: return finish())
        binding.toolbar.text = file.name
        lifecycleScope.launch {
            // A fixed name in the cache, so each preview overwrites the last one.
            val html = File(cacheDir, "preview.html")
            val res = docConvert.word2html(file, html)
            if (res.success()) {
                binding.tvStatus.visibility = View.GONE
                // A null base URL gives the html no base location for relative links.
                binding.webView.loadDataWithBaseURL(null, html.readText(), "text/html", "utf-8", null)
            } else {
                binding.tvStatus.text = res.message
            }
        }
    }

    companion object {
        private const val EXTRA_FILE_PATH = "EXTRA_FILE_PATH"

        fun openFile(context: Context, file: Any) {
            // The parameter is typed Any but is cast to File. Any other type throws
            // ClassCastException before the activity starts.
            context.startActivity(Intent(context, PreviewActivity::class.java).putExtra(EXTRA_FILE_PATH, (file as File).absolutePath))
        }
    }
}

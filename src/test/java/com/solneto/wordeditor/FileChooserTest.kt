/*
 * Tests the file chooser's three tabs, the all-files access flow, preview and
 * ActivityResultCallbacks. Files are written under Robolectric's external storage root, and access
 * for the storage tab is switched through the MANAGE_EXTERNAL_STORAGE app op. The media store is
 * replaced by an in-memory SQLite provider for the media authority, so the chooser's queries run
 * real selections and every cursor can be checked for closing. Tab 0 is the media store, 1 the
 * WxQQ files and 2 device storage.
 */
package com.solneto.wordeditor

import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solneto.wordeditor.ui.filechooser.FileChooserActivity
import com.solneto.wordeditor.ui.filechooser.MediaStoreFileFragment
import com.solneto.wordeditor.ui.filechooser.PreviewActivity
import com.solneto.wordeditor.ui.filechooser.StorageFileFragment
import com.solneto.wordeditor.ui.filechooser.WxQQFilesFragment
import com.xiaowen.wordeditpro.R
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import unnamed.ActivityResultCallbacks
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileChooserTest : AppTest() {
    private val root get() = Environment.getExternalStorageDirectory()

    /** The media store as a table, so the chooser's selection really filters; it keeps the cursors it hands out. */
    class MediaProvider : ContentProvider() {
        val cursors = ArrayList<android.database.Cursor>()
        // The database has a null path, so it lives in memory as long as the provider.
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("create table files(_id integer primary key, title text, _size integer, date_modified integer, mime_type text, _data text)")
        }
        override fun onCreate() = true
        // Each cursor handed out is recorded so the test can check that all were closed.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            db.query("files", projection, selection, args, null, null, order).also { cursors += it }
        // Ignores the uri and returns it unchanged; delete and update do nothing and report 0
        // rows.
        override fun insert(uri: Uri, values: ContentValues?) = uri.also { db.insert("files", null, values) }
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Sets the app op for this app's uid to MODE_ALLOWED or MODE_ERRORED, the latter standing for
     * access denied.
     */
    private fun allFilesAccess(allowed: Boolean) = RuntimeEnvironment.getApplication().let {
        it.getSystemService(AppOpsManager::class.java).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
            it.packageName, if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    private fun chooser(type: String? = "WORD"): FileChooserActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FileChooserActivity::class.java)
        type?.let { intent.putExtra(FileChooserActivity.EXTRA_FILE_TYPE, it) }
        return Robolectric.buildActivity(FileChooserActivity::class.java, intent).setup().get()
    }

    /**
     * Selects the tab, then waits until a fragment of type T has a view; single() fails if more
     * than one T is attached.
     */
    private inline fun <reified T : Fragment> FileChooserActivity.page(position: Int): T {
        binding.tabLayout.getTabAt(position)!!.select()
        waitFor { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * waitFor { true } just idles the main looper once; measuring and laying out at 320 x 2000 px
     * creates the rows. Names come from the adapter's data, so they cover all items, not only
     * laid-out ones.
     */
    private fun RecyclerView.names(): List<String> {
        waitFor { true }
        measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 320, 2000)
        return ((adapter as com.solneto.wordeditor.ui.filechooser.FileAdapter).data as List<File>).map { it.name }
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Every file holds docx content whatever its extension; modified 0 leaves the timestamp as
     * written.
     */
    private fun file(path: String, modified: Long = 0) = File(root, path).apply {
        parentFile!!.mkdirs()
        outputStream().use { XWPFDocument().apply { createParagraph().createRun().setText("预览内容") }.write(it) }
        if (modified > 0) setLastModified(modified)
    }

    @Test
    fun storageTabBrowsesFoldersAndReturnsTheOpenedFile() {
        allFilesAccess(true)
        val doc = file("docs/a.docx")
        file("docs/sub/b.doc")
        File(root, "docs/note.txt").writeText("x")
        val chooser = chooser()
        val list = chooser.page<StorageFileFragment>(2).binding.fileList
        // The root listing's order is not asserted, so the row of docs is looked up by name.
        val docsAt = list.names().indexOf("docs")
        list.row(docsAt).performClick()
        // Folders come before files (sub before a.docx, which plain name order would reverse), and
        // note.txt is left out for type WORD.
        assertEquals(listOf("sub", "a.docx"), list.names())
        list.row(0).performClick()
        assertEquals(listOf("b.doc"), list.names())
        chooser.page<StorageFileFragment>(2).binding.btnBackParentDir.performClick()
        assertEquals(listOf("sub", "a.docx"), list.names())
        // Row 1 is a.docx; its open button finishes the chooser with the File as a serializable
        // extra.
        list.row(1).findViewById<View>(R.id.btnOpen).performClick()
        idleFor(10)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals(doc, shadowOf(chooser).resultIntent.getSerializableExtra(FileChooserActivity.EXTRA_RESULT_FILE))
    }

    @Test
    fun withoutAllFilesAccessTheRationaleShowsAndNothingIsListedUntilGranted() {
        file("a.docx")
        allFilesAccess(false)
        val chooser = chooser()
        val list = chooser.page<StorageFileFragment>(2).binding.fileList
        // Without access nothing is listed, and a rationale with a grant button is shown.
        assertEquals(emptyList<String>(), list.names())
        val ok = ArrayList<View>().also { chooser.window.decorView.findViewsWithText(it, "去授权", View.FIND_VIEWS_WITH_TEXT) }
        ok.single().performClick()
        idleFor(10)
        val settings = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // Access is granted before the result is delivered, since the check on return reads the
        // state at that moment.
        allFilesAccess(true)
        shadowOf(chooser).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertTrue(list.names().contains("a.docx"))
    }

    @Test
    fun mediaStoreTabListsAndFiltersByKeyword() {
        val provider = Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // MimeTypeMap supplies the docx MIME type stored in each row; sizes are 10 and 11.
        val docx = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
        listOf("合同", "简历").forEachIndexed { i, title ->
            RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("title", title); put("mime_type", docx); put("_data", "/sdcard/$title.docx"); put("_size", 10 + i)
            })
        }
        val page = chooser().page<MediaStoreFileFragment>(0)
        waitFor { page.binding.rvImageList.names().size == 2 }
        page.binding.etKeyWord.setText("简历")
        // The expected name is the file name of the row's _data path; clearing the keyword brings
        // both rows back.
        waitFor { page.binding.rvImageList.names() == listOf("简历.docx") }
        page.binding.ivClearKeyword.performClick()
        waitFor { page.binding.rvImageList.names().size == 2 }
        // All cursors the provider handed out must be closed once the list has settled.
        assertTrue(provider.cursors.all { it.isClosed })
    }

    @Test
    fun wxQQTabFindsWordFilesNewestFirstAndFilters() {
        // The tab scans only with storage mounted; the .pdf is left out, and the newer file comes
        // first, 2,000,000 ms before 1,000,000 ms.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        file("tencent/QQfile_recv/旧.docx", 1_000_000L)
        file("Download/Weixin/新.doc", 2_000_000L)
        file("Download/Weixin/other.pdf")
        val page = chooser().page<WxQQFilesFragment>(1)
        waitFor { page.binding.fileList.names() == listOf("新.doc", "旧.docx") }
        page.binding.etKeyWord.setText("旧")
        waitFor { page.binding.fileList.names() == listOf("旧.docx") }
    }

    @Test
    fun previewShowsTheConvertedText() {
        val main = startLoggedIn()
        // Opened from the logged-in main activity; the wait ends when the converted HTML reaches
        // the WebView.
        PreviewActivity.openFile(main, file("a.docx"))
        val preview = next(main, PreviewActivity::class.java).get()
        waitFor { shadowOf(preview.binding.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(preview.binding.webView).lastLoadDataWithBaseURL.data.contains("预览内容"))
    }

    @Test
    fun resultReachesItsCallbackOnceAndMissingTypeFinishes() {
        // A chooser started without a file type finishes at once.
        assertTrue(chooser(null).isFinishing)
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        var calls = 0
        // Counts RESULT_OK deliveries; the same result is delivered twice and must count once, so
        // the first delivery uses up the registration.
        ActivityResultCallbacks.startForResult(activity, Intent("pick")) { code, _ -> if (code == Activity.RESULT_OK) calls++ }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(1, calls)
    }
}

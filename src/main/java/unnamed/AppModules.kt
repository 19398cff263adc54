/*
 * Adds the app's own Koin singletons: two Retrofit APIs, the storage service and the converter.
 * The APIs need the Retrofit instance that NetworkModule defines, so that module must be loaded in
 * the same Koin setup.
 */
package unnamed

import com.solneto.wordeditor.alioss.AliOssImpl
import com.solneto.wordeditor.convert.DocConvertImpl
import com.solneto.xbqcore.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules {
    fun getModules(): List<Module> = listOf(module {
        single { get<Retrofit>().create(OfficeEditorApi::class.java) }
        single { get<Retrofit>().create(DocConvertApi::class.java) }
        single<OssService> { AliOssImpl(androidContext()) }
        // Both get() calls are resolved by type from the graph.
        single<IDocConvert> { DocConvertImpl(androidContext(), get(), get()) }
    })
}

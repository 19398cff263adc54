package unnamed

import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules {
    fun getModules(): List<Module> = listOf(module {
        single { get<Retrofit>().create(OfficeEditorApi::class.java) }
    })
}

package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kongzue.dialogx.DialogX
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * Sets up the utilities, the SDKs and Koin once per process.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        initSdk(this)
        startKoin {
            androidContext(this@BaseApp)
            initKoin(this)
        }
    }

    /** The ad SDK starts only when the last login's sys configs turn CSJ ads on. */
    open fun initSdk(application: BaseApp) {
        if (AdConfig.adEnabled && AdConfig.adPlatform == "csj" && AdConfig.appId.isNotEmpty()) {
            TTAdSdk.init(application, AdConfig.appId)
        }
    }

    /** The base modules: the HTTP client and the common API. */
    open fun initKoin(koinApp: KoinApplication) {
        koinApp.modules(NetworkModule.module)
    }
}

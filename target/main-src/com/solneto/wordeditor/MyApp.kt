package com.solneto.wordeditor

import cn.jpush.android.api.JPushInterface
import org.koin.core.KoinApplication
import unnamed.AppModules
import unnamed.BaseApp

class MyApp : BaseApp() {
    override fun initSdk(application: BaseApp) {
        super.initSdk(application)
        // Push debug logging off. Init uses the application so the SDK is ready before any
        // activity.
        JPushInterface.setDebugMode(false)
        JPushInterface.init(application)
    }

    override fun initKoin(koinApp: KoinApplication) {
        super.initKoin(koinApp)
        // App modules are added after the base modules.
        koinApp.modules(AppModules.getModules())
    }
}

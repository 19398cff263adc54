package com.solneto.wordeditor

import cn.jpush.android.api.JPushInterface
import unnamed.AppModules
import unnamed.BaseApp
import unnamed.f02

class MyApp : BaseApp() {
    override fun initSdk(application: BaseApp) {
        super.initSdk(application)
        // Push debug logging off. Init uses the application so the SDK is ready before any
        // activity.
        JPushInterface.setDebugMode(false)
        JPushInterface.init(application)
    }

    override fun initKoin(koinApp: f02) {
        super.initKoin(koinApp)
        // App modules are added after the base modules.
        koinApp.a(AppModules.getModules())
    }
}

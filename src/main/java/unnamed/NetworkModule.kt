/*
 * Builds the Koin network singletons in dependency order: the OkHttp client with the token
 * interceptor, then Retrofit on the configured base URL with Gson, then the common API created
 * from that Retrofit. The token comes from ConfigHelper on every request, so a new login takes
 * effect without rebuilding the client.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.solneto.wordeditor.bean.event.LoginInOtherDeviceEvent
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqsdk.net.base.ApiResponse
import com.xiaowen.wordeditpro.R
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

object NetworkModule {

    /** The API base URL setting (res/values/settings.xml). */
    val baseUrl: String get() = Utils.getApp().getString(R.string.api_base_url)

    /**
     * Sends the token; a 401 (the token was replaced by a login elsewhere) posts
     * [LoginInOtherDeviceEvent]. A 401 or an unreachable server comes back as a failed answer with
     * its message.
     */
    private val tokenInterceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header("token", ConfigHelper.getToken())
            .build()
        try {
            val response = chain.proceed(request)
            if (response.code == 401) {
                // The real response is closed before it is replaced, so its connection is
                // released.
                response.close()
                EventBus.getDefault().post(LoginInOtherDeviceEvent())
                failure(request, "账号已在其他设备登录")
            } else {
                response
            }
        } catch (e: IOException) {
            // Only IOException is caught; other errors still propagate.
            failure(request, "网络连接失败：" + e.message)
        }
    }

    /**
     * Status 200 lets Retrofit pass the body to the Gson converter, where code -1 and the message
     * fill ApiResponse or DataResponse, whose data stays null.
     */
    private fun failure(request: okhttp3.Request, message: String) = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .body(GsonUtils.toJson(ApiResponse.fail(message)).toResponseBody("application/json".toMediaType()))
        .build()

    val module = module {
        single { OkHttpClient.Builder().addInterceptor(tokenInterceptor).build() }
        single {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        single { get<Retrofit>().create(CommonApi::class.java) }
    }
}

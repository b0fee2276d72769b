/*
 * The app's network layer. Requests go to HttpApi.BASE_URL (read again when it changes) through
 * OkHttp with DLInterceptor's headers; answers are parsed into BaseGson of the observer's type and
 * delivered on the main thread. A transport error reaches onFinal as a BaseGson whose code is not
 * 200 and whose msg says why. Each module's view models call get/post/put/delete with their
 * endpoint; the methods below are the calls the screens make directly.
 */
package com.lorrefen.common.net

import com.base.network.BaseGson
import com.base.network.basegson.BaseUserBean
import com.base.network.net.BaseApi
import com.base.network.net.BaseObserver
import com.base.network.params.SystemConfigGson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.AgoraRoomGson
import com.lorrefen.common.net.json.ChildKetangCourse
import com.lorrefen.common.net.json.ConfigBean
import com.lorrefen.common.net.json.HomeBennerGson
import com.lorrefen.common.net.json.MessagePushGson
import com.lorrefen.common.net.json.RoomALiDetailGson
import com.lorrefen.common.net.params.MessagePushParam
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Repository {

    @PublishedApi
    internal val gson = Gson()
    private var serviceUrl: String? = null
    private var service: ApiService? = null

    @PublishedApi
    @Synchronized
    internal fun service(): ApiService {
        if (service == null || serviceUrl != HttpApi.BASE_URL) {
            val client = OkHttpClient.Builder()
                .addInterceptor(DLInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
            service = Retrofit.Builder()
                .baseUrl(HttpApi.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
            serviceUrl = HttpApi.BASE_URL
        }
        return service!!
    }

    /** Fills the {name} placeholders of an endpoint, e.g. path(X, "page" to 1, "limit" to 10). */
    fun path(template: String, vararg values: Pair<String, Any?>): String {
        var result = template
        values.forEach { (name, value) -> result = result.replace("{$name}", value.toString()) }
        return result
    }

    inline fun <reified T> get(url: String, query: Map<String, Any?> = emptyMap(), observer: BaseObserver<T>) {
        val params = query.filterValues { it != null }.mapValues { it.value!! }
        request(service().get(url, params), observer)
    }

    inline fun <reified T> post(url: String, body: Any, observer: BaseObserver<T>) =
        request(service().post(url, body), observer)

    inline fun <reified T> put(url: String, body: Any, observer: BaseObserver<T>) =
        request(service().put(url, body), observer)

    inline fun <reified T> delete(url: String, observer: BaseObserver<T>) =
        request(service().delete(url), observer)

    @PublishedApi
    internal inline fun <reified T> request(call: Observable<ResponseBody>, observer: BaseObserver<T>) {
        val type = object : TypeToken<BaseGson<T>>() {}.type
        call.map { body -> body.use { gson.fromJson<BaseGson<T>>(it.charStream(), type) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /** A user is logged in while the cached login carries a token. */
    @JvmStatic
    fun checkLogin(): Boolean = !CacheUtil.getCacheBaseUser().loginBean?.token.isNullOrEmpty()

    /** Runs onLoggedIn when the cached login is still accepted by the server, else onNotLoggedIn. */
    fun checkLoginStatus(onLoggedIn: () -> Unit, onNotLoggedIn: () -> Unit) {
        if (!checkLogin()) {
            onNotLoggedIn()
            return
        }
        get(BaseApi.USER_INFO, observer = object : BaseObserver<BaseUserBean>() {
            override fun onFinal(response: BaseGson<BaseUserBean>) {
                super.onFinal(response)
                if (response.code == BaseApi.SUCCESS_CODE) onLoggedIn() else onNotLoggedIn()
            }
        })
    }

    fun getSystemConfig(observer: BaseObserver<SystemConfigGson>) =
        get(BaseApi.SYSTEM_CONFIG, observer = SystemConfigObserver(observer))

    fun getConfigValue(key: String, observer: BaseObserver<ConfigBean>) =
        get(HttpApi.GET_CONFIG_VALUE, mapOf("configKey" to key), observer)

    fun systemAdsRepos(addr: String, observer: HttpObserver<List<HomeBennerGson?>?>) =
        get(HttpApi.SYSTEM_ADS, mapOf("addr" to addr), observer)

    fun postMessagePush(param: MessagePushParam, observer: BaseObserver<List<MessagePushGson>>) =
        post(HttpApi.MESSAGE_PUSH, param, observer)

    fun checkCoursePassword(courseId: Int, pwd: String, observer: BaseObserver<ChildKetangCourse>) =
        post(HttpApi.COURSE_CHECK_PWD, mapOf("courseId" to courseId, "password" to pwd), observer)

    fun roomALiDetailRepo(liveId: String, observer: HttpObserver<RoomALiDetailGson>) =
        get(path(HttpApi.ROOM_ALI_DETAIL, "id" to liveId), observer = observer)

    fun roomAgoraDetailRepo(liveId: String, observer: HttpObserver<AgoraRoomGson>) =
        get(path(HttpApi.ROOM_AGORA_DETAIL, "id" to liveId), observer = observer)

    /** The Agora app id (data.platformKey); null when it could not be asked. */
    suspend fun appIdRepo(): BaseGson<AgoraRoomGson>? = suspendCoroutine { cont ->
        get(AGORA_PLATFORM, observer = object : BaseObserver<AgoraRoomGson>() {
            override fun onFinal(response: BaseGson<AgoraRoomGson>) = cont.resume(response)
        })
    }

    private const val AGORA_PLATFORM = "app/pub/ketang/agora/platform"
}

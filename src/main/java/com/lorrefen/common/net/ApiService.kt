/*
 * The one Retrofit service every request goes through: the path (with its placeholders filled) is
 * given per call and the answer comes back as raw JSON, which Repository parses into the caller's
 * BaseGson type.
 */
package com.lorrefen.common.net

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
    @GET
    fun get(@Url url: String, @QueryMap query: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>

    @POST
    fun post(@Url url: String, @Body body: Any): Observable<ResponseBody>

    @PUT
    fun put(@Url url: String, @Body body: Any): Observable<ResponseBody>

    @DELETE
    fun delete(@Url url: String): Observable<ResponseBody>
}

/*
 * Builds a Retrofit client with Gson conversion against the base address that StubServer.start()
 * returns, then makes two user calls and one room call and compares their answers.
 */
package io.agora.education.config

import com.lorrefen.stub.backend.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The edu token endpoints answer through ConfigService: a user's token, kept, and a room-and-role token. */
@RunWith(RobolectricTestRunner::class)
class ConfigServiceTest {
    @Test
    fun tokensForUserAndForRoomRole() {
        val service = Retrofit.Builder().baseUrl(StubServer.start())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ConfigService::class.java)
        // A missing body or data fails the test through the !! operator with a
        // NullPointerException rather than an assertion message.
        val user = service.config("u7").execute().body()!!
        assertEquals(200, user.code)
        assertEquals("u7", user.data!!.userUuid)
        // A second call for the same user must return the identical token.
        assertEquals(user.data!!.token, service.config("u7").execute().body()!!.data!!.token)
        val room = service.getConfig("r3", 2, "u7").execute().body()!!.data!!
        assertEquals("r3", room.roomUuid)
        assertEquals(2, room.role)
        assertNotEquals(user.data!!.token, room.token)
    }
}

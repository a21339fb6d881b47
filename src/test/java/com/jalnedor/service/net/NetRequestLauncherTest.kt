/*
 * Checks, under Robolectric with a MockWebServer, how NetRequestLauncher.launch reports a request
 * block to a NetCallback. A disconnected network fails before anything is sent. An HTTP error
 * status and a refused connection become NetException codes. An exception the block throws itself
 * reaches onError unchanged. Every test goes through run, which waits on a latch that onSuccess or
 * onError counts down while it keeps draining the main looper.
 */
package com.jalnedor.service.net

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetRequestLauncherTest {
    interface PingApi {
        @GET("ping")
        suspend fun ping(): Response<okhttp3.ResponseBody>
    }

    private lateinit var server: MockWebServer
    private lateinit var api: PingApi

    @Before
    fun setUp() {
        server = MockWebServer().apply { start() }
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).build()
        // first init wins for the process; the test's own service talks to its own server
        NetManager.init(retrofit, ApplicationProvider.getApplicationContext<Application>(), false)
        api = retrofit.create(PingApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    private class Recorder : NetCallback {
        val events = ArrayList<String>()
        var error: Throwable? = null
        // Counted down once, by whichever of onSuccess and onError comes. onStart leaves it alone.
        val done = CountDownLatch(1)
        override fun onStart() { events += "start" }
        override fun onSuccess() { events += "success"; done.countDown() }
        override fun onError(msg: String?, e: Throwable) { events += "error:$msg"; error = e; done.countDown() }
    }

    private fun run(block: suspend CoroutineScope.() -> Unit): Recorder {
        val recorder = Recorder()
        // Dispatchers.IO runs the block off the test thread, so results arrive only through the
        // recorder.
        NetRequestLauncher.launch(recorder, "ping", CoroutineScope(Dispatchers.IO), block)
        // onError is posted to the main thread
        val deadline = System.currentTimeMillis() + 10_000
        // Polls in 20 ms slices for up to ten seconds. If no callback arrives, the latch stays at
        // 1, the loop gives up, and the test's assertions fail on the recorder.
        while (recorder.done.count > 0 && System.currentTimeMillis() < deadline) {
            // Robolectric's paused main looper runs posted work only when idled. Without this, the
            // posted onError would never run.
            shadowOf(Looper.getMainLooper()).idle()
            recorder.done.await(20, TimeUnit.MILLISECONDS)
        }
        // A last idle runs anything still queued, so the assertions see the recorder's final
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        return recorder
    }

    @Test
    fun networkOffFailsBeforeTheRequest() {
        val manager = NetManager.getApp().getSystemService(ConnectivityManager::class.java)
        // A disconnected Wi-Fi connection as the active network is what makes the launcher treat
        // the device as offline.
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        // The trailing Unit makes the lambda's value match the block's Unit return type.
        val recorder = run { NetRequestLauncher.withResponse { api.ping() }; Unit }
        assertEquals(listOf("start", "error:ping"), recorder.events)
        assertEquals(ErrorCode.CODE_NETWORK_OFF.code, (recorder.error as NetException).code)
        // The server saw nothing, so the network check came before the request.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun httpErrorBecomesResponseErrorWithItsStatus() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("busy"))
        val recorder = run { NetRequestLauncher.withResponse { api.ping() }; Unit }
        val error = recorder.error as NetException
        assertEquals(503, error.code)
        assertFalse(recorder.events.contains("success"))
    }

    @Test
    fun refusedConnectionBecomesConnectError() {
        // With the server shut down before the call, its port is closed and the connection is
        // refused.
        server.shutdown()
        val recorder = run { NetRequestLauncher.withResponse { api.ping() }; Unit }
        assertEquals(ErrorCode.CODE_CONNECT_ERROR.code, (recorder.error as NetException).code)
    }

    @Test
    fun businessErrorOfTheBlockReachesTheCallbackAsItIs() {
        // A 200 reply, so only the block's own throw can fail the run.
        server.enqueue(MockResponse().setBody("pong"))
        val businessError = IllegalStateException("code 20010")
        val recorder = run {
            NetRequestLauncher.withResponse { api.ping() }
            throw businessError
        }
        assertSame(businessError, recorder.error)
        // The request was made exactly once, so the business error came after the response, not in
        // place of it.
        assertTrue(server.requestCount == 1)
    }
}

/*
 * Sends catalogue and detail requests through one ProviderApi, and posts the three telemetry
 * reports as JSON on the shared HTTP stack. The report methods are written in continuation-passing
 * form: each builds its JSON, starts post with a Client*Continuation that wraps the caller's, and
 * is entered once more with the resume flag set when the post ends. loadCredential reads the
 * device's stored id and secret for the media-access request.
 */
package app.network

import android.app.Application
import app.discovery.ServiceDiscovery
import app.discovery.ServiceType
import app.api.ProviderApi
import app.cache.disk.LiveCatalog
import app.cache.disk.SeriesCatalog
import app.cache.disk.VodCatalog
import app.home2.HttpConfig
import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.VodItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import telemetry.ClientCallContinuation
import telemetry.ClientPlaybackCallContinuation
import telemetry.ClientSessionCallContinuation
import telemetry.Credential
import telemetry.DeviceAuthStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The home's calls to the provider: catalogue sections and the hero's details; and
 * the client API as the app reports to it: the session, playback and metrics reports (POST
 * {base}/api/client/telemetry/...; best effort, a failed report is dropped), and what the
 * media-access request (telemetry.MediaAccessTokenRefresher) takes from it.
 */
class RequestBuilder(private val application: Application) {
    private val api = ProviderApi(24)

    /**
     * The section fetches pass config and host straight to ProviderApi and don't catch errors,
     * unlike enrichHero, which turns any failure into null.
     */
    suspend fun fetchLive(config: ProviderConfig, host: String?): LiveCatalog = api.fetchLiveStreams(config, host)

    suspend fun fetchVod(config: ProviderConfig, host: String?): VodCatalog = api.fetchVodStreams(config, host)

    suspend fun fetchSeries(config: ProviderConfig, host: String?): SeriesCatalog = api.fetchSeries(config, host)

    /** Asks for the first channel's playlist, so that playing it starts on a warm route. */
    suspend fun prepareChannel(config: ProviderConfig, channel: Channel) {
        // The response is closed without reading its body, and any failure, including a malformed
        // streamUrl, is swallowed.
        withContext(Dispatchers.IO) {
            runCatching { HttpConfig.get().newCall(Request.Builder().url(channel.streamUrl).build()).execute().close() }
        }
    }

    /** The hero with its plot and backdrop from get_vod_info. */
    suspend fun enrichHero(config: ProviderConfig, hero: VodItem): VodItem? =
        runCatching { api.fetchVod(config, hero, null) }.getOrNull()

    /**
     * Takes HttpConfig.client().a() once, when this builder is made, and every report reuses it.
     */
    @JvmField
    val httpClient = network.HttpClient(HttpConfig.client().a())

    /**
     * Every report body is posted with this JSON content type.
     */
    @JvmField
    val mediaType: network.MediaType = network.MediaType.get("application/json; charset=utf-8")

    /** The client API's base URL (discovery's CONFIG_API). */
    fun baseUrl(): String? = ServiceDiscovery.resolve(ServiceType.CONFIG_API)

    // The reports take their continuation as the last argument; the telemetry/Client*Continuation
    // classes re-enter them, with the resume flag set in label, once the post is done.
    fun reportSession(mode: String?, token: String?, label: String?, deviceId: String?, continuation: Continuation<Any?>): Any? {
        // This is the re-entry test: the continuation is this report's own, and label has its top
        // bit, Int.MIN_VALUE, set. Subtracting that value clears the bit (Int.MIN_VALUE + 1
        // becomes 1), and returning Unit ends the call without posting again.
        if (continuation is ClientSessionCallContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return Unit
        }
        // Null arguments become JSON null, so every key is still present in the report.
        val report = json("mode" to mode, "token" to token, "label" to label, "deviceId" to deviceId)
        // Returns what post returns: COROUTINE_SUSPENDED while the post is running, or Unit if it
        // finished without suspending.
        return post("session", report, ClientSessionCallContinuation(this, P3.d_2.of(continuation)))
    }

    fun reportPlayback(contentId: String?, available: Boolean, quality: Int, frameDrops: Long, stalls: Long, watchTimeMs: Long, sdk: String?, configurationVersion: Long, continuation: Continuation<Any?>): Any? {
        // Same re-entry test as reportSession, keyed to ClientPlaybackCallContinuation.
        if (continuation is ClientPlaybackCallContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return Unit
        }
        val report = json(
            "contentId" to contentId, "available" to available, "quality" to quality, "frameDrops" to frameDrops, "stalls" to stalls,
            "watchTimeMs" to watchTimeMs, "sdk" to sdk, "configurationVersion" to configurationVersion,
        )
        return post("playback", report, ClientPlaybackCallContinuation(this, P3.d_2.of(continuation)))
    }

    fun reportMetrics(
        mode: String?, token: String?, playerActive: Int, deviceId: String?, appVersion: String?, channelId: String?, provider: String?,
        device: String?, platform: String?, networkType: String?, downloadMbps: Double, uploadMbps: Double, latencyMs: Double,
        jitterMs: Double, packetLoss: Double, memoryFreeMb: Long, continuation: Continuation<Any?>,
    ): Any? {
        // Same re-entry test, keyed to ClientCallContinuation.
        if (continuation is ClientCallContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return Unit
        }
        val report = json(
            "mode" to mode, "token" to token, "playerActive" to playerActive, "deviceId" to deviceId, "appVersion" to appVersion,
            "channelId" to channelId, "provider" to provider, "device" to device, "platform" to platform, "networkType" to networkType,
            "downloadMbps" to downloadMbps, "uploadMbps" to uploadMbps, "latencyMs" to latencyMs, "jitterMs" to jitterMs,
            "packetLoss" to packetLoss, "memoryFreeMb" to memoryFreeMb,
        )
        return post("metrics", report, ClientCallContinuation(this, P3.d_2.of(continuation)))
    }

    // Posts the report on the IO dispatcher; state is the report's continuation.
    @Suppress("UNCHECKED_CAST")
    private fun post(kind: String, report: JSONObject, state: Continuation<*>): Any? {
        // The send is a suspend lambda so that it can be started by hand, with the report's
        // continuation as its completion.
        val send: suspend () -> Unit = {
            withContext(Dispatchers.IO) {
                // With runCatching inside withContext, no failure reaches the caller, including
                // one from building the URL, so a failed report just ends.
                runCatching {
                    val body = report.toString().toByteArray()
                    val request = network.RequestBuilder()
                    // kind becomes the last path segment: "session", "playback" or "metrics".
                    request.url(baseUrl() + "/api/client/telemetry/" + kind)
                    // The whole byte array is sent as the JSON body, from offset 0 at its full
                    // length.
                    request.method("POST", network.ByteArrayRequestBody(mediaType, body.size, body, 0))
                    // The response is closed unread, and its status is not checked.
                    httpClient.newCall(request.build()).execute().close()
                }
            }
        }
        // Starts the lambda on the current thread with no dispatcher hop; withContext then moves
        // the work to IO, and state is resumed when the work ends.
        return send.startCoroutineUninterceptedOrReturn(state as Continuation<Unit>)
    }

    /**
     * org.json removes a key that is put with null, so null is mapped to JSONObject.NULL to keep
     * every key in the report.
     */
    private fun json(vararg pairs: Pair<String, Any?>): JSONObject =
        JSONObject().apply { pairs.forEach { (name, value) -> put(name, value ?: JSONObject.NULL) } }

    companion object {
        /** The credential that DeviceAuthStore saved, or null when there is none or it cannot be read. */
        @JvmStatic
        fun loadCredential(api: RequestBuilder): Credential? {
            // Both the id and the encrypted secret must be present; if either is missing, the
            // result is null and nothing is decrypted.
            val prefs = DeviceAuthStore(api.application).prefs
            val deviceId = prefs.getString("device_id", null) ?: return null
            val encrypted = prefs.getString("device_secret_enc", null) ?: return null
            // A decrypt that throws is caught, and the result is null as well.
            return runCatching { Credential(deviceId, DeviceAuthStore.decrypt(encrypted)) }.getOrNull()
        }
    }
}

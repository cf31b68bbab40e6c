/*
 * Builds up to two remote reports per call. The first is either a metrics report for heartbeat and
 * speed_test modes, or a session report for any other mode with a non-blank label. The second is a
 * playback report for watch_channel, or for heartbeat when the telemetry snapshot has a content
 * id. Each remote call is suspended on with suspendCoroutineUninterceptedOrReturn, passing the
 * continuation to remoteSource, so the reports run one after another. Device, memory, network,
 * player and telemetry state are read at call time, and nothing is kept between calls.
 */
package app.home

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import app.player.playbackMonitor
import app.p2p.MediaRouteRegistry
import app.p2p.Telemetry
import com.cyvilix.tv.data.model.Channel
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Sends heartbeat/speed-test telemetry or a plain event, then SDK telemetry for watched channels.
class PlaybackReporter(
    private val viewModel: PlaybackViewModel,
    private val mode: String,
    private val label: String,
    private val token: String,
    private val deviceId: String,
    private val channel: Channel?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val clientConfig = viewModel.getClientConfig()
        val provider = viewModel.uiState.value.provider
        val network = viewModel.uiState.value.network

        // A failure reading the package info, or a null versionName, yields an empty app version
        // instead of an exception.
        val appVersion = runCatching {
            val ctx = viewModel.getApplication<Application>()
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        }.getOrNull().orEmpty()

        if (mode == "heartbeat" || mode == "speed_test") {
            val playerState = playbackMonitor.state
            // getMemoryInfo fills this object in place. availMem is in bytes and is divided by
            // 1048576 below to send megabytes, e.g. 3221225472 bytes becomes 3072.
            val memory = ActivityManager.MemoryInfo()
            (viewModel.getApplication<Application>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
            // A channel id is sent only for an active player whose content type contains "live".
            // Otherwise it is null, e.g. an active movie reports no channel.
            val currentChannelId = playerState.takeIf { it.active && it.contentType.contains("live") }?.contentId
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> viewModel.remoteSource.reportMetrics(
                mode = mode,
                token = token,
                deviceId = deviceId,
                appVersion = appVersion,
                channelId = currentChannelId,
                provider = provider?.type?.name.orEmpty(),
                playerActive = if (playerState.active) 1 else 0,
                device = "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
                platform = "${Build.DEVICE} / Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                networkType = network.type.name.lowercase(Locale.ROOT),
                downloadMbps = network.downloadMbps,
                uploadMbps = network.uploadMbps,
                latencyMs = network.latencyMs,
                jitterMs = network.jitterMs,
                packetLoss = network.packetLoss,
                memoryFreeMb = memory.availMem / 1048576,
                continuation = c,
            ) }
        } else if (label.isNotBlank()) {
            // A blank label skips only this session report; the playback report below can still
            // run.
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> viewModel.remoteSource.reportSession(mode, token, label, deviceId, c) }
        }

        val snapshot = Telemetry.current
        // Heartbeat can send both a metrics and a playback report in one call, while speed_test
        // never sends a playback report.
        if (mode == "watch_channel" || (mode == "heartbeat" && snapshot.contentId.isNotBlank())) {
            val config = MediaRouteRegistry.configRef.get()
            // The given channel's id is preferred, and the snapshot's content id is used when
            // there is no channel or its id is blank. A missing route config reports configuration
            // version 0.
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> viewModel.remoteSource.reportPlayback(
                contentId = channel?.id.orEmpty().ifBlank { snapshot.contentId },
                available = snapshot.available,
                quality = snapshot.quality,
                frameDrops = snapshot.frameDrops,
                stalls = snapshot.stalls,
                watchTimeMs = snapshot.watchTimeMs,
                sdk = when {
                    // Checks run in order, so a disabled SDK reports DISABLED even when the
                    // snapshot has no content id or is unavailable.
                    !clientConfig.sdk.enabled -> "DISABLED"
                    snapshot.contentId.isBlank() -> "CHANNEL_NOT_ALLOWED"
                    !snapshot.available -> "SDK_UNAVAILABLE"
                    else -> "ALLOWED"
                },
                configurationVersion = config?.configurationVersion ?: 0L,
                continuation = c,
            ) }
        }
    }
}

/*
 * Builds a video player screen through VideoPlayer, which folds its arguments into change bits,
 * keeps a RoutePlan and many per-plan holders in composer slots, and builds an ExoPlayer whose
 * buffer sizes depend on a live flag. Those holders are then handed to objects such as
 * PlayerStartupLoader, RouteTimeoutHandler, StallRecoveryHandler and PlaybackProgressMonitor
 * before the player view is embedded. Most holders are rebuilt when the check on the selector is
 * true or their slot is empty, so counters, timestamps and flags start over together with a new
 * plan. The top-level helpers write integer holders, log a one-time first-frame line, and decide
 * how a failed route is retried or abandoned.
 */
@file:JvmName("PlayerScreenKt")

package app.p2p

import L.u0_2
import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.atomic.AtomicLong
import app.home2.HttpConfig

/**
 * Player screen with explicit composer plumbing: [changed] and [changed1] carry the
 * per-argument change bits, [defaults] marks arguments left at their default value.
 */
fun VideoPlayer(
    url: String?,
    title: String?,
    preferP2p: Boolean,
    contentType: String,
    contentKey: String?,
    startPositionMs: Long,
    seekRequestMs: Long?,
    onProgress: ((Any?, Any?) -> Any?)?,
    onControllerReady: ((Any?) -> Any?)?,
    useController: Boolean,
    modifier: X.o_2,
    composer: L.q_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // These three are reassigned inside the else branch so that ComposeRenderer, at the end,
    // receives the defaulted values; on the skip path they keep the caller's values.
    var start = startPositionMs
    var controllerCallback = onControllerReady
    var controls = useController
    composer.X(-1252000401)
    // Each argument owns a pair of bits, and each later pair sits three bits higher. If the
    // caller's pair is zero, the composer is asked about the argument and the pair becomes the
    // higher value (4 here) or the lower one (2); otherwise the caller's bits are kept. Later
    // tests such as urlBits == 4 read this choice.
    var dirty = if ((changed and 6) == 0) (if (composer.g(url)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(preferP2p)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(contentType)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(contentKey)) 16384 else 8192)
    }
    // When the defaults bit 0x20 is set, both bits of the start pair (0x30000) are forced and
    // startPositionMs is never queried. Seek (0x40), progress (0x80), controller (0x100) and
    // controls (0x200) follow the same pattern.
    val startDefault = defaults and 0x20
    if (startDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(startPositionMs)) 131072 else 65536)
    }
    val seekDefault = defaults and 0x40
    if (seekDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(seekRequestMs)) 1048576 else 524288)
    }
    val progressDefault = 0x80 and defaults
    if (progressDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.i(onProgress)) 8388608 else 4194304)
    }
    val controllerDefault = defaults and 0x100
    if (controllerDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.i(onControllerReady)) 67108864 else 33554432)
    }
    val controlsDefault = defaults and 0x200
    if (controlsDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(useController)) 536870912 else 268435456)
    }
    // Ten argument pairs fill dirty up to 0x30000000, so the modifier's pair lives in the low bits
    // of a second word.
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.g(modifier)) 4 else 2) else changed1
    val seekRequest: Long?
    val progress: ((Any?, Any?) -> Any?)?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.B()) {
        composer.Q()
        seekRequest = seekRequestMs
        progress = onProgress
    } else {
        if (startDefault != 0) {
            // A defaulted start position becomes 0, and this value feeds requestedPosition,
            // resumePosition and PlayerStartupLoader.
            start = 0L
        }
        seekRequest = if (seekDefault != 0) null else seekRequestMs
        // Each remembered value below is read with composer.L() and rebuilt when it is identical
        // to this object or when its own test holds. The new value is stored with composer.f0, so
        // the order of these blocks must stay fixed.
        val empty = L.m_2.a
        if (progressDefault != 0) {
            composer.V(-1427920630)
            var defaultProgress = composer.L()
            if (defaultProgress === empty) {
                // The default progress callback is created once and then reused from the slot, so
                // it keeps one identity across passes.
                defaultProgress = CategoryMapper(0)
                composer.f0(defaultProgress)
            }
            progress = defaultProgress as (Any?, Any?) -> Any?
            composer.r(false)
        } else {
            progress = onProgress
        }
        // A defaulted controller callback becomes null and defaulted controls become false. These
        // are the values later handed to CallbackDispatcher and PlayerViewFactory.
        val readyCallback = if (controllerDefault != 0) null else onControllerReady
        val showControls = if (controlsDefault != 0) false else useController
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        val lifecycleOwner = composer.l(w1.f_2.a_3) as androidx.lifecycle.t_2
        // This flag picks the buffer sizes, decides whether the player is rebuilt, and is passed
        // to nearly every object below.
        val isLive = h4.r.x0(contentType, "live")

        composer.V(-1427910191)
        var lock = composer.L()
        if (lock === empty) {
            // A plain object created once per slot gives a stable identity. It is placed in
            // sessionKeys and passed to ContentOwnerSetter.
            lock = Any()
            composer.f0(lock)
        }
        composer.r(false)
        val sessionKeys = arrayOf(lock, url, contentType, contentKey)
        composer.V(-1427907002)
        val keyBits = 0xe000 and dirty
        val urlBits = dirty and 0xe
        val sessionChanged = (urlBits == 4) or (keyBits == 16384) or composer.i(lock)
        val typeBits = dirty and 0x1c00
        val sessionInvalid = (typeBits == 2048) or sessionChanged
        var sessionEffect = composer.L()
        if (sessionInvalid || sessionEffect === empty) {
            sessionEffect = ContentOwnerSetter(contentKey, url, lock, contentType)
            composer.f0(sessionEffect)
        }
        composer.r(false)
        L.d_2.e(sessionKeys, sessionEffect as (Any?) -> Any?, composer)

        // Short label derived from the url hash, used when no content key is given.
        composer.V(-1427892277)
        var hashLabel = composer.L()
        if (urlBits == 4 || hashLabel === empty) {
            // A null url yields "-". The label is recomputed only when the url pair chose 4, so a
            // title change keeps the old label.
            hashLabel = url?.let { android.support.v4.media.session.b_2.T(it.hashCode()) } ?: "-"
            composer.f0(hashLabel)
        }
        val urlLabel = hashLabel as String
        composer.r(false)

        composer.V(-1427888797)
        val titleBits = dirty and 0x70
        val p2pBits = dirty and 0x380
        var versionValue = composer.L()
        // The version holder is rebuilt, starting at 0, when url, title or preferP2p chose its
        // higher value. For example, a new title sets titleBits to 32 and starts a new holder.
        if ((urlBits == 4) or (titleBits == 32) or (p2pBits == 256) || versionValue === empty) {
            versionValue = L.d_2.N(0)
            composer.f0(versionValue)
        }
        val routesVersion = versionValue as L.h0_2
        composer.r(false)

        composer.V(-1427885437)
        var eventCountValue = composer.L()
        if ((urlBits == 4) or (titleBits == 32) or (p2pBits == 256) || eventCountValue === empty) {
            eventCountValue = L.d_2.N(0)
            composer.f0(eventCountValue)
        }
        val routeEventCount = eventCountValue as L.h0_2
        composer.r(false)

        composer.V(-1427882106)
        var cachedRoutesValue = composer.L()
        val policy = L.W_2.f
        // The cached route list starts at null under the same three triggers. Every holder here is
        // made with the same policy value.
        if ((urlBits == 4) or (titleBits == 32) or (p2pBits == 256) || cachedRoutesValue === empty) {
            cachedRoutesValue = L.d_2.P(null, policy)
            composer.f0(cachedRoutesValue)
        }
        val cachedRoutes = cachedRoutesValue as L.c0_2<Any?>
        composer.r(false)

        // The version is read before the selector test so that its value is part of that test
        // through composer.e.
        val version = routesVersion.g()
        composer.V(-1427877730)
        val selectorInvalid = (p2pBits == 256) or ((urlBits == 4) or (titleBits == 32)) or composer.e(version)
        var selectorValue = composer.L()
        if (selectorInvalid || selectorValue === empty) {
            // A cached list, once present, replaces P2pManager.buildRoutes. When contentKey is
            // null, the url hash label is used as the plan's second argument.
            selectorValue = RoutePlan(
                (cachedRoutes.value as List<RouteEntry>?) ?: P2pManager.buildRoutes(url, contentType, contentKey, preferP2p),
                contentKey ?: urlLabel
            )
            composer.f0(selectorValue)
        }
        val selector = selectorValue as RoutePlan
        composer.r(false)

        composer.V(-1427863874)
        val currentRouteChanged = composer.g(selector)
        var currentRouteValue = composer.L()
        if (currentRouteChanged || currentRouteValue === empty) {
            // The first route comes from selector.start() each time the selector check is true, so
            // a new plan starts over at its first route.
            currentRouteValue = L.d_2.P(selector.start(), policy)
            composer.f0(currentRouteValue)
        }
        val currentRoute = currentRouteValue as L.c0_2<Any?>
        composer.r(false)

        composer.V(-1427861121)
        val currentUrlChanged = composer.g(selector)
        var currentUrlValue = composer.L()
        if (currentUrlChanged || currentUrlValue === empty) {
            // This reads the currentRoute holder filled just above, so the two blocks must stay in
            // this order. A null route gives a null url.
            val route = currentRoute.value as RouteEntry?
            currentUrlValue = L.d_2.P(route?.next, policy)
            composer.f0(currentUrlValue)
        }
        val currentUrl = currentUrlValue as L.c0_2<Any?>
        composer.r(false)

        composer.V(-1427858216)
        var requestedPositionValue = composer.L()
        // Unlike resumePosition below, which follows the selector, requestedPosition is reset only
        // when the url pair chose 4. A route switch inside one plan therefore keeps it.
        if (urlBits == 4 || requestedPositionValue === empty) {
            requestedPositionValue = L.d_2.P(start, policy)
            composer.f0(requestedPositionValue)
        }
        val requestedPosition = requestedPositionValue as L.c0_2<Any?>
        composer.r(false)

        composer.V(-1427855237)
        val resumePositionChanged = composer.g(selector)
        var resumePositionValue = composer.L()
        if (resumePositionChanged || resumePositionValue === empty) {
            resumePositionValue = L.d_2.P(start, policy)
            composer.f0(resumePositionValue)
        }
        val resumePosition = resumePositionValue as L.c0_2<Any?>
        composer.r(false)

        composer.V(-1427852398)
        val routeStartedChanged = composer.g(selector)
        var routeStartedValue = composer.L()
        if (routeStartedChanged || routeStartedValue === empty) {
            routeStartedValue = L.d_2.P(SystemClock.elapsedRealtime(), policy)
            composer.f0(routeStartedValue)
        }
        val routeStartedAt = routeStartedValue as L.c0_2<Any?>
        composer.r(false)

        composer.V(-1427848746)
        val selectorCreatedChanged = composer.g(selector)
        var selectorCreatedValue = composer.L()
        if (selectorCreatedChanged || selectorCreatedValue === empty) {
            selectorCreatedValue = L.d_2.O(SystemClock.elapsedRealtime())
            composer.f0(selectorCreatedValue)
        }
        val selectorCreatedAt = selectorCreatedValue as L.i0_2
        composer.r(false)

        composer.V(-1427845137)
        val hasStartedChanged = composer.g(selector)
        var hasStartedValue = composer.L()
        if (hasStartedChanged || hasStartedValue === empty) {
            hasStartedValue = L.d_2.P(false, policy)
            composer.f0(hasStartedValue)
        }
        val hasStarted = hasStartedValue as L.c0_2<Any?>
        composer.r(false)

        composer.V(-1427842386)
        val retryAttemptChanged = composer.g(selector)
        var retryAttemptValue = composer.L()
        if (retryAttemptChanged || retryAttemptValue === empty) {
            // The retry, error, stall and switch counters each start at 0 for every new selector.
            retryAttemptValue = L.d_2.N(0)
            composer.f0(retryAttemptValue)
        }
        val retryAttempt = retryAttemptValue as L.h0_2
        composer.r(false)

        composer.V(-1427839794)
        val errorCountChanged = composer.g(selector)
        var errorCountValue = composer.L()
        if (errorCountChanged || errorCountValue === empty) {
            errorCountValue = L.d_2.N(0)
            composer.f0(errorCountValue)
        }
        val errorCount = errorCountValue as L.h0_2
        composer.r(false)

        composer.V(-1427837042)
        val stallCountChanged = composer.g(selector)
        var stallCountValue = composer.L()
        if (stallCountChanged || stallCountValue === empty) {
            stallCountValue = L.d_2.N(0)
            composer.f0(stallCountValue)
        }
        val stallCount = stallCountValue as L.h0_2
        composer.r(false)

        composer.V(-1427834129)
        val isStalledChanged = composer.g(selector)
        var isStalledValue = composer.L()
        if (isStalledChanged || isStalledValue === empty) {
            isStalledValue = L.d_2.P(false, policy)
            composer.f0(isStalledValue)
        }
        val isStalled = isStalledValue as L.c0_2<Any?>
        composer.r(false)

        composer.V(-1427831346)
        val switchCountChanged = composer.g(selector)
        var switchCountValue = composer.L()
        if (switchCountChanged || switchCountValue === empty) {
            switchCountValue = L.d_2.N(0)
            composer.f0(switchCountValue)
        }
        val switchCount = switchCountValue as L.h0_2
        composer.r(false)

        composer.V(-1427828891)
        val trackerChanged = composer.g(selector)
        var trackerValue = composer.L()
        if (trackerChanged || trackerValue === empty) {
            // A new OnceFlag is created for each selector and shared with the listener,
            // first-frame, load and progress objects.
            trackerValue = OnceFlag()
            composer.f0(trackerValue)
        }
        val tracker = trackerValue as OnceFlag
        composer.r(false)

        composer.V(-1427825680)
        val startupClockChanged = composer.g(selector)
        var startupClockValue = composer.L()
        if (startupClockChanged || startupClockValue === empty) {
            // The startup clock starts at 0, and logFirstFrame does nothing while it is not
            // positive. Some later object has to set it before a first-frame line can appear.
            startupClockValue = L.d_2.O(0L)
            composer.f0(startupClockValue)
        }
        val startupClock = startupClockValue as L.i0_2
        composer.r(false)

        composer.V(-1427822961)
        val firstFrameChanged = composer.g(selector)
        var firstFrameValue = composer.L()
        if (firstFrameChanged || firstFrameValue === empty) {
            firstFrameValue = L.d_2.Q(false)
            composer.f0(firstFrameValue)
        }
        val firstFrameLogged = firstFrameValue as L.c0_2<Any?>
        composer.t()

        composer.V(-1427804171)
        val cacheChanged = composer.g(cachedRoutes)
        var cacheEffect = composer.L()
        if (cacheChanged || cacheEffect === empty) {
            // Kept in its slot until the check on cachedRoutes is true. It is then passed with
            // selector as the key.
            cacheEffect = FlowResetJob(cachedRoutes, null)
            composer.f0(cacheEffect)
        }
        composer.t()
        L.d_2.f(composer, cacheEffect as (Any?, Any?) -> Any?, selector)

        composer.V(-1427792734)
        val liveChanged = composer.h(isLive)
        var playerValue = composer.L()
        // The player is rebuilt only when the isLive check is true or the slot is empty, so a new
        // url with the same live flag reuses the player.
        if (liveChanged || playerValue === empty) {
            val clientBuilder = HttpConfig.client().a()
            // The shared HttpConfig client builder gets PlayerHttpConfig.clientOption, and the
            // HTTP data source factory gets the shared HttpConfig headers.
            clientBuilder.a(PlayerHttpConfig.clientOption)
            val client = A4.C_2(clientBuilder)
            val httpDataSourceFactory = B.z_2(client)
            httpDataSourceFactory.b0(HttpConfig.httpHeaders)
            val renderersFactory = H1.l_2(context)
            renderersFactory.b()
            // Live streams keep shorter buffers than on-demand content.
            val minBufferMs = if (isLive) 15000 else 30000
            val maxBufferMs = if (isLive) 45000 else 90000
            // Buffer for playback is 2500 ms live and 3000 ms otherwise. After a rebuffer it is
            // 5000 ms live and 7500 ms otherwise.
            val playbackBufferMs = if (isLive) 2500 else 3000
            val rebufferBufferMs = if (isLive) 5000 else 7500
            val builder = H1.q_2(context, renderersFactory)
            val mediaSourceFactory = R1.p_2(B.z_2(context, 4), Y1.m_2())
            mediaSourceFactory.g(httpDataSourceFactory)
            builder.c(mediaSourceFactory)
            // Each pair is passed with the names of its two values: playback, rebuffer, min
            // against playback, min against rebuffer, and max against min. With the live numbers
            // 2500, 5000, 15000 and 45000, every left value is at least its partner (15000 ≥ 5000,
            // 45000 ≥ 15000), and the on-demand numbers also hold.
            H1.i_2.a(playbackBufferMs, 0, "bufferForPlaybackMs", "0")
            H1.i_2.a(rebufferBufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0")
            H1.i_2.a(minBufferMs, playbackBufferMs, "minBufferMs", "bufferForPlaybackMs")
            H1.i_2.a(minBufferMs, rebufferBufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
            H1.i_2.a(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs")
            val allocator = V1.e_2()
            // The last argument is true for on-demand content and false for live.
            builder.b(H1.i_2(allocator, minBufferMs, maxBufferMs, playbackBufferMs, rebufferBufferMs, !isLive))
            val built = builder.a()
            playerValue = built
            built.O(true)
            composer.f0(playerValue)
        }
        val player = playerValue as ExoPlayer
        composer.t()

        composer.V(-1427725883)
        val progressMarkChanged = composer.g(player)
        var progressMarkValue = composer.L()
        if (progressMarkChanged || progressMarkValue === empty) {
            // Both marks start at 0 for each new player instance and are shared by
            // PlayerInteractorSetup and PlaybackProgressMonitor.
            progressMarkValue = AtomicLong(0L)
            composer.f0(progressMarkValue)
        }
        val progressMark = progressMarkValue as AtomicLong
        composer.t()

        composer.V(-1427723387)
        val memoryMarkChanged = composer.g(player)
        var memoryMarkValue = composer.L()
        if (memoryMarkChanged || memoryMarkValue === empty) {
            memoryMarkValue = AtomicLong(0L)
            composer.f0(memoryMarkValue)
        }
        val memoryMark = memoryMarkValue as AtomicLong
        composer.t()

        composer.V(-1427721242)
        val contextChanged = composer.g(context)
        var managerValue = composer.L()
        if (contextChanged || managerValue === empty) {
            // The ActivityManager is looked up by the "activity" service name and cached until the
            // check on context is true.
            managerValue = context.getSystemService("activity") as ActivityManager
            composer.f0(managerValue)
        }
        val activityManager = managerValue as ActivityManager
        composer.t()

        composer.V(-1427706999)
        // Rebuilt when the preferP2p pair chose 256 or when any of the three shared objects checks
        // true.
        val memoryInvalid = (p2pBits == 256) or composer.i(memoryMark) or composer.i(progressMark) or
            composer.i(activityManager)
        var memoryEffect = composer.L()
        if (memoryInvalid || memoryEffect === empty) {
            memoryEffect = PlayerInteractorSetup(preferP2p, progressMark, memoryMark, activityManager)
            composer.f0(memoryEffect)
        }
        composer.t()
        L.d_2.d(player, preferP2p, memoryEffect as (Any?) -> Any?, composer)

        composer.V(-1427679822)
        val actionChanged = composer.g(player)
        var actionValue = composer.L()
        if (actionChanged || actionValue === empty) {
            // One action per player is shared by CallbackDispatcher and MultiActionHandler, so
            // both receive the same instance.
            actionValue = DeferredAction(0, player, preferP2p)
            composer.f0(actionValue)
        }
        val playerAction = actionValue as () -> Any?
        composer.t()

        composer.V(-1427671670)
        // The mask 0xe000000 covers the onControllerReady group, and 67108864 means that group
        // chose its higher value.
        val callbackInvalid = ((dirty and 0xe000000) == 67108864) or composer.g(playerAction)
        var callbackEffect = composer.L()
        if (callbackInvalid || callbackEffect === empty) {
            callbackEffect = CallbackDispatcher(readyCallback, 0, playerAction)
            composer.f0(callbackEffect)
        }
        composer.t()
        L.d_2.d(player, readyCallback, callbackEffect as (Any?) -> Any?, composer)

        composer.V(-1427666582)
        val lifecycleInvalid = composer.i(player) or composer.h(isLive) or composer.i(lifecycleOwner)
        var lifecycleEffect = composer.L()
        if (lifecycleInvalid || lifecycleEffect === empty) {
            lifecycleEffect = PlayerLifecycleEffect(lifecycleOwner, player, isLive)
            composer.f0(lifecycleEffect)
        }
        composer.t()
        L.d_2.d(lifecycleOwner, player, lifecycleEffect as (Any?) -> Any?, composer)

        composer.V(-1427629231)
        val playerEffectChanged = composer.i(player)
        var playerEffect = composer.L()
        if (playerEffectChanged || playerEffect === empty) {
            playerEffect = PlayerViewBinder(player, 1)
            composer.f0(playerEffect)
        }
        composer.t()
        L.d_2.c(player, playerEffect as (Any?) -> Any?, composer)

        composer.V(-1427615030)
        val listenerInvalid = composer.i(selector) or composer.h(isLive) or composer.g(stallCount) or
            composer.g(isStalled) or composer.g(routeStartedAt) or composer.g(selectorCreatedAt) or
            composer.g(hasStarted) or composer.i(player) or composer.g(errorCount) or composer.g(currentUrl) or
            composer.g(retryAttempt) or composer.g(switchCount) or composer.g(currentRoute) or composer.i(tracker) or
            composer.g(firstFrameLogged) or composer.g(startupClock) or (typeBits == 2048) or (keyBits == 16384) or
            composer.g(urlLabel) or composer.g(routeEventCount)
        var listenerEffect = composer.L()
        if (listenerInvalid || listenerEffect === empty) {
            // The listener receives nearly every per-plan holder, so its test lists each one. A
            // new holder produces a new listener.
            listenerEffect = PlayerDisposableEffect(
                selector, tracker, isStalled, routeStartedAt, hasStarted, currentUrl, currentRoute, firstFrameLogged,
                stallCount, errorCount, retryAttempt, switchCount, routeEventCount, selectorCreatedAt, startupClock,
                player, contentType, contentKey, urlLabel, isLive
            )
            composer.f0(listenerEffect)
        }
        composer.t()
        L.d_2.c(player, listenerEffect as (Any?) -> Any?, composer)

        composer.V(-1427408310)
        val firstFrameInvalid = composer.g(hasStarted) or composer.i(tracker) or composer.i(selector) or
            composer.g(firstFrameLogged) or composer.g(startupClock) or (typeBits == 2048) or (keyBits == 16384) or
            composer.g(urlLabel) or composer.g(currentRoute) or composer.g(selectorCreatedAt) or
            composer.g(errorCount) or composer.i(player)
        var firstFrameEffect = composer.L()
        if (firstFrameInvalid || firstFrameEffect === empty) {
            firstFrameEffect = PlayerSurfaceEffect(
                player, tracker, selector, hasStarted, contentType, contentKey, urlLabel, firstFrameLogged,
                startupClock, currentRoute, selectorCreatedAt, errorCount
            )
            composer.f0(firstFrameEffect)
        }
        composer.t()
        L.d_2.c(player, firstFrameEffect as (Any?) -> Any?, composer)

        // The keys passed to the loader are the current url value and the retry count. Bumping the
        // retry count therefore passes a new key pair even when the url is the same.
        val loadUrl = currentUrl.value as String?
        val loadAttempt: Int? = retryAttempt.g()
        composer.V(-1427375245)
        val loadInvalid = composer.g(currentUrl) or composer.g(currentRoute) or composer.i(tracker) or
            composer.g(resumePosition) or composer.g(routeStartedAt) or composer.g(selectorCreatedAt) or
            composer.g(hasStarted) or composer.g(stallCount) or composer.g(isStalled) or
            composer.g(startupClock) or composer.g(firstFrameLogged) or (typeBits == 2048) or
            (keyBits == 16384) or composer.g(urlLabel) or (urlBits == 4) or composer.i(player) or
            // (dirty and 0x70000) == 131072 means startPositionMs chose its higher value. In that
            // case the loader is rebuilt with the new start.
            composer.h(isLive) or ((dirty and 0x70000) == 131072) or composer.g(requestedPosition)
        var loadEffect = composer.L()
        if (loadInvalid || loadEffect === empty) {
            loadEffect = PlayerStartupLoader(
                tracker, contentType, contentKey, urlLabel, player, isLive, start, currentUrl, currentRoute,
                resumePosition, routeStartedAt, selectorCreatedAt, hasStarted, stallCount, isStalled, startupClock,
                firstFrameLogged, url, requestedPosition, null
            )
            composer.f0(loadEffect)
        }
        composer.t()
        L.d_2.g(loadUrl, loadAttempt, loadEffect as (Any?, Any?) -> Any?, composer)

        // The timeout handler is keyed on the current route and retry count. It also receives the
        // counters it may update: switchCount, retryAttempt and errorCount.
        val retryRoute = currentRoute.value as RouteEntry?
        val retryRouteAttempt: Int? = retryAttempt.g()
        composer.V(-1427305965)
        val retryInvalid = composer.g(currentRoute) or composer.i(selector) or composer.h(isLive) or
            composer.g(switchCount) or composer.g(currentUrl) or composer.g(retryAttempt) or composer.i(player) or
            composer.g(errorCount)
        var retryEffect = composer.L()
        if (retryInvalid || retryEffect === empty) {
            retryEffect = RouteTimeoutHandler(
                selector, isLive, player, currentRoute, switchCount, currentUrl, retryAttempt, errorCount
            )
            composer.f0(retryEffect)
        }
        composer.t()
        L.d_2.g(retryRoute, retryRouteAttempt, retryEffect as (Any?, Any?) -> Any?, composer)

        val probeRoute = currentRoute.value as RouteEntry?
        val probeLive: Boolean? = isLive
        composer.V(-1427251777)
        val probeInvalid = composer.h(isLive) or composer.g(currentRoute) or composer.i(selector) or
            (urlBits == 4) or composer.g(routeEventCount) or composer.g(routesVersion)
        var probeEffect = composer.L()
        if (probeInvalid || probeEffect === empty) {
            // RouteCycleRetry gets routeEventCount and routesVersion. Rebuilding it feeds back
            // into the selector test, because that test reads the version.
            probeEffect = RouteCycleRetry(isLive, selector, url, currentRoute, routeEventCount, routesVersion)
            composer.f0(probeEffect)
        }
        composer.t()
        L.d_2.h(selector, probeRoute, probeLive, probeEffect as (Any?, Any?) -> Any?, composer)

        // There are eight keys, covering the plan, the current route, the flags and every
        // identifying argument.
        val refreshKeys = arrayOf<Any?>(
            selector, currentRoute.value as RouteEntry?, isLive, preferP2p, url, title, contentType, contentKey
        )
        composer.V(-1427209077)
        val refreshInvalid = composer.h(isLive) or (p2pBits == 256) or composer.g(currentRoute) or
            (urlBits == 4) or (keyBits == 16384) or (titleBits == 32) or (typeBits == 2048) or
            composer.g(cachedRoutes) or composer.g(routesVersion)
        var refreshEffect = composer.L()
        if (refreshInvalid || refreshEffect === empty) {
            refreshEffect = P2pReentryProbe(
                isLive, preferP2p, url, contentKey, title, contentType, currentRoute, cachedRoutes, routesVersion
            )
            composer.f0(refreshEffect)
        }
        composer.t()
        L.d_2.i(refreshKeys, refreshEffect as (Any?, Any?) -> Any?, composer)

        composer.V(-1427113293)
        val seekInvalid = composer.h(isLive) or ((dirty and 0x380000) == 1048576) or
            composer.g(requestedPosition) or composer.i(player)
        var seekEffect = composer.L()
        if (seekInvalid || seekEffect === empty) {
            seekEffect = PlaybackTimeoutJob(isLive, seekRequest, player, requestedPosition, null)
            composer.f0(seekEffect)
        }
        composer.t()
        L.d_2.f(composer, seekEffect as (Any?, Any?) -> Any?, seekRequest)

        val progressUrl = currentUrl.value as String?
        composer.V(-1427104530)
        val progressInvalid = composer.i(player) or composer.i(progressMark) or composer.i(memoryMark) or
            composer.g(resumePosition) or composer.g(routeStartedAt) or composer.i(selector) or
            composer.g(firstFrameLogged) or composer.g(startupClock) or (typeBits == 2048) or
            (keyBits == 16384) or composer.g(urlLabel) or composer.g(currentRoute) or
            // (dirty and 0x1c00000) == 8388608 means onProgress chose its higher value. The stored
            // progress lambda is cast to (Long, Long) -> Unit when it is handed over.
            composer.g(requestedPosition) or ((dirty and 0x1c00000) == 8388608)
        var progressEffect = composer.L()
        if (progressInvalid || progressEffect === empty) {
            progressEffect = PlaybackProgressMonitor(
                player, progressMark, memoryMark, selector, progress as (Long, Long) -> Unit, resumePosition, routeStartedAt, contentType,
                contentKey, urlLabel, firstFrameLogged, startupClock, currentRoute, requestedPosition
            )
            composer.f0(progressEffect)
        }
        composer.t()
        L.d_2.g(player, progressUrl, progressEffect as (Any?, Any?) -> Any?, composer)

        val stallRoute = currentRoute.value as RouteEntry?
        val stallAttempt: Int? = retryAttempt.g()
        composer.V(-1427033218)
        val stallInvalid = composer.g(currentRoute) or composer.g(routeStartedAt) or
            composer.g(selectorCreatedAt) or composer.i(player) or composer.g(hasStarted) or
            composer.i(selector) or composer.g(errorCount) or composer.g(currentUrl) or
            composer.g(retryAttempt) or composer.g(switchCount)
        var stallEffect = composer.L()
        if (stallInvalid || stallEffect === empty) {
            // The stall handler shares the retry, error and switch counters with
            // RouteTimeoutHandler, so both work on the same counts for a plan.
            stallEffect = StallRecoveryHandler(
                player, selector, currentRoute, routeStartedAt, selectorCreatedAt, hasStarted, errorCount,
                currentUrl, retryAttempt, switchCount
            )
            composer.f0(stallEffect)
        }
        composer.t()
        L.d_2.h(player, stallRoute, stallAttempt, stallEffect as (Any?, Any?) -> Any?, composer)

        val unitKey = Unit
        composer.V(-1426896284)
        val disposeInvalid = composer.i(selector) or composer.g(playerAction) or composer.i(player)
        var disposeEffect = composer.L()
        if (disposeInvalid || disposeEffect === empty) {
            disposeEffect = MultiActionHandler(selector, playerAction, player, 0)
            composer.f0(disposeEffect)
        }
        composer.t()
        L.d_2.c(unitKey, disposeEffect as (Any?) -> Any?, composer)

        composer.V(-1426889482)
        // (dirty and 0x70000000) == 536870912 means useController chose its higher value.
        val factoryInvalid = composer.h(isLive) or ((dirty and 0x70000000) == 536870912) or composer.i(player)
        var viewFactory = composer.L()
        if (factoryInvalid || viewFactory === empty) {
            viewFactory = PlayerViewFactory(isLive, showControls, player)
            composer.f0(viewFactory)
        }
        composer.t()

        composer.V(-1426871053)
        val viewUpdateChanged = composer.i(player)
        var viewUpdate = composer.L()
        if (viewUpdateChanged || viewUpdate === empty) {
            viewUpdate = PlayerViewBinder(player, 0)
            composer.f0(viewUpdate)
        }
        composer.t()
        androidx.compose.ui.viewinterop.a_2.a(
            viewFactory as (Any?) -> Any?, modifier, viewUpdate as (Any?) -> Any?, composer, (dirty1 shl 3) and 0x70
        )
        controls = showControls
        controllerCallback = readyCallback
    }
    // When a scope is returned, ComposeRenderer captures the current values and the original
    // change words. On the skip path start, controls and controllerCallback still hold the
    // caller's arguments.
    val scope: u0_2? = composer.u()
    if (scope != null) {
        scope.f(
            ComposeRenderer(
                url, title, preferP2p, contentType, contentKey, start, seekRequest, progress, controllerCallback,
                controls, modifier, changed, changed1, defaults
            )
        )
    }
}

/**
 * Writes value into the holder through h; writeIntValue below does the same.
 */
fun setIntValue(value: Int, state: L.h0_2) {
    state.h(value)
}

fun logFirstFrame(
    contentType: String,
    contentKey: String?,
    urlLabel: String,
    firstFrameLogged: L.c0_2<Any?>,
    startupClock: L.i0_2,
    currentRoute: L.c0_2<Any?>,
    source: String,
) {
    // Logs at most once per firstFrameLogged holder, and only after startupClock holds a positive
    // time. The flag is set before logging, so a second call returns early.
    if (!(firstFrameLogged.value as Boolean) && startupClock.g() > 0L) {
        firstFrameLogged.value = true
        // The difference is clamped at 0. For example, a clock of 1000 with a current time of 1750
        // gives elapsedMs=750.
        val elapsedMs = (SystemClock.elapsedRealtime() - startupClock.g()).coerceAtLeast(0L)
        val content = contentKey ?: urlLabel
        // A null route, or a null route type, is logged as "UNKNOWN". A null contentKey is
        // replaced by the url label.
        val route = (currentRoute.value as RouteEntry?)?.type ?: "UNKNOWN"
        Log.i(
            "VideoPlayer",
            "STARTUP_FIRST_FRAME type=" + contentType + " content=" + content + " route=" + route + " source=" + source +
                " elapsedMs=" + elapsedMs
        )
    }
}

fun writeIntValue(value: Int, state: L.h0_2) {
    state.h(value)
}

/** Whether a playback error on a non-local route should move on to the next route. */
fun shouldFallback(enabled: Boolean, route: RouteType?, errorCode: String, attempt: Int): Boolean {
    // Requires all four conditions together: a null route, a P2P_LOCAL route, or an attempt of 2
    // or more returns false. The error code must exactly match one of the five listed strings. For
    // example, a non-local route with "route_timeout" returns true at attempt 1 and false at
    // attempt 2.
    return enabled && route != null && route != RouteType.P2P_LOCAL && attempt < 2 && listOf(
        "ERROR_CODE_IO_BAD_HTTP_STATUS",
        "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED",
        "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT",
        "ERROR_CODE_IO_UNSPECIFIED",
        "route_timeout",
    ).contains(errorCode)
}

/**
 * Chooses the next step from the route type and attempt count. P2P_LOCAL at attempt 0 gives
 * RESTART_CURRENT and gives FALLBACK from attempt 1 on. Any other route type, including null,
 * gives RESTART_CURRENT at attempt 0 and ADVANCE_OR_STOP from attempt 1 on. A negative attempt
 * also gives RESTART_CURRENT.
 */
fun retryAction(route: RouteType?, attempt: Int): RetryAction {
    val local = RouteType.P2P_LOCAL
    if (route != local || attempt >= 1) {
        // The local route is tested first, so a local route with attempt ≥ 1 never reaches
        // ADVANCE_OR_STOP.
        if (route == local) {
            return RetryAction.FALLBACK
        }
        if (attempt >= 1) {
            return RetryAction.ADVANCE_OR_STOP
        }
    }
    return RetryAction.RESTART_CURRENT
}

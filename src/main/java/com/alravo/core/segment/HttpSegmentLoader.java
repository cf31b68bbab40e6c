/*
 * Builds and starts an HTTP GET for one segment, copying the caller's headers onto the request. An
 * optional timeout is applied on a client built from a builder. One Ref.ObjectRef is created empty
 * and passed both to a SegmentLoadStats and to the SegmentResponseHandler, so the two share a
 * single result slot. The call object is returned to the caller.
 */
package com.alravo.core.segment;

import A4.B_2;
import A4.C_2;
import A4.E;
import A4.u_2;

import kotlin.jvm.internal.Ref;

import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.LoaderCallback;
import com.alravo.core.utils.PlaybackViewModel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class HttpSegmentLoader {
    public static A4.e_2 loadSegment(SegmentBase segment, Map map, LoaderCallback callback, A4.d_2 customHttpClient, boolean streamEnabled, Long timeoutMs) {
        String url = segment.getUrlString();
        long SN = segment.getSN();
        int level = segment.getLevel();
        String segId = segment.getSegId();
        String streamUrl = "httploader load segment url: " + url;
        // The Range header only changes the debug message. For example, the message becomes
        // "httploader load segment url: U range bytes=0-99".
        if (map != null && map.containsKey("Range")) {
            streamUrl = streamUrl + " range " + map.get("Range");
        }
        if (LogConfig.isDebug()) {
            Logger.debug(streamUrl);
        }
        // The same startTime goes to the stats listener and the handler, so elapsed time counts
        // from before the client is built.
        long startTime = System.currentTimeMillis();
        Ref.ObjectRef resultHolder = new Ref.ObjectRef();
        SegmentLoadStats loadStats = new SegmentLoadStats(resultHolder, callback, startTime, segment);
        // With no custom client, the shared client of PlaybackViewModel.instance is used. A custom
        // client that is not a C_2 makes this cast throw ClassCastException.
        C_2 httpClient = (C_2) customHttpClient;
        if (httpClient == null) {
            C_2 httpInstance = PlaybackViewModel.instance.httpClient;

            httpClient = httpInstance;
        }
        B_2 builder = httpClient.a();
        // A null timeoutMs leaves the builder's timeout settings as they are.
        if (timeoutMs != null) {
            builder.f(timeoutMs, TimeUnit.MILLISECONDS);
        }
        C_2 httpClient2 = new C_2(builder);
        E navigateTo = new E();

        navigateTo.N(url); // 设置请求地址

        u_2 removeAll = (u_2) navigateTo.d; // 获取头信息
        removeAll.t("User-Agent");

        navigateTo.l(new A4.c_2(false, true, -1, -1, false, false, false, -1, -1, false, false, false, null)); // 构建缓存信息

        navigateTo.E("GET", null); // 设置请求方法
        // A null map adds no headers. Each key and value is cast to String, so a non-String entry
        // throws ClassCastException.
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                navigateTo.i((String) entry.getKey(), (String) entry.getValue());
            }
        }
        F4.j_2 newCall = httpClient2.b(navigateTo.k());  // 构建请求对象

            // resultHolder and startTime are the same objects given to loadStats, so the handler
            // and the listener work on one stream slot.
            newCall.e(
                    new SegmentResponseHandler(callback, segment, streamEnabled, resultHolder, SN, level, segId, loadStats, startTime));

        return newCall;
    }
}

/*
 * Runs a request through a response cache or the network, turns the reply into a result and
 * reports failures. execute skips null data and reports errors. executeWithRetry drives the cache
 * and the attempts around fetchBytes. fetchBytes picks a direct or degraded send and records the
 * answering host in lastHost. parseResponse checks the JSON status fields before handing the text
 * to the subclass's parseBody, and getHostPath supplies the path used in statistics and error
 * reports.
 */
package app.search;

import android.content.Context;
import android.os.SystemClock;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.degrade.DegradeHelper;
import app.dispatch6.ObserverBridge;

public abstract class RetryingRequest extends BaseRequest {
    public final Context context;
    public final Object data;

    /**
     * Set to 1 in the constructor, so executeWithRetry makes a single attempt and never reaches
     * its sleep-before-retry branch.
     */
    public final int maxRetries;
    public final int retryDelaySeconds;

    /**
     * True by default. While it is true, fetchBytes hands the whole request to
     * DegradeHelper.requestWithFallback instead of choosing strategies itself.
     */
    public boolean enabled;

    /**
     * Holds the host of the last result fetchBytes returned. It starts empty and is read by
     * execute when it reports a failure.
     */
    public java.lang.String lastHost;

    public RetryingRequest(Object data, Context context) {
        this.enabled = true;
        this.retryDelaySeconds = 1;
        this.lastHost = "";
        this.context = context;
        this.data = data;
        this.maxRetries = 1;
        ServiceSettings.getInstance().getSoTimeOut();
        this.connectionTimeout = ServiceSettings.getInstance().getConnectionTimeOut();
    }

    public abstract Object parseBody(String content) throws AMapException;

    /**
     * Decodes the bytes as UTF-8 and returns null for undecodable or empty text, without calling
     * parseBody. An errcode field, or status "0" with an infocode, goes to
     * LogUtil.handleErrorCode. Status "0" without an infocode throws an unknown-error
     * AMapException.
     */
    public Object parseResponse(byte[] data) throws AMapException {
        java.lang.String content;
        try {
            content = new String(data, "utf-8");
        } catch (Exception e) {
            LogUtil.logError("ProtocalHandler", "loadData", e);
            content = null;
        }
        if (content != null && !content.equals("")) {
            try {
                JSONObject json = new JSONObject(content);
                if (json.has("errcode")) {
                    LogUtil.handleErrorCode(json.getInt("errcode"), json.getString("errmsg"));
                } else if (json.has("status")) {
                    java.lang.String status = json.getString("status");
                    if (!status.equals("1")) {
                        if (status.equals("0") && !json.has("infocode")) {
                            throw new AMapException("未知错误");
                        }
                        // This is read for every status other than "1". A status of "2" without an
                        // infocode therefore throws JSONException here, and the catch below turns
                        // it into a protocol error.
                        int errnum = json.getInt("infocode");
                        if (status.equals("0")) {
                            LogUtil.handleErrorCode(errnum, json.getString("info"));
                        }
                    }
                }
            } catch (JSONException e) {
                throw com.tencent.mm.opensdk.modelbiz.a_2.g(e, "CoreUtil", "paseAuthFailurJson",
                        "协议解析错误 - ProtocolException");
            }
            return parseBody(content);
        }
        return null;
    }

    @Override
    public Map getParams() {
        return null;
    }

    @Override
    public final java.lang.String getModule() {
        return "sea";
    }

    /**
     * Each pass of the loop is one attempt. A NetworkException on the last attempt becomes an
     * AMapException. Any Throwable that is not an AMapException ends as a generic unknown-error
     * AMapException.
     */
    public final java.lang.Object executeWithRetry() throws AMapException {
        try {
            java.lang.Object response = null;
            boolean cacheSuccess = false;
            ResponseResult future = buildRequest();

            boolean useCache = ResponseCache.getInstance().isCacheable(future);

            int attempt = 0;
            while (attempt < maxRetries) {
                long start = System.currentTimeMillis();
                try {
                    int protocol = ServiceSettings.getInstance().getProtocol();
                    // The shared gate is re-initialised with this context on every attempt, before
                    // any cache or network access.
                    ProtocolSettings.settings.init(context);
                    RequestExecutor.prepare();

                    // 先尝试使用现有缓存
                    if (useCache) {
                        CacheEntry cache = ResponseCache.getInstance().get(future);
                        if (cache != null && cache.value != null) {
                            response = cache.value;
                            cacheSuccess = true;
                            StatisticsUtil.recordRequest(context, future.key, cache.cacheInfo);
                        }
                    }
                    // 缓存不存在, 请求获取
                    if (response == null) {
                        byte[] responseBytes = fetchBytes(protocol, this);

                        // The end time is taken before parsing, so the recorded duration covers
                        // setup and the fetch but not parseBody.
                        long end = System.currentTimeMillis();
                        response = parseResponse(responseBytes);
                        StatisticsUtil.recordResponse(context, getHostPath(), end - start, true);
                    }
                    attempt = maxRetries;
                } catch (NetworkException e3) {
                    long end = System.currentTimeMillis();
                    StatisticsUtil.recordResponse(context, getHostPath(), end - start, false);
                    attempt += 1;
                    if (attempt < maxRetries) {
                        try {
                            Thread.sleep(this.retryDelaySeconds * 1000);
                        } catch (InterruptedException ex) {
                            if ("http连接失败 - ConnectionException".equals(e3.getMessage())
                                    || "socket 连接异常 - SocketException".equals(e3.getMessage())
                                    || "服务器连接失败 - UnknownServiceException".equals(e3.getMessage())) {
                                // An interrupted pause ends retrying. Connection-type messages are
                                // merged into one connection message; others keep the
                                // NetworkException's message.
                                throw new AMapException("http或socket连接失败 - ConnectionException", 1, e3.cause);
                            }
                            throw new AMapException(e3.message, 1, e3.cause);
                        }
                    } else {
                        // On the last attempt, the three connection messages and the generic
                        // unknown-error message all become one connection-failure AMapException.
                        if ("http连接失败 - ConnectionException".equals(e3.getMessage())
                                || "socket 连接异常 - SocketException".equals(e3.getMessage())
                                || "未知的错误".equals(e3.message)
                                || "服务器连接失败 - UnknownServiceException".equals(e3.getMessage())) {
                            String exMessage = "http或socket连接失败 - ConnectionException";
                            throw new AMapException(exMessage, 1, e3.cause);
                        }
                        throw new AMapException(e3.message, 1, e3.cause);
                    }
                } catch (AMapException e) {
                    long end = System.currentTimeMillis();
                    StatisticsUtil.recordResponse(context, getHostPath(), end - start, false);
                    attempt += 1;
                    if (attempt >= maxRetries) {
                        throw e;
                    }
                } finally {
                    //尝试缓存该结果
                    if (useCache && !cacheSuccess) {
                        // Runs after every attempt, including failed ones. Whatever response holds
                        // at that point is offered to the cache, unless it came from the cache.
                        ResponseCache.getInstance().put(future, response);
                    }
                }
            }

            return response;
        } catch (AMapException e) {
            throw e;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new AMapException("未知错误");
        }
    }


    /**
     * Returns null here. Subclasses return the request object used as the cache key.
     */
    public ResponseResult buildRequest() {
        return null;
    }

    /**
     * executeWithRetry passes this object as request, so the protocol changes below act on the
     * same request.
     */
    public final byte[] fetchBytes(int protocol, RetryingRequest request) throws NetworkException {
        boolean degraded = true;
        // Protocol setting 1 selects HTTP and any other value selects HTTPS. In the branch below,
        // this is overridden by the request's own https flag.
        setProtocol(protocol == 1 ? Protocol.HTTP : Protocol.HTTPS);
        ObserverBridge result = null;
        long elapsedTime = 0;

        if (enabled) {
            result = DegradeHelper.requestWithFallback(request);
        } else {
            boolean fallbackRequested = request.https;

            DegradeHelper.validateRequest(request);

            request.setProtocol(fallbackRequested ? Protocol.HTTPS : Protocol.HTTP);

            boolean isExceptionBlocked = DegradeHelper.isHostBlocked(request);

            // For a blocked host, a first send is tried with a strategy chosen from the mode. FIX
            // gives FIX_NONDEGRADE and SINGLE gives NEVER_GRADE. Other modes give FIRST_NONDEGRADE
            // only when isFallbackNeeded allowed degrading.
            if (isExceptionBlocked) {
                degraded = DegradeHelper.isFallbackNeeded(request);
                DegradeStrategy strategy;
                try {
                    elapsedTime = SystemClock.elapsedRealtime();

                    if (request.mode == RequestMode.FIX) {
                        strategy = DegradeStrategy.FIX_NONDEGRADE;
                    } else if (request.mode == RequestMode.SINGLE) {
                        strategy = DegradeStrategy.NEVER_GRADE;
                    } else {
                        strategy = degraded ? DegradeStrategy.FIRST_NONDEGRADE : DegradeStrategy.NEVER_GRADE;
                    }
                    result = RequestExecutor.send(request, strategy,
                            DegradeHelper.computeRetryCount(request, degraded));
                    degraded = false;

                } catch (NetworkException exception) {
                    // Error code 21 in INTERRUPT_IO mode propagates, and so does any failure when
                    // degrading is not allowed. Other failures fall through to the degraded send
                    // below.
                    if (exception.errorCode == 21
                            && request.mode == RequestMode.INTERRUPT_IO) {
                        throw exception;
                    }

                    if (!degraded) {
                        throw exception;
                    }
                }
            } else {
                degraded = false;
            }

            // 出现失败需要降级
            if (result == null || (result.body == null || ((byte[]) result.body).length <= 0)) {
                DegradeStrategy strategy;
                if (request.mode == RequestMode.FIX) {
                    strategy = degraded ? DegradeStrategy.FIX_DEGRADE_BYERROR : DegradeStrategy.FIX_DEGRADE_ONLY;
                } else {
                    strategy = degraded ? DegradeStrategy.DEGRADE_BYERROR : DegradeStrategy.DEGRADE_ONLY;
                }
                result = RequestExecutor.send(request, strategy,
                        DegradeHelper.computeTimeout(request, elapsedTime));
            }
        }

        byte[] bytes = (byte[]) result.body;
        lastHost = (String) result.host;
        return bytes;
    }

    /**
     * Returns null without any request when data is null. On failure it reports the error and then
     * rethrows the same exception.
     */
    public final java.lang.Object execute() throws AMapException {
        if (data == null) {
            return null;
        }
        try {
            return executeWithRetry();
        } catch (AMapException e) {
            String hostPath = getHostPath();
            String host = lastHost;
            // Nothing is reported when no host path can be derived, but the exception is still
            // rethrown.
            if (hostPath != null) {
                String errorType = e.getErrorType();
                String code;
                if (e.getErrorLevel() == 0) {
                    int errorCode = e.getErrorCode();
                    if (errorCode == 0) {
                        code = "4";
                    } else {
                        // replace the leading digit of the error code with 4
                        int magnitude = (int) Math.pow(10.0, Math.floor(Math.log10(errorCode)));
                        // For a positive code such as 1802, magnitude is 1000 and the result is
                        // 4000 + 802 = "4802". A one-digit code such as 7 gives magnitude 1 and
                        // "4".
                        code = String.valueOf(magnitude * 4 + errorCode % magnitude);
                    }
                } else {
                    code = "" + e.getErrorCode();
                }
                if (code != null && code.length() > 0) {
                    ErrorReporter.reportRequestError(SdkUtil.getSdkInfo(true), hostPath, errorType, host, "", code);
                }
            }
            throw e;
        }
    }

    /**
     * Returns the URL text after the first ".com/", stopping before the first "?" if there is one.
     * With ".com/" at index 10 and "?" at 20, it returns characters 15 to 19. A null URL gives
     * null, and a "?" placed before ".com/" makes substring throw, which also gives null.
     */
    public final String getHostPath() {
        String str = getUrl();
        String result = null;
        if (str != null) {
            try {
                int j1 = str.indexOf(".com/");
                int k1 = str.indexOf("?");
                if (k1 == -1) {
                    result = str.substring(j1 + 5);
                } else {
                    result = str.substring(j1 + 5, k1);
                }
            } catch (Throwable t) {
                result = null;
            }
        }
        return result;
    }
}

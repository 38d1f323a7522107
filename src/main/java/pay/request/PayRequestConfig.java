/*
 * Sends payment requests and log uploads whose behaviour depends on the integer type fixed at
 * construction. Each override switches on that type, handles a few values itself and passes every
 * other value to the PayRequestBase version. Types 3 and 4 carry log text: type 3 goes through
 * sendRequest with the log text as the body, while type 4 gzips the text and posts it itself with
 * a metadata map. Types 1, 2 and 6 change the request parameters, headers or JSON body. getTarget
 * picks a pair of names for each type.
 */
package pay.request;

import base.PayRequestBase;

import com.stark.usersysui.lib.base.TokenData;

import config.LocalConfig;

import crypto.CryptoUtil;

import device.DeviceIds;

import env.SdkEnv;

import gzip.GzipUtil;

import http.CompressCallback;
import http.HttpClient;

import packages.PackageRegistry;

import pkg.PackageEntry;

import response.PayResponse;

import session.PaySession;

import stat.StatLogger;

import support.ErrorLog;
import support.TokenProvider;

import transport.HttpResult;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayRequestConfig extends PayRequestBase {
    /**
     * Selects the variant for every override. A value that no switch handles gets base behaviour
     * everywhere except getTarget, whose default branch returns its own pair of names.
     */
    public final int type;
    public PayRequestConfig(int type) {
        this.type = type;
    }
    @Override
    public PayResponse sendLog(PaySession payRequest, Context context, String s) throws IOException, JSONException {
        switch (type) {
            case 3:
                // Type 3 passes a null session to the base sendRequest with the log text as its
                // payload.
                return sendRequest(null, context, s, "https://mcgw.alipay.com/sdklog.do", true);
            case 4:
                // The log is encoded as UTF-8 and gzip-compressed before upload, which matches the
                // "Content-Encoding" entry placed in the metadata map below.
                byte[] mspLogs = GzipUtil.compress(s.getBytes(Charset.forName("UTF-8")));
                HashMap log =  new HashMap();
                log.put("utdId", SdkEnv.getInstance().getUtdId());
                log.put("logHeader", "RAW");
                log.put("bizCode", "alipaysdk");
                log.put("productId", "alipaysdk_android");
                log.put("Content-Encoding", "Gzip");
                log.put("productVersion", "15.8.37");
                CompressCallback request = new CompressCallback("https://loggw-exsdk.alipay.com/loggw/logUpload.do", log, mspLogs);
                // The metadata map and the compressed bytes travel together in one
                // CompressCallback posted through HttpClient.
                HttpResult res = HttpClient.post(context, request);
                Objects.toString(res);
                // A missing result throws, while a failure to read the body below returns null, so
                // callers see two different failure forms.
                if (res == null) {
                    throw new RuntimeException("Response is null");
                } else {
                    // The reply body is decompressed only when isGzipped reports a gzipped
                    // response; otherwise the raw bytes are decoded as UTF-8.
                    boolean gzipped = PayRequestBase.isGzipped(res);
                    try {
                        byte[] body = (byte[]) res.body;
                        if (gzipped) {
                            body = GzipUtil.decompress(body);
                        }
                        s = new String(body, Charset.forName("UTF-8"));
                    } catch (Exception e) {
                        ErrorLog.record(e);
                        return null;
                    }
                    // The parameter s now holds the decoded reply, which becomes the second field
                    // next to an empty first field.
                    return new PayResponse("", s);
                }
            default:
                return super.sendLog(payRequest, context, s);
        }
    }
    @Override
    public String getVersion() {
        switch (type) {
            // Only type 1 reports its own version string; every other type uses the base version.
            case 1:
                return "5.0.0";
            default:
                return super.getVersion();
        }
    }
    @Override
    public String buildRequestBody(PaySession payRequest) throws JSONException {
        HashMap map;
        HashMap params;
        switch (type) {
            case 2:
                // Type 2 adds nothing of its own, and fillParams has no type 2 case, so the base
                // fillParams builds the body from two empty maps.
                return fillParams(payRequest, new HashMap(), new HashMap());
            case 3:
                // Type 3 names the log API and its version in params and adds a log version entry
                // to the second map before the shared fillParams runs.
                params = new HashMap();
                params.put("api_name", "/sdk/log");
                params.put("api_version", "1.0.0");
                map = new HashMap();
                map.put("log_v", "1.0");
                return fillParams(payRequest, params, map);
            default:
                return super.buildRequestBody(payRequest);
        }
    }
    @Override
    public String buildBody(PaySession payRequest, String s, JSONObject signMap) {
        switch (type) {
            case 2:
                // Type 2 parses the base body as JSON and adds the h5 and init fields. The local
                // config version is also sent as a stat event.
                String body = super.buildBody(payRequest, s, signMap);
                try {
                    String ver = LocalConfig.current.version;
                    StatLogger.event(payRequest, "biz", "localConfigVersion", ver);
                    JSONObject buildBody = new JSONObject(body);
                    buildBody.put("h5_local", "true");
                    buildBody.put("h5_local_version", ver);
                    buildBody.put("route_pay_from", "h5");
                    buildBody.put("init_from", "SDKLite");
                    buildBody.put("cc", "y");
                    return buildBody.toString();
                } catch (Throwable e) {
                    StatLogger.error(payRequest, "biz", "buildBody", e);
                    ErrorLog.record(e);
                    return body;
                }
            case 3:
            case 4:
                // Log types send the caller's string unchanged and ignore signMap.
                return s;
            case 6:
                // Type 6 adds "trdfrom" and writes the calling app's package name twice: at the
                // top level and inside a nested "env" object.
                s = super.buildBody(payRequest, s, signMap);
                try {
                    JSONObject buildBody = new JSONObject(s);
                    buildBody.put("trdfrom", "0");
                    buildBody.put("sourceBundleId", payRequest.context.getPackageName());
                    JSONObject env = new JSONObject();
                    env.put("invokeFromAppName", payRequest.context.getPackageName());
                    buildBody.put("env", env);
                    return buildBody.toString();
                } catch (Throwable e2) {
                    StatLogger.error(payRequest, "biz", "buildBody", e2);
                    ErrorLog.record(e2);
                    // On failure the base body without the type 6 fields is returned.
                    return s;
                }
            default:
                return super.buildBody(payRequest, s, signMap);
        }
    }
    @Override
    public HashMap buildHeaders(boolean z, String s) {
        HashMap map;
        switch (type) {
            case 2:
                // Type 2 sends only the des-mode header. Type 3 also sends msp-gzip, the boolean z
                // as "true" or "false", and an octet-stream content type. Type 4 sends no headers.
                // These branches do not read s.
                map = new HashMap();
                map.put("des-mode", "CBC");
                return map;
            case 3:
                map = new HashMap();
                map.put("msp-gzip", String.valueOf(z));
                map.put("content-type", "application/octet-stream");
                map.put("des-mode", "CBC");
                return map;
            case 4:
                return new HashMap();
            default:
                return super.buildHeaders(z, s);
        }
    }
    @Override
    public final JSONObject getTarget() throws JSONException {
        // Types 0, 2 and 5 share "cashier"/"main", type 1 gets "sdkConfig"/"obtain", and the log
        // types 3 and 4 get null. Any other value, including 6, gets "cashier"/"sdkPreheat".
        switch (type) {
            case 0:
                return createTarget("cashier", "main");
            case 1:
                return createTarget("sdkConfig", "obtain");
            case 2:
                return createTarget("cashier", "main");
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return createTarget("cashier", "main");
            default:
                return createTarget("cashier", "sdkPreheat");
        }
    }
    @Override
    public String fillParams(PaySession payRequest, HashMap params, HashMap map) throws JSONException {
        switch (type) {
            case 1:
                // Type 1 collects session and device values into one JSON object that is added to
                // the map under the key "ap_req".
                HashMap apParams = new HashMap();
                try {
                    TokenData tokenData = TokenProvider.current();
                    JSONObject apMap = new JSONObject();
                    // The context is taken from the session, or from the SDK's application context
                    // when there is no session or the session holds none.
                    Context context = payRequest != null ? payRequest.context : null;
                    if (context == null) {
                        context = SdkEnv.getInstance().context.getApplicationContext();
                    }
                    String fuValue = PayRequestBase.getFuValue(payRequest, context);
                    String oiValue = DeviceIds.readOi(payRequest, context);
                    String str = "";
                    String apQ;
                    if (tokenData != null) {
                        SecureRandom random = CryptoUtil.random;
                        // Android Base64 flag 3 combines NO_PADDING and NO_WRAP, so the token
                        // becomes a single line with no trailing '='. Without a token the value is
                        // the empty string.
                        apQ = Base64.encodeToString((byte[]) tokenData.data, 3);
                    } else {
                        apQ = str;
                    }
                    apMap.put("ap_q", apQ);
                    apMap.put("ap_link_token", payRequest != null ? payRequest.linkToken : str);
                    // The -200 placeholder is kept when reading the process uid throws.
                    int myUid = -200;
                    try {
                        myUid = android.os.Process.myUid();
                    } catch (Throwable th) {
                        ErrorLog.record(th);
                    }
                    apMap.put("u_pd", String.valueOf(myUid));
                    // The fixed default name is used when the registry is empty or its first entry
                    // cannot be read. Only the flag derived from the name is sent, as a string.
                    String packageName = "com.eg.android.AlipayGphone";
                    try {
                        packageName = ((PackageEntry) PackageRegistry.entries.get(0)).packageName;
                    } catch (Throwable th2) {
                        // keep the default package name
                    }
                    apMap.put("u_lk", String.valueOf(PayRequestBase.getPackageFlag(packageName)));
                    // Without a session the value is "_". A session whose requestId is null gives
                    // the text "null" through String.valueOf.
                    String str2 = "_";
                    if (payRequest != null) {
                        str2 = payRequest.requestId;
                    }
                    apMap.put("u_pi", String.valueOf(str2));
                    apMap.put("u_fu", fuValue);
                    apMap.put("u_oi", oiValue);
                    apParams.put("ap_req", apMap.toString());
                    // The stat event repeats the encoded token and the fu value joined by "|", for
                    // example "abc|xyz", or "|xyz" when there is no token.
                    StringBuilder sb = new StringBuilder();
                    if (tokenData != null) {
                        SecureRandom random = CryptoUtil.random;
                        str = Base64.encodeToString((byte[]) tokenData.data, 3);
                    }
                    sb.append(str);
                    sb.append("|");
                    sb.append(fuValue);
                    StatLogger.event(payRequest, "biz", "ap_q", sb.toString());
                } catch (Exception e) {
                    StatLogger.error(payRequest, "biz", "APMEx1", e);
                }
                // ap_req is merged into the caller's map, replacing any entry with the same key,
                // before the base fillParams builds the result.
                map.putAll(apParams);
                map.toString();
                return super.fillParams(payRequest, params, map);
            default:
                return super.fillParams(payRequest, params, map);
        }
    }
}

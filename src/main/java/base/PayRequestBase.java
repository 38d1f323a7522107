/*
 * Builds and posts one pay SDK request. A subclass supplies getTarget. buildRequestBody turns the
 * target into the data text, and sendRequest wraps that text through buildBody, optionally gzips
 * it, and posts it with headers from buildHeaders. The reply is ungzipped when isGzipped says so
 * and decoded. getTarget runs again inside sendRequest, so it is expected to return the same
 * target on each call. getFuValue and getPackageFlag are static helpers that read package info.
 */
package base;

import android.content.Context;
import android.content.pm.PackageManager;

import env.SdkEnv;

import gzip.GzipUtil;

import http.CompressCallback;
import http.HttpClient;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import response.PayResponse;

import session.PaySession;

import support.ErrorLog;

import transport.HttpResult;

/**
 * One pay SDK request: its target, parameters, body and header fields, and the post through
 * {@link HttpClient}. Subclasses name the target and may change any step.
 */
public abstract class PayRequestBase {
    /** Where requests and logs go unless a subclass names another address. */
    public static final String GATEWAY_URL = "https://gateway.invalid/";

    /**
     * The service and API this request calls, or null for none.
     */
    public abstract JSONObject getTarget() throws JSONException;

    /**
     * The API version sent with the request.
     */
    public String getVersion() {
        // An override changes both the api_version in targets from createTarget and the version
        // header that sendRequest sends.
        return "1.0.0";
    }

    /**
     * A target: the service namespace, the API in it and this request's version.
     */
    public JSONObject createTarget(String namespace, String apiName) throws JSONException {
        JSONObject target = new JSONObject();
        target.put("namespace", namespace);
        target.put("api_name", apiName);
        target.put("api_version", getVersion());
        return target;
    }

    /**
     * The request's data: the target's fields as parameters and no further fields.
     */
    public String buildRequestBody(PaySession session) throws JSONException {
        HashMap params = new HashMap();
        JSONObject target = getTarget();
        // A null target leaves params empty, so the data text is just {"params":{}}.
        if (target != null) {
            // getString throws JSONException when a key is missing, so a target not made by
            // createTarget must still carry all three keys.
            params.put("namespace", target.getString("namespace"));
            params.put("api_name", target.getString("api_name"));
            params.put("api_version", target.getString("api_version"));
        }
        // The further fields start empty; a subclass adds its own by overriding this method or
        // fillParams.
        return fillParams(session, params, new HashMap());
    }

    /**
     * Joins the parameters and the further fields: {@code {...params, "params": {...map}}}.
     */
    public String fillParams(PaySession session, HashMap params, HashMap map) throws JSONException {
        JSONObject data = new JSONObject(params);
        // put replaces any "params" entry already in params. For example, params {namespace:"a"}
        // with an empty map gives {"namespace":"a","params":{}}.
        data.put("params", new JSONObject(map));
        return data.toString();
    }

    /**
     * Wraps the data text as {@code {"data": text, "sign": sign}} (no sign when null). If that
     * fails, the text itself is the body.
     */
    public String buildBody(PaySession session, String data, JSONObject sign) {
        try {
            JSONObject body = new JSONObject();
            body.put("data", data);
            if (sign != null) {
                body.put("sign", sign);
            }
            return body.toString();
        } catch (JSONException e) {
            // Falls back to the bare data text, so the send still goes ahead when wrapping fails.
            ErrorLog.record(e);
            return data;
        }
    }

    /**
     * Header fields: whether the body is gzipped, its content type and the API version.
     */
    public HashMap buildHeaders(boolean gzip, String version) {
        HashMap headers = new HashMap();
        // String.valueOf gives "true" or "false"; the same field on a reply is what isGzipped
        // reads.
        headers.put("msp-gzip", String.valueOf(gzip));
        headers.put("content-type", "application/octet-stream");
        headers.put("version", version);
        return headers;
    }

    /**
     * Sends a log text to the gateway, uncompressed.
     */
    public PayResponse sendLog(PaySession session, Context context, String log) throws IOException, JSONException {
        // The log still passes through buildBody with the current target, and only compression is
        // switched off.
        return sendRequest(session, context, log, GATEWAY_URL, false);
    }

    /**
     * Posts {@code data} (wrapped by buildBody, gzipped when {@code gzip}) to {@code url}. Returns
     * the decoded reply, or null when no reply came.
     */
    public PayResponse sendRequest(PaySession session, Context context, String data, String url, boolean gzip)
            throws IOException, JSONException {
        // Gzip is applied after wrapping, so the whole JSON wrapper is compressed, not just the
        // data.
        byte[] body = buildBody(session, data, getTarget()).getBytes(Charset.forName("UTF-8"));
        if (gzip) {
            body = GzipUtil.compress(body);
        }
        // The gzip header is built from the same flag that decided compression, so the header
        // always matches the body.
        HttpResult res = HttpClient.post(context, new CompressCallback(url, buildHeaders(gzip, getVersion()), body));
        // No reply gives the caller null, not an exception.
        if (res == null) {
            return null;
        }
        byte[] reply = res.body;
        if (isGzipped(res)) {
            reply = GzipUtil.decompress(reply);
        }
        // The reply is decoded as UTF-8 whatever charset it declares, and the first PayResponse
        // argument is always empty here.
        return new PayResponse("", new String(reply, Charset.forName("UTF-8")));
    }

    /**
     * Whether the reply's body is gzipped, as its msp-gzip or Content-Encoding field says.
     */
    public static boolean isGzipped(HttpResult res) {
        // Either field is enough. equalsIgnoreCase returns false for a missing field, so an absent
        // header means plain bytes.
        return "true".equalsIgnoreCase(res.headers.get("msp-gzip"))
                || "gzip".equalsIgnoreCase(res.headers.get("Content-Encoding"));
    }

    /**
     * The "fu" value: when the calling app was first installed, in milliseconds ("0" when its
     * package cannot be read).
     */
    public static String getFuValue(PaySession session, Context context) {
        try {
            // firstInstallTime is in milliseconds since the epoch, turned into decimal text.
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLog.record(e);
            return "0";
        }
    }

    /**
     * 1 when the package {@code packageName} is installed on this device, else 0.
     */
    public static int getPackageFlag(String packageName) {
        try {
            // Only whether the lookup succeeds matters, and its info is discarded; the context
            // comes from SdkEnv's instance, not from a parameter.
            SdkEnv.getInstance().context.getPackageManager().getPackageInfo(packageName, 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

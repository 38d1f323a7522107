/*
 * Exercises the support classes bundled with the app by calling them as their callers do. They
 * include value and lazy types, a binder-based ID client, a payment web page and its request
 * builder, ad callbacks, layout maps, multi-purpose callbacks chosen by an int kind, editing
 * screens and list adapters. Many checks join several results into one string compared against a
 * single expected line, so a mismatch shows every value at once. Screens are built through
 * start(). reset() clears the static fields the tests set, so later tests start from defaults.
 */
package flc.ast;

import static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.*;
import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.os.*;
import android.util.SparseArray;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.*;
import app.callback.TaggedCallback;
import app.fileselect.FileBeanComparator;
import app.state.StateHolder;
import com.blankj.utilcode.util.*;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.*;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.*;
import com.stark.ve.audio.*;
import com.stark.ve.filter.*;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.gif.*;
import common.PermissionRequest;
import filter.FilterItem;
import flc.ast.activity.*;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import internal.Initializer;
import java.io.*;
import java.math.BigInteger;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import lang.*;
import okhttp3.*;
import openid.OpenIdHelper;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import pay.request.PayRequestConfig;
import pay.web.*;
import player.listeners.*;
import sentinel.NullMarker;
import session.PaySession;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.RxUtil;
import support.TokenProvider;
import ui.adapter.MediaItemProvider;
import ve.layout.registry.*;

/** The library pieces the app carries, driven as their callers drive them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The application supplies the package manager, content resolver and resources used
     * throughout.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        FileActivity.type = 0;
        TokenProvider.token = null;
    }

    @Test
    public void langValuesLaziesAndStateHolder() {
        // Checks toString, equals and hashCode of the value types; the expected hash 65 equals
        // 31*2+3. A Failure is equal by its exception and hashes to it. exceptionOrNull returns
        // the exception only when given a Failure.
        Exception e = new Exception("x");
        assertEquals("(2, null) 65 Failure(java.lang.Exception: x) kotlin.Unit", new Pair(2, null) + " "
                + new Pair(2, 3).hashCode() + " " + new Failure(e) + " " + Unit.INSTANCE);
        assertTrue(new Pair(2, null).equals(new Pair(2, null)) && !new Pair(2, 3).equals(new Pair(3, 2)));
        assertTrue(new Failure(e).equals(new Failure(e)) && new Failure(e).hashCode() == e.hashCode());
        assertSame(e, ResultHelper.exceptionOrNull(new Failure(e)));
        assertNull(ResultHelper.exceptionOrNull(e));
        NullPointerException npe = new NullValueException("v");
        assertEquals("v", npe.getMessage());
        int[] runs = {0};
        // The initializer counts its runs in a one-element array so the lambda can change the
        // count. All three Lazy kinds share the same initializer.
        Initializer init = () -> "v" + ++runs[0];
        // Each Lazy must report itself uninitialized until first read, return the same object on
        // both reads and then print its value. The count ending at 3 means each of the three ran
        // the initializer once.
        for (Lazy lazy : new Lazy[]{new SynchronizedLazy(init), new SafeLazy(init), new UnsafeLazy(init)}) {
            assertEquals("Lazy value not initialized yet.", lazy.toString());
            assertSame(lazy.getValue(), lazy.getValue());
            assertEquals("v" + runs[0], lazy.toString());
        }
        StateHolder holder = new StateHolder(null), marked = new StateHolder(NullMarker.VALUE);
        holder.setValue(null); // stored as NullMarker, a change from null
        holder.setValue(NullMarker.VALUE);
        int afterNull = holder.version;
        holder.setValue("a");
        holder.setValue(new String("a"));
        marked.setValue(null);
        // Expected "3 2 4 0": holder reaches version 2 after the two null-like sets. Setting an
        // equal but distinct String still counts as a change, so holder ends at 4. marked already
        // holds NullMarker.VALUE and stays at 0 when null is set.
        assertEquals("3 2 4 0", runs[0] + " " + afterNull + " " + holder.version + " " + marked.version);
    }

    @Test
    public void openIdFillsServiceWakesWaiterAndAsksOuid() throws Exception {
        // Gives the package a one-signature certificate, so the helper has a digest to send.
        byte[] cert = {10, -1};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("flc.ast").signatures = new Signature[]{new Signature(cert)};
        List<String> sent = new ArrayList<>();
        // A local Binder plays the remote service. It checks the interface token, records the
        // three strings it receives and replies with "ouid" plus the transaction code.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel out, int flags) {
                in.enforceInterface("com.heytap.openid.IOpenID");
                for (int i = 0; i < 3; i++) sent.add(in.readString());
                out.writeNoException();
                out.writeString("ouid" + code);
                return true;
            }
        };
        OpenIdHelper helper = new OpenIdHelper(0), local = new OpenIdHelper(1);
        long start = System.nanoTime();
        // The test thread waits on the helper's lock. onServiceConnected, run on another thread,
        // must notify it, so the wait returns well before its 20 s limit; the check requires under
        // 10 s.
        synchronized (helper.lock) {
            new Thread(() -> helper.connection.onServiceConnected(null, remote)).start();
            helper.lock.wait(20_000);
        }
        assertTrue("woken", System.nanoTime() - start < 10_000_000_000L);
        // "ouid1" shows that getOuid uses transaction code 1.
        assertEquals("ouid1", helper.getOuid(app));
        byte[] sha1 = java.security.MessageDigest.getInstance("SHA1").digest(cert);
        // The three strings are the package name, the SHA-1 of the certificate as 40 zero-padded
        // lowercase hex digits, and the literal "OUID".
        assertEquals(List.of("flc.ast", String.format("%040x", new BigInteger(1, sha1)), "OUID"), sent);
        heytapopenid.OpenIdService service = () -> remote;
        // With a local interface attached, the second helper must take that interface object
        // itself as its service.
        remote.attachInterface(service, "com.heytap.openid.IOpenID");
        local.connection.onServiceConnected(null, remote);
        assertSame(service, local.service);
    }

    @Test
    public void payWebDialogCallbackChromeAndAnimations() throws Exception {
        Activity act = start(Activity.class, null);
        // Two show tasks in a row leave one dialog. It stays up through 9,999 ms and closes itself
        // at 10 s. Showing it again and then running task 1 closes it, leaves no pending message 1
        // and keeps the same dialog object.
        DialogController c = new DialogController(act, "pay");
        new DialogTask(c, 0).run();
        new DialogTask(c, 0).run();
        Dialog shown = c.dialog;
        ShadowLooper.idleMainLooper(9_999, TimeUnit.MILLISECONDS);
        boolean shownTill10s = shown.isShowing();
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        boolean closedItself = !shown.isShowing();
        new DialogTask(c, 0).run();
        new DialogTask(c, 1).run();
        assertTrue(shownTill10s && closedItself && !shown.isShowing() && !c.handler.hasMessages(1) && shown == c.dialog);

        PayContainer box = new PayContainer(act);
        PayWebView page = new PayWebView(act, box, new PageConfig(true)), plain = new PayWebView(act, box, new PageConfig(false));
        box.addView(page);
        // Apostrophes are stripped from both the callback id and the result before they go into
        // the javascript: URL. Only the first sendResult is delivered; the second leaves the URL
        // unchanged.
        JsCallback js = new JsCallback(page, "f", "i'd");
        js.sendResult(new JSONObject().put("k", "it's"));
        js.sendResult(new JSONObject());
        assertEquals("javascript:window.AlipayJSBridge.callBackFromNativeFunc('id','{\"k\":\"its\"}');", page.getUrl());
        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        page.loadUrl("https://p/x.html");
        // Titles that start with http or equal the page's file name are ignored, so the title bar
        // keeps "Pay".
        for (String title : new String[]{"Pay", "http://t", "x.html"}) chrome.onReceivedTitle(null, title);
        // Expected "4 0 90 8": progress above 90 makes the bar INVISIBLE, progress 90 shows it
        // again with that value, and a page built with false keeps its bar GONE.
        chrome.onProgressChanged(null, 91);
        int hidden = page.progressBar.getVisibility();
        chrome.onProgressChanged(null, 90);
        shadowOf(plain.webView).getWebChromeClient().onProgressChanged(null, 10);
        assertEquals("Pay 4 0 90 8", text(box.titleBar.getTitle()) + " " + hidden + " " + page.progressBar.getVisibility()
                + " " + page.progressBar.getProgress() + " " + plain.progressBar.getVisibility());
        // Both prompts are cancelled and reported as handled. Only the one that starts with <head>
        // and carries a result code finishes the activity once the looper runs.
        for (String message : new String[]{"<p>sdk_result_code:", "<head>sdk_result_code:9000"}) {
            JsPromptResult result = ShadowJsPromptResult.newInstance();
            assertTrue(chrome.onJsPrompt(null, "u", message, "", result) && ((ShadowJsResult) Shadow.extract(result)).wasCancelled());
            ShadowLooper.idleMainLooper();
            assertEquals(message.startsWith("<head>"), act.isFinishing());
        }
        // Both animation listeners clear the container's animating flag. The hide listener also
        // sets the page GONE, and the remove listener detaches it from its parent.
        box.animating = true;
        new HideAnimationListener(box, page).onAnimationEnd(null);
        assertTrue(page.getVisibility() == View.GONE && !box.animating);
        box.animating = true;
        new RemoveAnimationListener(box, page, "t").onAnimationEnd(null);
        assertFalse(box.animating || page.getParent() != null);
    }

    @Test
    public void payRequestConfigPerTypeAndLogSends() throws Exception {
        PaySession s = new PaySession(app, "r1", "lt");
        String targets = "";
        // Types 0 to 6 map to the namespace, api name and version listed in the expected string;
        // types 3 and 4 have no target.
        for (int t = 0; t < 7; t++) {
            JSONObject o = new PayRequestConfig(t).getTarget();
            targets += o == null ? "- " : o.get("namespace") + "." + o.get("api_name") + o.get("api_version") + " ";
        }
        assertEquals("cashier.main1.0.0 sdkConfig.obtain5.0.0 cashier.main1.0.0 - - cashier.main1.0.0 cashier.sdkPreheat1.0.0 ", targets);
        // Type 3 with false yields exactly these three headers. Type 4 returns the body data
        // unchanged and yields no headers.
        assertEquals(Map.of("msp-gzip", "false", "content-type", "application/octet-stream", "des-mode", "CBC"),
                new PayRequestConfig(3).buildHeaders(false, "v"));
        assertEquals("raw{}", new PayRequestConfig(4).buildBody(s, "raw", null) + new PayRequestConfig(4).buildHeaders(true, "v"));
        JSONObject b2 = new JSONObject(new PayRequestConfig(2).buildBody(s, "d", null));
        JSONObject b6 = new JSONObject(new PayRequestConfig(6).buildBody(s, "d", null));
        JSONObject r3 = new JSONObject(new PayRequestConfig(3).buildRequestBody(s));
        assertEquals("d true 0 flc.ast /sdk/log 1.0", b2.get("data") + " " + b2.get("h5_local") + " " + b2.get("h5_local_version")
                + " " + b6.get("sourceBundleId") + " " + r3.get("api_name") + " " + r3.getJSONObject("params").get("log_v"));
        // The token bytes 1, 2, 3, 4 appear as ap_q "AQIDBA", their Base64 with the padding
        // dropped. ap_link_token and u_pi come from the session's third and second constructor
        // arguments.
        TokenProvider.token = new TokenData(new byte[]{1, 2, 3, 4});
        String params = new PayRequestConfig(1).buildRequestBody(s);
        JSONObject ap = new JSONObject(new JSONObject(params).getJSONObject("params").getString("ap_req"));
        assertEquals("AQIDBA lt r1", ap.get("ap_q") + " " + ap.get("ap_link_token") + " " + ap.get("u_pi"));

        // The log is cleared so the two HttpClient entries read below come from these calls. Type
        // 3 sends nothing and returns null. Type 4 posts twice and then throws "Response is null".
        // The regex keeps only the text after the last slash of each message.
        ShadowLog.clear();
        assertNull(new PayRequestConfig(3).sendLog(s, app, "log"));
        RuntimeException e = assertThrows(RuntimeException.class, () -> new PayRequestConfig(4).sendLog(s, app, "log text"));
        List<ShadowLog.LogItem> posts = ShadowLog.getLogsForTag("HttpClient");
        assertEquals("Response is null sdklog.do, 23 bytes logUpload.do, 28 bytes", e.getMessage()
                + posts.get(0).msg.replaceAll(".*/", " ") + posts.get(1).msg.replaceAll(".*/", " "));
    }

    @Test
    public void adTasksAndNativeEvents() {
        // The holder's price is 12.9, and the win notification logs it as 12, so the price is cut
        // to an int.
        BannerHolder holder = new BannerHolder(12.9);
        BannerReadyCallable ready = new BannerReadyCallable(holder);
        // Task 0 runs without a banner view, but task 1 throws NullPointerException then.
        // Readiness follows whether the view is set. After tasks 1 and then 0 run with a view, the
        // banner reports not ready again.
        new BannerTask(holder, 0).run();
        assertThrows(NullPointerException.class, () -> new BannerTask(holder, 1).run());
        Object unset = ready.call();
        holder.bannerView = new UnifiedBannerView(app);
        Object set = ready.call();
        new BannerTask(holder, 1).run();
        new BannerTask(holder, 0).run();
        assertEquals(List.of(AD_IS_NOT_READY, AD_IS_READY, AD_IS_NOT_READY), List.of(unset, set, ready.call()));
        assertEquals("win notification, price 12", lastLog("UnifiedBannerView"));

        MediationAdapter bridge = new MediationAdapter("gdt");
        NativeAdListener listener = new NativeAdListener(bridge);
        // A click before the bridge's listener is set must not throw. Later events reach the list
        // in order: click, then exposure. Video start only writes a log line under the bridge's
        // tag, and video completion writes none there.
        listener.onADClicked();
        List<SparseArray<Object>> events = new ArrayList<>();
        bridge.mGMAd = events::add;
        listener.onADClicked();
        listener.onADExposed();
        listener.onVideoStart();
        listener.onVideoCompleted();
        assertEquals(List.of(1009, Void.class, 1008, "onVideoStart"), List.of(events.get(0).get(-99999987),
                events.get(0).get(-99999985), events.get(1).get(-99999987), lastLog("gdt")));
    }

    @Test
    public void layoutIdsAndMainThreadHandler() throws Exception {
        // Each key of the layout map must equal "layout/", plus the resource entry name of its
        // value, plus "_0"; the map holds 20 entries.
        for (Object e : LayoutIds.layoutMap.entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
            assertEquals(entry.getKey(), "layout/" + app.getResources().getResourceEntryName((Integer) entry.getValue()) + "_0");
        }
        Thread[] ranOn = new Thread[1];
        // A handler post made from a background thread must run on the main looper's thread once
        // that looper is idled.
        Thread poster = new Thread(() -> ThreadHelper.helper.handler.post(() -> ranOn[0] = Thread.currentThread()));
        poster.start();
        poster.join();
        ShadowLooper.idleMainLooper();
        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
        assertEquals(20, LayoutIds.layoutMap.size());
    }

    @Test
    public void taggedMapRouteSetListenerFactoryAndPermission() {
        // A JSON array of string pairs round-trips unchanged, escaped quote included.
        String json = "[[\"b\",\"1\"],[\"a\",\"x\\\"\"]]";
        assertEquals(json, new TaggedCallback(json).toJsonString());
        // Only k→v survives: the third element of the first pair is dropped and nothing after the
        // bare 7 is kept.
        assertEquals(Map.of("k", "v"), new TaggedCallback("[[\"k\",\"v\",\"w\"],7,[\"z\",\"z\"]]").target);
        Address address = new Address("h", 80, Dns.SYSTEM, javax.net.SocketFactory.getDefault(), null, null, null,
                okhttp3.Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        TaggedCallback routes = new TaggedCallback(11);
        Set<Route> set = (Set<Route>) routes.target;
        // Routes with equal address, proxy and socket address are equal, so the three adds leave
        // two entries. Removing port 80 leaves only 81, giving 81 × 1 = 81.
        for (int port : new int[]{81, 80, 80}) set.add(new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", port)));
        routes.removeRoute(new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 80)));
        assertEquals(81, set.iterator().next().socketAddress().getPort() * set.size());
        okhttp3.EventListener events = new okhttp3.EventListener() {
        };
        // Used as an event-listener factory, kind 12 returns the listener it wraps for a real call
        // and throws on a null call.
        TaggedCallback factory = new TaggedCallback(events, 12);
        Call call = new OkHttpClient.Builder().eventListenerFactory(factory).build().newCall(new Request.Builder().url("http://h/").build());
        assertSame(events, factory.create(call));
        assertThrows(NullPointerException.class, () -> factory.create(null));

        // again(true) requests the pending permission on the transparent activity with request
        // code 1 and leaves it open. again(false) finishes it.
        PermissionRequest.current = new PermissionRequest(List.of("android.permission.CAMERA"));
        UtilsTransActivity trans = start(UtilsTransActivity.class, new Intent().putExtra("extra_delegate", new Delegate()));
        new TaggedCallback((PermissionUtils) null, trans).again(true);
        ShadowActivity.PermissionsRequest request = shadowOf(trans).getLastRequestedPermission();
        assertEquals("[android.permission.CAMERA] 1 false", Arrays.toString(request.requestedPermissions) + " "
                + request.requestCode + " " + trans.isFinishing());
        new TaggedCallback((PermissionUtils) null, trans).again(false);
        PermissionRequest.current = null;
        assertTrue(trans.isFinishing());
    }

    @Test
    public void titleBarBindPhonePreviewAndVeAdapterKinds() {
        PictureSelectActivity pick = start(PictureSelectActivity.class, null);
        for (String p : new String[]{"/s/a.jpg", "/s/b.mp4", "/s/c.png"}) {
            SelectMediaEntity e = new SelectMediaEntity();
            e.setPath(p);
            pick.mMediaList.add(e);
        }
        androidx.fragment.app.Fragment[] tabs = {new SelectAllFragment(), new SelectPhotoFragment(), new SelectVideoFragment()};
        ExtractAudioOperationFragment audio = new ExtractAudioOperationFragment();
        FmtConvertOperationFragment video = new FmtConvertOperationFragment();
        FilterOperationFragment filter = new FilterOperationFragment();
        BindFragment bind = new BindFragment();
        pick.getSupportFragmentManager().beginTransaction().add(tabs[0], "0").add(tabs[1], "1").add(tabs[2], "2")
                .add(android.R.id.content, audio).add(android.R.id.content, video).add(filter, "f").add(bind, "b").commitNow();
        String opened = "";
        for (int k = 0; k < 3; k++) {
            new TaggedCallback(tabs[k], k + 2).previewItem(k == 2 ? 0 : 1, null);
            Intent view = shadowOf(pick).getNextStartedActivity();
            opened += view.getData().getPath() + " " + view.getType() + " ";
        }
        assertEquals("/s/b.mp4 video/* /s/c.png image/* /s/b.mp4 video/* ", opened);

        // Clicking position 2 picks WAV and shows it. Clearing the format and clicking the same
        // position again picks it again, so a repeat click is not ignored. Video position 1 picks
        // AVI, and filter position 1 picks item "b".
        new TaggedCallback(audio, 6).onItemClick(audio.mFormatAdapter, null, 2);
        audio.mSelAudioFormat = null;
        new TaggedCallback(audio, 6).onItemClick(audio.mFormatAdapter, null, 2);
        new TaggedCallback(video, 5).onItemClick(video.mFormatAdapter, null, 1);
        FilterAdapter filters = new FilterAdapter();
        filters.setList(List.of(new FilterItem("a"), new FilterItem("b")));
        new TaggedCallback(filter, 14).onItemClick(filters, null, 1);
        assertEquals("2 WAV WAV 1 AVI AVI 1 b", audio.mFormatAdapter.selectedPosition + " " + audio.mSelAudioFormat + " "
                + text(audio.getView()) + " " + video.mFormatAdapter.selectedPosition + " " + video.mSelVideoFormat + " "
                + text(video.getView()) + " " + filters.selectedPosition + " " + filter.mSelFilterItem);

        // A failing bind result toasts its message and closes the dialog without finishing the
        // host. A code 0 result with a user finishes the host. Kind 13's left click finishes the
        // more-info screen.
        bind.showDialog("binding");
        new TaggedCallback(bind, 15).onResult(1, "Wrong code", null);
        assertEquals("Wrong code", TestSupport.latestToast());
        assertFalse(pick.isFinishing() || ShadowDialog.getLatestDialog().isShowing());
        new TaggedCallback(bind, 15).onResult(0, "", new User());
        CommonMoreInfoActivity more = start(CommonMoreInfoActivity.class, null);
        new TaggedCallback(more, 13).onLeftClick(null);
        assertTrue(pick.isFinishing() && more.isFinishing());
    }

    @Test
    public void extractAudioAndGifResults() {
        String[] texts = {"Extracting audio… 40%", "Could not extract the audio", "40%", "Could not make the GIF"};
        // Runs both screens with has_req_ret false and then true. Progress 40 shows a dialog whose
        // second child holds the text. Failure toasts and dismisses the dialog. Success opens the
        // result screen with the output path, using request code 1 when has_req_ret is set;
        // otherwise the code is -1 and the screen finishes.
        for (boolean ret : new boolean[]{false, true}) {
            Intent in = new Intent().putExtra("has_req_ret", ret);
            Activity[] screens = {start(VideoExtractAudioActivity.class, in), start(VideoGifActivity.class, in)};
            // The extract-audio job, kind 7, wraps a kind 0 callback on its screen, while the GIF
            // job, kind 8, takes its screen directly.
            TaggedCallback[] jobs = {new TaggedCallback(new TaggedCallback(screens[0], 0), 7), new TaggedCallback(screens[1], 8)};
            for (int j = 0; j < 2; j++) {
                jobs[j].onProgress(40);
                Dialog progress = ShadowDialog.getLatestDialog();
                ViewGroup row = (ViewGroup) ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0);
                assertEquals(texts[2 * j], text(row.getChildAt(1)));
                jobs[j].onFailure();
                assertEquals(texts[2 * j + 1] + false, TestSupport.latestToast() + progress.isShowing());
                jobs[j].onSuccess("/s/out");
                ShadowActivity.IntentForResult next = shadowOf(screens[j]).getNextStartedActivityForResult();
                assertEquals((j == 0 ? AudioPlayerActivity.class : ShowGifActivity.class).getName() + " /s/out " + (ret ? 1 : -1)
                        + " " + !ret, next.intent.getComponent().getClassName() + " " + next.intent.getExtras().get(j == 0
                        ? "audio_path" : "gif_path") + " " + next.requestCode + " " + screens[j].isFinishing());
            }
        }
    }

    @Test
    public void audioPlayerListenersAndSaveAudio() throws Exception {
        File song = new File(app.getFilesDir(), "song.mp3");
        String bad = new File(app.getFilesDir(), "bad.mp3").getPath();
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        // song.mp3 gets a 1000 ms duration, so playback ends within the 2 s idle and the button
        // switches from the pause icon to the play icon. bad.mp3 fails to load and the screen
        // shows its error toast.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad), new IOException("unreadable"));
        AudioPlayerActivity player = start(AudioPlayerActivity.class, new Intent().putExtra("audio_path", song.getPath()));
        ViewGroup content = player.findViewById(android.R.id.content);
        // The play button is the last child of the content view.
        ImageView button = (ImageView) content.getChildAt(content.getChildCount() - 1);
        ShadowLooper.idleMainLooper();
        int playing = shadowOf(button.getDrawable()).getCreatedFromResId();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(android.R.drawable.ic_media_pause + " " + android.R.drawable.ic_media_play,
                playing + " " + shadowOf(button.getDrawable()).getCreatedFromResId());
        AudioPlayerActivity broken = start(AudioPlayerActivity.class, new Intent().putExtra("audio_path", bad));
        assertEquals("播放出错", TestSupport.latestToast());

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        Uri row = Uri.parse(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1");
        shadowOf(app.getContentResolver()).registerOutputStream(row, saved);
        String[] results = {"Audio saved song.mp3 -1", "Could not save the audio bad.mp3 0"};
        AudioPlayerActivity[] screens = {player, broken};
        for (int i = 0; i < 2; i++) {
            // Saving from the playing screen copies its bytes into the registered audio row,
            // toasts, sets result -1 with that row's URI and finishes. The broken screen reports
            // failure with result 0. In both cases mNewName holds the source file name.
            RxUtil.create(new SaveAudioCallback(screens[i]));
            assertTrue(TestSupport.waitUntil(screens[i]::isFinishing));
            assertEquals(results[i], TestSupport.latestToast() + " " + screens[i].mNewName + " " + shadowOf(screens[i]).getResultCode());
        }
        assertEquals(row, shadowOf(player).getResultIntent().getParcelableExtra("ret_uri"));
        assertArrayEquals(new byte[]{1, 2, 3}, saved.toByteArray());
    }

    @Test
    public void gridSpacingAndProviderKinds() {
        AppCompatActivity host = start(AppCompatActivity.class, null);
        RecyclerView grid = new RecyclerView(host);
        // Three columns and seven items make rows of 3, 3 and 1. The decoration adds 10 dp below
        // items 0 to 5 and nothing below item 6, which is on the last row.
        grid.setLayoutManager(new GridLayoutManager(host, 3));
        StkProviderMultiAdapter<Object> users = new StkProviderMultiAdapter<Object>() {
        };
        users.addItemProvider(new MediaItemProvider(9));
        users.setList(List.of("u0", "u1", "u2", "u3", "u4", "u5", "u6"));
        grid.setAdapter(users);
        grid.addItemDecoration(new ItemSpacingDecoration());
        host.setContentView(grid);
        ShadowLooper.idleMainLooper();
        for (int p = 0; p < 7; p++) {
            View row = grid.getLayoutManager().findViewByPosition(p);
            assertEquals("u" + p, text(row.findViewById(R.id.tv_from)));
            assertEquals(p < 6 ? SizeUtils.dp2px(10) : 0, grid.getLayoutManager().getBottomDecorationHeight(row));
        }
        // Kind 10 binds a package name to its icon, app name and package text. Kind 11 binds an
        // export info to its name, "(version)" and size, with 2048 bytes shown as 2.00KB.
        MediaItemProvider apk = new MediaItemProvider(10), exported = new MediaItemProvider(11);
        BaseViewHolder a = apk.onCreateViewHolder(grid, 1), b = exported.onCreateViewHolder(grid, 1);
        apk.convert(a, "flc.ast");
        AeExportInfo info = new AeExportInfo();
        info.appName = "Ex";
        info.versionName = "3";
        info.fileSize = 2048;
        exported.convert(b, info);
        assertNotNull(a.<ImageView>getView(R.id.iv_apk).getDrawable());
        assertEquals(AppUtils.getAppName("flc.ast") + " flc.ast Ex (3) 2.00KB", String.join(" ", text(a.getView(R.id.tv_name)),
                text(a.getView(R.id.tv_path)), text(b.getView(R.id.tv_name)), text(b.getView(R.id.tv_version_code)),
                text(b.getView(R.id.tv_bytes))));
    }

    @Test
    public void updateTitleAndComparatorKindsResortScreens() throws Exception {
        TestSupport.grantStorage();
        // Worked data: b, A and c have sizes 3, 1 and 2 and modification times of 1e6, 2e6 and 3e6
        // ms.
        String[] names = {"b", "A", "c"}; // sizes 3, 1, 2; oldest first
        for (int i = 0; i < 3; i++) {
            File f = new File(Environment.getExternalStorageDirectory(), names[i]);
            Files.write(f.toPath(), new byte[new int[]{3, 1, 2}[i]]);
            f.setLastModified(1000_000L * (i + 1));
        }
        MoveActivity move = start(MoveActivity.class, null);
        // Kind 0 on MoveActivity with title 3 sets the label and sorts by size, largest first: b
        // (3), c (2), A (1).
        new TaggedCallback(move, 0).updateTitle(3, "Size");
        List<MyFileBean> rows = ((FileAdapter) move.mDataBinding.rvFileList.getAdapter()).getData();
        assertEquals("Size bcA", text(move.mDataBinding.tvSort) + " " + names(rows));
        String[] ascending = {"Abc", "bAc", "Acb"}; // by name, date, size
        // k % 6 / 2 selects name, date or size. Even kinds sort ascending and odd kinds give the
        // reverse; kinds 12 to 17 match 0 to 5.
        for (int k : new int[]{0, 1, 2, 3, 4, 5, 12, 13, 14, 15, 16, 17}) {
            rows.sort(new FileBeanComparator(k));
            String want = ascending[k % 6 / 2];
            assertEquals("kind " + k, k % 2 == 0 ? want : new StringBuilder(want).reverse().toString(), names(rows));
        }

        for (String pkg : new String[]{"beta", "Alpha"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.nonLocalizedLabel = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Type 4 lists installed apps, loaded in the background, so the test waits until more than
        // two appear.
        FileActivity.type = 4;
        FileActivity files = start(FileActivity.class, null);
        assertTrue(TestSupport.waitUntil(() -> FileActivity.getAppAdapter(files).getData().size() > 2));
        // Title 1 sorts the app list by name in descending order, so beta comes before Alpha and
        // no name containing A comes before beta.
        new TaggedCallback(files, 22).updateTitle(1, "Name");
        String shown = names(FileActivity.getAppAdapter(files).getData());
        assertEquals("Name", text(files.mDataBinding.tvSort));
        assertTrue(shown, shown.matches("[^A]*beta.*Alpha.*"));
    }

    /**
     * Builds an activity of the given type with the optional intent, then creates, starts and
     * resumes it.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String names(List<MyFileBean> rows) {
        return rows.stream().map(MyFileBean::getName).collect(Collectors.joining());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * An empty delegate is enough for UtilsTransActivity to start when passed as the
     * extra_delegate extra.
     */
    public static class Delegate extends UtilsTransActivity.TransActivityDelegate {
    }

    /**
     * A minimal bind-phone fragment with a plain View as its root, so the base-class result
     * callbacks can be driven without a layout.
     */
    public static class BindFragment extends BaseBindPhoneFragment<ViewDataBinding> {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }

        @Override
        protected int onCreate() {
            return 0;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }
}

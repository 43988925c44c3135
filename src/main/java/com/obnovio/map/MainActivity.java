/*
 * Hosts the Flutter UI and connects native Android services to Dart through platform channels.
 * onCreate registers the image and video pick launchers, styles the navigation bar and forwards
 * any deep-link coordinates. configureFlutterEngine then adds NaviPlugin and sets up channels for
 * map utilities (popup, app launch and install, AMap POI search, hot update), media picking, an
 * SSE image-upload stream, wake word and VAD. A deep link that arrives before the navigation
 * channel exists waits in pendingNavigationArgs and is flushed once the channel is created.
 * createFlutterFragment builds a new engine whose shell arguments name a hot-update library when
 * HotUpdateUtil.soPath returns one, and the save and restore callbacks pass the bundle to the map
 * view session.
 */
package com.obnovio.map;

import app.compat.NavigationBarHelper;

import app.pigeon.RouteMapUtil;

import app.poi.NearbyPoiCallback;
import app.poi.PoiPhotoCallback;
import app.poi.PoiSearchController;
import app.poi.PoiDetailCallback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearchV2;

import androidx.activity.result.contract.ActivityResultContracts;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterShellArgs;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.sse.EventSources;

import java.util.concurrent.TimeUnit;

import util.HotUpdateUtil;
import util.PluginInstallState;
import util.SignatureUtil;

import shell.ShellArgFilter;

import sse.SseClient;
import sse.SseEventListener;

import callbacks.SseCallback;
import callbacks.SseLog;

import platform.ImagePickerHandler;
import navigation.NaviPlugin;
import navigation.NaviViewFactory;

import popup.RestrictionInfoPopup;

import pickresult.ImagePickCallback;
import pickresult.MultiImagePickCallback;

import videopick.VideoPickCallback;

import vad.plugin.VadPlugin;
import vad.plugin.VadStreamHandler;

import wakeword.WakeWordChannel;
import wakeword.WakeWordEventBridge;

public class MainActivity extends FlutterFragmentActivity {
    // 保存 savedInstanceState，供 Platform View 使用
    public Bundle savedState;
    // 高德地图 platform view 相关
    public NaviPlugin platformViewHandler;
    // 导航数据通道
    public MethodChannel navigationChannel;

    // 保存待发送的导航数据（当 navigationChannel 未初始化时暂存）
    public HashMap pendingNavigationArgs;

    //图片选择处理器
    public ImagePickerHandler imagePickerHandler;

    // POI 搜索（列表 / POI ID / 详情图片）状态与高德 SDK 协调逻辑
    public final PoiSearchController poiSearchState = new PoiSearchController();

    // SSE 相关变量
    public EventChannel.EventSink sseEventSink;
    /**
     * The single live SSE connection. onListen cancels any previous client before replacing it,
     * and stopSSE and onCancel cancel it and reset it to null.
     */
    public SseClient sseClient;
    /**
     * Set by setSSEArguments and copied, never changed, in onListen. The keys url,
     * sendImageFilePath and apiId configure the request, and every other entry becomes an HTTP
     * header. onListen reports NO_ARGUMENTS while this is null or empty.
     */
    public Map<String, String> sseArguments;


    /**
     * 处理导航 Intent（供 onCreate 和 onNewIntent 复用）
     *
     * @param intent 要处理的 Intent
     */
    public final void handleNavigationIntent(Intent intent, String openType) {
        // 检查是否是外部传入的 intent
        if (intent != null) {
            // openType records which entry point delivered the intent, onCreate or onNewIntent,
            // and reaches Flutter unchanged as the openType key.
            Uri data = intent.getData();
            String schema = intent.getScheme();
            System.out.println("-schema--open->"+"openType->"+openType+" ->data: " + data);
            System.out.println("-schema--->schema-root: " + schema);

            // Two inputs are accepted. One is an obnovio-poi URI, which is read as is. The other
            // is any other URI whose text contains both lat= and lng=, which is rebuilt under the
            // obnovio-poi scheme so getQueryParameter can parse it.
            if (data != null) {
                // 标准 schema（obnovio-poi）：直接从 data 参数中解析
                if (!"obnovio-poi".equals(schema)) {
                    // 非标准 schema：data 中含 lat/lng 时，拼上 obnovio-poi:// 重新解析
                    String dataStr = data.toString();
                    if (dataStr!=null &&dataStr.contains("lat=")&&dataStr.contains("lng=")) {
                        Uri  tmpQurey = Uri.parse("obnovio-poi://"+dataStr);
                        data =tmpQurey;
                    }else {
                        return;
                    }
                }

                // 提取参数
                String lat = data.getQueryParameter("lat");
                String lng = data.getQueryParameter("lng");
                String title = data.getQueryParameter("title");
                String snip = data.getQueryParameter("snip");

                System.out.println("-schema--->lat: " + lat);
                System.out.println("-schema--->lng: " + lng);
                System.out.println("-schema--->title: " + title);
                System.out.println("-schema--->snip: " + snip);

                // 构建参数 Map
                if (lat != null && lng != null) {
                    // A request is built only when both lat and lng are present. They are passed
                    // as the raw query strings, not parsed numbers, and title and snip default to
                    // empty strings, so Dart always receives all five keys.
                    HashMap args = RouteMapUtil.mapOf("lat", lat, "lng", lng);
                    args.put("title", title != null ? title : "");
                    args.put("snip", snip != null ? snip : "");
                    args.put("openType", openType);

                    // 发送到 Flutter（如果 navigationChannel 已初始化）
                    if (navigationChannel != null) {
                        // The null reply callback means any answer from the Dart side is ignored.
                        navigationChannel.invokeMethod("onNavigationRequest", args, null);
                        System.out.println("-schema--->已发送数据到 Flutter");
                    } else {
                        // 如果 navigationChannel 还未初始化，暂存参数，等初始化后再发送
                        pendingNavigationArgs = args;
                        // Only the latest request is kept. A second intent that arrives before the
                        // channel exists overwrites the first.
                        System.out.println("-schema--->navigationChannel 未初始化，已暂存参数");
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for NaviPlugin, which receives savedState when configureFlutterEngine constructs it
        // for the map platform view.
        savedState = savedInstanceState;

        // 初始化图片选择处理器并注册 ActivityResultLauncher
        imagePickerHandler = new ImagePickerHandler(this);
        // The AndroidX result API requires launchers to be registered before the activity is
        // started. That is why all three are registered here rather than when a pick is requested,
        // and the flag stops a second registration on the same handler.
        if (!imagePickerHandler.launchersInitialized) {
            imagePickerHandler.imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickCallback(imagePickerHandler));
            imagePickerHandler.multiImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiImagePickCallback(imagePickerHandler));
            imagePickerHandler.videoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoPickCallback(imagePickerHandler));
            // The picker channel answers pick requests with NOT_INITIALIZED until this flag is
            // true.
            imagePickerHandler.launchersInitialized = true;
            System.out.println("ImagePickerHandler Launchers initialized successfully");
        }

        int currentapiVersion = Build.VERSION.SDK_INT;

        // 导航栏白色背景，Android 8.0+ 使用深色导航栏图标
        Window window = getWindow();

            window.setNavigationBarColor(Color.WHITE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View decor = window.getDecorView();
                // OR-ing into the current visibility flags keeps any system UI flags that are
                // already set.
                decor.setSystemUiVisibility(
                        decor.getSystemUiVisibility() |
                                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                );
            }


        // The divider colour helper is only called on API 28 and above.
        if(currentapiVersion >= Build.VERSION_CODES.P){
            NavigationBarHelper.setNavigationBarDividerColor(window);
        }

        // 处理 Intent 中的导航参数
        handleNavigationIntent(getIntent(),"onCreate");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this deep-link intent instead of the one
        // the activity was first launched with.
        super.onNewIntent(intent);
        // 更新当前的 Intent
        setIntent(intent);
        // 处理新的 Intent 中的导航数据
        handleNavigationIntent(intent,"onNewIntent");
    }
    /**
     * Every channel below is bound to this engine's binary messenger, so none of them exists until
     * this method runs. Until then, deep links wait in pendingNavigationArgs.
     */
    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
          super.configureFlutterEngine(flutterEngine);
          GeneratedPluginRegistrant.registerWith(flutterEngine);
            //【注册加载视图与导航视图】
            platformViewHandler = new NaviPlugin(this, savedState);
            //注册视图工厂类
            flutterEngine.getPlugins().add(platformViewHandler);

        // 导航数据 channel
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        // From this point, handleNavigationIntent sends directly instead of storing
        // pendingNavigationArgs.
        navigationChannel = new MethodChannel(dartExecutor.getBinaryMessenger(), "ObnoVioNavigationChannel");

        // 如果有暂存的参数，立即发送
        if (pendingNavigationArgs != null) {
            // Flushes a deep link that arrived before the engine was configured, then clears it so
            // it is delivered only once.
            navigationChannel.invokeMethod("onNavigationRequest", pendingNavigationArgs, null);
            System.out.println("-schema--->已发送暂存的导航数据到 Flutter");
            pendingNavigationArgs = null;
        }
        // 地图 MethodChannel 构建
        new MethodChannel(dartExecutor.getBinaryMessenger(), "ObnoVioMapChannel").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Each case either answers result directly or hands it to a holder object that a
                // POI search callback answers after the asynchronous search. Unknown names reach
                // the default case and get notImplemented.
                switch (call.method) {
                    case "showToast":
                        // options must be a map. Every key is optional, and popup fields that are
                        // not set keep whatever value RestrictionInfoPopup gave them.
                        Map<?, ?> options = (Map<?, ?>) call.arguments;
                        RestrictionInfoPopup popup = new RestrictionInfoPopup(MainActivity.this);
                        // 设置文本内容
                        if (options.containsKey("content")) {
                            popup.infoText = (String) options.get("content");
                        }
                        // 设置文本颜色
                        if (options.containsKey("textColor")) {
                            Object textColor = options.get("textColor");
                            if (textColor instanceof String) {
                                // String colours go through Color.parseColor, for example
                                // "#FF0000" or "#80FF0000", and an unparseable string makes
                                // parseColor throw IllegalArgumentException. Integers are taken as
                                // packed ARGB, for example 0xFFFF0000.
                                popup.textColor = Color.parseColor((String) textColor);
                            } else if (textColor instanceof Integer) {
                                popup.textColor = (Integer) textColor;
                            }
                        }
                        // 设置背景颜色
                        if (options.containsKey("backgroundColor")) {
                            Object bgColor = options.get("backgroundColor");
                            if (bgColor instanceof String) {
                                popup.backgroundColor = Color.parseColor((String) bgColor);
                            } else if (bgColor instanceof Integer) {
                                popup.backgroundColor = (Integer) bgColor;
                            }
                        }
                        // 设置文本大小
                        if (options.containsKey("textSize")) {
                            Object size = options.get("textSize");
                            if (size instanceof Number) {
                                // Any Number, whether a Dart int or double, is accepted and
                                // converted to float. Other types are ignored.
                                popup.textSize = ((Number) size).floatValue();
                            }
                        }
                        // 设置圆角半径
                        if (options.containsKey("cornerRadius")) {
                            Object radius = options.get("cornerRadius");
                            if (radius instanceof Number) {
                                popup.cornerRadius = ((Number) radius).floatValue();
                            }
                        }
                        // 设置显示时长 (0=短, 1=长)
                        if (options.containsKey("duration")) {
                            Object duration = options.get("duration");
                            if (duration instanceof Integer) {
                                // duration accepts 0 or 1, or the case-insensitive words short and
                                // long. Any other string leaves the popup's own duration
                                // unchanged.
                                popup.duration = (Integer) duration;
                            } else if (duration instanceof String) {
                                String durationStr = (String) duration;
                                if ("short".equalsIgnoreCase(durationStr)) {
                                    popup.duration = 0;
                                } else if ("long".equalsIgnoreCase(durationStr)) {
                                    popup.duration = 1;
                                }
                            }
                        }
                        // 设置 padding
                        if (options.containsKey("padding")) {
                            Object padding = options.get("padding");
                            if (padding instanceof Integer) {
                                // A single integer applies the same padding to all four sides.
                                int p = (Integer) padding;
                                popup.paddingLeft = p;
                                popup.paddingTop = p;
                                popup.paddingRight = p;
                                popup.paddingBottom = p;
                            } else if (padding instanceof Map) {
                                Map<?, ?> paddingMap = (Map<?, ?>) padding;
                                // In map form each missing side defaults to 16. For example,
                                // {left: 8} gives left 8, top 16, right 16, bottom 16.
                                int left = paddingMap.containsKey("left") ? ((Number) paddingMap.get("left")).intValue() : 16;
                                int top = paddingMap.containsKey("top") ? ((Number) paddingMap.get("top")).intValue() : 16;
                                int right = paddingMap.containsKey("right") ? ((Number) paddingMap.get("right")).intValue() : 16;
                                int bottom = paddingMap.containsKey("bottom") ? ((Number) paddingMap.get("bottom")).intValue() : 16;
                                popup.paddingLeft = left;
                                popup.paddingTop = top;
                                popup.paddingRight = right;
                                popup.paddingBottom = bottom;
                            }
                        }
                        // 设置显示位置
                        if (options.containsKey("position")) {
                            // top and bottom are centred horizontally with a yOffset of 100, and
                            // center uses no offset. Any other value leaves gravity and both
                            // offsets unchanged.
                            String position = (String) options.get("position");
                            if ("top".equalsIgnoreCase(position)) {
                                popup.gravity = android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL;
                                popup.xOffset = 0;
                                popup.yOffset = 100;
                            } else if ("center".equalsIgnoreCase(position)) {
                                popup.gravity = android.view.Gravity.CENTER;
                                popup.xOffset = 0;
                                popup.yOffset = 0;
                            } else if ("bottom".equalsIgnoreCase(position)) {
                                popup.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
                                popup.xOffset = 0;
                                popup.yOffset = 100;
                            }
                        }
                        // 显示弹窗（可自定义位置）
                        if (options.containsKey("gravity")) {
                            // This runs after position, so a gravity map overrides it. Gravity is
                            // forced to BOTTOM with the given offsets, and each offset defaults to
                            // 0.
                            Map<?, ?> g = (Map<?, ?>) options.get("gravity");
                            int xOffset = g.containsKey("xOffset") ? ((Number) g.get("xOffset")).intValue() : 0;
                            int yOffset = g.containsKey("yOffset") ? ((Number) g.get("yOffset")).intValue() : 0;
                            popup.gravity = android.view.Gravity.BOTTOM;
                            popup.xOffset = xOffset;
                            popup.yOffset = yOffset;
                        }
                        popup.show();
                        // The reply is sent as soon as the popup is shown and does not wait for it
                        // to close.
                        result.success("ok");
                        break;
                    case "stopSSE":
                        // Closes the connection that onListen opened. The EventChannel
                        // subscription and sseEventSink are left in place, and only onCancel
                        // clears the sink.
                        if (sseClient != null) {
                            sseClient.cancel();
                            sseClient = null;
                        }
                        result.success(true);
                        break;
                    case "installUpdateApp":
                        // The argument is the APK path string itself, not a map. A missing file is
                        // reported through success with the text apkfile.exists, not through
                        // result.error.
                        var filePath = (String) call.arguments;
                        var apkfile = new File(filePath);
                        if(!apkfile.exists()){
                            result.success("apkfile.exists");
                        }else {
                            Intent intent  = new Intent(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri;
                            // The package installer receives a content URI from the app's
                            // FileProvider authority, because plain file URIs cannot be shared
                            // with other apps on Android 7.0 and later.
                            contentUri = FileProvider.getUriForFile(getApplicationContext(),
                                    "com.obnovio.map.provider",
                                    apkfile);
                            intent.setDataAndType(contentUri,"application/vnd.android.package-archive");
                            Log.i("xx","startInstall: "+apkfile);
                            startActivity(intent);
                            result.success("success");
                        }
                        break;
                    case "openApp":
                        // Launches the package's launcher intent. When no launcher intent exists,
                        // the package is treated as not installed and openMarketApp is tried. The
                        // reply says whether an activity was started, and exceptions are only
                        // logged, leaving false.
                        String packageName = call.argument("packageName");
                        boolean success = false;

                        if (packageName != null && !packageName.isEmpty()) {
                            try {
                                Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
                                if (intent != null) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    success = true;
                                } else {
                                    // 应用未安装，尝试打开应用商店
                                    success = openMarketApp(packageName);
                                }
                            } catch (Exception e) {
                                System.out.println("打开应用失败: " + e.getMessage());
                            }
                        }

                        result.success(success);
                        break;
                    case "openAppStore":
                        String marketPackageName = call.argument("packageName");
                        // openMarketApp returns false for a null or empty package name without
                        // starting anything.
                        boolean marketSuccess = openMarketApp(marketPackageName);
                        result.success(marketSuccess);
                        break;
                    case "isAppInstalled":
                        String checkPackageName = call.argument("packageName");
                        boolean isInstalled = false;
                        if (checkPackageName != null && !checkPackageName.isEmpty()) {
                            try {
                                PackageManager pm = getPackageManager();
                                // The NameNotFoundException thrown for a package that is not
                                // installed is the only signal used. GET_ACTIVITIES selects extra
                                // data that is never read.
                                pm.getPackageInfo(checkPackageName, PackageManager.GET_ACTIVITIES);
                                isInstalled = true;
                            } catch (PackageManager.NameNotFoundException e) {
                                isInstalled = false;
                            }
                        }
                        result.success(isInstalled);
                        break;
                    // Copies the plugin.apk bundled in assets into the cache directory,
                    // overwriting any earlier copy, and opens the system installer on it through
                    // FileProvider.
                    case "installPlugin"://在代码中安装插件
                        // 获取上下文
                        try {
                            // 1. 目标 APK 在 assets 内的路径
                            String assetPath = "plugin.apk";

                            // 2. 本地存储文件对象（保存到 cache 目录，即将安装）
                            File apkFile = new File(getCacheDir(), "plugin.apk");

                            // 3. 如果已存在就删掉，避免读取旧文件
                            if (apkFile.exists()) apkFile.delete();

                            // 4. 将 APK 从 assets 拷贝到 cache 目录
                            AssetManager am = getAssets();
                            // try-with-resources closes both streams even when copying fails. The
                            // outer catch turns any asset, IO or FileProvider failure into an
                            // ERROR reply.
                            try (InputStream in = am.open(assetPath);
                                 OutputStream out = new FileOutputStream(apkFile)) {
                                byte[] buffer = new byte[8192];
                                int read;
                                while ((read = in.read(buffer)) > 0) {
                                    out.write(buffer, 0, read);
                                }
                                out.flush();
                            }

                            // 5. 用 FileProvider 生成 Uri
                            Uri uri = FileProvider.getUriForFile(
                                    MainActivity.this,
                                    "com.obnovio.map.provider",
                                    apkFile
                            );

                            // 6. 构建安装 Intent
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                            // The read grant lets the installer open the content URI. NEW_TASK is
                            // added alongside it rather than replacing it.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // 7. 启动安装界面
                            startActivity(intent);
                            // install only means the installer screen was started. The user can
                            // still cancel, and nothing here reports the final outcome.
                            result.success("install");

                        } catch (Exception e) {
                            e.printStackTrace();
                            result.error("ERROR", e.getMessage(), null);
                        }
                        break;
                    case "uninstallPlugin"://在代码中卸载插件
                        // 卸载第三方应用
                        String pluginPackageName = "com.sogou.map.android.maps";
                        // Opens the system uninstall prompt for the fixed plugin package. The
                        // reply deletePlugin is sent at once and does not reflect whether the user
                        // confirmed.
                        Uri packageUri = Uri.fromParts("package", pluginPackageName, null);
                        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                        uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(uninstallIntent);
                        result.success("deletePlugin");
                        break;
                    case "pluginInstallState"://查询插件是否安装
                        String versionName;
                        PluginInstallState state = PluginInstallState.NOT_INSTALLED;
                        try {
                            // 通过包名获取安装包信息
                            PackageInfo packageInfo = getPackageManager()
                                    .getPackageInfo("com.sogou.map.android.maps", PackageManager.GET_SIGNATURES);
                            // There are three outcomes. The NOT_INSTALLED label is returned when
                            // the package is absent or its info is null. The INSTALLED label is
                            // returned only when versionName is 8.0.0 and versionCode is 88
                            // together. The WRONG_VERSION label is returned for any other
                            // installed build. The requested signatures are not read.
                            versionName = packageInfo == null ? state.getLabel() : "8.0.0".equals(packageInfo.versionName) && packageInfo.versionCode == 88 ? PluginInstallState.INSTALLED.getLabel() : PluginInstallState.WRONG_VERSION.getLabel();
                        } catch (PackageManager.NameNotFoundException e) {
                            // 未找到应用包名异常处理
                            versionName = state.getLabel();
                        }
                        result.success(versionName);
                        break;
                    case "searchKeywords":// 高德 POI 关键字查询
                        // Expected keys are pageSize, pageIndex, lat, lon, latLonSpan, radius,
                        // poiTypeCode, searchCity, keyword, id and searchMode. The casts need the
                        // exact boxed types, so a Dart int sent for lat raises a
                        // ClassCastException that this catch does not handle.
                        Map mapload = (Map)call.arguments;
                        PoiKeywordResultHolder keywordResultHolder = new PoiKeywordResultHolder(result);
                        poiSearchState.cancelNearbySearch();
                        // The previous keyword search is cancelled first, then nearbyRequestId is
                        // bumped. The new id goes to NearbyPoiCallback together with the shared
                        // PoiSearchController.
                        int currentRequestId = poiSearchState.nearbyRequestId.incrementAndGet();

                        int pageSize;
                        int pageIndex;
                        try {
                            double distance;
                            pageSize = (Integer)mapload.get("pageSize");
                            pageIndex = (Integer)mapload.get("pageIndex");
                            double centerLat = (Double)mapload.get("lat");
                            double centerLon = (Double)mapload.get("lon");

                            distance = (Double)mapload.get("latLonSpan");
                            int range = (Integer)mapload.get("radius");
                            String poiTypeCode = (String)mapload.get("poiTypeCode");
                            String searchCity = (String)mapload.get("searchCity");
                            String keyword = (String)mapload.get("keyword");
                            String keywordId = (String)mapload.get("id");
                            int searchModel = (Integer)mapload.get("searchMode");
                            System.out.println("SearchPoiController:查询参数--->" + mapload);
                            PoiSearchV2.Query ssqQuery;
                            // searchMode 2 builds a city-scoped query with no bound. Mode 0 bounds
                            // the query to a circle of radius around the centre, and mode 1 bounds
                            // it to a rectangle. Any other mode runs the city-less query with no
                            // bound.
                            if (searchModel == 2) {
                                ssqQuery = new PoiSearchV2.Query(keyword, poiTypeCode, searchCity);
                            } else {
                                ssqQuery = new PoiSearchV2.Query(keyword, poiTypeCode);
                            }

                            ssqQuery.setPageSize(pageSize);
                            ssqQuery.setPageNum(pageIndex);
                            PoiSearchV2 poiSearch = new PoiSearchV2(MainActivity.this, ssqQuery);
                            // Kept in the controller so that the next searchKeywords call, or the
                            // catch below, can cancel it.
                            poiSearchState.nearbySearcher = poiSearch;
                            if (searchModel == 0) {
                                poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(centerLat, centerLon), range));
                            } else if (searchModel == 1) {
                                // Mode 1 example: centre 39.90,116.40 with latLonSpan 0.05 gives
                                // corners 39.85,116.35 and 39.95,116.45, a box extending the span
                                // in degrees on each side.
                                poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(centerLat - distance, centerLon - distance), new LatLonPoint(centerLat + distance, centerLon + distance)));
                            }

                            poiSearch.setOnPoiSearchListener(new NearbyPoiCallback(poiSearchState, currentRequestId, centerLat, centerLon, poiSearch, keywordResultHolder, keywordId));
                            // The search runs asynchronously. Its reply is sent later by
                            // NearbyPoiCallback through keywordResultHolder, so this case breaks
                            // without answering.
                            poiSearch.searchPOIAsyn();
                        } catch (AMapException e) {
                            System.out.println("SearchPoiController:查询失败 Error=" + e);
                            // On AMapException the stored searcher is cancelled and the exception
                            // is rethrown wrapped in a RuntimeException.
                            poiSearchState.cancelNearbySearch();
                            throw new RuntimeException(e);
                        }
                        break;
                    case "searchPOIById":// POI ID查询
                        String poi_id = call.argument("poi_id");
                        PoiByIdResultHolder poiIdResultHolder = new PoiByIdResultHolder(result);
                        poiSearchState.cancelDetailSearch();
                        int detailRequestId = poiSearchState.detailRequestId.incrementAndGet();

                        try {
                            // The query strings are empty because searchPOIIdAsyn looks the POI up
                            // by poi_id, not by keyword. The detail slot and detailRequestId are
                            // used, not the keyword ones.
                            PoiSearchV2.Query sqsQuery = new PoiSearchV2.Query("", "", "");
                            PoiSearchV2 poiSearchV2 = new PoiSearchV2(MainActivity.this, sqsQuery);
                            poiSearchState.detailSearcher = poiSearchV2;
                            poiSearchV2.setOnPoiSearchListener(new PoiDetailCallback(poiSearchState, detailRequestId, poi_id, poiSearchV2, poiIdResultHolder));
                            poiSearchV2.searchPOIIdAsyn(poi_id);
                        } catch (Exception e) {
                            e.printStackTrace();
                            poiSearchState.cancelDetailSearch();
                            // Failures are answered as success with status "0", the poiId and the
                            // message, so Dart receives them as data rather than as a
                            // PlatformException.
                            HashMap error = new HashMap();
                            error.put("status", "0");
                            error.put("poiId", poi_id);
                            error.put("msg", "Exception: " + e.getMessage());
                            poiIdResultHolder.result.success(error);
                        }
                        break;
                    case "getPoiPhotos":// 查询POI图片
                        // Uses the older PoiSearch class rather than PoiSearchV2, with its own
                        // photo slot and photoRequestId. PoiPhotoCallback receives
                        // photosResultHolder to send the reply.
                        String poiId = call.argument("poiId");
                        PoiPhotosResultHolder photosResultHolder = new PoiPhotosResultHolder(result);
                        poiSearchState.cancelPhotoSearch();
                        int requestId = poiSearchState.photoRequestId.incrementAndGet();

                        try {
                            PoiSearch.Query photoQuery = new PoiSearch.Query("", "", "");
                            PoiSearch poiSearch = new PoiSearch(MainActivity.this, photoQuery);
                            poiSearchState.photoSearcher = poiSearch;
                            poiSearch.setOnPoiSearchListener(new PoiPhotoCallback(poiSearchState, requestId, poiSearch, photosResultHolder));
                            poiSearch.searchPOIIdAsyn(poiId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            poiSearchState.cancelPhotoSearch();
                            System.out.println("SearchPoiController:getPoiPhotos异常->" + e.getMessage());
                            // On an exception the reply is an empty list, the same shape as a
                            // normal photo result.
                            ArrayList<String> emptyList = new ArrayList<>();
                            photosResultHolder.result.success(emptyList);
                        }
                        break;
                    case "setLanguage":// 保存语言设置
                        String lang = call.argument("language");
                        // Stored under the key language in app_language_prefs. apply writes
                        // asynchronously, so the reply can arrive before the value reaches disk.
                        SharedPreferences.Editor editor = getSharedPreferences("app_language_prefs", MODE_PRIVATE).edit();
                        editor.putString("language", lang);
                        editor.apply();
                        result.success("ok");
                        break;
                    case "getAppSignature":// 获取APP签名
                        String signature = SignatureUtil.getSignature(MainActivity.this);
                        result.success(signature);
                        break;
                    case "verifySignature":// 校验签名（未配置期望签名，仅输出当前签名）
                        // No expected value is compared here. The call only logs the current
                        // signature and replies true.
                        String currentSignature = SignatureUtil.getSignature(MainActivity.this);
                        Log.w("SignatureCheck", "⚠️ 未配置期望签名！当前签名: " + currentSignature);
                        Log.w("SignatureCheck", "请将上方 SHA-256 值填入 EXPECTED_SIGNATURE 常量");
                        result.success(true);
                        break;
                    case "getPath":// 获取APP沙盒路径
                        Context context = getApplicationContext();
                        // Replies with the external cache directory path ending in a slash,
                        // creating the directory first when it does not exist.
                        String path = context.getExternalCacheDir() + "/";
                        File file = new File(path);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        result.success(path);
                        break;
                    case "setSSEArguments":
                        // Only stores the map. The connection starts when Dart listens on
                        // ObnoVioSSEEventChannel, so this call has to come first.
                        sseArguments = (Map<String, String>) call.arguments;
                        result.success(true);
                        break;

                    // 热更新
                    case "installLibAppSo":
                        // soPath 为空时返回 INVALID_PARAM
                        Context soContext = getApplicationContext();
                        Log.i("HotUpdate", "[Manager] 接收到安装请求...");
                        String soPath = call.argument("soPath");
                        if (soPath != null && !soPath.isEmpty()) {
                            try {
                                // A false return from installSo gives INSTALL_FAILED, and a thrown
                                // exception gives ERROR with its message. The new library only
                                // takes effect when createFlutterFragment next reads
                                // HotUpdateUtil.soPath, which is why restartApp exists.
                                if( HotUpdateUtil.installSo(soContext, soPath)){
                                    Log.i("HotUpdate", "[SO] 安装成功! 路径: " + HotUpdateUtil.soPath(soContext));
                                    result.success(true);
                                }else{
                                    result.error("INSTALL_FAILED", "安装失败", null);
                                }
                            } catch (Exception e) {
                                Log.e("HotUpdate", "[SO] 异常: " + e.getMessage(), e);
                                result.error("ERROR", e.getMessage(), null);
                            }
                        } else {
                            result.error("INVALID_PARAM", "soPath 为空", null);
                        }
                        break;
                    case "restartApp":
                        Context restartContext = getApplicationContext();
                        Log.i("HotUpdate", "[Restart] 正在重启应用以激活热更新...");
                        Intent restartIntent = restartContext.getPackageManager()
                                .getLaunchIntentForPackage(restartContext.getPackageName());
                        if (restartIntent != null) {
                            // CLEAR_TASK combined with NEW_TASK finishes the current task's
                            // activities and starts the package's launcher activity in a fresh
                            // task.
                            restartIntent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                            );
                            restartContext.startActivity(restartIntent);
                        }
                        // The reply is sent even when no launch intent was found and nothing was
                        // started.
                        result.success(null);
                        break;
                    case "clearPatch":
                        Context patchContext = getApplicationContext();
                        Log.i("HotUpdate", "[Manager] 正在清理补丁...");
                        // Deletes files/hotupdate/libapp.so. The reply is true when the file was
                        // absent or deleted, and false only when delete fails.
                        File clearFile = new File(new File(patchContext.getFilesDir(), "hotupdate"), "libapp.so");
                        boolean cleared = true;
                        if (clearFile.exists()) {
                            Log.i("HotUpdate", "[Manager] 补丁已清除");
                            cleared = clearFile.delete();
                        }
                        result.success(cleared);
                        break;

                    default:
                        Log.w("HotUpdate", "[Manager] 忽略未知方法: " + call.method);
                        result.notImplemented();
                        break;
                }
                }
        });

        // 图片选择 Channel
        new MethodChannel(dartExecutor.getBinaryMessenger(), "ObnoVioImagePickerChannel").setMethodCallHandler((call, result) -> {
            // Every method needs the imagePickerHandler created in onCreate. Without it the
            // channel answers NOT_INITIALIZED.
            if (imagePickerHandler != null) {
                ImagePickerHandler handler = imagePickerHandler;
                // All content-resolver and cache-directory work below uses the handler's context.
                Context pickerContext = handler.context;
                switch (call.method) {
                    case "copyImageToCache": {
                        // 将 content Uri 指向的图片复制到 cache/image_picker 目录
                        String uriString = call.argument("uri");
                        if (uriString == null) {
                            result.error("INVALID_ARGUMENT", "URI is null", null);
                            break;
                        }
                        Uri uri = Uri.parse(uriString);
                        // The reply is the copied file's absolute path, or null when the stream
                        // cannot be opened or copying fails. Errors are only logged and are never
                        // sent as channel errors.
                        String absolutePath = null;
                        if (uri != null) {
                            InputStream inputStream = null;
                            OutputStream outputStream = null;
                            try {
                                ContentResolver contentResolver = pickerContext.getContentResolver();
                                inputStream = contentResolver.openInputStream(uri);
                                if (inputStream == null) {
                                    System.out.println("ImagePickerHandler copyImageToCache: inputStream is null");
                                } else {
                                    // The name from handler.getFileName is reused when it returns
                                    // one. Two copies with the same name therefore land on the
                                    // same file, and the second overwrites the first.
                                    String fileName = handler.getFileName(uri);
                                    if (fileName == null || fileName.isEmpty()) {
                                        // 无文件名时按 MIME 类型生成
                                        String type = contentResolver.getType(uri);
                                        // Defaults to .jpg. For example, a nameless image/png URI
                                        // becomes image_<random UUID>.png, and any MIME type not
                                        // listed keeps .jpg.
                                        String extension = ".jpg";
                                        if (type != null) {
                                            switch (type) {
                                                case "image/heic":
                                                case "image/heif":
                                                    extension = ".heic";
                                                    break;
                                                case "image/webp":
                                                    extension = ".webp";
                                                    break;
                                                case "image/bmp":
                                                    extension = ".bmp";
                                                    break;
                                                case "image/gif":
                                                    extension = ".gif";
                                                    break;
                                                case "image/png":
                                                    extension = ".png";
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        fileName = "image_" + UUID.randomUUID().toString() + extension;
                                    }
                                    File cacheDir = new File(pickerContext.getCacheDir(), "image_picker");
                                    // A failed mkdirs is only logged. The FileOutputStream below
                                    // then throws, and the catch leaves absolutePath null.
                                    if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                                        System.out.println("ImagePickerHandler copyImageToCache: Failed to create cache directory");
                                    }
                                    File targetFile = new File(cacheDir, fileName);
                                    outputStream = new FileOutputStream(targetFile);
                                    byte[] buffer = new byte[4096];
                                    int read;
                                    while ((read = inputStream.read(buffer)) != -1) {
                                        outputStream.write(buffer, 0, read);
                                    }
                                    outputStream.flush();
                                    System.out.println("ImagePickerHandler copyImageToCache: Success -> "
                                            + targetFile.getAbsolutePath());
                                    absolutePath = targetFile.getAbsolutePath();
                                }
                            } catch (Exception e) {
                                System.out.println("ImagePickerHandler copyImageToCache error: " + e.getMessage());
                                e.printStackTrace();
                            } finally {
                                // The streams are closed here on every path, and close failures
                                // are swallowed.
                                try {
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        result.success(absolutePath);
                        break;
                    }
                    case "pickImage": {
                        if (!handler.launchersInitialized) {
                            result.error("NOT_INITIALIZED", "Launchers not initialized. Call initLaunchers first.", null);
                            break;
                        }
                        // Only one pick may be in flight. pendingResult holds the Dart reply for
                        // ImagePickCallback, which was registered with this handler, so a second
                        // request gets ALREADY_PICKING.
                        if (handler.pendingResult != null) {
                            result.error("ALREADY_PICKING", "Another pick operation is in progress", null);
                            break;
                        }
                        handler.pendingResult = result;
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            handler.imageLauncher.launch(intent);
                        } catch (Exception e) {
                            // Clearing pendingResult when the launch fails keeps later picks from
                            // being refused with ALREADY_PICKING.
                            handler.pendingResult = null;
                            result.error("LAUNCH_ERROR", "Failed to launch image picker: " + e.getMessage(), null);
                        }
                        break;
                    }
                    case "pickVideo": {
                        if (!handler.launchersInitialized) {
                            result.error("NOT_INITIALIZED", "Launchers not initialized. Call initLaunchers first.", null);
                            break;
                        }
                        if (handler.pendingResult != null) {
                            result.error("ALREADY_PICKING", "Another pick operation is in progress", null);
                            break;
                        }
                        // Shares pendingResult with image picking, so a pending image pick also
                        // blocks a video pick, and the reverse.
                        handler.pendingResult = result;
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            handler.videoLauncher.launch(intent);
                        } catch (Exception e) {
                            handler.pendingResult = null;
                            result.error("LAUNCH_ERROR", "Failed to launch video picker: " + e.getMessage(), null);
                        }
                        break;
                    }
                    case "getFilePathFromUri": {
                        String uriString = call.argument("uri");
                        if (uriString == null) {
                            result.error("INVALID_ARGUMENT", "URI is null", null);
                            break;
                        }
                        Uri uri = Uri.parse(uriString);
                        String path;
                        if (uri != null) {
                            // A file URI gives its path directly. A content URI is resolved
                            // through the _data column. Any other scheme, a missing row or a query
                            // error yields null.
                            String scheme = uri.getScheme();
                            if ("file".equals(scheme)) {
                                path = uri.getPath();
                            } else if ("content".equals(scheme)) {
                                // 通过 _data 列查询真实路径
                                Cursor cursor = null;
                                try {
                                    // Providers may leave out the _data column.
                                    // getColumnIndexOrThrow then throws, and the catch returns
                                    // null.
                                    cursor = pickerContext.getContentResolver()
                                            .query(uri, new String[]{"_data"}, null, null, null);
                                    path = cursor != null && cursor.moveToFirst()
                                            ? cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                                            : null;
                                } catch (Exception e) {
                                    System.out.println("ImagePickerHandler getFilePathFromUri error: " + e.getMessage());
                                    path = null;
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                        result.success(path);
                        break;
                    }
                    case "pickMultipleImages": {
                        Integer maxCountArg = call.argument("maxCount");
                        // maxCount defaults to 9 when absent. It is stored on the handler the
                        // multi-pick callback was built with, and the intent itself carries no
                        // limit.
                        int maxCount = maxCountArg != null ? maxCountArg.intValue() : 9;
                        if (!handler.launchersInitialized) {
                            result.error("NOT_INITIALIZED", "Launchers not initialized. Call initLaunchers first.", null);
                            break;
                        }
                        if (handler.pendingResult != null) {
                            result.error("ALREADY_PICKING", "Another pick operation is in progress", null);
                            break;
                        }
                        handler.pendingResult = result;
                        handler.maxCount = maxCount;
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // EXTRA_ALLOW_MULTIPLE is only a request, so a picker that ignores it
                        // returns a single item.
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            handler.multiImageLauncher.launch(intent);
                        } catch (Exception e) {
                            handler.pendingResult = null;
                            result.error("LAUNCH_ERROR", "Failed to launch image picker: " + e.getMessage(), null);
                        }
                        break;
                    }
                    case "clearImageCache": {
                        File cacheDir = new File(pickerContext.getCacheDir(), "image_picker");
                        if (cacheDir.exists()) {
                            // Deletes only the direct children of image_picker. A null from
                            // listFiles skips deletion, and a failed delete is silently passed
                            // over.
                            File[] files = cacheDir.listFiles();
                            if (files != null) {
                                for (File cachedFile : files) {
                                    if (cachedFile.delete()) {
                                        System.out.println("ImagePickerHandler Deleted cache file: " + cachedFile.getName());
                                    }
                                }
                            }
                        }
                        result.success(null);
                        break;
                    }
                    default:
                        result.notImplemented();
                        break;
                }
            } else {
                result.error("NOT_INITIALIZED", "ImagePickerHandler is not initialized", null);
            }
        });

        // SSE 事件流 EventChannel 构建
        new EventChannel(dartExecutor.getBinaryMessenger(), "ObnoVioSSEEventChannel").setStreamHandler(new EventChannel.StreamHandler() {

            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // Stored for the whole subscription and cleared only in onCancel, including when
                // the argument check below fails.
                sseEventSink = events;
                // 需先通过 setSSEArguments 设置参数
                if (sseArguments == null || sseArguments.isEmpty()) {
                    // Sending an error event does not close the stream. The subscription stays
                    // open with no connection until Dart cancels and listens again.
                    events.error("NO_ARGUMENTS", "请先调用 setSSEArguments 设置参数", null);
                    return;
                }


                // 如果已有连接，先取消
                if (sseClient != null) {
                    // Only one connection is kept. A new listen cancels the previous client before
                    // building another.
                    sseClient.cancel();
                }

                // 从 arguments 中获取连接所需的参数
                Map<String, String> args = new HashMap<>(sseArguments);
                SseEventForwarder forwarder = new SseEventForwarder(MainActivity.this);
                // 提取配置参数（URL、图片文件路径、apiId 不放入 headers）
                String apiUrl = args.get("url");
                String sendImageFilePath = args.get("sendImageFilePath");
                // Example: {url: U, apiId: A, Authorization: T} sends POST U with the header
                // Authorization: T plus the fixed Accept and Cache-Control headers. A is used only
                // to tag the start and error events and the SseCallback.
                String apiId = args.get("apiId");
                // 剩余参数作为请求 headers
                args.remove("url");
                args.remove("sendImageFilePath");

                args.remove("apiId");

                SseClient client = new SseClient();
                client.callback = new SseCallback(apiId, forwarder);
                // Flutter channel messages must be sent on the platform thread, and this Handler
                // targets the main looper.
                client.mainHandler = new Handler(Looper.getMainLooper());
                // A read timeout of 0 disables it, so a long-lived event stream is not cut off
                // while the server is idle. Connect and write each allow 60 seconds.
                client.client = new OkHttpClient.Builder()
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .readTimeout(0L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                if (sendImageFilePath != null && !sendImageFilePath.isEmpty()) {
                    File imageFile = new File(sendImageFilePath);
                    if (imageFile.exists()) {
                        String fileName = imageFile.getName();
                        // 根据扩展名确定 MIME 类型
                        String mimeType = "application/octet-stream";
                        // The extension test is case-sensitive. .jpg and .jpeg give image/jpeg,
                        // .png and .gif give their own types, and anything else, including .JPG,
                        // stays application/octet-stream.
                        if (!fileName.endsWith(".jpg") && !fileName.endsWith(".jpeg")) {
                            if (fileName.endsWith(".png")) {
                                mimeType = "image/png";
                            } else if (fileName.endsWith(".gif")) {
                                mimeType = "image/gif";
                            }
                        } else {
                            mimeType = "image/jpeg";
                        }
                        // multipart/form-data 请求体，文件字段名为 image_file
                        RequestBody fileBody = RequestBody.create(imageFile, MediaType.parse(mimeType));
                        MultipartBody requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("image_file", fileName, fileBody)
                                .build();
                        String bodyDescription = "multipart file: ".concat(fileName);

                        client.cancel();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(apiUrl);
                        // Accept: text/event-stream asks the server for an SSE response, and
                        // no-cache asks intermediaries not to serve a stored copy.
                        requestBuilder.header("Accept", "text/event-stream");
                        requestBuilder.header("Cache-Control", "no-cache");
                        // Caller entries are applied after the defaults using header(), which
                        // replaces existing values, so a caller-supplied Accept or Cache-Control
                        // overrides them.
                        for (Map.Entry<String, String> entry : args.entrySet()) {
                            requestBuilder.header(entry.getKey(), entry.getValue());
                        }
                        requestBuilder.post(requestBody);
                        Request request = requestBuilder.build();
                        Log.d("SSEClient--->", "========== 请求信息 ==========");
                        Log.d("SSEClient--->", "URL: " + request.url());
                        Log.d("SSEClient--->", "Method: " + request.method());
                        Log.d("SSEClient--->", "Headers: ".concat(request.headers().toString()));
                        Log.d("SSEClient--->", "Body: " + bodyDescription);
                        Log.d("SSEClient--->", "==============================");

                        // 建立事件流连接
                        SseEventListener listener = new SseEventListener(client);
                        // The EventSource connects asynchronously. Stream callbacks go to
                        // SseEventListener, which was built around this client.
                        var eventSource = EventSources.createFactory(client.client).newEventSource(request, listener);
                        client.eventSource = eventSource;
                        Log.d("SSEClient--->", "SSE 正在连接: ".concat(apiUrl));
                        HashMap startInfo = new HashMap<>();
                        startInfo.put("apiId", apiId);
                        startInfo.put("imageFilePaht", sendImageFilePath);
                        // start is forwarded as soon as connecting begins, before the server
                        // answers. It carries apiId and the image path under the key
                        // imageFilePaht.
                        forwarder.send("start", startInfo);
                    } else {
                        // A missing file or a missing path is reported as an onError event on the
                        // stream rather than a channel error, and no request is made.
                        SseLog.error("文件不存在: ".concat(sendImageFilePath));
                        HashMap errorInfo = new HashMap<>();
                        errorInfo.put("msg", "文件不存在: ".concat(sendImageFilePath));
                        errorInfo.put("apiId", apiId);
                        forwarder.send("onError", errorInfo);
                    }
                } else {
                    SseLog.error("请提供图片文件路径");
                    HashMap errorInfo = new HashMap<>();
                    errorInfo.put("msg", "请提供图片文件路径");
                    errorInfo.put("apiId", apiId);
                    forwarder.send("onError", errorInfo);
                }
                // sseClient is replaced even when no request was made, so stopSSE and onCancel
                // still have a client to cancel.
                sseClient = client;
            }

            @Override
            public void onCancel(Object arguments) {
                // 当 listener 取消订阅时，清理连接
                if (sseClient != null) {
                    // Cancels the request when Dart stops listening. The sink is then dropped so
                    // that sseEventSink no longer points at the closed stream.
                    sseClient.cancel();
                    sseClient = null;
                }
                sseEventSink = null;
            }
        });

       // 唤醒词通道
        Context wakeWordContext = getApplicationContext();
        // The WakeWordChannel instance handles method calls only. WakeWordEventBridge is
        // constructed without it.
        WakeWordChannel wakeWordChannel = new WakeWordChannel(wakeWordContext);

        // MethodChannel
        MethodChannel wakeWordMethodChannel = new MethodChannel(
                dartExecutor.getBinaryMessenger(),
                "com.obnovio.map/wakeword"
        );
        wakeWordMethodChannel.setMethodCallHandler(wakeWordChannel);

        // EventChannel
        EventChannel wakeWordEventChannel = new EventChannel(
                dartExecutor.getBinaryMessenger(),
                "com.obnovio.map/wakeword_event"
        );
        wakeWordEventChannel.setStreamHandler(new WakeWordEventBridge());

        Log.i("WakeWordChannel", "WakeWordChannel 已注册");

        Context ctx = getApplicationContext();

        // One VadPlugin instance serves both the method channel and the VadStreamHandler, so both
        // work on the same object.
        VadPlugin vadPlugin = new VadPlugin(ctx);
        Log.i("VadChannel", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        Log.i("VadChannel", "VadChannel.register() باشلاندى");

        // MethodChannel
        new MethodChannel(
                dartExecutor.getBinaryMessenger(),
                "com.obnovio.map/vad"
        ).setMethodCallHandler(vadPlugin);

        Log.i("VadChannel", "MethodChannel تىزىملاندى: com.obnovio.map/vad");

        // EventChannel
        new EventChannel(
                dartExecutor.getBinaryMessenger(),
                "com.obnovio.map/vad_event"
        ).setStreamHandler(new VadStreamHandler(vadPlugin));

        Log.i("VadChannel", "EventChannel تىزىملاندى: com.obnovio.map/vad_event");
        Log.i("VadChannel", "VadChannel تىزىملاش تاماملاندى ✅");

    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored bundle reaches the map view session only when the plugin, its view factory
        // and a session all exist. Otherwise the map state is not restored.
        if (savedInstanceState != null) {
            // The map view saved its state into the activity's own bundle (onSaveInstanceState).
            if (platformViewHandler != null) {
                NaviViewFactory viewFactory = platformViewHandler.viewFactory;
                if (viewFactory != null && viewFactory.session != null) {
                    viewFactory.session.onRestoreInstanceState(savedInstanceState);
                }
            }
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存当前状态以备后续重建使用
        savedState = outState;
        // The map view session writes into the activity's own outState, and onRestoreInstanceState
        // later hands that same bundle back to it.
        if (platformViewHandler != null) {
            NaviViewFactory viewFactory = platformViewHandler.viewFactory;
            if (viewFactory != null && viewFactory.session != null) {
                viewFactory.session.onSaveInstanceState(outState);
            }
        }

    }

    @Override
    public final FlutterFragment createFlutterFragment() {
        ArrayList<String> engineArguments = new ArrayList<>();
        // Starts from the shell flags carried by the launch intent. The hot-update flag is then
        // added on top of them.
        String[] dartFlags = FlutterShellArgs.fromIntent(getIntent()).toArray();
        if (dartFlags != null) {
            engineArguments.addAll(Arrays.asList(dartFlags));
        }

        //注入更新so
        var appSoPath = HotUpdateUtil.soPath(getApplicationContext());
        // When a patch path exists, entries matched by ShellArgFilter are removed and a flag
        // naming the patch is appended, for example --aot-shared-library-name=<patch path>.
        // Without a path, the intent's flags pass through untouched.
        if (appSoPath != null) {
            // 构建 --aot-shared-library-name 参数
            engineArguments.removeIf(new ShellArgFilter());
            engineArguments.add("--aot-shared-library-name=" + appSoPath);
            System.out.println("HotUpdate[Shell] 🎉 注入热更新: " + appSoPath);
        } else {
            System.out.println("HotUpdate[Shell] 使用原版 libapp.so");
        }

        // Every builder value except the shell arguments comes from the activity's own getters. A
        // new engine is created for each fragment.
        FlutterFragment.NewEngineFragmentBuilder builder = FlutterFragment.withNewEngine();
        builder.dartEntrypoint(getDartEntrypointFunctionName());
        builder.dartLibraryUri(getDartEntrypointLibraryUri());
        builder.dartEntrypointArgs(getDartEntrypointArgs());
        builder.initialRoute(getInitialRoute());
        builder.appBundlePath(getAppBundlePath());
        builder.flutterShellArgs(new FlutterShellArgs(engineArguments));
        builder.handleDeeplinking(shouldHandleDeeplinking());
        builder.renderMode(getRenderMode());
        // An opaque background mode maps to an opaque fragment and any other mode maps to
        // transparent. The first Android view draw is delayed only with surface rendering.
        builder.transparencyMode(getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.opaque ? TransparencyMode.opaque : TransparencyMode.transparent);
        builder.shouldDelayFirstAndroidViewDraw(getRenderMode() == RenderMode.surface);
        // Attaching the engine to the activity lets activity-aware plugins such as NaviPlugin
        // receive this activity.
        builder.shouldAttachEngineToActivity(true);
        return builder.build();
    }

    /**
     * 打开应用商店中的应用
     * 优先尝试 market:// 协议，若失败则尝试浏览器打开 Google Play 网页版本
     *
     * @param packageName 需要打开的应用包名
     * @return 是否成功打开应用商店
     */
    public final boolean openMarketApp(String packageName) {
        // A null or empty name returns false without starting anything.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }

        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + packageName));
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(marketIntent);
            return true;
        } catch (Exception e) {
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                // The fallback opens the Google Play web page in whatever app handles https. The
                // method returns false only when this also fails.
                webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(webIntent);
                return true;
            } catch (Exception e2) {
                System.out.println("打开应用商店失败: " + e2.getMessage());
                return false;
            }
        }
    }
}

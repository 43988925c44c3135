/*
 * Builds the native navigation view each time Flutter asks for one. create reads the creation
 * arguments and wires a new AmapNaviPlatformView to the shared channel. It then builds and
 * configures an AmapNaviController, prepares the AMapNavi engine with that controller as listener,
 * and applies device audio, window brightness and system-bar styling. Last, it creates and
 * configures an AMapNaviView. The finished view is stored as session, which the plugin uses to
 * route method calls. Each view keeps a ViewHandle back to this factory.
 */
package navigation;

import app.compat.ComponentCollection;
import app.navigation.NaviListenerBase;
import app.poi.AmapNaviController;
import app.poi.DistanceCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.obnovio.map.MainActivity;
import com.obnovio.map.R;
import com.gyf.immersionbar.ImmersionBar;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/**
 * One instance is made per plugin attachment, and session is overwritten by every create, so only
 * the newest view is reachable from here.
 */
public final class NaviViewFactory extends PlatformViewFactory {
    /** What a view keeps of the factory that made it; the factory's timestamp is its latest create. */
    public static final class ViewHandle {
        /**
         * Through this reference a view can read the factory's current createTime, timestamp and
         * session.
         */
        public final NaviViewFactory owner;

        ViewHandle(NaviViewFactory owner) {
            this.owner = owner;
        }
    }

    public final MethodChannel channel;
    /**
     * Stays empty until a create call's arguments carry create_time, and keeps its previous value
     * when a later call lacks that key.
     */
    public String createTime = "";
    public AmapNaviPlatformView session;
    public final Bundle savedState;
    public final MainActivity activity;
    /**
     * Set at construction, then reset to the current wall-clock milliseconds at the start of each
     * create.
     */
    public long timestamp;

    public NaviViewFactory(StandardMessageCodec codec, MethodChannel jsCallback, MainActivity mainActivity, Bundle bundle) {
        super(codec);
        timestamp = System.currentTimeMillis();
        this.channel = jsCallback;
        this.activity = mainActivity;
        this.savedState = bundle;
    }

    @Override // io.flutter.plugin.platform.PlatformViewFactory
    public final PlatformView create(Context context, int i, Object obj) {
        // Creation params must be a Map, otherwise this cast throws ClassCastException.
        Map<String, Object> map = (Map) obj;
        AmapNaviPlatformView platformView;
        try {
            // A missing create_time makes toString throw NullPointerException, which the empty
            // catch swallows.
            String create_time = map.get("create_time").toString();
            createTime = create_time;
        } catch (Exception e) {
        }
        timestamp = System.currentTimeMillis();
        platformView = new AmapNaviPlatformView();

        platformView.disposed = false;
        platformView.factoryHandle = new ViewHandle(this);
        MainActivity activity = this.activity;
        platformView.activity = activity;
        MethodChannel jsCallback = this.channel;
        platformView.methodChannel = jsCallback;
        // Because the channel is shared, the newest view replaces whatever handler was set before,
        // whether the plugin or an earlier view.
        jsCallback.setMethodCallHandler(platformView);


        // Controller fields are reset explicitly here. isUyghur and driveMode are overwritten
        // again below from the arguments.
        AmapNaviController naviOtherFunction = new AmapNaviController();
        naviOtherFunction.isUyghur = true;
        naviOtherFunction.startPointInfo = null;
        naviOtherFunction.endPointInfo = null;
        naviOtherFunction.wayPoints = new ArrayList<>();
        naviOtherFunction.transportMode = 0;
        naviOtherFunction.busModeIndex = 0;
        naviOtherFunction.driveResult = null;
        naviOtherFunction.cityCode = "101";
        naviOtherFunction.naviPoints = new ArrayList<>();
        naviOtherFunction.overlays = new ArrayList<>();
        naviOtherFunction.routeOverlays = new SparseArray<>();
        naviOtherFunction.selectedIndex = 0;
        naviOtherFunction.driveMode = 0;
        naviOtherFunction.isRouteShown = false;
        naviOtherFunction.zoomLevel = -1;
        naviOtherFunction.isSimulating = false;
        naviOtherFunction.isMuted = false;
        naviOtherFunction.currentPath = null;
        naviOtherFunction.selectedRouteId = 0;
        naviOtherFunction.routeIds = new int[0];
        naviOtherFunction.context = context;
        naviOtherFunction.platformView = platformView;
        naviOtherFunction.activity = activity;

        DistanceCallback distanceCallback = new DistanceCallback();
        naviOtherFunction.distanceCallback = distanceCallback;
        // Sets the music stream to half its maximum, truncated: a maximum of 15 gives (int) 7.5 =
        // 7. FLAG_SHOW_UI makes the system show its volume panel.
        AudioManager audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (max * 0.5), AudioManager.FLAG_SHOW_UI);
        // A screenBrightness of 0.5f overrides the system brightness only while this activity's
        // window is shown.
        WindowManager.LayoutParams layoutParams = this.activity.getWindow().getAttributes();
        layoutParams.screenBrightness = 0.5f;
        this.activity.getWindow().setAttributes(layoutParams);
        ImmersionBar immersionBar = ImmersionBar.with(this.activity);
        immersionBar.autoDarkModeEnable(true, 0.2f);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.navigationBarDarkIcon(true);
        int color = ContextCompat.getColor(this.activity, R.color.white); // 将白色转换为RGB颜色
        immersionBar.statusBarColorInt(color);
        immersionBar.navigationBarColorInt(color);

        // The ImmersionBar calls above only configure the builder; init applies them to the
        // activity, so it must come last.
        immersionBar.init();

        // 调用 updateLatLongLists 方法
        naviOtherFunction.updateLatLongLists((Map) map.get("lat_log_body"));
        // 设置语言
        naviOtherFunction.isUyghur = (Boolean) map.get("language_ug");
        // A missing or non-numeric current_drive_mode falls back to 0. A numeric one is truncated
        // by intValue, so 1.9 becomes 1.
        Object driveMode = map.get("current_drive_mode");
        naviOtherFunction.driveMode = driveMode instanceof Number ? ((Number) driveMode).intValue() : 0;
        // An AMapException is rethrown unchecked, so create fails instead of returning a view
        // whose engine was never set up.
        try {
            // 1. 获取导航对象
            naviOtherFunction.aMapNavi = AMapNavi.getInstance(naviOtherFunction.context);
            naviOtherFunction.aMapNavi.setIsNaviTravelView(true);
            // 2.设置仿真导航的行车速度
            naviOtherFunction.aMapNavi.setEmulatorNaviSpeed(75);
            // 3.添加导航监听
            naviOtherFunction.aMapNavi.addAMapNaviListener(naviOtherFunction);
            // The controller is registered both as navigation listener and as parallel-road
            // listener, so it receives engine events directly.
            naviOtherFunction.aMapNavi.addParallelRoadListener(naviOtherFunction);
            naviOtherFunction.aMapNavi.setUseInnerVoice(true, true);
            naviOtherFunction.aMapNavi.setServiceAreaDetailsEnable(false);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        // The collection and the controller refer to each other: items holds the controller, and
        // the controller's warningView holds the collection.
        ComponentCollection componentCollection = new ComponentCollection();
        componentCollection.items = naviOtherFunction;
        naviOtherFunction.warningView = componentCollection;
        platformView.controller = naviOtherFunction;
        // i is the platform view id Flutter passed to create.
        NaviListenerBase.logInit("onCrateNewNavi---格式化->" + "" + "androidViewId:" + i);
        AMapNaviView aMapNaviView = new AMapNaviView(context);
        platformView.naviView = aMapNaviView;
        aMapNaviView.onCreate(this.savedState); // 确保调用AMapNaviView的onCreate方法

        // 初始化导航
        NaviListenerBase naviOtherFunction2 = platformView.controller;
        AMapNaviView aMapNaviView2 = platformView.naviView;
        // The controller is read back through the view, so it is the same instance built above. It
        // needs the view reference before the options are read from it.
        naviOtherFunction2.naviView =  aMapNaviView2;
        Log.d("NaviOtherFunction", "开始设置导航视图选项---------");

        // The options object is changed in place and written back by setViewOptions after the try
        // block.
        AMapNaviViewOptions aMapNaviViewOptions = naviOtherFunction2.naviView.getViewOptions();

        try {
            // 设置导航视图基本参数
            aMapNaviViewOptions.setWidgetOverSpeedPulseEffective(true);
            aMapNaviViewOptions.setAutoChangeZoom(false);
            aMapNaviViewOptions.setEagleMapVisible(true);
            aMapNaviViewOptions.setLeaderLineEnabled(Color.argb(255, 255, 0, 0));
            aMapNaviViewOptions.setNaviArrowVisible(true);
            aMapNaviViewOptions.setNaviArrowVisible(true);
            aMapNaviViewOptions.setSensorEnable(true);
            aMapNaviViewOptions.setTrafficLine(true);
            aMapNaviViewOptions.setAutoLockCar(false);

            // 设置显示路线列表
            aMapNaviViewOptions.setRouteListButtonShow(true);

            // 其他设置
            aMapNaviViewOptions.setTrafficLayerEnabled(true);
            aMapNaviViewOptions.setLaneInfoShow(true);
            aMapNaviViewOptions.setModeCrossDisplayShow(false);
            aMapNaviViewOptions.setRealCrossDisplayShow(false);
            // Places the map's anchor at half the view's width and 85% of its height.
            aMapNaviViewOptions.setPointToCenter(0.5, 0.85);
            aMapNaviViewOptions.setShowCameraDistance(true);
            aMapNaviViewOptions.setZoom(30);
            aMapNaviViewOptions.setTilt(40);
            aMapNaviViewOptions.setDrawBackUpOverlay(false);
            aMapNaviViewOptions.setLockMapDelayed(15000);
            aMapNaviViewOptions.setTrafficBarEnabled(true);
            aMapNaviViewOptions.setEyrieCrossDisplay(false);
            aMapNaviViewOptions.setWidgetOverSpeedPulseEffective(true);
            aMapNaviViewOptions.setCompassEnabled(false);
            aMapNaviViewOptions.setTrafficInfoUpdateEnabled(true);
            aMapNaviViewOptions.setCameraInfoUpdateEnabled(true);
            // Night mode is chosen once, at creation, from the device hour: hours 21 through 23
            // and 0 through 5 count as night, so 20:59 gives day and 21:00 gives night. It is not
            // re-evaluated while the view lives.
            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            boolean isNightMode = (currentHour >= 21 || currentHour < 6);
            aMapNaviViewOptions.setAutoNaviViewNightMode(isNightMode);
            aMapNaviViewOptions.setLayoutVisible(false);

            // 获取车辆图标
            BitmapDescriptor carIcon = BitmapDescriptorFactory.fromResource(R.drawable.car);

            // 获取Bitmap对象
            Bitmap carBitmap = carIcon.getBitmap();

            // When the resource yields no bitmap, the car bitmap is left unset and only an error
            // is logged.
            if (carBitmap != null) {
                // 调整图标大小
                int carSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, naviOtherFunction2.context.getResources().getDisplayMetrics()); // 车辆图标大小
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(carBitmap, carSize, carSize, true);
                aMapNaviViewOptions.setCarBitmap(resizedBitmap);

                Log.d("NaviOtherFunction", "设置车辆图标成功");
            } else {
                Log.e("NaviOtherFunction", "获取车辆图标失败");
            }

            // 设置透明的途经点图标
            aMapNaviViewOptions.setWayPointBitmap(
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            Log.d("NaviOtherFunction", "设置途经点透明图标成功");

        } catch (Exception e) {
            // Any failure in the block is only logged. The view is still created with the options
            // set before the failing call, since they are written back below.
            Log.e("NaviOtherFunction", "设置车辆图标失败: " + e.getMessage());
            e.printStackTrace();
        }




        naviOtherFunction2.naviView.setViewOptions(aMapNaviViewOptions);
        Log.d("NaviOtherFunction", "导航视图选项设置完成");
        // Besides the engine events registered earlier, the controller also handles view, camera,
        // map-load, marker and polyline events.
        naviOtherFunction2.naviView.setAMapNaviViewListener(platformView.controller);
        naviOtherFunction2.naviView.setOnCameraChangeListener(platformView.controller);
        naviOtherFunction2.naviView.setOnMapLoadedListener(platformView.controller);
        naviOtherFunction2.naviView.setOnMarkerClickListener(platformView.controller);
        naviOtherFunction2.naviView.setOnPolylineClickListener(platformView.controller);
        naviOtherFunction2.naviView.setShowDriveCongestion(true);
        naviOtherFunction2.naviView.setShowTrafficLightView(true);


        naviOtherFunction2.naviView.setNaviMode(0);

        // Assigned last, so an exception earlier in create leaves the previous session in place,
        // even though the channel handler already points at the new view.
        session = platformView;
        return platformView;
    }

}

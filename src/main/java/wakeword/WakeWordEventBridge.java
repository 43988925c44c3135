package wakeword;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obnovio.map.wakeword.wake.WakeWordService;

import io.flutter.plugin.common.EventChannel;

/**
 * 唤醒词事件桥接器
 *
 * Flutter ↔ EventChannel 运行时订阅。
 * Flutter 订阅时将 EventSink 存入此处并注册 Handle 到 Service 静态字段。
 *
 * 唤醒事件经主线程通过此 EventSink 推送到 Flutter。
 */
public final class WakeWordEventBridge implements EventChannel.StreamHandler {

    private static final String TAG = "WakeWordEventBridge";

    public EventChannel.EventSink sink;

    /**
     * Bound to the main looper, so WakeEventPoster runs there whichever thread detects the word.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Handle 实现：通过 final 构造参数引用外层类，
     * 每个 WakeWordEventBridge 实例只创建一个 Handle 实例
     */
    public final Handle handle = new Handle(this);

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        // Holds one sink and one listener at a time. A new subscription replaces the previous one.
        this.sink = events;
        Log.i(TAG, "Flutter已订阅唤醒事件");
        // 注册 Handle 到 Service 静态字段，使 Service 可推送事件
        WakeWordService.wakeListener = handle;
    }

    @Override
    public final void onCancel(Object arguments) {
        // Clears the service's static listener unconditionally, even if it now points to another
        // bridge's Handle.
        this.sink = null;
        WakeWordService.wakeListener = null;
        Log.i(TAG, "Flutter取消订阅唤醒事件");
    }

    public static final class Handle {
        public final WakeWordEventBridge owner;

        Handle(WakeWordEventBridge owner) {
            this.owner = owner;
        }
    }

}

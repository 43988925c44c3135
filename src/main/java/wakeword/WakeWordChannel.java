package wakeword;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.obnovio.map.wakeword.wake.WakeWordService;

import app.buffer.CommonUtils;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 唤醒词 Method Channel 处理器（薄委托层）
 *
 * 职责：
 *   1. 参数反序列化（由 {@link WakeWordConfig} 完成）
 *   2. 转发配置到 {@link WakeWordService}（通过 Intent）
 *   3. 返回简单操作结果
 *
 * 唤醒事件通过 {@link WakeWordEventBridge.Handle} 推送到 Flutter。
 */
public final class WakeWordChannel implements MethodChannel.MethodCallHandler {

    private static final String TAG = "WakeWordChannel";

    public final Context context;
    /**
     * Set only by the start and stop calls here. The service's own state is never read back.
     */
    public boolean listening = false;

    public WakeWordChannel(Context context) {
        this.context = context;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "startListening":
                try {
                    // Missing arguments stay null in the config and are passed on unchanged. An
                    // argument of the wrong type throws and is reported as START_FAILED.
                    WakeWordConfig cfg = WakeWordConfig.fromCall(call);
                    Intent startIntent = new Intent(context, WakeWordService.class);
                    CommonUtils.putDetectorExtras(startIntent, cfg.threshold, cfg.consecutive,
                            cfg.inferIntervalMs, cfg.cooldownMs, cfg.minHighProbMs,
                            cfg.energyTransientReject);
                    // From Android 8.0 (API 26), background startService is restricted. Older
                    // releases call it directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, startIntent);
                    } else {
                        context.startService(startIntent);
                    }
                    // Set only after the start request returns without throwing, so a failure
                    // leaves the flag unchanged.
                    listening = true;

                    Log.i(TAG, "唤醒词监听已启动, threshold=" + cfg.threshold + ", consecutive=" + cfg.consecutive);
                    result.success(true);
                } catch (Exception e) {
                    Log.e(TAG, "启动唤醒词监听失败", e);
                    result.error("START_FAILED", e.getMessage(), null);
                }
                break;

            case "stopListening":
                try {
                    // stopService on a service that is not running does not throw. listening is
                    // cleared either way.
                    context.stopService(new Intent(context, WakeWordService.class));
                    listening = false;
                    Log.i(TAG, "唤醒词监听已停止");
                    result.success(true);
                } catch (Exception e) {
                    Log.e(TAG, "停止唤醒词监听失败", e);
                    result.error("STOP_FAILED", e.getMessage(), null);
                }
                break;

            case "isListening":
                result.success(listening);
                break;

            case "updateConfig":
                try {
                    WakeWordConfig cfg = WakeWordConfig.fromCall(call);
                    Intent updateIntent = new Intent(context, WakeWordService.class);
                    // Same extras as startListening, but with this action set. listening is left
                    // unchanged.
                    updateIntent.setAction("com.obnovio.map.wakeword.UPDATE_CONFIG");
                    CommonUtils.putDetectorExtras(updateIntent, cfg.threshold, cfg.consecutive,
                            cfg.inferIntervalMs, cfg.cooldownMs, cfg.minHighProbMs,
                            cfg.energyTransientReject);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, updateIntent);
                    } else {
                        context.startService(updateIntent);
                    }

                    Log.i(TAG, "配置已更新, threshold=" + cfg.threshold + ", consecutive=" + cfg.consecutive);
                    result.success(true);
                } catch (Exception e) {
                    Log.e(TAG, "更新配置失败", e);
                    result.error("UPDATE_CONFIG_FAILED", e.getMessage(), null);
                }
                break;

            case "getStatus":
                HashMap<String, Object> status = new HashMap<>();
                status.put("isListening", listening);
                // modelLoaded comes from the service's static field. The other values are
                // constants: 24000 matches WakeWordModel's input length, and 0.95 matches
                // DetectionDebouncer's default.
                status.put("modelLoaded", WakeWordService.modelLoaded);
                status.put("sampleRate", 16000);
                status.put("windowSize", 24000);
                status.put("defaultThreshold", 0.95F);
                result.success(status);
                break;

            case "loadModel":
                // Always succeeds. WakeWordModel reads the model from the app assets by itself.
                Log.i(TAG, "loadModel: Android 模型内置，无需额外加载");
                result.success(true);
                break;

            // Unknown method names get notImplemented instead of an error.
            default:
                result.notImplemented();
                break;
        }
    }
}

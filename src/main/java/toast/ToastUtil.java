package toast;

import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;

/** Toasts for the navigation view: short for notices, long for errors. */
public final class ToastUtil {
    public static int duration = Toast.LENGTH_SHORT;

    private ToastUtil() {
    }

    public static void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public static void showError(String text) {
        ToastUtils.showLong(text);
    }
}

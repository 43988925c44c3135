package app.handler;

import android.view.View;

import navigation2.NavigationPresenter;

/** Posted runnables of the warning banner; kind 4 hides the banner. */
public final class WarningHideTask implements Runnable {
    public final int kind;
    public final Object target;

    public WarningHideTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((NavigationPresenter) this.target).weatherCallback.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}

/*
 * Base subscriber whose HTTP-error handling adds navigation on top of ApiSubscriber's own
 * handling.
 */
package com.zenmerel.zx.api;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.telladex.xm.net.ApiSubscriber;
import com.telladex.xm.util.ActivityTracker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.account.login.LoginActivity;
import com.zenmerel.zx.splash.SplashActivity;

import retrofit2.HttpException;

/**
 * 描述 : 出现HTTP错误时回到启动页并清空token（仅剩启动页或登录页时除外）
 */
public abstract class ApiErrorHandler<T> extends ApiSubscriber<T> {
    /**
     * The exemption applies only when the stack holds exactly one activity and its simple class
     * name matches SplashActivity or LoginActivity. Any exception thrown during that check is
     * swallowed and falls through to the redirect.
     */
    @Override
    protected void handleHttpError(HttpException error) {
        super.handleHttpError(error);

        try {
            if (ActivityTracker.getInstance().getActivityStack().size() == 1 &&
                (ActivityTracker.getInstance().currentActivity().getClass().getSimpleName().
                    equals(SplashActivity.class.getSimpleName()) ||
                    ActivityTracker.getInstance().currentActivity().getClass().getSimpleName()
                        .equals(LoginActivity.class.getSimpleName()))) {
                return;
            }
        } catch (Exception ignore) {
        }

        // With an empty stack or no context, nothing happens beyond the base handling.
        if (!ActivityTracker.getInstance().getActivityStack().empty()) {
            final Context context = ActivityTracker.getInstance().getContext();
            if (context != null) {
                Toast.makeText(context, R.string.g8, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(context, SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that may
                // not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // 标识需要清空token
                intent.putExtra("clear_token", true);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public boolean shouldIgnoreError() {
        return false;
    }
}

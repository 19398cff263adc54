/*
 * Guards that run a Kotlin callback only after a login or storage permission check, plus small
 * TextView and string helpers. The login guards read UserSession on each call and open
 * LoginActivity when the user is not logged in. The storage guard fills a PermissionRequest and
 * passes the callback to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.solneto.wordeditor.ui.LoginActivity;
import com.xiaowen.wordeditpro.R;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static helpers whose first parameter is the receiver view, context or string.
 */
public final class LoginGuardKt {


    /**
     * 已登录则执行回调，否则跳转登录页
     *
     * @param callback 已登录时执行的回调
     */
    public static final void ensureLoggedIn(Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The callback runs at once only when logged in. Otherwise this code opens LoginActivity
        // and keeps no reference to the callback.
        if (UserSession.isLoggedIn()) {
            callback.invoke();
        } else {
            ViewUtils.navigateTo(LoginActivity.class);
        }
    }

    /**
     * 视图点击时增加登录判断
     *
     * @param callback callback
     */
    public static final void ensureLoginOnClick(View view, Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Wraps the callback in ClickLambda and attaches it through throttleClick$default with 0L
        // and flag 1.
        ViewUtils.throttleClick$default(
                view, 0L,
                new ClickLambda(callback), 1
        );
    }

    /**
     * 动态申请存储权限
     */
    public static final void ensureStoragePermission(Context context, Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callback, "callback");

        PermissionRequest request = new PermissionRequest(context, null);
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Clearing first leaves the list holding exactly the two storage permissions, whatever the
        // constructor put there.
        request.permissions.clear();
        request.permissions.addAll(ArraysKt.asList(permissions));

        // Each text is set only when the request's context and its resources are present.
        // Otherwise description and deniedMessage keep their earlier values.
        Context requestContext = request.contextRef.get();
        if (requestContext != null) {
            Resources resources = requestContext.getResources();
            if (resources != null) {
                String description = resources.getString(R.string.storage_permission_desc);
                if (description != null) {
                    request.description = description;
                }
            }
        }

        Context deniedContext = request.contextRef.get();
        if (deniedContext != null) {
            Resources resources = deniedContext.getResources();
            if (resources != null) {
                String deniedMessage = resources.getString(R.string.permission_not_use);
                if (deniedMessage != null) {
                    request.deniedMessage = deniedMessage;
                }
            }
        }

        // The texts and callback must be set before request() starts.
        request.callback = new PermissionCallback(callback);
        request.request();
    }

    /**
     * 跳转至登录页（若已登录则直接执行）
     */
    public static final void requireLogin(Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Routes through ensureLoggedIn with the callback wrapped in LoginCallback, so the wrapper
        // runs only when logged in.
        ensureLoggedIn(new LoginCallback(callback));
    }

    public static final int intValue(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        // The text is trimmed, then Integer.valueOf throws NumberFormatException for empty or
        // non-numeric text.
        return Integer.valueOf(StringsKt.trim(textView.getText()).toString());
    }

    public static final boolean checkNotEmpty(String text, int message) {
        // A null text returns true. Only a zero-length string shows the message and returns false.
        if (text != null && text.length() == 0) {
            ToastUtils.show(message);
            return false;
        }
        return true;
    }

    public static final String textValue(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        return StringsKt.trim(textView.getText()).toString();
    }

}

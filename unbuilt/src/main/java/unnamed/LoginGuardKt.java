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
 * Static helpers whose $this$ parameter is the receiver view, context or string.
 */
public final class LoginGuardKt {


    /**
     * 已登录则执行回调，否则跳转登录页
     *
     * @param callback 已登录时执行的回调
     */
    public static final void ensureLoggedIn(Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The callback runs at once only when a user is logged in; otherwise it is not invoked and
        // the login screen opens.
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
    public static final void ensureLoginOnClick(View $this$ensureLoginClick, Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull($this$ensureLoginClick, "$this$ensureLoginClick");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Clicks are throttled. Mask 1 makes throttleClick$default use its default interval in
        // place of the 0L, and ClickLambda wraps the callback.
        ViewUtils.throttleClick$default(
                $this$ensureLoginClick, 0L,
                new ClickLambda(callback), 1
        );
    }

    /**
     * 动态申请存储权限
     */
    public static final void ensureStoragePermission(Context $this$ensureStoragePermission, Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull($this$ensureStoragePermission, "$this$ensureStoragePermission");
        Intrinsics.checkParameterIsNotNull(callback, "callback");

        // The list is cleared before adding, so only these two storage permissions are requested.
        PermissionRequest request = new PermissionRequest($this$ensureStoragePermission, null);
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        request.permissions.clear();
        request.permissions.addAll(ArraysKt.asList(permissions));

        // The description and denied message are set only if contextRef still yields a context and
        // the string resolves. Otherwise the request keeps its existing values.
        Context context = request.contextRef.get();
        if (context != null) {
            Resources resources = context.getResources();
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

        // The callback is wrapped in PermissionCallback before the request starts.
        request.callback = new PermissionCallback(callback);
        request.request();
    }

    /**
     * 跳转至登录页（若已登录则直接执行）
     */
    public static final void requireLogin(Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Goes through ensureLoggedIn with the callback wrapped in LoginCallback.
        ensureLoggedIn(new LoginCallback(callback));
    }

    public static final int intValue(TextView $this$intValue) {
        Intrinsics.checkParameterIsNotNull($this$intValue, "$this$intValue");
        // Throws NumberFormatException when the trimmed text is empty or not an integer; for
        // example " 12 " gives 12.
        return Integer.valueOf(StringsKt.trim($this$intValue.getText()).toString());
    }

    public static final boolean checkNotEmpty(String $this$checkNotEmpty, int message) {
        // Only an empty string fails. Null passes and returns true without a toast.
        if ($this$checkNotEmpty != null && $this$checkNotEmpty.length() == 0) {
            ToastUtils.show(message);
            return false;
        }
        return true;
    }

    public static final String textValue(TextView $this$value) {
        Intrinsics.checkParameterIsNotNull($this$value, "$this$value");
        return StringsKt.trim($this$value.getText()).toString();
    }

}

/*
 * Static helper that reports whether every named permission is granted to the given context. Below
 * Android 6.0 it always returns true, and an empty permission list also yields true.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {
    private static Context appContext;

    public static boolean hasPermissions(Context context, String... permissions) {
        appContext = context;
        // Marshmallow未満（5.1以下）の場合は常にtrue
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // パーミッションチェック
        for (String permission : permissions) {
            // Returns at the first permission that is not granted, so later permissions are not
            // checked.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

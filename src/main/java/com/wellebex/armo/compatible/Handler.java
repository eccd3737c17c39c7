package com.wellebex.armo.compatible;

/**
 * 模拟手机上面的Handler: on the phone it is the platform Handler of the creating thread's looper,
 * so posted work runs on that thread.
 */
public class Handler extends android.os.Handler {
}

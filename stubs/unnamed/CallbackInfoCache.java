// Stand-in for androidx.lifecycle's ClassesInfoCache: callback info per observer class.
package unnamed;

import java.util.HashMap;

public final class CallbackInfoCache {
    public static final CallbackInfoCache INSTANCE = new CallbackInfoCache();

    public final HashMap callbackMap = new HashMap();

    public CallbackInfo createInfo(Class type, Object declaredMethods) {
        CallbackInfo info = new CallbackInfo();
        callbackMap.put(type, info);
        return info;
    }
}

// Stand-in for the RoomPaaS SDK's Utils (the SDK can't be had here): null-safe helpers for collections, texts,
// references, futures and activities.
package com.aliyun.roompaas.base.util;

import android.app.Activity;
import android.text.TextUtils;

import com.aliyun.roompaas.base.IDestroyable;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

public class Utils {
    public static void destroy(IDestroyable... items) {
        for (IDestroyable item : items) {
            if (item != null) {
                item.destroy();
            }
        }
    }

    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityInvalid(Reference<? extends Activity> ref) {
        return isActivityInvalid(getRef(ref));
    }

    public static <T> T getRef(Reference<T> ref) {
        return ref == null ? null : ref.get();
    }

    /** Index of the item in the list (by equals), -1 when absent. */
    public static <T> int parseIndex(T item, List<T> list) {
        return list == null ? -1 : list.indexOf(item);
    }

    public static boolean isIndexInRange(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean allNull(Collection<?> c) {
        if (c != null) {
            for (Object o : c) {
                if (o != null) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean textIsAllEmpty(String... texts) {
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    public static String acceptFirstNotEmpty(String... texts) {
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }

    public static void cancel(Future<?> future) {
        if (future != null) {
            future.cancel(false);
        }
    }

    public static void clear(Collection<?> c) {
        if (c != null) {
            c.clear();
        }
    }

    public static void clear(Reference<?>... refs) {
        for (Reference<?> ref : refs) {
            if (ref != null) {
                ref.clear();
            }
        }
    }

    public static void run(Runnable task) {
        if (task != null) {
            task.run();
        }
    }
}

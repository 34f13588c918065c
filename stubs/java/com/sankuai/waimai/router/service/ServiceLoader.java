// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: the service registry.
// At first use it runs com.sankuai.waimai.router.generated.ServiceLoaderInit.init() by reflection (the
// build generates that class; it calls every generated ServiceInit_*.init(), which call put()); without
// it there are no services. An instance is made by the class's @RouterProvider factory (a static method,
// or a method of a Kotlin companion object) when it has one, else by its no-argument constructor;
// singletons are made once.
package com.sankuai.waimai.router.service;

import android.util.Log;

import com.sankuai.waimai.router.annotation.RouterProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceLoader<I> {

    private static final String TAG = "WMRouter";
    private static final String INIT_CLASS = "com.sankuai.waimai.router.generated.ServiceLoaderInit";

    private static final Map<Class<?>, ServiceLoader<?>> SERVICES = new HashMap<>();
    private static final Map<Class<?>, Object> SINGLETONS = new HashMap<>();
    private static boolean sInitDone;

    private final Map<String, Class<?>> mImpls = new LinkedHashMap<>();
    private final Map<String, Boolean> mSingleton = new HashMap<>();

    /** Called by the generated ServiceInit_* classes. */
    public static synchronized void put(Class interfaceClass, String key, Class implementClass, boolean singleton) {
        ServiceLoader<?> loader = SERVICES.get(interfaceClass);
        if (loader == null) {
            loader = new ServiceLoader<>();
            SERVICES.put(interfaceClass, loader);
        }
        loader.mImpls.put(key, implementClass);
        loader.mSingleton.put(key, singleton);
    }

    public static synchronized <T> ServiceLoader<T> load(Class<T> interfaceClass) {
        lazyInit();
        ServiceLoader<?> loader = SERVICES.get(interfaceClass);
        if (loader == null) {
            loader = new ServiceLoader<>();
            SERVICES.put(interfaceClass, loader);
        }
        @SuppressWarnings("unchecked")
        ServiceLoader<T> typed = (ServiceLoader<T>) loader;
        return typed;
    }

    private static void lazyInit() {
        if (sInitDone) {
            return;
        }
        sInitDone = true;
        try {
            Class.forName(INIT_CLASS).getMethod("init").invoke(null);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, INIT_CLASS + " is absent: no services");
        } catch (Exception e) {
            Log.w(TAG, INIT_CLASS + ".init failed", e);
        }
    }

    /** An instance for the key, or null when the key is not registered or the class cannot be made. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends I> T get(String key) {
        Class<?> impl = mImpls.get(key);
        if (impl == null) {
            Log.w(TAG, "no service for key " + key);
            return null;
        }
        return (T) instance(impl, Boolean.TRUE.equals(mSingleton.get(key)));
    }

    /** An instance of every registered class, in registration order (those that cannot be made left out). */
    @SuppressWarnings("unchecked")
    public synchronized List<I> getAll() {
        List<I> all = new ArrayList<>();
        for (Map.Entry<String, Class<?>> entry : mImpls.entrySet()) {
            Object service = instance(entry.getValue(), Boolean.TRUE.equals(mSingleton.get(entry.getKey())));
            if (service != null) {
                all.add((I) service);
            }
        }
        return all;
    }

    private static Object instance(Class<?> impl, boolean singleton) {
        synchronized (SINGLETONS) {
            if (singleton && SINGLETONS.containsKey(impl)) {
                return SINGLETONS.get(impl);
            }
            try {
                Object service = create(impl);
                if (singleton) {
                    SINGLETONS.put(impl, service);
                }
                return service;
            } catch (Exception | LinkageError e) {
                Log.w(TAG, "cannot make " + impl.getName(), e);
                return null;
            }
        }
    }

    private static Object create(Class<?> impl) throws Exception {
        for (Method method : impl.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(RouterProvider.class)) {
                method.setAccessible(true);
                return method.invoke(null);
            }
        }
        Object companion = companionOf(impl);
        if (companion != null) {
            for (Method method : companion.getClass().getDeclaredMethods()) {
                if (method.getParameterCount() == 0 && method.isAnnotationPresent(RouterProvider.class)) {
                    method.setAccessible(true);
                    return method.invoke(companion);
                }
            }
        }
        Constructor<?> constructor = impl.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static Object companionOf(Class<?> impl) {
        try {
            Field field = impl.getDeclaredField("Companion");
            if (!Modifier.isStatic(field.getModifiers())) {
                return null;
            }
            field.setAccessible(true);
            return field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}

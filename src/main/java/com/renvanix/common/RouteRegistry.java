/*
 * Finds ARouter's root, provider and interceptor classes by listing the routes package on the
 * class path, then hands each class name to LogisticsCenter's register method by reflection.
 * findEntryClasses produces the names and register consumes them in the order found; nothing is
 * kept between calls.
 */
package com.renvanix.common;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

/**
 * Registers ARouter's generated route, provider and interceptor classes that lie on the class path
 * (as the arouter-register build plugin does), so that ARouter.init finds the routes without
 * scanning dex files.
 */
public final class RouteRegistry {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    private RouteRegistry() {
    }

    public static void register() {
        try {
            // register(String) is a declared non-public static method, so setAccessible is needed
            // and invoke is given null as its target.
            java.lang.reflect.Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : findEntryClasses()) {
                register.invoke(null, name);
            }
        } catch (Exception e) {
            // A failure at any step surfaces as one unchecked exception, and names after the
            // failing one are not registered.
            throw new IllegalStateException("ARouter routes could not be registered", e);
        }
    }

    private static List<String> findEntryClasses() throws Exception {
        List<String> files = new ArrayList<>();
        Enumeration<URL> urls = RouteRegistry.class.getClassLoader().getResources(ROUTES);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String entry = entries.nextElement().getName();
                    // A jar is scanned whole and only entries under the routes directory are kept,
                    // relative to it: .../routes/ARouter$$Root$$x.class becomes
                    // ARouter$$Root$$x.class.
                    if (entry.startsWith(ROUTES + "/")) files.add(entry.substring(ROUTES.length() + 1));
                }
            } else if ("file".equals(url.getProtocol())) {
                // list() gives only direct children, and gives null when the URL is not a readable
                // directory.
                String[] names = new File(url.toURI()).list();
                if (names != null) for (String n : names) files.add(n);
            }
        }
        List<String> classes = new ArrayList<>();
        for (String file : files) {
            // Drops the directory entry itself (an empty name), nested paths and non-class files.
            if (!file.endsWith(".class") || file.contains("/")) continue;
            String simple = file.substring(0, file.length() - ".class".length());
            if (simple.startsWith("ARouter$$Root$$") || simple.startsWith("ARouter$$Providers$$")
                    || simple.startsWith("ARouter$$Interceptors$$")) {
                String name = ROUTES.replace('/', '.') + "." + simple;
                // A class seen in two class-path roots is registered only once.
                if (!classes.contains(name)) classes.add(name);
            }
        }
        return classes;
    }
}

/*
 * Stores and reads single values in the private SharedPreferences file "share_data", picking the
 * typed put or get from the runtime class of the value or default. Writes go through EditorCompat,
 * which looks up Editor.apply by reflection once and uses the synchronous commit when it is
 * missing or its call fails.
 */
package com.renvanix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpUtils {


    public static void putSpValue(Context context, String key, Object value) {
        SharedPreferences preferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The branch follows the runtime class of value; any other type is stored as its
        // toString() text, and a null value throws NullPointerException there.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value).longValue());
        } else {
            editor.putString(key, value.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    public static Object getSpValue(Context context, String key, Object defValue) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // The default's class picks the typed getter, so a value stored through toString() must be
        // read with a String default, and a mismatched type makes SharedPreferences throw
        // ClassCastException; a null default, or one of another type, returns null without
        // reading.
        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, ((Integer) defValue).intValue());
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, ((Boolean) defValue).booleanValue());
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, ((Float) defValue).floatValue());
        } else if (defValue instanceof Long) {
            return sp.getLong(key, ((Long) defValue).longValue());
        }
        return null;
    }

    /**
     * Applies a SharedPreferences.Editor compatibly.
     */
    private static class EditorCompat {
        /**
         * Resolved once when EditorCompat is first used and reused for every write.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            Method applyMethod = null;
            try {
                applyMethod = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // apply() not available; commit() is used instead.
            }
            return applyMethod;
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply() updates memory at once and writes to disk in the background;
                    // returning here keeps commit() from writing a second time.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException
                    | InvocationTargetException e) {
                // Fall back to commit().
            }
            // Reached when apply() is missing or its reflective call failed; commit() writes
            // synchronously on the calling thread.
            editor.commit();
        }
    }

}

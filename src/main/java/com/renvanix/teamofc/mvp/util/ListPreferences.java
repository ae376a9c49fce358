/*
 * Stores lists as JSON array strings in one SharedPreferences file. init must run before putList
 * or getList, because both read the static preferences field that only the constructor sets.
 * putList chooses an encoding from the runtime class of the first element, and getList turns each
 * array element back into the requested class with Gson.
 */
package com.renvanix.teamofc.mvp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ListPreferences {
    private static ListPreferences instance;
    /**
     * Static, and null until init has run; calling putList or getList earlier throws
     * NullPointerException.
     */
    private static SharedPreferences preferences;

    private ListPreferences(Context context, String preferenceName) {
        this.preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call takes effect; a later call with another preference name is ignored.
     */
    public static void init(Context context, String preferenceName) {
        if (instance == null) {
            instance = new ListPreferences(context, preferenceName);
        }
    }


    public static <T> boolean putList(String key, List<T> list) {
        // 空列表无法判断元素类型，按默认分支写入空数组
        String type = list.isEmpty() ? "" : list.get(0).getClass().getSimpleName();
        SharedPreferences.Editor editor = preferences.edit();
        JsonArray jsonArray = new JsonArray();

        boolean status = true;
        try {
            switch (type) {
                case "Long":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Long) list.get(i));
                    }
                    break;

                case "String":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((String) list.get(i));
                    }
                    break;

                case "Boolean":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Boolean) list.get(i));
                    }
                    break;

                case "Integer":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Integer) list.get(i));
                    }
                    break;

                case "Float":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Float) list.get(i));
                    }
                    break;

                default:
                    Gson gson = new Gson();
                    for (int i = 0; i < list.size(); i++) {
                        JsonElement jsonElement = gson.toJsonTree(list.get(i));
                        jsonArray.add(jsonElement);
                    }
                    break;
            }
            editor.putString(key, jsonArray.toString());
        } catch (Exception e) {
            status = false;
            e.printStackTrace();
        }
        // apply persists asynchronously, so a true result means the write was queued, not yet on
        // disk.
        editor.apply();
        return status;
    }

    public static <T> List<T> getList(String key, Class<T> zlass) {
        List<T> list = new ArrayList<>();
        String list_string = preferences.getString(key, "");

        // A missing key reads as "" and yields an empty list. Stored text that is not a JSON array
        // makes parse or getAsJsonArray throw out of this method.
        if (!list_string.equals("") && list_string.length() > 0) {
            JsonParser parser = new JsonParser();
            JsonElement root = parser.parse(list_string);
            JsonArray jsonArray = root.getAsJsonArray();
            Gson gson = new Gson();

            for (JsonElement element : jsonArray) {
                T t = gson.fromJson(element, zlass);
                list.add(t);
            }
        }

        return list;
    }

}

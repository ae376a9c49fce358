/*
 * Gives subclasses a toString that renders the runtime object, subclass fields included, as JSON
 * through a new Gson.
 */
package com.renvanix.common.entity.bean;

import com.google.gson.Gson;

public class BaseParam {
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}

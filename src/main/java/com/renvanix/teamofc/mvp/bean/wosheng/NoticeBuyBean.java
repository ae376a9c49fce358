package com.renvanix.teamofc.mvp.bean.wosheng;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class NoticeBuyBean implements Serializable {
}

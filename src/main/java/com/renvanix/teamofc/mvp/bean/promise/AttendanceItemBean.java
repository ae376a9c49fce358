package com.renvanix.teamofc.mvp.bean.promise;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class AttendanceItemBean implements Serializable {
}

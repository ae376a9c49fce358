package main.java.com.netease.nim.demo.mvp.widget.maillist;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;

/**
 * The contacts for the address book, in the order given.
 */
public class ContactDataBuilder {

    public static List<PersonBean> build(Context context, List<PersonBean> persons) {
        return new ArrayList<>(persons);
    }
}

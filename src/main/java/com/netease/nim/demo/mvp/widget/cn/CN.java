package main.java.com.netease.nim.demo.mvp.widget.cn;

/**
 * Something with a Chinese text that can be turned into pinyin for sorting and search.
 */
public interface CN {
    String chinese();
}

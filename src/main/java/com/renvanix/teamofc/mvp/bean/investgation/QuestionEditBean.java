package com.renvanix.teamofc.mvp.bean.investgation;

/**
 * desc: 问卷调查 新增问题编辑
 */
@Deprecated
public class QuestionEditBean {
}

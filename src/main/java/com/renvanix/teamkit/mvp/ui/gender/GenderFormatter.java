/*
 * Maps an integer gender code to display text: 0 gives "无", 1 gives "未知", 2 gives "男" and 3 gives
 * "女". Any other value matches no case and keeps the initial "无".
 */
package com.renvanix.teamkit.mvp.ui.gender;

public class GenderFormatter {

        /**
         * @param sex 1 未知，2 男，3 女，其他 无
         */
        public static String getGenderText(int sex) {
             String msg="无";
             switch (sex){
                case 0:
                    msg="无";
                    break;

                case 1:
                    msg="未知";
                    break;

                case 2:
                   msg="男";
                    break;

                case 3:
                    msg="女";
                    break;

                }
                return msg;

        }

}

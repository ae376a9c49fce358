/*
 * Maps numeric codes to localized label strings and sends menu entries to their screens.
 * getTypeLabel and getCategoryLabel read app string resources through Utils.getApp() for codes 1
 * to 5. openMenuItem picks a MenusBean by index from a SalesTlsBean and passes it to openMenu.
 * openMenu switches on the entry's type string and either navigates by ARouter path or hands the
 * bean to MenuActionHandler. Three of the entries do nothing for users whose demo flag is "2".
 */
package com.renvanix.salestls.mvp.ui.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.salestls.mvp.bean.SalesTlsBean;
import com.renvanix.salestls.mvp.ui.MenuActionHandler;
import com.blankj.utilcode.util.Utils;

public class MenuUtils {

    /**
     * 描述: 获取类型名称
     */
    public static String getTypeLabel(int type){
        // Codes outside 1 to 5 leave the empty string, so callers get an empty label instead of an
        // error.
        String result = "";
        switch (type){
            case 1:
                result = Utils.getApp().getString(R.string.relay);
                break;
            case 2:
                result = Utils.getApp().getString(R.string.play);
                break;
            case 3:
                result = Utils.getApp().getString(R.string.official_business);
                break;
            case 4:
                result = Utils.getApp().getString(R.string.experience);
                break;
            case 5:
                result = Utils.getApp().getString(R.string.other);
                break;
        }

        return result;
    }

    /**
     * 描述: 获取地点类型名称
     */
    public static String getCategoryLabel(int type){
        // Uses the same scheme as getTypeLabel: codes 1 to 5 map to place-type strings, code 5
        // reuses the shared other string, and any other code returns empty.
        String result = "";
        switch (type){
            case 1:
                result = Utils.getApp().getString(R.string.hotel);
                break;
            case 2:
                result = Utils.getApp().getString(R.string.company);
                break;
            case 3:
                result = Utils.getApp().getString(R.string.scenic_spot);
                break;
            case 4:
                result = Utils.getApp().getString(R.string.hospital);
                break;
            case 5:
                result = Utils.getApp().getString(R.string.other);
                break;
        }

        return result;
    }

    /**
     * 描述: 打开Menu
     */
    public static void openMenuItem(SalesTlsBean salesTlsBean,int positon) {
        // The position must be inside the menu list, or List.get throws. The same index is
        // forwarded to openMenu, where only the comparison entry uses it.
        MenusBean menusBean = salesTlsBean.getMenus().get(positon);
        openMenu(menusBean,positon);
    }

    public static void openMenu(MenusBean menusBean,int position){
        // A switch on a String calls equals on the type, so a null type throws
        // NullPointerException. Unmatched types reach default and do nothing.
        switch (menusBean.getType()){
            case "PRODUCTLIBRARY":
                ARouter.getInstance().build("/sales/product/search").withInt("type",0).navigation();
                break;
            case "PRODUCTCOMPARE":
                // The product library route always passes type 0, but this route passes the menu
                // position as the type extra.
                ARouter.getInstance().build("/sales/product/contrast").withInt("type",position).navigation();
                break;
            case "MEDICALDATA":
                ARouter.getInstance().build("/sales/medical/list").navigation();
                break;
            case "INSURANCELIST":
                ARouter.getInstance().build("/carematters/main/list").navigation();
                break;
            case "TRIPTOHONGKONG":
                ARouter.getInstance().build("/itinerary/main/list").navigation();
                break;
            case "SMARTEVALUATE":
                ARouter.getInstance().build("/sales/evaluating/main").navigation();
                break;
            case "SELLPOSTER":
                ARouter.getInstance().build("/sales/exhibition/poter/main").navigation();
                break;
            case "OVERSEASMEDICALTREATMENT":
                // When the user's demo flag equals "2", this entry and the next two are ignored
                // and nothing opens.
                if(!UserManager.getInstance().getUserInfo().getiDemoUser().equals("2")) {
                    ARouter.getInstance().build("/sales/medical/main").navigation();
                }
                break;
            case "HOTEL":
                if(!UserManager.getInstance().getUserInfo().getiDemoUser().equals("2")) {
                    // This is the only entry handed to MenuActionHandler with the whole bean
                    // instead of a fixed route.
                    MenuActionHandler.handleMenuClick(menusBean);
                }
                break;
            case "SPECIALCAR":
                if(!UserManager.getInstance().getUserInfo().getiDemoUser().equals("2")) {
                    ARouter.getInstance().build("/sales/car/main").navigation();
                }
                break;
            case "CUSTOMERMANAGE":
                ARouter.getInstance().build("/customer/list").navigation();
                break;
            default:
                break;
        }
    }
}

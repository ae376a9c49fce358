/*
 * Robolectric tests that drive the sales-tool screens, either opened through ARouter routes or
 * hosted as fragments. Each test seeds rows into StubServer's back office, works the widgets, and
 * then checks what the screens show, the intents and toasts they start, and the rows in
 * StubServer's store. Every test first calls signIn, which registers an account, keeps its id in
 * userId and puts its user info and token in UserManager. The helpers report, vip and post all
 * depend on that state, so signIn must run before them. Screen text is read by walking the visible
 * view tree, and await polls that text until an expected string appears.
 */
package com.renvanix.salestls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.salestls.mvp.ui.utils.MenuUtils;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Jobs ST-01..ST-30 of the sales tools part, through its screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SalesTlsTest {

    /**
     * The rule is the only per-test setup in this class; the tests reach the server only through
     * StubServer's static back office, store and url.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by signIn from the registered account's user_info.iUserId. report stamps it on each
     * seeded record as iAgentUserId, vip names it as the member, and ST_13 passes it as a route
     * argument, so all three need signIn to have run first.
     */
    private String userId;

    // ---- jobs

    @Test
    public void ST_01_a_tool_of_the_sales_tab_opens_its_screen() {
        // The argument becomes the user's demo flag: "0" in most tests and "2" in the demo-account
        // rule.
        signIn("0");
        // One group holds an open tool and a tool with isOpen 0. The closed tool must start
        // nothing and show the look-forward toast, and the open one must start the evaluation
        // screen.
        StubServer.backOffice().put("salemodule", "{\"categoryName\":\"Selling\",\"menus\":[{\"name\":\"Evaluation\",\"type\":\"SMARTEVALUATE\",\"isShow\":1,\"isOpen\":1,\"isEnable\":1},"
                + "{\"name\":\"Coming soon\",\"type\":\"HOTEL\",\"isShow\":1,\"isOpen\":0,\"isEnable\":1}]}");
        // The sales home is a fragment behind its route, so host places it in a plain
        // FragmentActivity instead of opening it as a screen.
        Activity home = host("/sales/control");
        await(home, "Evaluation");
        // Clears earlier starts so that the null check after the first tap sees only what that tap
        // started.
        Screens.clearStarted();
        rowWith(home, "Coming soon").performClick();
        assertNull(Screens.started(home));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.look_forward_development), Screens.toastText());
        rowWith(home, "Evaluation").performClick();
        // The check compares the class name as a string, so the test names the evaluation screen
        // without referencing its class.
        assertEquals("com.renvanix.salestls.mvp.ui.activity.evaluating.EvaluatingMainActivity", Screens.started(home).getComponent().getClassName());
    }

    @Test
    public void ST_02_tapping_an_available_tool_makes_it_mine() {
        signIn("0");
        // Two puts to the same table give two rows. After one row moves to mine, the available
        // list holds the other, which is the count of 1 checked at the end.
        StubServer.backOffice().put("saletool", "{\"iToolId\":\"7\",\"name\":\"Posters\",\"type\":\"SELLPOSTER\",\"isOpen\":1,\"isShow\":1,\"isEnable\":1}");
        StubServer.backOffice().put("saletool", "{\"iToolId\":\"8\",\"name\":\"Evaluation\",\"type\":\"SMARTEVALUATE\",\"isOpen\":1,\"isShow\":1,\"isEnable\":1}");

        Activity editing = Screens.open("/sales/tool/editing");
        await(editing, "Posters");
        // Row 0 of this list is tool 7, as the stored iToolId check below confirms.
        RecyclerView available = editing.findViewById(R.id.rv_toutioa_one_add);
        available.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The save reaches the store only after the screen's request completes, so the test polls
        // instead of asserting at once.
        Screens.waitFor(() -> StubServer.store().table("mytool").size() == 1);
        assertEquals("7", StubServer.store().table("mytool").all().get(0).get("iToolId").getAsString());

        // A fresh editing screen shows what the server returns, not what the first screen held in
        // memory. Tool 7 must now be in mine and tool 8 must still be available.
        Activity again = Screens.open("/sales/tool/editing");
        await(again, "Posters");
        RecyclerView mine = again.findViewById(R.id.rv_toutioa_one_my);
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_toutioa_one_add)).getAdapter().getItemCount());
    }

    @Test
    public void ST_15_evaluated_customers_are_listed_newest_first() {
        signIn("0");
        // Records 11 and 12 are seeded in that order. Newest first means record 12's name must
        // come before record 11's in the screen's text order.
        report("11", "Alice", "Teacher");
        report("12", "Bob", "Driver");

        Activity list = Screens.open("/sales/evaluating/custom");
        await(list, "Bob");
        List<String> texts = texts(list);
        // indexOf gives -1 for a missing text. If the older name were absent, the check would
        // become, for example, 0 < -1, and it would fail.
        assertTrue(texts.indexOf("Bob") < texts.indexOf("Alice"));
    }

    @Test
    public void ST_16_a_report_shows_the_customer_s_finances() {
        signIn("0");
        report("11", "Alice", "Teacher");

        // The detail screen is started by an explicit Intent rather than a route, carrying the
        // record id as the extra iRecordId.
        Activity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(),
                com.renvanix.salestls.mvp.ui.activity.evaluating.EvaluatingDetatilActivity.class).putExtra("iRecordId", "11"));
        await(detail, "Alice");
        assertTrue(texts(detail).contains("Teacher"));
    }


    @Test
    public void ST_03_the_library_lists_the_first_insurance_type_s_products() {
        signIn("0");
        // Seeds one company and insurance type 5. Products 101 and 103 belong to type 5 and
        // product 102 to type 6, and the library's first tab is type 5.
        products();
        Activity library = Screens.open("/sales/product/search");
        await(library, "Golden Years");
        List<String> shown = new ArrayList<>();
        // Reads the names from the adapter's data rather than from the screen text, so the check
        // is on the list's own order: the seeding order 101, then 103.
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) library.findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            shown.add(((com.renvanix.salestls.mvp.bean.ProductListBean) row).getsProductionName());
        }
        assertEquals("[Golden Years, Golden Plus]", shown.toString());
        // Product 102 belongs to insurance type 6, so it must not appear under the first type.
        assertFalse(texts(library).contains("Safe Trip"));
    }

    @Test
    public void ST_04_a_keyword_finds_products_and_a_tap_opens_one() {
        signIn("0");
        products();
        // The int extra type 1 opens the search route in its keyword mode. The search is submitted
        // by tapping the title bar's right text after filling its edit field.
        Activity search = route("/sales/product/search", "type", 1);
        CommonTitleBar bar = search.findViewById(R.id.titlebar_search);
        bar.getCenterSearchEditText().setText("trip");
        bar.getRightTextView().performClick();
        await(search, "Safe Trip");
        assertFalse(texts(search).contains("Golden Years"));
        // After the keyword search, row 0 is the only hit, product 102, whose id must reach the
        // detail screen as the string extra iProductionId.
        Screens.tapRow(search.findViewById(R.id.recyclerView), 0);
        Intent detail = Screens.started(search);
        assertEquals("102", detail.getStringExtra("iProductionId"));
    }

    @Test
    public void ST_05_a_product_shows_its_names_and_attributes() {
        signIn("0");
        products();
        Activity detail = route("/sales/product/detatils", "iProductionId", "101");
        await(detail, "Golden Years");
        // Taken from product 101's basicAttributes entry, Term.
        assertTrue(texts(detail).contains("20 years"));
    }

    @Test
    public void ST_06_a_vip_favourites_a_product() {
        signIn("0");
        // vip runs before the screen opens, so that UserManager already holds the member's
        // signed-in info when the detail screen reads it.
        vip();
        products();
        Activity detail = route("/sales/product/detatils", "iProductionId", "101");
        await(detail, "Golden Years");
        detail.findViewById(R.id.cb_collection).performClick();
        Screens.waitFor(() -> StubServer.store().table("usercollect").size() == 1);
        // The favourite is saved under the product's id, iDataId, not under its name.
        assertEquals("101", StubServer.store().table("usercollect").all().get(0).get("iDataId").getAsString());
        // The toast follows the server's reply, so the test polls for it rather than reading it
        // once.
        Screens.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.collection_success).equals(Screens.toastText()));
    }

    @Test
    public void ST_07_products_ticked_on_the_add_screen_become_mine() {
        signIn("0");
        products();
        // With type 3, the search route serves as the add screen, where rows carry checkboxes and
        // tv_results confirms the choice.
        Activity add = route("/sales/product/search", "type", 3);
        await(add, "Golden Years");
        RecyclerView list = add.findViewById(R.id.recyclerView);
        // Ticks only row 0, product 101, so exactly one userproduct row is expected.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        add.findViewById(R.id.tv_results).performClick();
        // The store is checked only once the screen has begun to finish after the confirm tap.
        Screens.waitFor(add::isFinishing);
        assertEquals(1, StubServer.store().table("userproduct").size());
        assertEquals("101", StubServer.store().table("userproduct").all().get(0).get("iProductionId").getAsString());
    }

    @Test
    public void ST_09_two_products_of_one_category_are_compared_with_scores_and_a_radar() {
        signIn("0");
        vip();
        products();
        // Seeds category 5, tied to insurance type 5, before the comparison screen loads its tabs.
        StubServer.backOffice().put("productcategory", "{\"iCategoryId\":\"5\",\"iInsuId\":\"5\",\"sName\":\"Life\"}");
        // Makes 101 and 103 the user's products through the API, with the trailing comma kept in
        // the id list exactly as it is sent.
        assertEquals("0", post(UserManager.getInstance().getToken(), "/api/v6/product/update", "addProductId", "101,103,", "removeProductId", "").get("ret").getAsString());
        Activity contrast = Screens.open("/sales/product/contrast");
        await(contrast, "Golden Plus");
        // Taps rows 0 and 1 to pick both of the user's products, and tv_results then opens the
        // report.
        Screens.tapRow(contrast.findViewById(R.id.recyclerView), 0);
        Screens.tapRow(contrast.findViewById(R.id.recyclerView), 1);
        contrast.findViewById(R.id.tv_results).performClick();
        Activity report = Screens.next(contrast);
        await(report, "Protection");
        List<String> texts = texts(report);
        // Term values come from each product's basicAttributes: 20 years for 101 and 30 years for
        // 103. The assertion message carries the full text list, so a failure shows what was
        // drawn.
        assertTrue(texts.toString(), texts.contains("20 years") && texts.contains("30 years") && texts.contains("9分"));
        // The radar view must be visible after the tv_no_radar tap.
        report.findViewById(R.id.tv_no_radar).performClick();
        assertEquals(View.VISIBLE, report.findViewById(R.id.radarview).getVisibility());
    }

    @Test
    public void ST_09_a_product_whose_type_has_no_tab_is_compared_from_the_first_tab() {
        signIn("0");
        products();
        StubServer.backOffice().put("productcategory", "{\"iCategoryId\":\"5\",\"iInsuId\":\"5\",\"sName\":\"Life\"}");
        // Product 102 is under insurance type 6, which has no category tab. Comparing it must
        // still open the contrast screen, on the first tab "Life", with 102 in the left slot.
        Activity detail = route("/sales/product/detatils", "iProductionId", "102");
        await(detail, "Safe Trip");
        Screens.clearStarted();
        // Screens.tap and Screens.click are given the view id as a string, not an R.id value.
        Screens.tap(detail, "rtv_contrast");
        Activity contrast = Screens.next(detail);
        await(contrast, "Life");
        assertEquals("Safe Trip", ((TextView) contrast.findViewById(R.id.tv_left_text)).getText().toString());
        // Deleting the left slot must empty its text.
        Screens.tap(contrast, "iv_left_delete");
        assertEquals("", ((TextView) contrast.findViewById(R.id.tv_left_text)).getText().toString());
    }

    @Test
    public void ST_10_recommending_to_the_card_puts_the_product_on_it() {
        signIn("0");
        products();
        Activity detail = route("/sales/product/detatils", "iProductionId", "101");
        await(detail, "Golden Years");
        // Posts a BcardEvent on the simple eventbus default bus while the detail screen is open.
        // The screen answers by recommending product 101, which appears as a productrecommend row.
        org.simple.eventbus.EventBus.getDefault().post(new com.renvanix.common.entity.event.BcardEvent());
        Screens.waitFor(() -> StubServer.store().table("productrecommend").size() == 1);
        assertEquals("101", StubServer.store().table("productrecommend").all().get(0).get("iProductionId").getAsString());
    }

    /** TK-20: the team kit's collections screen holds this part's product favourites and the collected news. */
    @Test
    public void TK_20_my_collections_show_products_and_news() {
        signIn("0");
        products();
        StubServer.backOffice().put("news", "{\"iNewsId\":\"5\",\"sTitle\":\"Rates rise again\",\"channel\":\"news\"}");
        String token = UserManager.getInstance().getToken();
        // Collects product 103 (iType 1) and news 5 through the API. The collections screen then
        // needs product 103 on its first page and the news title on its second.
        assertEquals("0", post(token, "/api/v5/usercollect/save", "optype", "save", "iType", "1", "iDataId", "103").get("ret").getAsString());
        assertEquals("0", post(token, "/api/v5/news/collect", "iNewsId", "5", "opType", "collect").get("ret").getAsString());
        Activity collections = Screens.open("/main/collection");
        await(collections, "Golden Plus");
        // find returns the first ViewPager in a depth-first walk of the screen. Its page 1 is the
        // news list.
        find(collections.getWindow().getDecorView(), android.support.v4.view.ViewPager.class).setCurrentItem(1);
        await(collections, "Rates rise again");
    }

    @Test
    public void ST_12_my_favourites_are_listed() {
        signIn("0");
        products();
        // Only 103 is collected, so 101 must be absent from the hosted list.
        assertEquals("0", post(UserManager.getInstance().getToken(), "/api/v5/usercollect/save", "optype", "save", "iType", "1", "iDataId", "103").get("ret").getAsString());
        Activity collection = host("/sales/product/collection");
        await(collection, "Golden Plus");
        assertFalse(texts(collection).contains("Golden Years"));
    }


    @Test
    public void ST_14_new_reports_show_and_the_qr_card_tells_the_check_up_s_length() {
        signIn("0");
        report("11", "Alice", "Teacher");
        report("12", "Bob", "Driver");
        // Two questions are seeded for the check-up whose length the share card reports.
        StubServer.backOffice().put("evaquestion", "{\"sTitle\":\"Your age?\"}");
        StubServer.backOffice().put("evaquestion", "{\"sTitle\":\"Your income?\"}");
        Activity main = Screens.open("/sales/evaluating/main");
        await(main, "Bob");
        main.findViewById(R.id.tv_dialog_evaluating_share).performClick();
        // Builds the expected line by filling the question_time_num_content string with "1" and
        // "2".
        String time = String.format(RuntimeEnvironment.getApplication().getString(R.string.question_time_num_content), "1", "2");
        Screens.waitFor(() -> {
            StringBuilder card = new StringBuilder();
            // Reads every text in the most recent dialog's window into one string and searches
            // that string for the formatted line.
            Screens.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), card);
            return card.toString().contains(time);
        });
    }

    @Test
    public void ST_18_a_poster_opens_with_my_card_on_it() {
        signIn("0");
        // One category holds posters 41 and 42, yet the grid must reach 3 cells. It therefore has
        // one leading cell besides the posters, the cell ST_19 taps at position 0 to pick a photo.
        StubServer.backOffice().put("postercate", "{\"iCateId\":4,\"sName\":\"Holiday\"}");
        StubServer.backOffice().put("poster", "{\"iExhPosterId\":41,\"iCateId\":\"4\",\"sTitle\":\"Spring\",\"sImg\":\"\"}");
        StubServer.backOffice().put("poster", "{\"iExhPosterId\":42,\"iCateId\":\"4\",\"sTitle\":\"Summer\",\"sImg\":\"\"}");
        Activity main = Screens.open("/sales/exhibition/poter/main");
        await(main, "Holiday");
        Screens.waitFor(() -> {
            RecyclerView grid = main.findViewById(R.id.recyclerView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3;
        });
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        Screens.tapRow(grid, 2);
        Activity poster = Screens.next(main);
        // Grid cell 2 is the second poster, and it arrives as the position extra 1: one less than
        // the grid index because of the leading cell.
        assertEquals(1, poster.getIntent().getIntExtra("position", -1));
        // Filling in name and phone must show the signed-in account's name "Agent" and its phone
        // number on the poster.
        poster.findViewById(R.id.ll_select_name_phone).performClick();
        await(poster, "Agent");
        assertTrue(texts(poster).toString(), String.join(" ", texts(poster)).contains("13900000000"));
    }

    @Test
    public void ST_20_medical_services_are_listed_by_type_and_a_tap_opens_one() {
        signIn("0");
        // Seeds top type 1 with subtypes 11 and 12, and services 31 under 11 and 32 under 12. The
        // main screen shows the first subtype, so 31 is listed and 32 is not.
        medical();
        Activity main = Screens.open("/sales/medical/main");
        await(main, "Full body scan");
        assertFalse(texts(main).contains("Knee surgery"));
        tapRowWith(main, "Full body scan");
        // The started screen gets the service id as the string extra iMedicalId.
        assertEquals("31", Screens.started(main).getStringExtra("iMedicalId"));
    }

    @Test
    public void ST_21_a_medical_service_shows_its_details() {
        signIn("0");
        medical();
        Activity detail = route("/sales/medical/detatil", "iMedicalId", "31");
        await(detail, "Full body scan");
    }

    @Test
    public void ST_22_booking_a_service_creates_an_unpaid_order_and_opens_payment() {
        signIn("0");
        medical();
        Activity fill = route("/sales/medical/fill", "iMedicalId", "31");
        await(fill, "Full body scan");
        // Submitting the loaded form must create one platorder row for service 31 with
        // iOrderStatus "1".
        fill.findViewById(R.id.rtv_into).performClick();
        Screens.waitFor(() -> StubServer.store().table("platorder").size() == 1);
        JsonObject order = StubServer.store().table("platorder").all().get(0);
        assertEquals("31", order.get("iDataId").getAsString());
        assertEquals("1", order.get("iOrderStatus").getAsString());
        Screens.waitFor(() -> Screens.started(fill) != null);
        // The payment screen's pageRedirectString must carry the new order's sOrderNum.
        assertTrue(Screens.started(fill).getStringExtra("pageRedirectString").contains(order.get("sOrderNum").getAsString()));
    }

    @Test
    public void ST_22_submit_on_a_booking_form_that_has_not_loaded_sends_nothing() {
        signIn("0");
        medical();
        // Service 33 is not seeded, so the form has nothing to load when submit is tapped, and no
        // order row may appear.
        Activity fill = route("/sales/medical/fill", "iMedicalId", "33");
        fill.findViewById(R.id.rtv_into).performClick();
        Screens.waitFor(() -> true);
        assertEquals(0, StubServer.store().table("platorder").size());
    }

    @Test
    public void ST_23_an_unpaid_order_is_shown_and_cancelled() {
        signIn("0");
        medical();
        // Creates the order through the same form post the booking screen uses. The returned
        // data.iOrderId becomes the detail route's id extra.
        JsonObject created = post(UserManager.getInstance().getToken(), "/api/v5/platservice/ordercreate", "iMedicalId", "31", "attributes", "[]", "iType", "1");
        String orderId = created.getAsJsonObject("data").get("iOrderId").getAsString();
        Activity detail = route("/sales/order/detatil", "id", orderId);
        // Waits for the screen text for status 1, the status a new booking is stored with.
        await(detail, com.renvanix.common.utils.pay.PayStatusText.statusText(1));
        detail.findViewById(R.id.rtv_cancel).performClick();
        // Cancelling must move the stored order to status "4".
        Screens.waitFor(() -> "4".equals(StubServer.store().table("platorder").all().get(0).get("iOrderStatus").getAsString()));
    }

    @Test
    public void ST_30_the_sales_home_shows_the_tool_groups() {
        signIn("0");
        // The second tool has isShow 0, so only the group name and the first tool may appear.
        StubServer.backOffice().put("salemodule", "{\"categoryName\":\"Selling\",\"menus\":[{\"name\":\"Posters\",\"type\":\"SELLPOSTER\",\"isShow\":1,\"isOpen\":1,\"isEnable\":1},"
                + "{\"name\":\"Hidden tool\",\"type\":\"HOTEL\",\"isShow\":0,\"isOpen\":1,\"isEnable\":1}]}");
        Activity home = host("/sales/control");
        await(home, "Posters");
        assertTrue(texts(home).contains("Selling"));
        assertFalse(texts(home).contains("Hidden tool"));
    }


    @Test
    public void ST_26_my_itineraries_are_listed_and_one_is_deleted() {
        signIn("0");
        String token = UserManager.getInstance().getToken();
        // Saves two itineraries with an empty day list, "[[]]", and an empty iTravelId.
        post(token, "/api/v5/travelcard/savenotholdcustomer", "sTitle", "Spring trip", "data", "[[]]", "iTravelId", "", "dtSettingDate", "");
        post(token, "/api/v5/travelcard/savenotholdcustomer", "sTitle", "Autumn trip", "data", "[[]]", "iTravelId", "", "dtSettingDate", "");
        Activity list = Screens.open("/sales/travelit/inerary");
        Screens.waitFor(() -> String.join("|", texts(list)).contains("Autumn trip"));
        assertTrue(String.join("|", texts(list)).contains("Spring trip"));
        RecyclerView rows = list.findViewById(R.id.rec_reserved_customer);
        // The first laid-out row must be the later save, since deleting it removes the second
        // itinerary and leaves the first as the only travel row.
        rows.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Screens.waitFor(() -> StubServer.store().table("travel").size() == 1);
        assertEquals("Spring trip", StubServer.store().table("travel").all().get(0).get("sTitle").getAsString());
        // The list must also drop the deleted title from the screen, not only from the store.
        Screens.waitFor(() -> !String.join("|", texts(list)).contains("Autumn trip"));
    }

    @Test
    public void ST_27_a_new_itinerary_is_saved_under_its_title() {
        signIn("0");
        // The int extra type 1 and the title open the add screen. idle lets the screen settle
        // before its title bar is tapped.
        Activity add = route("/sales/add", "title", "Trip to HK", "type", 1);
        Screens.idle();
        ((CommonTitleBar) add.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("travel").size() == 1);
        // Saving with no places still stores the row under the title passed in the route.
        assertEquals("Trip to HK", StubServer.store().table("travel").all().get(0).get("sTitle").getAsString());
    }

    @Test
    public void ST_27_a_place_added_to_a_new_itinerary_is_shown_and_saved() {
        signIn("0");
        Activity add = route("/sales/add", "title", "Trip to HK", "type", 1);
        Screens.idle();
        // iv_edit opens a popup of entry kinds. The address entry opens a form dialog, where the
        // scenic-spot kind is chosen and a description is typed.
        Screens.click(add, "iv_edit");
        View entries = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(entries, add.getString(R.string.address));
        View form = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(form, add.getString(R.string.scenic_spot));
        ((TextView) form.findViewById(R.id.ed_describe)).setText("Ocean Park");
        form.findViewById(R.id.rtv_confirm).performClick();
        await(add, "Ocean Park");

        ((CommonTitleBar) add.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("travel").size() == 1);
        // The saved row's "list" field must hold the place that was added.
        assertTrue(StubServer.store().table("travel").all().get(0).get("list").toString().contains("Ocean Park"));
    }

    @Test
    public void ST_28_an_itinerary_is_previewed() {
        signIn("0");
        // Saves one day holding one place: plan type 2, location type 1. The returned
        // data.iTravelId opens the preview.
        JsonObject saved = post(UserManager.getInstance().getToken(), "/api/v5/travelcard/savenotholdcustomer", "sTitle", "Spring trip",
                "data", "[[{\"iPlanType\":2,\"iLocationType\":1,\"sLocationName\":\"Ocean Park\"}]]", "iTravelId", "", "dtSettingDate", "");
        Activity preview = route("/sales/detatil", "iTravelId", saved.getAsJsonObject("data").get("iTravelId").getAsString(), "title", "Spring trip");
        Screens.waitFor(() -> StubServer.store().table("travel").size() == 1);
        Screens.waitFor(() -> {
            RecyclerView days = preview.findViewById(R.id.rec_reserved_detatil);
            List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) days.getAdapter()).getData();
            // The one-day, one-place data must give two adapter rows, with the place in the
            // second.
            return rows.size() == 2 && "Ocean Park".equals(((com.renvanix.salestls.mvp.bean.SaveHoldCustomerBean) rows.get(1)).getsLocationName());
        });
    }


    @Test
    public void ST_25_a_ride_starts_at_a_hot_place_and_is_timed_from_the_time_row() {
        signIn("0");
        // One hot place of type "from" and one of type "to". The start-address picker may list
        // only the "from" place.
        StubServer.backOffice().put("carplace", "{\"iId\":1,\"sName\":\"Airport\",\"type\":\"from\",\"hot\":\"4\",\"iParentId\":\"0\"}");
        StubServer.backOffice().put("carplace", "{\"iId\":2,\"sName\":\"Harbour\",\"type\":\"to\",\"hot\":\"4\",\"iParentId\":\"0\"}");
        Activity car = Screens.open("/sales/car/main");
        car.findViewById(R.id.tv_start_address).performClick();
        Activity picker = Screens.next(car);
        await(picker, "Airport");
        assertFalse(texts(picker).contains("Harbour"));

        TextView time = car.findViewById(R.id.tv_time);
        time.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // idle lets the dialog lay out, so the wheel's height and width are not zero when the
        // touch position is computed.
        Screens.idle();
        View days = dialog.findViewById(R.id.options2);
        // Lands the tap two seventh-heights below the wheel's middle. With a height of 700 px,
        // that is 350 + 200 = 550.
        float dayAfterTomorrow = days.getHeight() / 2f + 2 * days.getHeight() / 7f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag on the
        // day wheel.
        days.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, days.getWidth() / 2f, dayAfterTomorrow, 0));
        days.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, days.getWidth() / 2f, dayAfterTomorrow, 0));
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The message shows the actual time text if the expected " 01:00" ending is missing.
        assertTrue(time.getText().toString(), time.getText().toString().endsWith(" 01:00"));
    }


    @Test
    public void ST_13_products_recommended_on_my_card_are_listed() {
        signIn("0");
        products();
        // Puts product 103 on the card through the API (action 1). The hosted list, given the
        // user's id, must show 103 and not 101.
        assertEquals("0", post(UserManager.getInstance().getToken(), "/api/v5/card/recommendproduct", "action", "1", "iProductionId", "103").get("ret").getAsString());
        Activity list = host("/sales/recommended/products", "iUserId", userId);
        await(list, "Golden Plus");
        assertFalse(texts(list).contains("Golden Years"));
    }

    @Test
    public void ST_17_the_report_is_presented_with_its_risks() {
        signIn("0");
        JsonObject row = report("11", "Alice", "Teacher");
        // Adds the risk fields to the row report returned before the presentation screen opens.
        // The screen must then show riskRes and the riskBase value.
        row.addProperty("riskRes", "Low risk");
        row.add("score", new com.google.gson.JsonParser().parse("[60,70,80]"));
        row.add("userInfo", new com.google.gson.JsonParser().parse("{\"sName\":\"Alice\"}"));
        row.add("riskBase", new com.google.gson.JsonParser().parse("[{\"key\":\"Health\",\"value\":\"Covered by the plan\"}]"));
        Activity presentation = route("/sales/evaluating/presentation", "iRecordId", "11");
        await(presentation, "Low risk");
        assertTrue(texts(presentation).contains("Covered by the plan"));
    }

    @Test
    public void ST_24_a_health_article_is_opened_for_sharing() {
        signIn("0");
        // Category 6 holds article 61, and article 62 is in category 7. The grid for the first
        // category must therefore hold exactly one cell.
        StubServer.backOffice().put("medicalcate", "{\"iMedicalCateId\":\"6\",\"sName\":\"Diet\"}");
        StubServer.backOffice().put("medicaldata", "{\"iMedicalId\":\"61\",\"iMedicalCateId\":\"6\",\"sTitle\":\"Eat well\",\"sOriginalImg\":\"http://img/61.png\"}");
        StubServer.backOffice().put("medicaldata", "{\"iMedicalId\":\"62\",\"iMedicalCateId\":\"7\",\"sTitle\":\"Sleep well\"}");
        Activity list = Screens.open("/sales/medical/list");
        await(list, "Diet");
        Screens.waitFor(() -> {
            RecyclerView grid = list.findViewById(R.id.recyclerView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1;
        });
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Activity share = Screens.next(list);
        assertEquals("61", share.getIntent().getStringExtra("id"));
        // Sharing must record a foundationreport row with sType "medical".
        share.findViewById(R.id.ivShare).performClick();
        Screens.waitFor(() -> StubServer.store().table("foundationreport").size() == 1);
        assertEquals("medical", StubServer.store().table("foundationreport").all().get(0).get("sType").getAsString());
    }

    @Test
    public void ST_29_an_insurance_matters_row_opens_its_page() {
        signIn("0");
        // menu gives only a type and the three flags. The h5 url is set so that the spouse row has
        // a page to open.
        MenusBean menu = menu("INSURANCEMATTERS");
        menu.setH5Url("http://h5/matters");
        Screens.clearStarted();
        // The menu travels as the serializable extra "MenusBean". The screen is then taken from
        // the next started activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sales/insurance").withSerializable("MenusBean", menu).navigation();
        Activity matters = Screens.next((Activity) null);
        matters.findViewById(R.id.stv_spouse).performClick();
        Intent web = Screens.started(matters);
        assertEquals("2", web.getStringExtra("type"));
        assertTrue(web.getStringExtra("url").startsWith("http://h5/matters"));
        // The spouse row must open the web screen with type "2", on the menu's url with type=2 at
        // its end.
        assertTrue(web.getStringExtra("url").endsWith("type=2"));
    }


    @Test
    public void ST_08_my_products_are_offered_for_comparison_by_category() {
        signIn("0");
        products();
        StubServer.backOffice().put("productcategory", "{\"iCategoryId\":\"5\",\"iInsuId\":\"5\",\"sName\":\"Life\"}");
        // Adds products 101 and 103 to the user's list. Product 102 is not in the list and is
        // under another insurance type, so it must not be offered.
        assertEquals("0", post(UserManager.getInstance().getToken(), "/api/v6/product/update", "addProductId", "101,103,", "removeProductId", "").get("ret").getAsString());
        Activity contrast = Screens.open("/sales/product/contrast");
        await(contrast, "Golden Years");
        assertFalse(texts(contrast).contains("Safe Trip"));
    }

    @Test
    public void ST_11_the_old_library_shows_a_scope_s_products_by_sub_category() {
        signIn("0");
        // Scope 1, item a holds products 201 and 203. Product 202 is in scope 2, so the list
        // opened from row 0 may show only the first two.
        StubServer.backOffice().put("productscope", "{\"scope\":\"1\",\"itemId\":\"a\",\"itemName\":\"Cancer cover\"}");
        StubServer.backOffice().put("product", "{\"iProductionId\":\"201\",\"sProductionName\":\"Cancer Shield\",\"scope\":\"1\",\"itemId\":\"a\",\"sTags\":[]}");
        StubServer.backOffice().put("product", "{\"iProductionId\":\"203\",\"sProductionName\":\"Cancer Care\",\"scope\":\"1\",\"itemId\":\"a\",\"sTags\":[]}");
        StubServer.backOffice().put("product", "{\"iProductionId\":\"202\",\"sProductionName\":\"Car Shield\",\"scope\":\"2\",\"itemId\":\"b\",\"sTags\":[]}");
        Activity library = Screens.open("/sales/product/library");
        Screens.tapRow(library.findViewById(R.id.rec), 0);
        Activity list = Screens.next(library);
        await(list, "Cancer Shield");
        // The pager's indicator starts at "1/2" for two products and must read "2/2" after one
        // swipe.
        await(list, "1/2");
        swipe(((com.tmall.ultraviewpager.UltraViewPager) list.findViewById(R.id.uvp)).getViewPager());
        await(list, "2/2");
        assertFalse(texts(list).contains("Car Shield"));
    }


    @Test
    public void ST_19_a_photo_from_the_album_is_uploaded_and_opened_as_a_poster() throws Exception {
        signIn("0");
        // Grants storage and camera permissions up front, so the album path runs without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        StubServer.backOffice().put("postercate", "{\"iCateId\":4,\"sName\":\"Holiday\"}");
        Activity main = Screens.open("/sales/exhibition/poter/main");
        // With one category and no posters, the grid holds only its leading cell, which opens a
        // choice dialog when tapped.
        Screens.waitFor(() -> {
            RecyclerView grid = main.findViewById(R.id.recyclerView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1;
        });
        Screens.tapRow(main.findViewById(R.id.recyclerView), 0);
        android.widget.ListView options = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        // Performs a click on option 1 of the dialog's first ListView, using the view its adapter
        // builds for that position. This starts the album for a result.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        Screens.idle();
        Intent gallery = shadowOf(main).peekNextStartedActivityForResult().intent;

        // Writes a three-byte temporary file and hands it back as the picked photo, under both its
        // path and its compress path.
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Screens.clearStarted();
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Uploading the photo must open the editor with a url containing "teamRecruit". The editor
        // must then show the account name after the name-and-phone tap.
        Activity edit = Screens.waitForNext(main);
        assertTrue(edit.getIntent().getStringExtra("url"), edit.getIntent().getStringExtra("url").contains("teamRecruit"));
        edit.findViewById(R.id.ll_select_name_phone).performClick();
        await(edit, "Agent");
    }

    @Test
    public void ST_19_a_custom_poster_is_not_saved_while_its_qr_code_has_not_loaded() {
        signIn("0");
        // An empty url extra means the poster's QR code never loads. The download tap must then
        // only toast loading_qr_code.
        Activity edit = route("/sales/exhibition/poter/edit", "url", "");
        edit.findViewById(R.id.ll_select_name_phone).performClick();
        await(edit, "Agent");
        ((CommonTitleBar) edit.findViewById(R.id.header)).getRightCustomView().findViewById(R.id.iv_download).performClick();
        assertEquals(edit.getString(R.string.loading_qr_code), Screens.toastText());
    }

    // ---- rules

    @Test
    public void a_demo_account_opens_no_special_car_or_medical_service() {
        // Demo flag "2". The special-car and overseas-medical menus, and an unknown type, must all
        // start nothing.
        signIn("2");
        MenuUtils.openMenu(menu("SPECIALCAR"), 0);
        MenuUtils.openMenu(menu("OVERSEASMEDICALTREATMENT"), 0);
        MenuUtils.openMenu(menu("NOSUCHTOOL"), 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void another_agent_s_report_and_an_unknown_tool_are_refused() {
        signIn("0");
        // Record 21 belongs to another agent's id, so asking for its financial report must give
        // ret 300001.
        JsonObject other = new JsonObject();
        other.addProperty("iRecordId", "21");
        other.addProperty("iAgentUserId", "someone-else");
        other.addProperty("sName", "Carol");
        StubServer.backOffice().put("evareport", other);
        String token = UserManager.getInstance().getToken();
        assertEquals("300001", post(token, "/api/v5/card/eva/financialreport", "iRecordId", "21").get("ret").getAsString());
        // Tool 99 is not seeded. The managelist call is sent with an empty d-tk header.
        assertEquals("300001", post(token, "/api/v6/saletool/update", "action", "add", "iToolId", "99").get("ret").getAsString());
        assertEquals("1001", post("", "/api/v6/saletool/managelist").get("ret").getAsString());
    }


    @Test
    public void a_user_without_vip_favourites_nothing() {
        signIn("0");
        products();
        Activity detail = route("/sales/product/detatils", "iProductionId", "101");
        await(detail, "Golden Years");
        CheckBox box = detail.findViewById(R.id.cb_collection);
        // Without the vip step, tapping the box must leave it unchecked and store no favourite.
        box.performClick();
        Screens.idle();
        assertFalse(box.isChecked());
        assertEquals(0, StubServer.store().table("usercollect").size());
    }

    @Test
    public void products_of_two_categories_do_not_compare() {
        signIn("0");
        products();
        String token = UserManager.getInstance().getToken();
        // Products 101 and 102 are under insurance types 5 and 6, so they may not be compared.
        // Collecting the unseeded product 999 is refused as well.
        assertEquals("300001", post(token, "/api/v6/product/contrast", "iFirstProductionId", "101", "iSecondProductionId", "102").get("ret").getAsString());
        assertEquals("300001", post(token, "/api/v5/usercollect/save", "optype", "save", "iType", "1", "iDataId", "999").get("ret").getAsString());
    }


    @Test
    public void the_order_path_takes_a_car_ride_as_json_and_a_booking_as_a_form() {
        signIn("0");
        medical();
        // A fare of 800 for rent 1 from place 1 to place 2. The JSON order for that route must
        // price at 800, while the reverse route, 2 to 1, has no fare and is refused.
        StubServer.backOffice().put("carfare", "{\"iRent\":\"1\",\"from\":\"1\",\"to\":\"2\",\"price\":\"800\"}");
        String token = UserManager.getInstance().getToken();
        JsonObject ride = postJson(token, "/api/v5/platservice/ordercreate",
                "{\"iRent\":1,\"iType\":2,\"from\":1,\"to\":2,\"fromAddress\":\"Airport\",\"toAddress\":\"Harbour\",\"sCustomerName\":\"Ann\",\"sPhone\":\"852|5551\",\"iMemberCnt\":2}");
        assertEquals("800", ride.getAsJsonObject("data").get("iPrice").getAsString());
        assertEquals("300001", postJson(token, "/api/v5/platservice/ordercreate",
                "{\"iRent\":1,\"iType\":2,\"from\":2,\"to\":1,\"sCustomerName\":\"Ann\",\"sPhone\":\"852|5551\"}").get("ret").getAsString());
        // A booking sent as a form gets iAssumePrice 500 from service 31. Cancelling the unknown
        // order 999 is refused.
        JsonObject booking = post(token, "/api/v5/platservice/ordercreate", "iMedicalId", "31", "attributes", "[]", "iType", "1");
        assertEquals("500", booking.getAsJsonObject("data").get("iAssumePrice").getAsString());
        assertEquals("300001", post(token, "/api/v5/platservice/ordercancel", "iOrderId", "999", "sOrderNum", "").get("ret").getAsString());
    }


    @Test
    public void an_h5_tool_opens_its_page_with_the_user_s_token() {
        signIn("0");
        MenusBean hotel = menu("HOTEL");
        hotel.setH5Url("http://h5/hotel?city=hk");
        Screens.clearStarted();
        MenuUtils.openMenu(hotel, 0);
        // Screens.started(null) gives the screen that the menu started without an activity of its
        // own.
        Intent web = Screens.started(null);
        assertEquals("com.renvanix.common.mvp.ui.activity.NewCommonWebActivity", web.getComponent().getClassName());
        assertEquals("http://h5/hotel?city=hk&token=" + UserManager.getInstance().getToken(), web.getStringExtra("url"));
    }

    // ---- helpers

    private void signIn(String demo) {
        // Registers the same phone, password and name in every test; vip logs in again with this
        // phone and password. The reply's user_info is mapped into a UserBean by Gson.
        JsonObject data = Accounts.register("13900000000", "secret12", "Agent");
        userId = data.getAsJsonObject("user_info").get("iUserId").getAsString();
        UserBean user = new Gson().fromJson(data, UserBean.class);
        user.getUser_info().setiDemoUser(demo);
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(user.getUser_info());
        // Prefers the "d-tk" key and falls back to "dtk". If neither is present, get returns null
        // and getAsString throws a NullPointerException.
        UserManager.getInstance().setToken(data.has("d-tk") ? data.get("d-tk").getAsString() : data.get("dtk").getAsString());
    }

    /**
     * Builds one financial record owned by the signed-in user, with fixed age, incomes, expenses,
     * a family form and empty insurance and risk arrays. It returns what the back office put gives
     * back, so callers can add further fields.
     */
    private JsonObject report(String id, String name, String profession) {
        JsonObject row = new JsonObject();
        row.addProperty("iRecordId", id);
        row.addProperty("iAgentUserId", userId);
        row.addProperty("sName", name);
        row.addProperty("sProfession", profession);
        row.addProperty("iAge", "40");
        row.addProperty("iPersonalIncome", "10");
        row.addProperty("iFamilyIncome", "20");
        row.addProperty("iLivingExpense", "3000");
        row.addProperty("iLoan", "0");
        row.addProperty("iSevereCost", "30");
        JsonObject family = new JsonObject();
        family.addProperty("sMainstay", "Self");
        family.addProperty("sFamilyForm", "Couple");
        row.add("aFamilyForm", family);
        row.add("aInsurance", new com.google.gson.JsonArray());
        row.add("aRisk", new com.google.gson.JsonArray());
        return StubServer.backOffice().put("evareport", row);
    }

    private static void medical() {
        StubServer.backOffice().put("medicaltype", "{\"iCateId\":\"1\",\"sCateName\":\"Check-ups\",\"iParentId\":\"0\"}");
        StubServer.backOffice().put("medicaltype", "{\"iCateId\":\"11\",\"sCateName\":\"Cancer\",\"iParentId\":\"1\"}");
        StubServer.backOffice().put("medicaltype", "{\"iCateId\":\"12\",\"sCateName\":\"Surgery\",\"iParentId\":\"1\"}");
        StubServer.backOffice().put("medical", "{\"iMedicalId\":\"31\",\"iPCateId\":\"1\",\"iCateId\":\"11\",\"sName\":\"Full body scan\",\"sShortDesc\":\"HK clinic\","
                + "\"iPrice\":\"5000\",\"sCurrency\":\"HKD\",\"priceCurrency\":\"HKD\",\"iAssumePrice\":\"500\",\"assumePriceCurrency\":\"HKD\",\"sBannerImg\":[],"
                + "\"desc\":[{\"sTitle\":\"About\",\"sContent\":\"A scan\"}],"
                + "\"attributes\":[{\"iAttrId\":1,\"sAttrName\":\"Name\",\"sAttrValue\":\"\"},{\"iAttrId\":9,\"sAttrName\":\"Remarks\",\"sAttrValue\":\"\"}]}");
        StubServer.backOffice().put("medical", "{\"iMedicalId\":\"32\",\"iPCateId\":\"1\",\"iCateId\":\"12\",\"sName\":\"Knee surgery\",\"iPrice\":\"9000\",\"sCurrency\":\"HKD\"}");
    }

    private static void products() {
        StubServer.backOffice().put("company", "{\"iCompanyId\":\"1\",\"sCompanyName\":\"Acme Life\"}");
        StubServer.backOffice().put("insurance", "{\"iCompanyId\":\"1\",\"iInsuId\":\"5\",\"sName\":\"Life\"}");
        StubServer.backOffice().put("product", "{\"iProductionId\":\"101\",\"sProductionName\":\"Golden Years\",\"iInsuId\":\"5\",\"iCompanyId\":\"1\",\"iCategoryId\":3,\"sTags\":[\"Savings\"],\"sFeatures\":[\"Lifetime cover\"],"
                + "\"basicAttributes\":[{\"sAttName\":\"Term\",\"sAttValue\":\"20 years\"}]," + terms(8, 6, 5) + "}");
        StubServer.backOffice().put("product", "{\"iProductionId\":\"102\",\"sProductionName\":\"Safe Trip\",\"iInsuId\":\"6\",\"iCompanyId\":\"1\",\"iCategoryId\":4,\"sTags\":[]}");
        StubServer.backOffice().put("product", "{\"iProductionId\":\"103\",\"sProductionName\":\"Golden Plus\",\"iInsuId\":\"5\",\"iCompanyId\":\"1\",\"iCategoryId\":3,\"sTags\":[\"Savings\"],"
                + "\"basicAttributes\":[{\"sAttName\":\"Term\",\"sAttValue\":\"30 years\"}]," + terms(9, 4, 7) + "}");
    }

    /** A product's scored attributes under three terms (the comparison's radar axes). */
    private static String terms(int protection, int flexibility, int returns) {
        // Returns a JSON fragment, not an object, that callers splice into a product. The three
        // scores are sent as strings: terms(8, 6, 5) gives num values "8", "6" and "5".
        return "\"additionalAttributes\":[{\"sFieldCode\":\"Protection\",\"sAttName\":\"Death benefit\",\"sAttValue\":\"Yes\",\"num\":\"" + protection + "\"},"
                + "{\"sFieldCode\":\"Flexibility\",\"sAttName\":\"Premium holiday\",\"sAttValue\":\"Yes\",\"num\":\"" + flexibility + "\"},"
                + "{\"sFieldCode\":\"Returns\",\"sAttName\":\"Guaranteed return\",\"sAttValue\":\"Yes\",\"num\":\"" + returns + "\"}]";
    }

    /** The back office makes the signed-in user a member, who signs in again. */
    private void vip() {
        // Marks the signed-in userId as a member, then logs in again through mplogin. The new user
        // info and token replace those from signIn, so signIn must come first.
        StubServer.backOffice().put("vip", "{\"iUserId\":\"" + userId + "\",\"user\":true}");
        JsonObject data = Accounts.post("/api/v5/login/mplogin", "phone", "13900000000", "zoneNum", "86", "password", "secret12").getAsJsonObject("data");
        UserManager.getInstance().setUserInfo(new Gson().fromJson(data, UserBean.class).getUser_info());
        UserManager.getInstance().setToken(data.has("d-tk") ? data.get("d-tk").getAsString() : data.get("dtk").getAsString());
    }

    /** Hosts the fragment behind the route in a screen, as the tabs that embed it do. */
    private static Activity host(String path, String... args) {
        // The string arguments are read as name, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        com.alibaba.android.arouter.facade.Postcard card = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path);
        for (int i = 0; i < args.length; i += 2) card.withString(args[i], args[i + 1]);
        // navigation on a fragment route returns the fragment, which is cast and added to
        // android.R.id.content.
        android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) card.navigation();
        android.support.v4.app.FragmentActivity activity = org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, and idle then lets its first loads run before the
        // caller reads the screen.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.idle();
        return activity;
    }

    /** Swipes the pager one page on, as a finger does. */
    private static void swipe(android.support.v4.view.ViewPager pager) {
        long now = android.os.SystemClock.uptimeMillis();
        // With a width of 1000 px, the finger goes down at 800, moves in ten 60 px steps at 10 ms
        // intervals to 200, and lifts there at 110 ms.
        float x = pager.getWidth() * 0.8f;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10 * i, android.view.MotionEvent.ACTION_MOVE, x - i * pager.getWidth() * 0.06f, y, 0));
        }
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 110, android.view.MotionEvent.ACTION_UP, x - pager.getWidth() * 0.6f, y, 0));
        // Runs the main looper for one second, so the page settles before the indicator text is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Taps the list row that shows this text, as a finger does. */
    private static void tapRowWith(Activity screen, String text) {
        View view = rowWith(screen, text);
        // rowWith returns a direct child of the RecyclerView. Its child index is the tap position
        // passed to tapRow.
        RecyclerView list = (RecyclerView) view.getParent();
        Screens.tapRow(list, list.indexOfChild(view));
    }

    /** The list row that shows this text. */
    private static View rowWith(Activity screen, String text) {
        // Matches a TextView with exactly this text. If none exists, find returns null and the
        // climb below throws a NullPointerException.
        View view = find(screen.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * The cast is unchecked but guarded by type.isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Needs an exact full-text match, not containment, and returns the first such TextView in
     * depth-first order, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the route with these extras (name, value pairs), as the app's navigation does. */
    private static Activity route(String path, Object... extras) {
        // Clears earlier starts, so Screens.next returns the screen this navigation opens.
        Screens.clearStarted();
        com.alibaba.android.arouter.facade.Postcard card = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            // Integer values become int extras and all others are cast to String. For example,
            // ("title", "Trip to HK", "type", 1) gives a string title and an int type. A value of
            // any other type throws ClassCastException.
            if (extras[i + 1] instanceof Integer) card.withInt((String) extras[i], (Integer) extras[i + 1]);
            else card.withString((String) extras[i], (String) extras[i + 1]);
        }
        card.navigation();
        return Screens.next((Activity) null);
    }

    /**
     * Gives a menu with all three flags at 1 and no name or url. Callers add a url when the type
     * needs one.
     */
    private static MenusBean menu(String type) {
        MenusBean menu = new MenusBean();
        menu.setType(type);
        menu.setIsOpen(1);
        menu.setIsShow(1);
        menu.setIsEnable(1);
        return menu;
    }

    /**
     * Sends the fields as a form body, in name, value pairs, with the token as the d-tk header; an
     * empty token is still sent as an empty header. try-with-resources closes the response. An
     * IOException is rethrown unchecked, so tests need no throws clause.
     */
    private static JsonObject post(String token, String path, String... fields) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        okhttp3.Request request = new okhttp3.Request.Builder().url(StubServer.url() + path).header("d-tk", token).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same as post, but the body is the given JSON text. The order path reads car rides in this
     * form.
     */
    private static JsonObject postJson(String token, String path, String json) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(StubServer.url() + path).header("d-tk", token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Polls until some visible text equals the given one. If the wait fails, it rethrows with the
     * screen's full text list, so the failure shows what was drawn.
     */
    private static void await(Activity screen, String text) {
        try {
            Screens.waitFor(() -> texts(screen).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(screen));
        }
    }

    /**
     * Collects visible, non-empty texts in depth-first order. Tests rely on that order, as ST_15
     * does to compare rows.
     */
    private static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, because the walk stops there.
        // CheckBox labels and empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view instanceof CheckBox) && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

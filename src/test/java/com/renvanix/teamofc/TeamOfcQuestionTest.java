package com.renvanix.teamofc;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.renvanix.teamofc.TeamOfcTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Training questionnaires TO-40..TO-43: question settings, filling in, the results and the e-mail addresses. */
@RunWith(RobolectricTestRunner.class)
public class TeamOfcQuestionTest {
    private static final String NOT_FOUND = "200004";
    private static final String BAD_REQUEST = "100001";

    @Rule
    public ServerRule server = new ServerRule();

    // ---- jobs

    @Test
    public void TO_40_questionnaire_settings_add_and_remove_questions() {
        String token = signIn("13900000401", "Founder");
        bank("Was it useful?", "Was the pace right?");
        Activity settings = Screens.open("/team/investigation/info");
        Screens.click(settings, "stv_setting_investigation");
        Activity list = Screens.next(settings);
        Screens.waitFor(() -> shown(list).contains("2、Was the pace right?"));
        Screens.click(list, "tv_add_question");
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(com.renvanix.common.R.id.et_post_info)).setText("Would you recommend it?");
        input.findViewById(com.renvanix.common.R.id.tv_post).performClick();
        Screens.idle();
        row(list, "rcy_list", 0).findViewById(R.id.btnDelete).performClick();
        Screens.idle();
        Screens.click(list, "rtv_into_info");
        Screens.waitFor(list::isFinishing);
        assertEquals("[\"Was the pace right?\",\"Would you recommend it?\"]", titles(call(token, "/api/v5/training/userquestionlist")));
    }

    @Test
    public void TO_41_fill_in_a_training_questionnaire() {
        String founder = signIn("13900000411", "Founder");
        bank("Was it useful?", "Was the pace right?");
        String training = training(founder, "Onboarding");
        signIn("13900000412", "Member");
        Activity start = open(ARouter.getInstance().build("/team/investigation/start").withString("id", training));
        Screens.click(start, "rtv_start");
        Activity fill = Screens.next(start);
        Screens.waitFor(() -> shown(fill).contains("Was it useful?"));
        row(fill, "rec_question_item", 0).findViewById(R.id.rb_five).performClick();
        Screens.waitFor(() -> shown(fill).contains("Was the pace right?"));
        row(fill, "rec_question_item", 1).findViewById(R.id.rb_four).performClick();
        Screens.idle();
        assertEquals("02", ((TextView) Screens.view(fill, "tv_position")).getText().toString());
        Screens.click(fill, "rtv_post");
        Screens.waitFor(fill::isFinishing);
        JsonObject feedback = StubServer.store().table("trainingFeedback").all().get(0);
        assertEquals(9, feedback.get("iTotal").getAsInt());
    }

    @Test
    public void TO_42_questionnaire_results_and_the_summary_mail() {
        String founder = signIn("13900000421", "Founder");
        bank("Was it useful?", "Was the pace right?");
        String training = training(founder, "Onboarding");
        assertOk(call(register("13900000422", "Ann"), "/api/v5/training/submitfeedback", "iTrainingId", training, "feedback", answers(5, 5)));
        assertOk(call(register("13900000423", "Bob"), "/api/v5/training/submitfeedback", "iTrainingId", training, "feedback", answers(3, 3)));
        assertOk(call(founder, "/api/v5/training/createemail", "sEmail", "boss@example.com"));
        assertOk(call(founder, "/api/v5/training/createemail", "sEmail", "hr@example.com"));
        login("13900000421");
        Activity results = open(ARouter.getInstance().build("/team/questionnaire/results").withString("id", training));
        Screens.waitFor(() -> shown(results).contains("8.0"));
        String texts = shown(results);
        assertContains(texts, "10分");
        assertContains(texts, "Bob");
        Screens.click(results, "rtv_post_email");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_email) != null
                && row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0) != null);
        Dialog send = ShadowDialog.getLatestDialog();
        assertEquals("boss@example.com", ((TextView) send.findViewById(R.id.tv_default_email)).getText().toString());
        row(send.findViewById(R.id.recyclerView), 0).findViewById(R.id.cb_select).performClick();
        send.findViewById(R.id.rtv_post).performClick();
        Screens.waitFor(results::isFinishing);
        JsonObject mail = StubServer.store().table("sentMail").all().get(0);
        assertEquals("boss@example.com", mail.get("sTo").getAsString());
        assertEquals("[\"hr@example.com\"]", mail.get("ccMail").toString());
    }

    @Test
    public void TO_43_training_email_addresses_add_default_delete() {
        String token = signIn("13900000431", "Founder");
        Activity settings = Screens.open("/team/investigation/info");
        Screens.click(settings, "stv_setting_email");
        Activity emails = Screens.next(settings);
        addAddress(emails, "ann@example.com");
        Screens.waitFor(() -> listed(emails).contains("ann@example.com"));
        addAddress(emails, "bob@example.com");
        Screens.waitFor(() -> listed(emails).contains("bob@example.com"));
        row(emails, "activity_setting_email_rv", 1).findViewById(R.id.btnDefault).performClick();
        Screens.waitFor(() -> row(emails, "activity_setting_email_rv", 1).findViewById(R.id.tvDefault).getVisibility() == View.VISIBLE);
        row(emails, "activity_setting_email_rv", 0).findViewById(R.id.btnDelete).performClick();
        Screens.waitFor(() -> !listed(emails).contains("ann@example.com"));
        JsonArray left = call(token, "/api/v5/training/emaillist").getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals("bob@example.com", left.get(0).getAsJsonObject().get("sEmail").getAsString());
        assertEquals("1", left.get(0).getAsJsonObject().get("iDefault").getAsString());
    }

    // ---- rules the jobs rest on (server stand-in)

    @Test
    public void question_lists_start_from_the_bank_per_user_and_hold_at_most_twenty() {
        bank("Was it useful?");
        String ann = register("13900000441", "Ann");
        String bob = register("13900000442", "Bob");
        String annQuestion = call(ann, "/api/v5/training/userquestionlist").getAsJsonArray("data").get(0).getAsJsonObject().get("iQuestionId").getAsString();
        assertOk(call(ann, "/api/v5/training/settingquestion", "questionCollection", "[{\"iQuestionId\":\"" + annQuestion + "\",\"action\":\"2\"}]"));
        assertEquals("[]", titles(call(ann, "/api/v5/training/userquestionlist")));
        assertEquals("[\"Was it useful?\"]", titles(call(bob, "/api/v5/training/userquestionlist")));
        // one user's question is not another's to remove
        assertEquals(NOT_FOUND, call(ann, "/api/v5/training/settingquestion", "questionCollection", "[{\"iQuestionId\":\"" + annQuestion + "\",\"action\":\"2\"}]").get("ret").getAsString());
        StringBuilder twenty = new StringBuilder("[");
        for (int i = 0; i < 20; i++) twenty.append(i == 0 ? "" : ",").append("{\"sTitle\":\"Q").append(i).append("\",\"action\":\"1\"}");
        assertEquals(BAD_REQUEST, call(bob, "/api/v5/training/settingquestion", "questionCollection", twenty + "]").get("ret").getAsString());
        assertEquals(1, call(bob, "/api/v5/training/userquestionlist").getAsJsonArray("data").size());
    }

    @Test
    public void feedback_is_one_full_answer_a_user_and_the_bands_go_by_share_of_full_marks() {
        String founder = register("13900000451", "Founder");
        bank("Was it useful?", "Was the pace right?");
        String training = training(founder, "Onboarding");
        String member = register("13900000452", "Member");
        assertEquals(BAD_REQUEST, call(member, "/api/v5/training/submitfeedback", "iTrainingId", training, "feedback", answers(5)).get("ret").getAsString());
        assertEquals(BAD_REQUEST, call(member, "/api/v5/training/submitfeedback", "iTrainingId", training, "feedback", answers(6, 1)).get("ret").getAsString());
        assertEquals(NOT_FOUND, call(member, "/api/v5/training/submitfeedback", "iTrainingId", "999", "feedback", answers(3, 3)).get("ret").getAsString());
        // the founder's later edits leave a questionnaire already handed out as it was
        assertOk(call(founder, "/api/v5/training/settingquestion", "questionCollection", "[{\"sTitle\":\"Anything else?\",\"action\":\"1\"}]"));
        assertOk(call(member, "/api/v5/training/submitfeedback", "iTrainingId", training, "feedback", answers(3, 4)));
        assertEquals(BAD_REQUEST, call(member, "/api/v5/training/submitfeedback", "iTrainingId", training, "feedback", answers(3, 4)).get("ret").getAsString());
        assertOk(call(register("13900000453", "Top"), "/api/v5/training/submitfeedback", "iTrainingId", training, "feedback", answers(5, 5)));
        JsonObject summary = call(founder, "/api/v5/training/feedbacksummary", "iTrainingId", training).getAsJsonObject("data");
        assertEquals(10, summary.get("iTotalScore").getAsInt());
        assertEquals(8.5, summary.get("avgScore").getAsDouble(), 0.001);
        assertEquals("Member", summary.getAsJsonArray("seventy").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("10", summary.getAsJsonArray("hundred").get(0).getAsJsonObject().get("IUserTotalScore").getAsString());
        assertEquals(0, summary.getAsJsonArray("sixty").size());
        assertEquals(BAD_REQUEST, call(founder, "/api/v5/training/sendsummaryemail", "email", "nobody", "iTrainingId", training, "ccMail", "[]").get("ret").getAsString());
    }

    // ---- helpers

    private static void bank(String... titles) {
        for (String title : titles) {
            JsonObject row = new JsonObject();
            row.addProperty("sTitle", title);
            StubServer.backOffice().put("trainingQuestion", row);
        }
    }

    /** A training that the user of this token built, as the training endpoints keep it; returns its id. */
    private static String training(String token, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("iBuilderId", StubServer.store().userByToken(token).get("iUserId").getAsString());
        row.addProperty("sTitle", title);
        return StubServer.store().table("teamTraining").insert("iTrainingId", row).get("iTrainingId").getAsString();
    }

    private static String answers(int... scores) {
        JsonArray out = new JsonArray();
        for (int score : scores) {
            JsonObject answer = new JsonObject();
            answer.addProperty("sScore", score);
            out.add(answer);
        }
        return out.toString();
    }

    private static String titles(JsonObject answer) {
        assertOk(answer);
        List<String> out = new ArrayList<>();
        for (com.google.gson.JsonElement q : answer.getAsJsonArray("data")) out.add(q.getAsJsonObject().get("sTitle").getAsString());
        return new com.google.gson.Gson().toJson(out);
    }

    private static void addAddress(Activity emails, String address) {
        EditText field = Screens.view(emails, "editContent");
        field.setText(address);
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screens.idle();
    }

    /** The row view of the list at that adapter position, or null while it is not laid out. */
    private static View row(Activity screen, String listId, int position) {
        return row(Screens.view(screen, listId), position);
    }

    private static View row(View list, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static Activity open(com.alibaba.android.arouter.facade.Postcard postcard) {
        Screens.clearStarted();
        postcard.navigation();
        Activity screen = Screens.next(RuntimeEnvironment.getApplication());
        assertNotNull("no screen opened", screen);
        return screen;
    }

    private static String shown(Activity screen) {
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts of the address list. */
    private static String listed(Activity emails) {
        StringBuilder out = new StringBuilder();
        Screens.texts(Screens.view(emails, "activity_setting_email_rv"), out);
        return out.toString();
    }

    private static void assertContains(String texts, String part) {
        if (!texts.contains(part)) throw new AssertionError("'" + part + "' not in " + texts);
    }
}

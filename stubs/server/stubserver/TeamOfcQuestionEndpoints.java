// Server stand-in: the teamofc part's training questionnaires (question lists, feedback, summary mail).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * TeamApiService.TrainingQuestionService. Each user keeps a list of questions ("trainingUserQuestion":
 * iQuestionId, iUserId, sTitle, iStatus, dtCommitTime), at most 20, each worth 5 points. The first time
 * a user's list is read it starts from the question bank, back-office kind "trainingQuestion" {sTitle};
 * users who have had their list are kept in "trainingQuestionOwner" {iUserId}. A training's
 * questionnaire is its founder's list (teamTraining.iBuilderId) as it stood when first asked for
 * ("trainingSurvey": iTrainingId, question [{iQuestionId, sTitle}]). Each user answers it once
 * ("trainingFeedback": iTrainingId, iUserId, answers [{sTitle, sScore 1..5}], iTotal); the summary is
 * computed from those answers, and the summary mail is kept in "sentMail" {sTo, ccMail, sSubject, sBody}.
 */
final class TeamOfcQuestionEndpoints implements Routes.Part {
    static final String NOT_FOUND = TeamOfcEndpoints.NOT_FOUND;
    static final int MAX_QUESTIONS = 20;
    static final int POINTS = 5;

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/training/userquestionlist", req -> questions(req, req.userId()))
                .auth("/api/v5/training/settingquestion", TeamOfcQuestionEndpoints::settingQuestion)
                .auth("/api/v5/training/usersettingquestion", TeamOfcQuestionEndpoints::questionnaire)
                .auth("/api/v5/training/submitfeedback", TeamOfcQuestionEndpoints::submitFeedback)
                .auth("/api/v5/training/feedbacksummary", req -> summary(req, training(req)))
                .auth("/api/v5/training/sendsummaryemail", TeamOfcQuestionEndpoints::sendSummary);
    }

    /** The user's questions, started from the question bank on first use. */
    private static List<JsonObject> questions(Req req, String userId) {
        Store store = req.store();
        if (store.table("trainingQuestionOwner").get("iUserId", userId) == null) {
            JsonObject owner = new JsonObject();
            owner.addProperty("iUserId", userId);
            store.table("trainingQuestionOwner").insert("iUserId", owner);
            for (JsonObject bank : store.table("trainingQuestion").all()) {
                addQuestion(store, userId, Store.text(bank, "sTitle"));
            }
        }
        return store.table("trainingUserQuestion").where(q -> Store.text(q, "iUserId").equals(userId));
    }

    private static void addQuestion(Store store, String userId, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("iUserId", userId);
        row.addProperty("sTitle", title);
        row.addProperty("iStatus", "1");
        row.addProperty("dtCommitTime", String.valueOf(System.currentTimeMillis() / 1000));
        store.table("trainingUserQuestion").insert("iQuestionId", row);
    }

    /** questionCollection: [{iQuestionId, sTitle, iStatus, action}], action "1" adds, "2" removes. */
    private static Object settingQuestion(Req req) {
        JsonArray changes = array(req.require("questionCollection"));
        List<JsonObject> mine = questions(req, req.userId());
        int count = mine.size();
        for (JsonElement e : changes) {
            JsonObject change = e.getAsJsonObject();
            String action = Store.text(change, "action");
            if ("1".equals(action)) {
                if (Store.text(change, "sTitle").trim().isEmpty()) {
                    return Reply.fail(Reply.BAD_REQUEST, "A question needs a title");
                }
                count++;
            } else if ("2".equals(action)) {
                String id = Store.text(change, "iQuestionId");
                if (mine.stream().noneMatch(q -> Store.text(q, "iQuestionId").equals(id))) {
                    return Reply.fail(NOT_FOUND, "No such question");
                }
                count--;
            } else {
                return Reply.fail(Reply.BAD_REQUEST, "Unknown action");
            }
        }
        if (count > MAX_QUESTIONS) {
            return Reply.fail(Reply.BAD_REQUEST, "At most " + MAX_QUESTIONS + " questions");
        }
        for (JsonElement e : changes) {
            JsonObject change = e.getAsJsonObject();
            if ("1".equals(Store.text(change, "action"))) {
                addQuestion(req.store(), req.userId(), Store.text(change, "sTitle").trim());
            } else {
                String id = Store.text(change, "iQuestionId");
                req.store().table("trainingUserQuestion").remove(q -> Store.text(q, "iQuestionId").equals(id));
            }
        }
        return null;
    }

    private static JsonObject training(Req req) {
        String id = req.require("iTrainingId");
        JsonObject training = req.store().table("teamTraining").get("iTrainingId", id);
        if (training == null) {
            throw new Reply.Failure(NOT_FOUND, "No such training");
        }
        return training;
    }

    /** The training's questions: the founder's list as it stood when first asked for. */
    private static JsonArray survey(Req req, JsonObject training) {
        String id = Store.text(training, "iTrainingId");
        JsonObject survey = req.store().table("trainingSurvey").get("iTrainingId", id);
        if (survey == null) {
            JsonArray question = new JsonArray();
            for (JsonObject q : questions(req, Store.text(training, "iBuilderId"))) {
                JsonObject item = new JsonObject();
                item.addProperty("iQuestionId", Store.text(q, "iQuestionId"));
                item.addProperty("sTitle", Store.text(q, "sTitle"));
                question.add(item);
            }
            survey = new JsonObject();
            survey.addProperty("iTrainingId", id);
            survey.add("question", question);
            req.store().table("trainingSurvey").insert("iTrainingId", survey);
        }
        return survey.getAsJsonArray("question");
    }

    private static Object questionnaire(Req req) {
        JsonObject training = training(req);
        JsonObject data = new JsonObject();
        data.addProperty("userIcon", Store.text(AccountEndpoints.user(req.store(), req.userId()), "sAvatar"));
        data.addProperty("founderIcon", Store.text(AccountEndpoints.user(req.store(), Store.text(training, "iBuilderId")), "sAvatar"));
        data.add("question", survey(req, training).deepCopy());
        return data;
    }

    /** feedback: [{sTitle, sScore}], one score 1..5 for each question of the training, once a user. */
    private static Object submitFeedback(Req req) {
        JsonObject training = training(req);
        String id = Store.text(training, "iTrainingId");
        JsonArray answers = array(req.require("feedback"));
        JsonArray question = survey(req, training);
        if (answers.size() != question.size() || question.size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "Answer every question");
        }
        int total = 0;
        for (JsonElement e : answers) {
            int score = e.getAsJsonObject().has("sScore") ? e.getAsJsonObject().get("sScore").getAsInt() : 0;
            if (score < 1 || score > POINTS) {
                return Reply.fail(Reply.BAD_REQUEST, "Answer every question");
            }
            total += score;
        }
        Store.Table feedback = req.store().table("trainingFeedback");
        if (feedback.first(f -> Store.text(f, "iTrainingId").equals(id) && Store.text(f, "iUserId").equals(req.userId())) != null) {
            return Reply.fail(Reply.BAD_REQUEST, "You have already given your feedback");
        }
        JsonObject row = new JsonObject();
        row.addProperty("iTrainingId", id);
        row.addProperty("iUserId", req.userId());
        row.add("answers", answers);
        row.addProperty("iTotal", total);
        feedback.insert("iFeedbackId", row);
        return null;
    }

    /** Full marks, the average total and who falls in each band (by share of full marks). */
    private static JsonObject summary(Req req, JsonObject training) {
        String id = Store.text(training, "iTrainingId");
        int full = survey(req, training).size() * POINTS;
        String[] bands = {"sixty", "seventy", "eighty", "ninety", "hundred"};
        JsonObject data = new JsonObject();
        for (String band : bands) {
            data.add(band, new JsonArray());
        }
        List<JsonObject> all = req.store().table("trainingFeedback").where(f -> Store.text(f, "iTrainingId").equals(id));
        double sum = 0;
        for (JsonObject f : all) {
            int total = f.get("iTotal").getAsInt();
            sum += total;
            double share = full == 0 ? 0 : total * 100.0 / full;
            int band = share <= 60 ? 0 : share <= 70 ? 1 : share <= 80 ? 2 : share <= 90 ? 3 : 4;
            JsonObject user = AccountEndpoints.user(req.store(), Store.text(f, "iUserId"));
            JsonObject item = new JsonObject();
            item.addProperty("SAvatar", Store.text(user, "sAvatar"));
            item.addProperty("name", Store.text(user, "sName"));
            item.addProperty("IUserTotalScore", String.valueOf(total));
            data.getAsJsonArray(bands[band]).add(item);
        }
        data.addProperty("iTotalScore", full);
        data.addProperty("avgScore", all.isEmpty() ? 0 : sum / all.size());
        return data;
    }

    /** Mails the summary to email, with copies to the addresses of ccMail (a JSON list). */
    private static Object sendSummary(Req req) {
        String to = req.require("email").trim();
        String copies = req.param("ccMail", "");
        JsonArray cc = array(copies.isEmpty() ? "[]" : copies);
        List<String> addresses = new ArrayList<>();
        addresses.add(to);
        for (JsonElement e : cc) {
            addresses.add(e.getAsString());
        }
        for (String address : addresses) {
            if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.fail(Reply.BAD_REQUEST, "Please enter a valid e-mail address");
            }
        }
        JsonObject training = training(req);
        JsonObject summary = summary(req, training);
        JsonObject mail = new JsonObject();
        mail.addProperty("sTo", to);
        mail.add("ccMail", cc);
        mail.addProperty("sSubject", "Feedback summary: " + Store.text(training, "sTitle"));
        mail.addProperty("sBody", "Full marks " + summary.get("iTotalScore").getAsInt() + ", average "
                + summary.get("avgScore").getAsDouble() + ", answers " + req.store().table("trainingFeedback")
                .where(f -> Store.text(f, "iTrainingId").equals(Store.text(training, "iTrainingId"))).size());
        req.store().table("sentMail").insert("iMailId", mail);
        return null;
    }

    private static JsonArray array(String json) {
        try {
            JsonElement parsed = new JsonParser().parse(json);
            if (parsed.isJsonArray()) {
                return parsed.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // not JSON: refused below
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "Expected a JSON list");
    }
}

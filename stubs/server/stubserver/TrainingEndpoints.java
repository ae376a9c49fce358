// Server stand-in: the training part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Training courses, made by the back office: kind "courseCate" {iCateId, sName} and kind "course"
 * {iCourseId, iCateId, sName, sLectureName, sTinyImg, sCoverImg, sDetail, sCurrency, iPrice,
 * mediaType, iRecommend ("1" = on the banner), section: [{iSectionId, sName, iLength, sMediaId,
 * sMediaUrl}]}. A course is bought when it is free (iPrice 0) or a "coursePurchase" row
 * {iUserId, iCourseId} exists; nothing here makes one. Play tokens (table "videoToken") let the
 * player fetch a bought section's address from the video host.
 */
final class TrainingEndpoints implements Routes.Part {

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/course/cate/list", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject cate : req.store().table("courseCate").all()) {
                JsonObject row = new JsonObject();
                row.addProperty("iCateId", Store.text(cate, "iCateId"));
                row.addProperty("sName", Store.text(cate, "sName"));
                out.add(row);
            }
            return out;
        })
                .auth("/api/v5/course/banner/list", req -> {
                    JsonArray out = new JsonArray();
                    for (JsonObject course : courses(req)) {
                        if ("1".equals(Store.text(course, "iRecommend"))) {
                            JsonObject row = summary(course);
                            row.addProperty("sCoverImg", Store.text(course, "sCoverImg"));
                            row.addProperty("iSalesCnt", req.store().table("coursePurchase")
                                    .where(p -> Store.text(course, "iCourseId").equals(Store.text(p, "iCourseId"))).size());
                            out.add(row);
                        }
                    }
                    return out;
                })
                .auth("/api/v5/course/list", TrainingEndpoints::list)
                .auth("/api/v5/course/search", req -> {
                    String word = req.param("keyWord", "").trim().toLowerCase();
                    JsonArray out = new JsonArray();
                    for (JsonObject course : courses(req)) {
                        if (!word.isEmpty() && Store.text(course, "sName").toLowerCase().contains(word)) {
                            out.add(summary(course));
                        }
                    }
                    return out;
                })
                .auth("/api/v5/course/detail", TrainingEndpoints::detail)
                .auth("/api/v5/course/auth", TrainingEndpoints::authorize)
                .open("/video/play/info", req -> {
                    JsonObject grant = req.store().table("videoToken").get("token", req.require("token"));
                    if (grant == null || !Store.text(grant, "sMediaId").equals(req.require("videoId"))) {
                        throw new Reply.Failure(Reply.BAD_REQUEST, "invalid play token");
                    }
                    JsonObject answer = new JsonObject();
                    answer.addProperty("playUrl", Store.text(grant, "sMediaUrl"));
                    return answer;
                });
    }

    private static List<JsonObject> courses(Req req) {
        return req.store().table("course").all();
    }

    private static JsonObject course(Req req, String id) {
        JsonObject course = req.store().table("course").get("iCourseId", id);
        if (course == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such course");
        }
        return course;
    }

    private static JsonArray sections(JsonObject course) {
        JsonElement sections = course.get("section");
        return sections != null && sections.isJsonArray() ? sections.getAsJsonArray() : new JsonArray();
    }

    /** A course as the lists show it. */
    private static JsonObject summary(JsonObject course) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"iCourseId", "iCateId", "sName", "sLectureName", "sTinyImg", "sCurrency"}) {
            row.addProperty(field, Store.text(course, field));
        }
        row.addProperty("iPrice", price(course));
        row.addProperty("mediaType", Store.text(course, "mediaType").isEmpty() ? "0" : Store.text(course, "mediaType"));
        row.addProperty("iSectionCnt", sections(course).size());
        return row;
    }

    private static int price(JsonObject course) {
        String price = Store.text(course, "iPrice");
        return price.isEmpty() ? 0 : Integer.parseInt(price);
    }

    private static boolean bought(Req req, JsonObject course) {
        String id = Store.text(course, "iCourseId");
        return price(course) == 0 || req.store().table("coursePurchase")
                .first(p -> id.equals(Store.text(p, "iCourseId")) && req.userId().equals(Store.text(p, "iUserId"))) != null;
    }

    /** Courses of category iCateId after the course iCourseId (0: from the first), pageSize of them. */
    private static Object list(Req req) {
        String cate = req.require("iCateId");
        long after = req.intParam("iCourseId", 0);
        int size = req.intParam("pageSize", 10);
        List<JsonObject> rows = new ArrayList<>();
        boolean started = after == 0;
        for (JsonObject course : courses(req)) {
            if (!cate.equals(Store.text(course, "iCateId"))) {
                continue;
            }
            if (started && rows.size() < size) {
                rows.add(summary(course));
            }
            started |= Store.text(course, "iCourseId").equals(String.valueOf(after));
        }
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The course with its sections; each call counts one more view. */
    private static Object detail(Req req) {
        JsonObject course = course(req, req.require("iCourseId"));
        int views = Store.text(course, "iCourseReadCnt").isEmpty() ? 0 : Integer.parseInt(Store.text(course, "iCourseReadCnt"));
        course.addProperty("iCourseReadCnt", views + 1);
        JsonObject answer = summary(course);
        for (String field : new String[]{"sCoverImg", "sDetail", "iCourseReadCnt"}) {
            answer.addProperty(field, Store.text(course, field));
        }
        answer.addProperty("isBuy", bought(req, course) ? 1 : 0);
        JsonArray out = new JsonArray();
        for (JsonElement element : sections(course)) {
            JsonObject section = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String field : new String[]{"iSectionId", "sName", "iLength", "sMediaId", "iReadCnt"}) {
                row.addProperty(field, Store.text(section, field));
            }
            out.add(row);
        }
        answer.add("section", out);
        return answer;
    }

    /** A play token for one section of a bought course. */
    private static Object authorize(Req req) {
        JsonObject course = course(req, req.require("iCourseId"));
        String sectionId = req.require("iSectionId");
        JsonObject section = null;
        for (JsonElement element : sections(course)) {
            if (sectionId.equals(Store.text(element.getAsJsonObject(), "iSectionId"))) {
                section = element.getAsJsonObject();
            }
        }
        if (section == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such section");
        }
        if (!bought(req, course)) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "course not bought");
        }
        JsonObject grant = new JsonObject();
        grant.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        grant.addProperty("sMediaId", Store.text(section, "sMediaId"));
        grant.addProperty("sMediaUrl", Store.text(section, "sMediaUrl"));
        grant.addProperty("iUserId", req.userId());
        req.store().table("videoToken").insert("token", grant);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", Store.text(grant, "token"));
        answer.addProperty("url", "");
        return answer;
    }
}

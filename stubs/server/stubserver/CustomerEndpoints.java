// Server stand-in: the customermgt part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * An agent's customers (table "customer": the app's CreateCustomerBean fields plus iUserId,
 * iImportant, iSignUpStatus, iTraceStatus, dtCreate), their policies (table "policy") and
 * follow-ups (table "trace"). Reminders are worked out from those rows: a birthday (type 0), a
 * planned follow-up (type 1) or a renewal date (type 2) within the next 30 days is forthcoming,
 * one in the past 30 days is expired; a deleted reminder is remembered in table "noticeDeleted".
 * Policy company and product names come from the back-office kinds "company" (iCompanyId,
 * sCompanyName) and "insurance" (iInsuId, sProductionName, iCompanyId). Unset choices are 99.
 */
final class CustomerEndpoints implements Routes.Part {
    static final String NO_SUCH_CUSTOMER = "120001";
    private static final int UNSET = 99;
    private static final int REMINDER_DAYS = 30;

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/customer/indexcustomer", CustomerEndpoints::index)
                .auth("/api/v5/customer/getcustomerlist", req -> grouped(mine(req, "1".equals(req.param("iImportant")))))
                .auth("/api/v5/customer/searchcustomer", CustomerEndpoints::search)
                .auth("/api/v5/customer/switchimportant", CustomerEndpoints::switchImportant)
                .auth("/api/v5/customer/deletecustomer", CustomerEndpoints::deleteCustomer)
                .auth("/api/v5/customer/customerdetail", req -> detail(customerOf(req)))
                .auth("/api/v5/customer/createcustomer", CustomerEndpoints::saveCustomer)
                .auth("/api/v5/customer/getcustomerpolicy", CustomerEndpoints::policies)
                .auth("/api/v5/customer/createinsurancepolicy", CustomerEndpoints::createPolicy)
                .auth("/api/v5/customer/deletepolicy", CustomerEndpoints::deletePolicies)
                .auth("/api/v5/customer/gettracelist", CustomerEndpoints::traces)
                .auth("/api/v5/customer/getalltracelist", CustomerEndpoints::allTraces)
                .auth("/api/v5/customer/createtrace", CustomerEndpoints::createTrace)
                .auth("/api/v5/customer/deletetrace", CustomerEndpoints::deleteTraces)
                .auth("/api/v5/customer/modifysignupandtrace", CustomerEndpoints::modifyStatus)
                .auth("/api/v5/customer/getcrmnoticelist", CustomerEndpoints::notices)
                .auth("/api/v5/customer/deletenotice", CustomerEndpoints::deleteNotices);
        // A planned visit is a schedule entry; team office's endpoints may hold the path already.
        if (routes.find("/api/v5/schedule/createschedule") == null) {
            routes.auth("/api/v5/schedule/createschedule", CustomerEndpoints::createSchedule);
        }
    }

    // ---- customers

    private static List<JsonObject> mine(Req req, boolean importantOnly) {
        String me = req.userId();
        return req.store().table("customer").where(c -> me.equals(Store.text(c, "iUserId"))
                && (!importantOnly || "1".equals(Store.text(c, "iImportant"))));
    }

    private static JsonObject customerOf(Req req) {
        String id = req.param("iCustomerId", "");
        String accId = req.param("sAccId", "");
        String me = req.userId();
        JsonObject customer = req.store().table("customer").first(c -> me.equals(Store.text(c, "iUserId"))
                && (!id.isEmpty() ? id.equals(Store.text(c, "iCustomerId")) : !accId.isEmpty() && accId.equals(Store.text(c, "sAccId"))));
        if (customer == null) {
            throw new Reply.Failure(NO_SUCH_CUSTOMER, "This customer does not exist");
        }
        return customer;
    }

    /** Customers by the first letter of their name (A-Z, "#" for anything else), names in order. */
    private static Map<String, List<JsonObject>> grouped(List<JsonObject> customers) {
        Map<String, List<JsonObject>> groups = new TreeMap<>((a, b) -> "#".equals(a) ? ("#".equals(b) ? 0 : 1) : "#".equals(b) ? -1 : a.compareTo(b));
        customers.sort((a, b) -> displayName(a).compareToIgnoreCase(displayName(b)));
        for (JsonObject c : customers) {
            String name = displayName(c);
            char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            JsonObject item = pick(c, "iCustomerId", "sCustomerName", "sPhone", "iGender", "sAvatar", "iImportant");
            groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(item);
        }
        return groups;
    }

    private static String displayName(JsonObject c) {
        String name = Store.text(c, "sCustomerName");
        return name.isEmpty() ? Store.text(c, "sPhone") : name;
    }

    private static Object search(Req req) {
        String query = req.param("sCustomerName", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : mine(req, false)) {
            if (Store.text(c, "sCustomerName").toLowerCase(Locale.ROOT).contains(query) || Store.text(c, "sPhone").contains(query)) {
                found.add(c);
            }
        }
        return grouped(found);
    }

    private static Object switchImportant(Req req) {
        String important = req.require("iImportant");
        if (!"0".equals(important) && !"1".equals(important)) {
            return Reply.fail(Reply.BAD_REQUEST, "iImportant must be 0 or 1");
        }
        customerOf(req).addProperty("iImportant", Integer.parseInt(important));
        return null;
    }

    private static Object deleteCustomer(Req req) {
        String id = Store.text(customerOf(req), "iCustomerId");
        Store store = req.store();
        store.table("customer").remove(c -> id.equals(Store.text(c, "iCustomerId")));
        store.table("policy").remove(p -> id.equals(Store.text(p, "iCustomerId")));
        store.table("trace").remove(t -> id.equals(Store.text(t, "iCustomerId")));
        return null;
    }

    private static JsonObject detail(JsonObject customer) {
        return customer.deepCopy();
    }

    private static final String[] CUSTOMER_FIELDS = {"sAccId", "sPhone", "sCustomerName", "iGender", "iRelation", "dtBirth",
            "iSmoke", "iMarriage", "iChildCnt", "sWxAccount", "sFbAccount", "sProvince", "sCity", "sArea", "sAddress", "iJob",
            "iIndustry", "iSelfIncome", "iFamilyIncome", "iSource", "sAvatar", "sRemark"};

    /** Creates a customer, or edits the one whose iCustomerId the body names. */
    private static Object saveCustomer(Req req) {
        JsonObject body = req.json();
        if (Store.text(body, "sCustomerName").trim().isEmpty() && Store.text(body, "sPhone").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "A name or a phone number is required");
        }
        JsonObject customer;
        if (!Store.text(body, "iCustomerId").isEmpty()) {
            customer = customerOf(req);
        } else {
            customer = new JsonObject();
            customer.addProperty("iUserId", req.userId());
            customer.addProperty("iImportant", 0);
            customer.addProperty("iSignUpStatus", UNSET);
            customer.addProperty("iTraceStatus", UNSET);
            customer.addProperty("dtCreate", now());
            req.store().table("customer").insert("iCustomerId", customer);
        }
        for (String field : CUSTOMER_FIELDS) {
            JsonElement value = body.get(field);
            if (value != null && !value.isJsonNull()) {
                customer.add(field, value);
            }
        }
        return null;
    }

    // ---- dashboard

    private static Object index(Req req) {
        Store store = req.store();
        String me = req.userId();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long monthStart = cal.getTimeInMillis() / 1000;
        JsonObject data = new JsonObject();
        data.addProperty("monthNewCustomerCnt", String.valueOf(countSince(store.table("customer").where(mineOnly(me)), monthStart)));
        data.addProperty("monthNewTraceCnt", String.valueOf(countSince(store.table("trace").where(mineOnly(me)), monthStart)));
        data.addProperty("monthNewPolicyCnt", String.valueOf(countSince(store.table("policy").where(mineOnly(me)), monthStart)));
        data.addProperty("month", cal.get(Calendar.MONTH) + 1);
        JsonArray list = new JsonArray();
        for (JsonObject c : mine(req, true)) {
            JsonObject item = pick(c, "iCustomerId", "sCustomerName", "iGender", "iSmoke", "iTraceStatus", "sAvatar", "sPhone");
            LocalDate birth = date(Store.text(c, "dtBirth"));
            item.addProperty("iAge", birth == null ? "" : String.valueOf(ChronoUnit.YEARS.between(birth, LocalDate.now())));
            list.add(item);
        }
        data.add("list", list);
        return data;
    }

    private static java.util.function.Predicate<JsonObject> mineOnly(String me) {
        return row -> me.equals(Store.text(row, "iUserId"));
    }

    private static int countSince(List<JsonObject> rows, long since) {
        int n = 0;
        for (JsonObject row : rows) {
            if (row.get("dtCreate").getAsLong() >= since) {
                n++;
            }
        }
        return n;
    }

    // ---- policies

    private static Object policies(Req req) {
        String id = Store.text(customerOf(req), "iCustomerId");
        JsonArray list = new JsonArray();
        for (JsonObject p : req.store().table("policy").where(p -> id.equals(Store.text(p, "iCustomerId")))) {
            list.add(pick(p, "iPolicyId", "sInsurant", "iPayType", "iCoinType", "dtPayDate", "iPremium", "sCompanyName", "sProductionName"));
        }
        return list;
    }

    private static Object createPolicy(Req req) {
        JsonObject customer = customerOf(req);
        Store store = req.store();
        JsonObject company = store.table("company").get("iCompanyId", req.require("iCompanyId"));
        JsonObject product = store.table("insurance").get("iInsuId", req.require("iProductionId"));
        if (company == null || product == null || !Store.text(company, "iCompanyId").equals(Store.text(product, "iCompanyId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "Unknown insurance company or product");
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("iUserId", req.userId());
        policy.addProperty("iCustomerId", Store.text(customer, "iCustomerId"));
        policy.addProperty("iCompanyId", Store.text(company, "iCompanyId"));
        policy.addProperty("sCompanyName", Store.text(company, "sCompanyName"));
        policy.addProperty("iProductionId", Store.text(product, "iInsuId"));
        policy.addProperty("sProductionName", Store.text(product, "sProductionName"));
        policy.addProperty("sInsurant", req.require("sInsurant"));
        policy.addProperty("iPayType", req.param("iPayType", String.valueOf(UNSET)));
        policy.addProperty("iCoinType", req.param("iCoinType", ""));
        policy.addProperty("dtPayDate", req.param("dtPayDate", ""));
        policy.addProperty("iPremium", req.param("iPremium", ""));
        policy.addProperty("dtCreate", now());
        store.table("policy").insert("iPolicyId", policy);
        return null;
    }

    private static Object deletePolicies(Req req) {
        String customerId = Store.text(customerOf(req), "iCustomerId");
        Set<String> ids = ids(req.require("iPolicyIdStr"));
        req.store().table("policy").remove(p -> customerId.equals(Store.text(p, "iCustomerId")) && ids.contains(Store.text(p, "iPolicyId")));
        return null;
    }

    // ---- follow-ups

    /** A customer's follow-ups, newest first, pageSize after the one whose iOrder is given. */
    private static Object traces(Req req) {
        JsonObject customer = customerOf(req);
        String id = Store.text(customer, "iCustomerId");
        JsonArray list = new JsonArray();
        for (JsonObject t : Store.after(newestFirst(req.store().table("trace").where(t -> id.equals(Store.text(t, "iCustomerId")))),
                "iOrder", req.param("iOrder"), req.intParam("pageSize", 18))) {
            JsonObject item = pick(t, "iTraceId", "sTraceType", "iOrder", "sContent");
            item.addProperty("dtTraceTime", t.get("dtTraceTime").getAsLong());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("iTraceStatus", customer.get("iTraceStatus"));
        data.add("iSignUpStatus", customer.get("iSignUpStatus"));
        data.add("list", list);
        return data;
    }

    /** All of the agent's follow-ups, newest first, with each customer's name and status. */
    private static Object allTraces(Req req) {
        Store store = req.store();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject t : Store.after(newestFirst(store.table("trace").where(mineOnly(req.userId()))), "iOrder",
                req.param("iOrder"), req.intParam("pageSize", 14))) {
            JsonObject customer = store.table("customer").get("iCustomerId", Store.text(t, "iCustomerId"));
            JsonObject item = pick(t, "iTraceId", "iCustomerId", "sTraceType", "iOrder");
            item.addProperty("dtTraceTime", format.format(new Date(t.get("dtTraceTime").getAsLong() * 1000)));
            for (String field : Arrays.asList("sCustomerName", "sPhone", "sAvatar", "iGender", "iTraceStatus")) {
                item.add(field, customer.get(field));
            }
            list.add(item);
        }
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> traces) {
        traces.sort((a, b) -> Long.compare(b.get("iOrder").getAsLong(), a.get("iOrder").getAsLong()));
        return traces;
    }

    private static Object createTrace(Req req) {
        JsonObject customer = customerOf(req);
        String content = req.require("sContent");
        long time;
        try {
            time = Long.parseLong(req.require("dtTraceTime"));
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.BAD_REQUEST, "dtTraceTime must be a time in seconds");
        }
        Store.Table traces = req.store().table("trace");
        JsonObject trace = new JsonObject();
        trace.addProperty("iUserId", req.userId());
        trace.addProperty("iCustomerId", Store.text(customer, "iCustomerId"));
        trace.addProperty("sTraceType", req.param("sTraceType", ""));
        trace.addProperty("sContent", content);
        trace.addProperty("dtTraceTime", time);
        trace.addProperty("dtCreate", now());
        traces.insert("iTraceId", trace);
        trace.addProperty("iOrder", trace.get("iTraceId").getAsLong());
        int status = req.intParam("iTraceStatus", UNSET);
        if (status != UNSET && status != -1) {
            customer.addProperty("iTraceStatus", status);
        }
        return null;
    }

    private static Object deleteTraces(Req req) {
        Set<String> ids = ids(req.require("iTraceIdStr"));
        String me = req.userId();
        req.store().table("trace").remove(t -> me.equals(Store.text(t, "iUserId")) && ids.contains(Store.text(t, "iTraceId")));
        return null;
    }

    private static Object modifyStatus(Req req) {
        JsonObject customer = customerOf(req);
        customer.addProperty("iSignUpStatus", req.intParam("iSignUpStatus", UNSET));
        customer.addProperty("iTraceStatus", req.intParam("iTraceStatus", UNSET));
        return null;
    }

    // ---- reminders

    /** Reminders of one kind (iNoticeType 0 birthday, 1 follow-up, 2 renewal), forthcoming (iInvalid 0) or expired. */
    private static Object notices(Req req) {
        boolean expired = "1".equals(req.param("iInvalid"));
        int type = req.intParam("iNoticeType", 0);
        Store store = req.store();
        String me = req.userId();
        Set<String> deleted = new HashSet<>();
        for (JsonObject d : store.table("noticeDeleted").where(mineOnly(me))) {
            deleted.add(Store.text(d, "iNoticeId"));
        }
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        Map<String, JsonObject> customers = new LinkedHashMap<>();
        for (JsonObject c : store.table("customer").where(mineOnly(me))) {
            customers.put(Store.text(c, "iCustomerId"), c);
        }
        if (type == 0) {
            for (JsonObject c : customers.values()) {
                LocalDate birth = date(Store.text(c, "dtBirth"));
                if (birth != null) {
                    LocalDate next = birth.withYear(today.getYear());
                    if (expired ? next.isAfter(today) : next.isBefore(today)) {
                        next = next.plusYears(expired ? -1 : 1);
                    }
                    addNotice(found, "b" + Store.text(c, "iCustomerId"), 0, today, next, expired, c);
                }
            }
        } else {
            String kind = type == 1 ? "trace" : "policy";
            String timeField = type == 1 ? "dtTraceTime" : "dtPayDate";
            for (JsonObject row : store.table(kind).where(mineOnly(me))) {
                String seconds = Store.text(row, timeField);
                if (!seconds.isEmpty() && !"0".equals(seconds)) {
                    LocalDate day = new Date(Long.parseLong(seconds) * 1000).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                    String id = (type == 1 ? "t" : "p") + Store.text(row, type == 1 ? "iTraceId" : "iPolicyId");
                    addNotice(found, id, type, today, day, expired, customers.get(Store.text(row, "iCustomerId")));
                }
            }
        }
        found.removeIf(n -> deleted.contains(Store.text(n, "iNoticeId")));
        found.sort((a, b) -> expired ? Integer.compare(b.get("iDays").getAsInt(), a.get("iDays").getAsInt())
                : Integer.compare(a.get("iDays").getAsInt(), b.get("iDays").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject n : Store.after(found, "iNoticeId", req.param("iNoticeId"), req.intParam("pageSize", 12))) {
            list.add(n);
        }
        return list;
    }

    private static void addNotice(List<JsonObject> out, String id, int type, LocalDate today, LocalDate day, boolean expired, JsonObject customer) {
        long days = ChronoUnit.DAYS.between(today, day);
        if (customer == null || (expired ? days >= 0 || days < -REMINDER_DAYS : days < 0 || days > REMINDER_DAYS)) {
            return;
        }
        JsonObject notice = pick(customer, "sCustomerName", "sPhone", "sAvatar", "iGender");
        notice.addProperty("iNoticeId", id);
        notice.addProperty("iNoticeType", type);
        notice.addProperty("iDays", Math.abs(days));
        out.add(notice);
    }

    private static Object deleteNotices(Req req) {
        for (String id : ids(req.require("iNoticeIdStr"))) {
            JsonObject row = new JsonObject();
            row.addProperty("iUserId", req.userId());
            row.addProperty("iNoticeId", id);
            req.store().table("noticeDeleted").insert("id", row);
        }
        return null;
    }

    // ---- schedule

    private static Object createSchedule(Req req) {
        JsonObject schedule = new JsonObject();
        schedule.addProperty("iUserId", req.userId());
        schedule.addProperty("sContent", req.require("sContent"));
        schedule.addProperty("dtStartTime", Long.parseLong(req.param("dtStartTime", "0")));
        schedule.addProperty("iDone", req.intParam("iDone", 0));
        schedule.addProperty("sRemark", req.param("sRemark", ""));
        req.store().table("schedule").insert("iScheduleId", schedule);
        return pick(schedule, "iScheduleId");
    }

    // ---- helpers

    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            JsonElement value = row.get(field);
            if (value != null) {
                out.add(field, value);
            }
        }
        return out;
    }

    private static Set<String> ids(String commaSeparated) {
        Set<String> ids = new HashSet<>();
        for (String id : commaSeparated.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static LocalDate date(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's HTTP API: health questionnaires (catalogue, answers) and
 * examination reports (scans, forms, images, lists, details and summary reports).
 *
 * <p>Scanning (Business/ProjectScan) stands in for the server's reading of a photographed paper
 * report: it keeps the photo and answers a draft of the report's type (its usual indices with
 * their reference ranges, values empty) for the user to fill in and correct before saving.
 */
final class ReportApi {
    static final String GENERAL = "200172";
    static final String BLOOD = "200173";
    static final String IMAGING = "200174";
    static final String OTHER = "200175";
    static final String PAST = "200176";
    /** The report kinds by TypeID: their name and usual indices {name, English name, unit, range}. */
    private static final Map<String, String> KIND_NAMES = new LinkedHashMap<>();
    private static final Map<String, String[][]> KIND_INDICES = new LinkedHashMap<>();

    static {
        KIND_NAMES.put(GENERAL, "常规体检");
        KIND_INDICES.put(GENERAL, new String[][]{
                {"身高", "Height", "cm", ""}, {"体重", "Weight", "kg", ""},
                {"血压(收缩压)", "SBP", "mmHg", "90-139"}, {"血压(舒张压)", "DBP", "mmHg", "60-89"},
                {"心率", "HR", "次/分", "60-100"}, {"精神状态", "Mental", "", ""}, {"其他所见及备注", "Remark", "", ""}});
        KIND_NAMES.put(BLOOD, "血常规");
        KIND_INDICES.put(BLOOD, new String[][]{
                {"白细胞计数", "WBC", "10^9/L", "3.5-9.5"}, {"红细胞计数", "RBC", "10^12/L", "4.3-5.8"},
                {"血红蛋白", "HGB", "g/L", "130-175"}, {"血小板计数", "PLT", "10^9/L", "125-350"},
                {"空腹血糖", "GLU", "mmol/L", "3.9-6.1"}});
        KIND_NAMES.put(IMAGING, "影像检查");
        KIND_INDICES.put(IMAGING, new String[0][]);
        KIND_NAMES.put(OTHER, "尿常规");
        KIND_INDICES.put(OTHER, new String[][]{
                {"酸碱度", "pH", "", "5.0-8.0"}, {"比重", "SG", "", "1.003-1.030"},
                {"尿蛋白", "PRO", "g/L", "0-0.15"}, {"尿糖", "GLU", "mmol/L", "0-2.8"}});
        KIND_NAMES.put(PAST, "过往治疗记录");
        KIND_INDICES.put(PAST, new String[0][]);
    }

    private ReportApi() {
    }

    static void register(HttpApi api) {
        seedQuestionnaires(api.store);

        api.route("Business/QuestionnaireList", ReportApi::questionnaireList);
        api.route("Business/QuestionnaireSubject", ReportApi::questionnaireSubject);
        api.route("User/QuestionnaireSubmit", ReportApi::questionnaireSubmit);
        api.route("User/QuestionnaireData", ReportApi::questionnaireData);
        api.route("User/QuestionnaireList", ReportApi::userQuestionnaireList);

        api.route("Business/ProjectScan", ReportApi::projectScan);
        api.route("Business/ProjectSave", ReportApi::projectSave);
        api.route("Business/GeneralProject", ReportApi::generalProject);
        api.route("Business/GeneralProjectAddNew", ReportApi::generalProjectAddNew);
        api.route("Business/UploadImage", ReportApi::uploadImage);
        api.route("Business/ImageProjectSave", ReportApi::imageProjectSave);
        api.route("Business/AcographyScan", ReportApi::acographyScan);
        api.route("Business/ProjectDataList", ReportApi::projectDataList);
        api.route("Business/ProjectDataDetail", ReportApi::projectDataDetail);
        api.route("Business/ProjectImageData", ReportApi::projectImageData);
        api.route("Business/ProjectDataHistoryAddNew", ReportApi::historyAddNew);
        api.route("Business/ProjectDataHistorySave", ReportApi::historySave);
        api.route("Business/ProjectDataHistoryList", ReportApi::historyList);
        api.route("Business/ProjectDataHistoryDetail", ReportApi::historyDetail);
    }

    /**
     * The user whose data a call asks for (token): none, "0" or the caller's own id: the caller;
     * else a friend of the caller.
     */
    static User subject(ApiCall call, String userId) {
        User me = call.user();
        if (userId == null || userId.trim().isEmpty() || "0".equals(userId.trim()) || userId.trim().equals(me.userId)) return me;
        for (Friend f : call.store.friendsOf(me.userId)) {
            if (f.friendUserId.equals(userId.trim())) return call.store.users.get(f.friendUserId);
        }
        throw new ApiError("无权查看该用户的数据");
    }

    // ---------------------------------------------------------------- questionnaires

    /** GET Business/QuestionnaireList?Page&Size: Info [{QuestionID, QuestionTitle, QuestionIntro, QuestionCount}]. */
    static JsonObject questionnaireList(ApiCall call) {
        JsonArray list = new JsonArray();
        List<Questionnaire> all = new ArrayList<>(call.store.questionnaires.values());
        for (Questionnaire q : MedicineApi.page(all, call.intParam("Page", 1), call.intParam("Size", MedicineApi.PAGE_SIZE))) {
            JsonObject o = new JsonObject();
            o.addProperty("QuestionID", q.questionnaireId);
            o.addProperty("QuestionTitle", q.title);
            o.addProperty("QuestionIntro", q.intro);
            o.addProperty("QuestionCount", q.subjects.size());
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** GET Business/QuestionnaireSubject?QuestionnaireID: its subjects with their options. */
    static JsonObject questionnaireSubject(ApiCall call) {
        Questionnaire q = questionnaire(call.store, call.longParam("QuestionnaireID", 0));
        JsonArray list = new JsonArray();
        for (QuestionnaireSubject s : q.subjects) {
            JsonObject o = new JsonObject();
            o.addProperty("QuestionnaireID", q.questionnaireId);
            o.addProperty("QuestionnaireTitle", q.title);
            o.addProperty("SubjectCount", q.subjects.size());
            o.addProperty("SubjectID", s.subjectId);
            o.addProperty("SubjectName", s.name);
            o.addProperty("SubjectType", s.type);
            o.add("List", options(s, new ArrayList<>(s.options.keySet())));
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * POST User/QuestionnaireSubmit (token): QuestionnaireID AskData. AskData holds one part a
     * subject, "SubjectID|ListID[,ListID...]", the parts ended by '$'; a subject left unanswered
     * comes as "SubjectID|" with no end mark, so a part may name several subjects before its
     * answer ("5|6|8": 5 unanswered, 6 answered 8).
     */
    static JsonObject questionnaireSubmit(ApiCall call) {
        User user = call.user();
        Questionnaire q = questionnaire(call.store, call.longParam("QuestionnaireID", 0));
        String askData = call.require("AskData");
        QuestionnaireAnswer answer = new QuestionnaireAnswer();
        for (String part : askData.split("\\$")) {
            String[] tokens = part.split("\\|", -1);
            for (int i = 0; i + 1 < tokens.length; i++) {
                QuestionnaireSubject s = subjectOf(q, tokens[i]);
                List<Long> chosen = new ArrayList<>();
                if (i + 2 == tokens.length && !tokens[i + 1].trim().isEmpty()) {
                    for (String id : tokens[i + 1].split(",")) {
                        long listId = number(id);
                        if (!s.options.containsKey(listId)) throw new ApiError("选项不属于该题目: " + id);
                        chosen.add(listId);
                    }
                }
                if (s.type == QuestionnaireSubject.SINGLE && chosen.size() > 1) throw new ApiError("单选题只能选择一项: " + s.name);
                answer.answers.put(s.subjectId, chosen);
            }
        }
        boolean any = false;
        for (List<Long> chosen : answer.answers.values()) any |= !chosen.isEmpty();
        if (!any) throw new ApiError("请完成问卷后再提交");
        answer.groupId = call.store.nextId();
        answer.userId = user.userId;
        answer.questionnaireId = q.questionnaireId;
        answer.addTime = isoNow();
        call.store.questionnaireAnswers.put(answer.groupId, answer);
        return Envelope.ok(answer.groupId, "问卷提交成功");
    }

    /** POST User/QuestionnaireData (token): GroupID: the answered subjects with the options chosen. */
    static JsonObject questionnaireData(ApiCall call) {
        QuestionnaireAnswer answer = call.store.questionnaireAnswers.get(call.longParam("GroupID", 0));
        if (answer == null) throw new ApiError("问卷记录不存在");
        subject(call, answer.userId);
        Questionnaire q = call.store.questionnaires.get(answer.questionnaireId);
        JsonArray list = new JsonArray();
        for (QuestionnaireSubject s : q.subjects) {
            List<Long> chosen = answer.answers.get(s.subjectId);
            if (chosen == null || chosen.isEmpty()) continue;
            List<String> texts = new ArrayList<>();
            for (Long id : chosen) texts.add(s.options.get(id));
            JsonObject o = new JsonObject();
            o.addProperty("DataID", answer.groupId * 100 + q.subjects.indexOf(s));
            o.addProperty("GroupID", answer.groupId);
            o.addProperty("QuestionTitle", q.title);
            o.addProperty("SubjectName", s.name);
            o.addProperty("SubjectType", s.type);
            o.addProperty("AskText", String.join("，", texts));
            o.add("List", options(s, chosen));
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST User/QuestionnaireList (token): [UserID]: the questionnaires the user filled in, newest first. */
    static JsonObject userQuestionnaireList(ApiCall call) {
        User owner = subject(call, call.param("UserID"));
        List<QuestionnaireAnswer> found = new ArrayList<>();
        for (QuestionnaireAnswer a : call.store.questionnaireAnswers.values()) {
            if (a.userId.equals(owner.userId)) found.add(a);
        }
        Collections.reverse(found);
        JsonArray list = new JsonArray();
        for (QuestionnaireAnswer a : found) {
            JsonObject o = new JsonObject();
            o.addProperty("GroupID", a.groupId);
            o.addProperty("QuestionnaireID", a.questionnaireId);
            o.addProperty("QuestionTitle", call.store.questionnaires.get(a.questionnaireId).title);
            o.addProperty("AddTime", a.addTime);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    // ---------------------------------------------------------------- examination reports

    /**
     * POST Business/ProjectScan (token): TypeID Data (the photo, Base64): keeps the photo and
     * answers a draft report of that type, Info PhysicalExaminationReport.
     */
    static JsonObject projectScan(ApiCall call) {
        User user = call.user();
        String type = kind(call.param("TypeID"));
        ExamReport r = newReport(call, user, type);
        r.images.add(image(call));
        r.measureTime = isoNow();
        for (String[] index : KIND_INDICES.get(type)) {
            ExamItem item = new ExamItem();
            item.recordId = call.store.nextId();
            item.keyName = index[0];
            item.keyNameEn = index[1];
            item.unitName = index[2];
            item.indexValue = index[3];
            item.sortBy = r.items.size() + 1;
            r.items.add(item);
        }
        return Envelope.ok(reportJson(r), "扫描完成，请核对报告内容");
    }

    /** POST Business/ProjectSave (token): Data (a PhysicalExaminationReport, JSON): saves a scanned report. */
    static JsonObject projectSave(ApiCall call) {
        JsonObject data = json(call);
        ExamReport r = ownReport(call, string(data, "GroupID"));
        readReport(r, data);
        r.items.clear();
        JsonArray items = data.has("Items") && data.get("Items").isJsonArray() ? data.getAsJsonArray("Items") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            ExamItem item = new ExamItem();
            item.recordId = o.has("RecordID") ? o.get("RecordID").getAsLong() : call.store.nextId();
            item.keyName = string(o, "Name");
            item.keyNameEn = string(o, "NameEn");
            item.unitName = string(o, "UnitName");
            item.value = string(o, "Value");
            item.indexValue = string(o, "IndexHelp");
            item.sortBy = r.items.size() + 1;
            if (item.keyName.isEmpty()) throw new ApiError("第" + item.sortBy + "项缺少名称");
            r.items.add(item);
        }
        save(r);
        return Envelope.ok(null, "报告保存成功");
    }

    /** GET Business/GeneralProject: the routine check-up form (its items, values empty). */
    static JsonObject generalProject(ApiCall call) {
        JsonObject o = new JsonObject();
        o.addProperty("TypeID", GENERAL);
        o.addProperty("GroupKeyID", GENERAL);
        o.addProperty("GroupKeyName", KIND_NAMES.get(GENERAL));
        JsonArray items = new JsonArray();
        for (String[] index : KIND_INDICES.get(GENERAL)) {
            JsonObject i = new JsonObject();
            i.addProperty("KeyID", GENERAL + "-" + (items.size() + 1));
            i.addProperty("ParentID", GENERAL);
            i.addProperty("KeyName", index[0]);
            i.addProperty("KeyNameEn", index[1]);
            i.addProperty("Name", index[0]);
            i.addProperty("UnitName", index[2]);
            i.addProperty("UnitID", "");
            i.addProperty("IndexData", index[3]);
            i.addProperty("KeyIntro", "");
            i.addProperty("Value", "");
            items.add(i);
        }
        o.add("Items", items);
        return Envelope.ok(o);
    }

    /** POST Business/GeneralProjectAddNew (token): Data (the filled form, JSON): a new routine check-up report. */
    static JsonObject generalProjectAddNew(ApiCall call) {
        User user = call.user();
        JsonObject data = json(call);
        ExamReport r = newReport(call, user, GENERAL);
        readReport(r, data);
        if (string(data, "MeasureTime").isEmpty() && !string(data, "MeasureDate").isEmpty()) r.measureTime = string(data, "MeasureDate");
        JsonArray items = data.has("Items") && data.get("Items").isJsonArray() ? data.getAsJsonArray("Items") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (string(o, "Value").trim().isEmpty()) continue;
            ExamItem item = new ExamItem();
            item.recordId = call.store.nextId();
            item.keyName = string(o, "KeyName");
            item.keyNameEn = string(o, "KeyNameEn");
            item.unitName = string(o, "UnitName");
            item.value = string(o, "Value").trim();
            item.indexValue = string(o, "IndexData");
            item.sortBy = r.items.size() + 1;
            r.items.add(item);
        }
        if (r.items.isEmpty()) {
            call.store.examReports.remove(r.groupId);
            throw new ApiError("请填写检查项目数据");
        }
        save(r);
        return Envelope.ok(reportJson(r), "保存成功");
    }

    /** POST Business/UploadImage (token): GroupID Data (Base64): adds a picture to a report of the caller. */
    static JsonObject uploadImage(ApiCall call) {
        ExamReport r = ownReport(call, call.require("GroupID"));
        r.images.add(image(call));
        r.updateTime = isoNow();
        return Envelope.ok(null, "图片上传成功");
    }

    /** POST Business/ImageProjectSave (token): Data (an imaging report, JSON): saves a scanned imaging report. */
    static JsonObject imageProjectSave(ApiCall call) {
        JsonObject data = json(call);
        ExamReport r = ownReport(call, string(data, "GroupID"));
        readReport(r, data);
        if (r.imageDescription.isEmpty() || r.diagnosisDescription.isEmpty()) throw new ApiError("请输入影像描述和影像结论");
        save(r);
        return Envelope.ok(null, "影像报告保存成功");
    }

    /**
     * POST Business/AcographyScan (token): TypeID Data (the photo): keeps a past treatment record;
     * Result is its GroupID.
     */
    static JsonObject acographyScan(ApiCall call) {
        User user = call.user();
        ExamReport r = newReport(call, user, kind(call.param("TypeID")));
        r.images.add(image(call));
        r.measureTime = isoNow();
        save(r);
        return Envelope.ok(r.groupId, "扫描成功", r.groupId);
    }

    /** POST Business/ProjectDataList (token): TypeID UserID Page: the user's saved reports of a type, newest first. */
    static JsonObject projectDataList(ApiCall call) {
        User owner = subject(call, call.param("UserID"));
        String type = kind(call.param("TypeID"));
        List<ExamReport> found = new ArrayList<>();
        for (ExamReport r : call.store.examReports.values()) {
            if (r.saved && r.userId.equals(owner.userId) && r.typeId.equals(type)) found.add(r);
        }
        Collections.reverse(found);
        JsonArray list = new JsonArray();
        for (ExamReport r : MedicineApi.page(found, call.intParam("Page", 1), MedicineApi.PAGE_SIZE)) {
            JsonObject o = new JsonObject();
            o.addProperty("GroupID", r.groupId);
            o.addProperty("UserID", r.userId);
            o.addProperty("GroupKeyName", r.groupKeyName);
            o.addProperty("HospitalName", r.hospitalName);
            o.addProperty("DoctorName", r.doctorName);
            o.addProperty("MeasureTime", r.measureTime);
            o.addProperty("UpdateTime", r.updateTime);
            o.addProperty("SpecimenName", r.specimenName);
            o.addProperty("ImageDescription", r.imageDescription);
            o.addProperty("DiagnosisDescription", r.diagnosisDescription);
            o.addProperty("MeasureCount", r.items.size());
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST Business/ProjectDataDetail (token): GroupID: the indices of a report. */
    static JsonObject projectDataDetail(ApiCall call) {
        ExamReport r = readableReport(call, call.require("GroupID"));
        JsonArray list = new JsonArray();
        for (ExamItem item : r.items) {
            JsonObject o = new JsonObject();
            o.addProperty("KeyName", item.keyName);
            o.addProperty("KeyNameEn", item.keyNameEn);
            o.addProperty("DataValue", item.value);
            o.addProperty("UnitName", item.unitName);
            o.addProperty("IndexValue", item.indexValue);
            o.addProperty("DataUpDown", item.upDown());
            o.addProperty("SortBy", item.sortBy);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST Business/ProjectImageData (token): GroupID: the pictures of a report (Base64, URL-encoded). */
    static JsonObject projectImageData(ApiCall call) {
        ExamReport r = readableReport(call, call.require("GroupID"));
        if (r.images.isEmpty()) throw new ApiError("该报告没有图片");
        JsonArray list = new JsonArray();
        for (String image : r.images) {
            JsonObject o = new JsonObject();
            o.addProperty("GroupID", r.groupId);
            try {
                o.addProperty("DataImage", URLEncoder.encode(image, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * POST Business/ProjectDataHistoryAddNew (token): a summary of the caller's latest saved report
     * of each type (not kept until ProjectDataHistorySave).
     */
    static JsonObject historyAddNew(ApiCall call) {
        User user = call.user();
        Map<String, ExamReport> latest = new LinkedHashMap<>();
        for (ExamReport r : call.store.examReports.values()) {
            if (r.saved && r.userId.equals(user.userId)) latest.put(r.typeId, r);
        }
        if (latest.isEmpty()) throw new ApiError("暂无检查报告，无法生成汇总报告");
        List<String> ids = new ArrayList<>();
        for (String type : KIND_NAMES.keySet()) {
            if (latest.containsKey(type)) ids.add(latest.get(type).groupId);
        }
        JsonObject o = summaryJson(call.store, null, isoNow(), ids);
        return Envelope.ok(o);
    }

    /** POST Business/ProjectDataHistorySave (token): GroupIDs ("id|id|"): keeps a summary of these reports. */
    static JsonObject historySave(ApiCall call) {
        User user = call.user();
        ExamSummary s = new ExamSummary();
        for (String id : call.require("GroupIDs").split("\\|")) {
            if (id.trim().isEmpty()) continue;
            ExamReport r = call.store.examReports.get(id.trim());
            if (r == null || !r.saved || !r.userId.equals(user.userId)) throw new ApiError("报告不存在: " + id);
            if (!s.groupIds.contains(r.groupId)) s.groupIds.add(r.groupId);
        }
        if (s.groupIds.isEmpty()) throw new ApiError("请先生成汇总报告");
        s.historyId = String.valueOf(call.store.nextId());
        s.userId = user.userId;
        s.createTime = isoNow();
        call.store.examSummaries.put(s.historyId, s);
        return Envelope.ok(s.historyId, "汇总报告保存成功");
    }

    /** POST Business/ProjectDataHistoryList (token): Page Size ObjectUserID: the user's saved summaries, newest first. */
    static JsonObject historyList(ApiCall call) {
        User owner = subject(call, call.param("ObjectUserID"));
        List<ExamSummary> found = new ArrayList<>();
        for (ExamSummary s : call.store.examSummaries.values()) {
            if (s.userId.equals(owner.userId)) found.add(s);
        }
        Collections.reverse(found);
        JsonArray list = new JsonArray();
        for (ExamSummary s : MedicineApi.page(found, call.intParam("Page", 1), call.intParam("Size", MedicineApi.PAGE_SIZE))) {
            JsonObject o = summaryJson(call.store, s.historyId, s.createTime, new ArrayList<String>());
            o.remove("Data");
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST Business/ProjectDataHistoryDetail (token): HistoryID: the reports of a saved summary. */
    static JsonObject historyDetail(ApiCall call) {
        ExamSummary s = call.store.examSummaries.get(call.require("HistoryID"));
        if (s == null) throw new ApiError("汇总报告不存在");
        subject(call, s.userId);
        return Envelope.ok(summaryJson(call.store, s.historyId, s.createTime, s.groupIds).get("Data"));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject summaryJson(Store store, String historyId, String createTime, List<String> groupIds) {
        JsonObject o = new JsonObject();
        o.addProperty("HistoryID", historyId);
        o.addProperty("ProjectID", historyId);
        o.addProperty("ProjectName", "综合体检报告");
        o.addProperty("CreateDate", createTime);
        JsonArray data = new JsonArray();
        for (String id : groupIds) {
            ExamReport r = store.examReports.get(id);
            if (r == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("GroupID", r.groupId);
            item.addProperty("GroupKeyName", r.groupKeyName);
            JsonArray rows = new JsonArray();
            for (ExamItem e : r.items) {
                JsonObject row = new JsonObject();
                row.addProperty("KeyName", e.keyName);
                row.addProperty("KeyNameEn", e.keyNameEn);
                row.addProperty("DataValue", e.value);
                row.addProperty("UnitName", e.unitName);
                row.addProperty("IndexValue", e.indexValue);
                row.addProperty("IndexHelp", e.indexValue);
                row.addProperty("IndexState", e.upDown());
                row.addProperty("DataUpDown", e.upDown());
                row.addProperty("SortBy", e.sortBy);
                rows.add(row);
            }
            item.add("DataRow", rows);
            data.add(item);
        }
        o.add("Data", data);
        return o;
    }

    private static JsonObject reportJson(ExamReport r) {
        JsonObject o = new JsonObject();
        o.addProperty("GroupID", r.groupId);
        o.addProperty("TypeID", r.typeId);
        o.addProperty("GroupKeyName", r.groupKeyName);
        o.addProperty("HospitalName", r.hospitalName);
        o.addProperty("DoctorName", r.doctorName);
        o.addProperty("MeasureDate", r.measureTime);
        o.addProperty("SpecimenName", r.specimenName);
        o.addProperty("ImageDescription", r.imageDescription);
        o.addProperty("DiagnosisDescription", r.diagnosisDescription);
        JsonArray items = new JsonArray();
        for (ExamItem e : r.items) {
            JsonObject i = new JsonObject();
            i.addProperty("RecordID", e.recordId);
            i.addProperty("Name", e.keyName);
            i.addProperty("NameEn", e.keyNameEn);
            i.addProperty("UnitName", e.unitName);
            i.addProperty("Value", e.value);
            i.addProperty("IndexHelp", e.indexValue);
            i.addProperty("IndexState", e.upDown());
            i.addProperty("isIndex", e.indexValue.isEmpty() ? 0 : 1);
            items.add(i);
        }
        o.add("Items", items);
        return o;
    }

    private static ExamReport newReport(ApiCall call, User user, String type) {
        ExamReport r = new ExamReport();
        r.groupId = String.valueOf(call.store.nextId());
        r.userId = user.userId;
        r.typeId = type;
        r.groupKeyName = KIND_NAMES.get(type);
        r.addTime = isoNow();
        r.updateTime = r.addTime;
        call.store.examReports.put(r.groupId, r);
        return r;
    }

    /** Header fields of a posted report; a field left out keeps its value. */
    private static void readReport(ExamReport r, JsonObject data) {
        if (data.has("HospitalName")) r.hospitalName = string(data, "HospitalName").trim();
        if (data.has("DoctorName")) r.doctorName = string(data, "DoctorName").trim();
        if (data.has("GroupKeyName") && !string(data, "GroupKeyName").trim().isEmpty()) r.groupKeyName = string(data, "GroupKeyName").trim();
        if (data.has("MeasureTime")) r.measureTime = string(data, "MeasureTime").trim();
        else if (data.has("MeasureDate")) r.measureTime = string(data, "MeasureDate").trim();
        if (data.has("SpecimenName")) r.specimenName = string(data, "SpecimenName").trim();
        if (data.has("ImageDescription")) r.imageDescription = string(data, "ImageDescription").trim();
        if (data.has("DiagnosisDescription")) r.diagnosisDescription = string(data, "DiagnosisDescription").trim();
        if (r.hospitalName.isEmpty()) throw new ApiError("请输入检查医院");
        if (r.measureTime.isEmpty()) throw new ApiError("请输入检查日期");
        if (r.doctorName.isEmpty()) throw new ApiError("请输入检查医师");
    }

    private static void save(ExamReport r) {
        r.saved = true;
        r.updateTime = isoNow();
    }

    /** A report of the caller (token), saved or a draft. */
    private static ExamReport ownReport(ApiCall call, String groupId) {
        User user = call.user();
        ExamReport r = groupId == null ? null : call.store.examReports.get(groupId.trim());
        if (r == null || !r.userId.equals(user.userId)) throw new ApiError("报告不存在，请先扫描报告单");
        return r;
    }

    /** A saved report of the caller or of a friend of theirs. */
    private static ExamReport readableReport(ApiCall call, String groupId) {
        ExamReport r = call.store.examReports.get(groupId);
        if (r == null || !r.saved) throw new ApiError("报告不存在");
        subject(call, r.userId);
        return r;
    }

    /** The Base64 photo of `Data`, checked to be an image (PNG, JPEG, GIF or WebP). */
    private static String image(ApiCall call) {
        byte[] bytes = call.upload("Data");
        boolean png = bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        boolean gif = bytes.length > 6 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
        boolean webp = bytes.length > 12 && bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B' && bytes[11] == 'P';
        if (!(png || jpeg || gif || webp)) throw new ApiError("无法识别的图片");
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static JsonObject json(ApiCall call) {
        try {
            JsonElement e = JsonParser.parseString(call.require("Data"));
            if (!e.isJsonObject()) throw new ApiError("报告数据格式错误");
            return e.getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiError("报告数据格式错误");
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String kind(String typeId) {
        if (typeId == null || !KIND_NAMES.containsKey(typeId.trim())) throw new ApiError("检查类型错误: " + typeId);
        return typeId.trim();
    }

    private static Questionnaire questionnaire(Store store, long id) {
        Questionnaire q = store.questionnaires.get(id);
        if (q == null) throw new ApiError("问卷不存在");
        return q;
    }

    private static QuestionnaireSubject subjectOf(Questionnaire q, String id) {
        long subjectId = number(id);
        for (QuestionnaireSubject s : q.subjects) {
            if (s.subjectId == subjectId) return s;
        }
        throw new ApiError("题目不属于该问卷: " + id);
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("问卷答案格式错误");
        }
    }

    private static JsonArray options(QuestionnaireSubject s, List<Long> ids) {
        List<Long> all = new ArrayList<>(s.options.keySet());
        JsonArray list = new JsonArray();
        for (Long id : ids) {
            JsonObject o = new JsonObject();
            o.addProperty("ListID", id);
            o.addProperty("ListName", s.options.get(id));
            o.addProperty("ListNo", String.valueOf((char) ('A' + all.indexOf(id))));
            list.add(o);
        }
        return list;
    }

    /** Now as the API writes times: yyyy-MM-ddTHH:mm:ss.SSS. */
    static String isoNow() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }

    private static void seedQuestionnaires(Store store) {
        addQuestionnaire(store, "睡眠质量自评", "了解近一个月的睡眠情况",
                question(store, "近一个月，您通常几点上床睡觉？", QuestionnaireSubject.SINGLE, "22点以前", "22点至24点", "24点以后"),
                question(store, "影响您睡眠的原因有哪些？", QuestionnaireSubject.MULTIPLE, "夜间易醒", "多梦", "打鼾", "工作压力"),
                question(store, "您对自己的睡眠质量评价如何？", QuestionnaireSubject.SINGLE, "很好", "一般", "较差"));
        addQuestionnaire(store, "饮食习惯调查", "了解日常饮食结构",
                question(store, "您每天吃几顿饭？", QuestionnaireSubject.SINGLE, "一顿", "两顿", "三顿及以上"),
                question(store, "您常吃的食物有哪些？", QuestionnaireSubject.MULTIPLE, "蔬菜", "水果", "肉类", "油炸食品"),
                question(store, "请补充您的饮食情况", QuestionnaireSubject.LIST, "忌口食物", "过敏食物"));
    }

    private static void addQuestionnaire(Store store, String title, String intro, QuestionnaireSubject... subjects) {
        Questionnaire q = new Questionnaire();
        q.questionnaireId = store.nextId();
        q.title = title;
        q.intro = intro;
        q.subjects.addAll(Arrays.asList(subjects));
        store.questionnaires.put(q.questionnaireId, q);
    }

    private static QuestionnaireSubject question(Store store, String name, int type, String... options) {
        QuestionnaireSubject s = new QuestionnaireSubject();
        s.subjectId = store.nextId();
        s.name = name;
        s.type = type;
        for (String option : options) s.options.put(store.nextId(), option);
        return s;
    }
}

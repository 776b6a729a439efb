package com.zendebex.stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's servers: the one in-memory store that the HTTP API and the
 * XMPP server share. Every access holds the store's lock (synchronized (store)); the HTTP side
 * takes it around each request.
 */
public class Store {
    /** Users by UserID. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The `token` header value to the UserID it was issued to. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Phones by the ClientID of Common/Start (the `device` header). */
    public final Map<String, ClientDevice> devices = new LinkedHashMap<>();
    /** The last SMS code by mobile + "/" + type. */
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    public final List<Friend> friends = new ArrayList<>();
    public final Map<Long, FriendGroup> friendGroups = new LinkedHashMap<>();
    public final Map<String, Club> clubs = new LinkedHashMap<>();
    /** What users set for their friends (User/RoleSetting). */
    public final List<Role> roles = new ArrayList<>();
    /** Friend requests, club join requests and special-care requests, by MessageID. */
    public final Map<String, SocialNotice> socialNotices = new LinkedHashMap<>();
    public final Map<String, Company> companies = new LinkedHashMap<>();
    public final Map<String, BoundDevice> boundDevices = new LinkedHashMap<>();
    /** User/DeviceBindText's scans by PreBindingID (user and IMEI), waiting for User/DeviceBindAdd. */
    public final Map<String, BoundDevice> preBindings = new LinkedHashMap<>();
    /** Measuring devices (meters, watches) by IMEI; a device's QR code is its IMEI. */
    public final Map<String, Meter> meters = new LinkedHashMap<>();
    public final List<Reading> readings = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Doctors' studios: certification by UserID, studios and their invitations, sale items. */
    public final Map<String, Doctor> doctors = new LinkedHashMap<>();
    public final Map<String, WorkGroup> workGroups = new LinkedHashMap<>();
    public final Map<String, WorkGroupInvite> workGroupInvites = new LinkedHashMap<>();
    public final Map<String, SaleItem> saleItems = new LinkedHashMap<>();
    /** The doctors (their UserIDs) each user (UserID) follows. */
    public final Map<String, Set<String>> doctorFocus = new LinkedHashMap<>();
    /** The services the platform offers, by ServiceID. */
    public final Map<String, ServiceItem> services = new LinkedHashMap<>();
    /** Dictionaries of Common/CategoryList by Type (e.g. 70 the glucose time slots, 71 body parts, 15 job
     * titles); the doctors' fields of User/DoctorTechList. */
    public final Map<Integer, List<Category>> categories = new LinkedHashMap<>();
    public final List<Category> doctorTechs = new ArrayList<>();
    public final Map<Long, Bank> banks = new LinkedHashMap<>();
    public final Map<Long, BankCard> bankCards = new LinkedHashMap<>();
    public final Map<Long, HealthCard> healthCards = new LinkedHashMap<>();
    public final Map<String, Wallet> wallets = new LinkedHashMap<>();
    /** Every chat and group message routed, in order; a recalled one is taken out. */
    public final List<ChatMessage> messages = new ArrayList<>();
    /** Messages waiting for a user (by UserID) who was offline when they came. */
    public final Map<String, List<ChatMessage>> offline = new LinkedHashMap<>();
    /** The club membership notices received over XMPP, in order. */
    public final List<ClubNotice> clubNotices = new ArrayList<>();
    /** The region tree of Common/RegionList: provinces, their cities and districts. */
    public final List<Region> regions = new ArrayList<>();
    /** Files served by GET at their path (e.g. "files/<md5>.png" for uploads, "download/..."). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** News categories: TypeID to TypeName, in the order the app shows them. */
    public final Map<Integer, String> newsCategories = new LinkedHashMap<>();
    /** News articles by NewsID. */
    public final Map<Integer, News> news = new LinkedHashMap<>();
    /** The pictures of the app's boards (Common/AppActiveList), in display order. */
    public final List<AppActive> appActives = new ArrayList<>();
    /** Posts of doctors' studios by DynamicsID. */
    public final Map<Long, DoctorDynamic> doctorDynamics = new LinkedHashMap<>();
    /** System messages to users by MessageID. */
    public final Map<String, Notice> notices = new LinkedHashMap<>();
    /** The days (yyyy-MM-dd) each user signed in on (User/SignSubmit), by UserID. */
    public final Map<String, List<String>> signIns = new LinkedHashMap<>();
    /** The articles of the shop web page, and the orders placed there by OrderID. */
    public final List<Product> products = new ArrayList<>();
    public final Map<String, Order> shopOrders = new LinkedHashMap<>();
    /** Positions (readings with a Location) whose fence alarm Company/CancelFenceWarning turned off. */
    public final Set<Long> fenceWarningsOff = new LinkedHashSet<>();
    /** What the remote instructions set on each user's watch, by UserID. */
    public final Map<String, WatchSettings> watchSettings = new LinkedHashMap<>();
    /** Electronic fences by HistoryID. */
    public final Map<String, WatchFence> fences = new LinkedHashMap<>();
    /** Health alarm thresholds (Company/ThresholdSetting) by UserID, each by its Type code. */
    public final Map<String, Map<Integer, String>> thresholds = new LinkedHashMap<>();
    /** Medicine catalogue: categories (TypeID to TypeName) and medicines by MedicineID. */
    public final Map<Integer, String> medicineCategories = new LinkedHashMap<>();
    public final Map<Long, Medicine> medicines = new LinkedHashMap<>();
    /** Users' medication plans by GroupID. */
    public final Map<Long, Medication> medications = new LinkedHashMap<>();
    /** Food catalogue: categories (TypeID to TypeName) and foods by FoodID. */
    public final Map<Integer, String> foodCategories = new LinkedHashMap<>();
    public final Map<Long, Food> foods = new LinkedHashMap<>();
    /** Questionnaires by QuestionnaireID; the filled-in ones by GroupID. */
    public final Map<Long, Questionnaire> questionnaires = new LinkedHashMap<>();
    public final Map<Long, QuestionnaireAnswer> questionnaireAnswers = new LinkedHashMap<>();
    /** Examination reports by GroupID; saved summary reports by HistoryID. */
    public final Map<String, ExamReport> examReports = new LinkedHashMap<>();
    public final Map<String, ExamSummary> examSummaries = new LinkedHashMap<>();

    /** Common/AppSetting: Show (0 shows the privacy dialog at login, 1 shows the extra features). */
    public int appShow = 1;
    /** Common/AppVersion: the version offered; at most the app's own versionCode means no update. */
    public int appVersionCode = 1;
    public String appVersionName = "1.0";
    public String appUpdateDescription = "";

    private long nextId = 100001;

    public synchronized long nextId() {
        return nextId++;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user logged in with this token, or null. */
    public User userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    /** The user with this login name or mobile number, or null. */
    public User userByAccount(String account) {
        if (account == null) return null;
        for (User u : users.values()) {
            if (account.equals(u.account) || account.equals(u.mobile)) return u;
        }
        return null;
    }

    /** The user whose XMPP name (md5 of the UserID) this is, or null. */
    public User userByXmppName(String name) {
        for (User u : users.values()) {
            if (u.xmppName().equals(name)) return u;
        }
        return null;
    }

    /** Makes an account; the HTTP register endpoint and tests use it. */
    public User addUser(String mobile, String password) {
        User u = new User();
        u.userId = String.valueOf(nextId());
        u.publicUserId = "H" + u.userId;
        u.account = mobile;
        u.mobile = mobile;
        u.password = password;
        u.nickName = mobile.length() > 4 ? "用户" + mobile.substring(mobile.length() - 4) : mobile;
        u.addTime = now();
        u.updateTime = u.addTime;
        users.put(u.userId, u);
        return u;
    }

    /** Issues a new token for the user. */
    public String issueToken(User user) {
        String token = Hashes.randomHex(16);
        tokens.put(token, user.userId);
        return token;
    }

    /** Makes two users friends (a row for each side). */
    public void addFriends(User a, User b) {
        for (User[] pair : new User[][]{{a, b}, {b, a}}) {
            Friend f = new Friend();
            f.userId = pair[0].userId;
            f.friendUserId = pair[1].userId;
            f.addTime = now();
            friends.add(f);
        }
    }

    public List<Friend> friendsOf(String userId) {
        List<Friend> list = new ArrayList<>();
        for (Friend f : friends) {
            if (f.userId.equals(userId)) list.add(f);
        }
        return list;
    }

    /** The last SMS code sent to this mobile for this purpose, or null. */
    public String lastSmsCode(String mobile, int type) {
        SmsCode c = smsCodes.get(mobile + "/" + type);
        return c == null ? null : c.code;
    }

    /** Makes a company managed by the enterprise account; its root unit is the company itself. */
    public Company addCompany(User owner, String name) {
        Company c = new Company();
        c.companyId = String.valueOf(nextId());
        c.name = name;
        c.userId = owner.userId;
        c.root = new CompanyOrg();
        c.root.orgId = String.valueOf(nextId());
        c.root.name = name;
        c.root.accountUserId = owner.userId;
        c.addMember(c.root, owner.userId, "50");
        companies.put(c.companyId, c);
        return c;
    }

    /** The company the user manages, works in or is looked after by, or null. */
    public Company companyOf(String userId) {
        for (Company c : companies.values()) {
            if (c.userId.equals(userId) || c.member(userId) != null) return c;
        }
        return null;
    }

    /** The settings of the user's watch, made on first use. */
    public WatchSettings watchOf(String userId) {
        WatchSettings w = watchSettings.get(userId);
        if (w == null) {
            w = new WatchSettings();
            w.userId = userId;
            w.autoHistoryId = String.valueOf(nextId());
            watchSettings.put(userId, w);
        }
        return w;
    }

    /** Certifies a user as a doctor (what the platform's staff do with a User/DoctorAuthAdd). */
    public Doctor certifyDoctor(User user) {
        Doctor d = doctors.get(user.userId);
        if (d == null) {
            d = new Doctor();
            d.userId = user.userId;
            d.addTime = now();
            doctors.put(user.userId, d);
        }
        d.state = Doctor.CERTIFIED;
        d.updateTime = now();
        user.isDoctor = 1;
        return d;
    }

    /** A health card with this balance (yuan) for the user, as the platform issues them. */
    public HealthCard issueHealthCard(User user, double goldMoney) {
        HealthCard c = new HealthCard();
        c.cardId = nextId();
        c.userId = user.userId;
        c.cardNo = "8800" + c.cardId;
        c.goldMoney = goldMoney;
        healthCards.put(c.cardId, c);
        return c;
    }

    public List<ChatMessage> offlineOf(String userId) {
        List<ChatMessage> list = offline.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            offline.put(userId, list);
        }
        return list;
    }
}

// Stand-in for the app's backend (the real backend can't be had): the state of the stand-in
// server, held in memory and seeded from seed.json. Not part of the app.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Everything the stand-in server knows, and every operation on it. Each operation checks its
 * input, changes the state where it should and builds the JSON "data" of its answer from the
 * state; a refused request throws {@link ApiError}. All methods are synchronized: the HTTP server
 * calls them from its own threads while a test may read the state.
 *
 * <p>Ids are strings ("_id"). Times are in seconds. Pages count from 1.
 */
public class Store {

    /** Trends per page of a user's or a topic's trends. */
    public static final int TREND_PAGE_SIZE = 10;
    /** Comments per page of a trend's comments. */
    public static final int COMMENT_PAGE_SIZE = 10;
    /** Largest page size a fans or follows list accepts. */
    public static final int MAX_PAGE_SIZE = 100;
    /** Comment order: newest first. */
    public static final int SORT_NEWEST = 0;
    /** Comment order: oldest first. */
    public static final int SORT_OLDEST = 1;

    // ---- the seed / state model (field names are the seed's JSON names) ----

    /** A user as the server holds it. */
    public static class User {
        public String _id;
        public String sid;
        public String nickname;
        public String head;
        public String headFrame;
        /** 1 man, 2 woman. */
        public int sex;
        public int age;
        /** 0 none, 99 annual member, any other positive value member. */
        public int vip;
        public long vipExpireAt;
        public long registTs;
        public int level;
        public int consumeLevel;
        public int heartLevel;
        public long exp;
        public long consumeValue;
        public long heartValue;
        public String title;
        public String textSign;
        public String city;
        public List<String> groups;
        /** IdentifyResult JSON, or null/absent for no voice result. */
        public JsonElement voiceData;
        /** Array of UserInfoGameCardBean JSON. */
        public JsonElement gameCards;
        /** Array of UserInfoMusicBean JSON. */
        public JsonElement songCards;
        /** Passed real-name verification. */
        public boolean verified;
        /** Coins to pay gifts with. */
        public long coins;
        public Setting setting;
    }

    /** A user's settings. */
    public static class Setting {
        public boolean hiddenVisit;
        public boolean closeReadHint;
    }

    /** A trend (a post). */
    public static class Trend {
        public String _id;
        public String userId;
        public String content;
        public boolean codeManual;
        public List<String> images;
        public int likeCount;
        public long createTime;
        public String topicId;
        public String bestCommentId;
    }

    /** A comment on a trend. */
    public static class Comment {
        public String _id;
        public String trendId;
        public String userId;
        public String content;
        public int likeCount;
        public long createTime;
    }

    /** A topic trends may belong to. */
    public static class Topic {
        public String _id;
        public String name;
        public String cover;
    }

    /** A gift that can be sent to a user. */
    public static class Gift {
        public String _id;
        public String name;
        public String icon;
        public int price;
    }

    /** A shop item; items of type "vip" grant membership when paid. */
    public static class ShopItem {
        public String _id;
        public String name;
        public String type;
        public double money;
        public int days;
        /** The vip value a paid "vip" item grants (99 for the annual membership). */
        public int vipLevel;
    }

    /** A payment order. */
    public static class Order {
        public String orderId;
        public String userId;
        public String shopId;
        /** "alipay" or "wechat". */
        public String channel;
        public String appId;
        public double money;
        /** "created"; the payment provider, not rebuilt here, would report it paid. */
        public String status;
        public long createTime;
    }

    /** A report filed by a user. */
    public static class Report {
        public String reporterId;
        public String category;
        public String userId;
        public String targetId;
        public long createTime;
    }

    /** A sent gift. */
    public static class GiftRecord {
        public String fromId;
        public String toId;
        public String giftId;
        public int count;
        public long createTime;
    }

    /** The shape of seed.json. */
    public static class Seed {
        public List<User> users = new ArrayList<>();
        /** [follower, followed] pairs, oldest first. */
        public List<List<String>> follows = new ArrayList<>();
        /** owner id → ids on the owner's black list. */
        public Map<String, List<String>> blackLists = new HashMap<>();
        public List<Trend> trends = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
        public List<Topic> topics = new ArrayList<>();
        public List<Gift> gifts = new ArrayList<>();
        public List<ShopItem> shop = new ArrayList<>();
        public JsonObject config = new JsonObject();
    }

    /** One follow; a higher seq is a later follow. */
    private static class Follow {
        final String from;
        final String to;
        final long seq;

        Follow(String from, String to, long seq) {
            this.from = from;
            this.to = to;
            this.seq = seq;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Follow> follows = new ArrayList<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    private final Map<String, Trend> trends = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Topic> topics = new LinkedHashMap<>();
    private final Map<String, Gift> gifts = new LinkedHashMap<>();
    private final Map<String, ShopItem> shop = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<GiftRecord> giftRecords = new ArrayList<>();
    private final JsonObject config;
    private long followSeq;
    private long orderSeq;

    public Store(Seed seed) {
        for (User u : seed.users) {
            if (u.setting == null) {
                u.setting = new Setting();
            }
            users.put(u._id, u);
        }
        for (List<String> pair : seed.follows) {
            follows.add(new Follow(pair.get(0), pair.get(1), ++followSeq));
        }
        for (Map.Entry<String, List<String>> e : seed.blackLists.entrySet()) {
            blackLists.put(e.getKey(), new LinkedHashSet<>(e.getValue()));
        }
        for (Trend t : seed.trends) {
            trends.put(t._id, t);
        }
        for (Comment c : seed.comments) {
            comments.put(c._id, c);
        }
        for (Topic t : seed.topics) {
            topics.put(t._id, t);
        }
        for (Gift g : seed.gifts) {
            gifts.put(g._id, g);
        }
        for (ShopItem s : seed.shop) {
            shop.put(s._id, s);
        }
        config = seed.config == null ? new JsonObject() : seed.config;
    }

    // ---- users ----

    /** The signed-in user's own info (UserInfoBean). */
    public synchronized JsonObject selfInfo(String viewerId) {
        User u = signedIn(viewerId);
        JsonObject o = userBrief(u, null);
        o.addProperty("vipExpireAt", u.vipExpireAt);
        o.addProperty("registTs", u.registTs);
        o.addProperty("level", u.level);
        o.addProperty("consumeLevel", u.consumeLevel);
        o.addProperty("heartLevel", u.heartLevel);
        o.addProperty("exp", u.exp);
        o.addProperty("consumeValue", u.consumeValue);
        o.addProperty("heartValue", u.heartValue);
        o.addProperty("textSign", u.textSign);
        o.addProperty("city", u.city);
        o.addProperty("verified", u.verified);
        o.add("setting", gson.toJsonTree(u.setting));
        return o;
    }

    /** A user's profile as the viewer (who may be null) sees it (OtherUserInfo). */
    public synchronized JsonObject userInfo(String viewerId, String userId) {
        User u = user(userId);
        String viewer = knownOrNull(viewerId);
        JsonObject o = new JsonObject();
        o.addProperty("_id", u._id);
        o.addProperty("sid", u.sid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("head", u.head);
        o.addProperty("headFrame", u.headFrame);
        o.addProperty("sex", u.sex);
        o.addProperty("age", u.age);
        o.addProperty("vip", u.vip);
        o.addProperty("level", u.level);
        o.addProperty("consumeLevel", u.consumeLevel);
        o.addProperty("heartLevel", u.heartLevel);
        o.addProperty("title", u.title);
        o.addProperty("textSign", u.textSign);
        o.addProperty("city", u.city);
        JsonArray songCards = arrayOrEmpty(u.songCards);
        o.addProperty("songCardsCount", songCards.size());
        o.add("songCards", songCards);
        o.add("dongtaiImgs", gson.toJsonTree(latestImages(u._id, 4)));
        o.add("groups", u.groups == null ? new JsonArray() : gson.toJsonTree(u.groups));
        o.add("voiceData", u.voiceData == null || u.voiceData.isJsonNull() ? null : u.voiceData.deepCopy());
        o.add("gameCards", arrayOrEmpty(u.gameCards));
        boolean follow = viewer != null && isFollowing(viewer, u._id);
        o.addProperty("follow", follow);
        o.addProperty("friend", follow && isFollowing(u._id, viewer));
        o.addProperty("fansCount", count(f -> f.to.equals(u._id)));
        o.addProperty("followCount", count(f -> f.from.equals(u._id)));
        return o;
    }

    /** The viewer follows userId; answers whether the two now follow each other. */
    public synchronized JsonObject follow(String viewerId, String userId) {
        User me = signedIn(viewerId);
        User other = user(userId);
        if (me == other) {
            throw new ApiError(ApiError.BAD_INPUT, "不能关注自己");
        }
        if (isBlacklisted(other._id, me._id)) {
            throw new ApiError(ApiError.FORBIDDEN, "对方已将你拉黑，无法关注");
        }
        if (!isFollowing(me._id, other._id)) {
            follows.add(new Follow(me._id, other._id, ++followSeq));
        }
        JsonObject o = new JsonObject();
        o.addProperty("eachOther", isFollowing(other._id, me._id));
        return o;
    }

    /** The viewer stops following userId (nothing happens if the viewer did not follow). */
    public synchronized JsonObject unfollow(String viewerId, String userId) {
        User me = signedIn(viewerId);
        User other = user(userId);
        if (me == other) {
            throw new ApiError(ApiError.BAD_INPUT, "不能取消关注自己");
        }
        follows.removeIf(f -> f.from.equals(me._id) && f.to.equals(other._id));
        return new JsonObject();
    }

    /**
     * A page of userId's fans, latest follower first: {list: [{userData, eachOther}], total}.
     * eachOther tells whether userId follows that fan back.
     */
    public synchronized JsonObject fans(String viewerId, String userId, int page, int pageSize) {
        User u = user(userId);
        String viewer = knownOrNull(viewerId);
        List<String> ids = follows.stream().filter(f -> f.to.equals(u._id))
                .sorted(Comparator.comparingLong((Follow f) -> f.seq).reversed())
                .map(f -> f.from).collect(Collectors.toList());
        return userPage(ids, page, pageSize, viewer, id -> isFollowing(u._id, id));
    }

    /**
     * A page of the users the viewer follows, latest first, in the fans list's shape. eachOther
     * tells whether that user follows the viewer back.
     */
    public synchronized JsonObject follows(String viewerId, int page, int pageSize) {
        User me = signedIn(viewerId);
        List<String> ids = follows.stream().filter(f -> f.from.equals(me._id))
                .sorted(Comparator.comparingLong((Follow f) -> f.seq).reversed())
                .map(f -> f.to).collect(Collectors.toList());
        return userPage(ids, page, pageSize, me._id, id -> isFollowing(id, me._id));
    }

    /**
     * Changes the viewer's settings. Only the keys "hiddenVisit" and "closeReadHint" with boolean
     * values are accepted; the whole change is refused if any key is wrong. Answers the settings
     * as they are now.
     */
    public synchronized JsonObject updateSetting(String viewerId, JsonObject changes) {
        User me = signedIn(viewerId);
        if (changes == null || changes.size() == 0) {
            throw new ApiError(ApiError.BAD_INPUT, "没有要修改的设置");
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!"hiddenVisit".equals(e.getKey()) && !"closeReadHint".equals(e.getKey())) {
                throw new ApiError(ApiError.BAD_INPUT, "未知的设置项: " + e.getKey());
            }
            JsonElement v = e.getValue();
            if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) {
                throw new ApiError(ApiError.BAD_INPUT, "设置项 " + e.getKey() + " 应为布尔值");
            }
        }
        if (changes.has("hiddenVisit")) {
            me.setting.hiddenVisit = changes.get("hiddenVisit").getAsBoolean();
        }
        if (changes.has("closeReadHint")) {
            me.setting.closeReadHint = changes.get("closeReadHint").getAsBoolean();
        }
        return gson.toJsonTree(me.setting).getAsJsonObject();
    }

    /**
     * Replaces the viewer's game cards with cards: at most 3, each an object with a non-empty
     * "gameName". Answers the cards as they are now.
     */
    public synchronized JsonArray updateGameCards(String viewerId, JsonArray cards) {
        User me = signedIn(viewerId);
        if (cards.size() > 3) {
            throw new ApiError(ApiError.BAD_INPUT, "最多添加3个游戏账号");
        }
        for (JsonElement c : cards) {
            JsonElement name = c.isJsonObject() ? c.getAsJsonObject().get("gameName") : null;
            if (name == null || !name.isJsonPrimitive() || name.getAsString().isEmpty()) {
                throw new ApiError(ApiError.BAD_INPUT, "游戏名不能为空");
            }
        }
        me.gameCards = cards.deepCopy();
        return arrayOrEmpty(me.gameCards);
    }

    /** Succeeds only for a verified viewer. */
    public synchronized JsonObject checkRealAuth(String viewerId) {
        User me = signedIn(viewerId);
        if (!me.verified) {
            throw new ApiError(ApiError.NOT_VERIFIED, "尚未通过实名认证");
        }
        return new JsonObject();
    }

    /** Puts userId on the viewer's black list. */
    public synchronized JsonObject blackListAdd(String viewerId, String userId) {
        User me = signedIn(viewerId);
        User other = user(userId);
        if (me == other) {
            throw new ApiError(ApiError.BAD_INPUT, "不能拉黑自己");
        }
        Set<String> list = blackLists.computeIfAbsent(me._id, k -> new LinkedHashSet<>());
        if (!list.add(other._id)) {
            throw new ApiError(ApiError.CONFLICT, "该用户已在黑名单中");
        }
        return new JsonObject();
    }

    /** Takes userId off the viewer's black list. */
    public synchronized JsonObject blackListRemove(String viewerId, String userId) {
        User me = signedIn(viewerId);
        User other = user(userId);
        Set<String> list = blackLists.get(me._id);
        if (list == null || !list.remove(other._id)) {
            throw new ApiError(ApiError.CONFLICT, "该用户不在黑名单中");
        }
        return new JsonObject();
    }

    // ---- gifts ----

    /** All gifts. */
    public synchronized JsonArray gifts() {
        return gson.toJsonTree(new ArrayList<>(gifts.values())).getAsJsonArray();
    }

    /** The viewer sends count of giftId to userId, paying price * count coins. */
    public synchronized JsonObject sendGift(String viewerId, String userId, String giftId, int count) {
        User me = signedIn(viewerId);
        User other = user(userId);
        if (me == other) {
            throw new ApiError(ApiError.BAD_INPUT, "不能给自己送礼物");
        }
        Gift gift = gifts.get(required("giftId", giftId));
        if (gift == null) {
            throw new ApiError(ApiError.NOT_FOUND, "礼物不存在: " + giftId);
        }
        if (count < 1 || count > 9999) {
            throw new ApiError(ApiError.BAD_INPUT, "礼物数量应在 1 到 9999 之间");
        }
        long cost = (long) gift.price * count;
        if (me.coins < cost) {
            throw new ApiError(ApiError.NO_BALANCE, "余额不足");
        }
        me.coins -= cost;
        GiftRecord r = new GiftRecord();
        r.fromId = me._id;
        r.toId = other._id;
        r.giftId = gift._id;
        r.count = count;
        r.createTime = now();
        giftRecords.add(r);
        return new JsonObject();
    }

    // ---- trends ----

    /** A page of userId's trends, newest first: {list, total}. */
    public synchronized JsonObject userTrends(String viewerId, String userId, int page) {
        User u = user(userId);
        return trendPage(viewerId, t -> t.userId.equals(u._id), page);
    }

    /** A page of a topic's trends, newest first: {list, total}. */
    public synchronized JsonObject topicTrends(String viewerId, String topicId, int page) {
        Topic topic = topics.get(required("topicId", topicId));
        if (topic == null) {
            throw new ApiError(ApiError.NOT_FOUND, "话题不存在: " + topicId);
        }
        return trendPage(viewerId, t -> topic._id.equals(t.topicId), page);
    }

    /** One trend (TrendBean). */
    public synchronized JsonObject trendDetail(String viewerId, String trendId) {
        return trendJson(trend(trendId), knownOrNull(viewerId));
    }

    /**
     * A page of a trend's comments, COMMENT_PAGE_SIZE a page, in the given order: {bestComment,
     * list, total}. The best comment is not in the list; it comes as bestComment on page 1 only
     * (null on later pages or when there is none). total counts the comments of the list over all
     * pages.
     */
    public synchronized JsonObject trendComments(String viewerId, String trendId, int page, int sort) {
        Trend t = trend(trendId);
        if (sort != SORT_NEWEST && sort != SORT_OLDEST) {
            throw new ApiError(ApiError.BAD_INPUT, "未知的排序: " + sort);
        }
        String viewer = knownOrNull(viewerId);
        Comparator<Comment> order = Comparator.comparingLong((Comment c) -> c.createTime)
                .thenComparing(c -> c._id);
        if (sort == SORT_NEWEST) {
            order = order.reversed();
        }
        Comment best = t.bestCommentId == null ? null : comments.get(t.bestCommentId);
        List<Comment> all = comments.values().stream()
                .filter(c -> c.trendId.equals(t._id) && c != best)
                .sorted(order).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (Comment c : slice(all, page, COMMENT_PAGE_SIZE)) {
            list.add(commentJson(c, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("bestComment", page == 1 && best != null ? commentJson(best, viewer) : null);
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    /** The viewer deletes one of the viewer's own trends, with its comments. */
    public synchronized JsonObject deleteTrend(String viewerId, String trendId) {
        User me = signedIn(viewerId);
        Trend t = trend(trendId);
        if (!t.userId.equals(me._id)) {
            throw new ApiError(ApiError.FORBIDDEN, "只能删除自己的动态");
        }
        trends.remove(t._id);
        comments.values().removeIf(c -> c.trendId.equals(t._id));
        return new JsonObject();
    }

    // ---- reports, shop, config, payment ----

    /**
     * The viewer reports userId under a category; targetId (optional) names the reported trend,
     * comment or user.
     */
    public synchronized JsonObject report(String viewerId, String category, String userId, String targetId) {
        User me = signedIn(viewerId);
        required("category", category);
        User reported = user(userId);
        if (targetId != null && !targetId.isEmpty() && !trends.containsKey(targetId)
                && !comments.containsKey(targetId) && !users.containsKey(targetId)) {
            throw new ApiError(ApiError.NOT_FOUND, "举报对象不存在: " + targetId);
        }
        Report r = new Report();
        r.reporterId = me._id;
        r.category = category;
        r.userId = reported._id;
        r.targetId = targetId == null || targetId.isEmpty() ? null : targetId;
        r.createTime = now();
        reports.add(r);
        return new JsonObject();
    }

    /** The shop items of a type, in seed order (an unknown type has none). */
    public synchronized JsonArray shopList(String type) {
        required("type", type);
        JsonArray a = new JsonArray();
        for (ShopItem s : shop.values()) {
            if (s.type.equals(type)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", s._id);
                o.addProperty("name", s.name);
                o.addProperty("type", s.type);
                o.addProperty("money", s.money);
                o.addProperty("days", s.days);
                a.add(o);
            }
        }
        return a;
    }

    /** The app's config JSON (hotline, webCos, …). */
    public synchronized JsonObject config() {
        return config.deepCopy();
    }

    /**
     * Creates an unpaid order of a shop item for the viewer. channel is "alipay" or "wechat"; a
     * WeChat order needs the app id and answers the pay request data as well.
     */
    public synchronized JsonObject createOrder(String viewerId, String shopId, String channel, String appId) {
        User me = signedIn(viewerId);
        ShopItem item = shop.get(required("shopId", shopId));
        if (item == null) {
            throw new ApiError(ApiError.NOT_FOUND, "商品不存在: " + shopId);
        }
        if (!"alipay".equals(channel) && !"wechat".equals(channel)) {
            throw new ApiError(ApiError.BAD_INPUT, "未知的支付方式: " + channel);
        }
        if ("wechat".equals(channel)) {
            required("appId", appId);
        }
        Order order = new Order();
        order.orderId = "o" + (++orderSeq);
        order.userId = me._id;
        order.shopId = item._id;
        order.channel = channel;
        order.appId = appId;
        order.money = item.money;
        order.status = "created";
        order.createTime = now();
        orders.put(order.orderId, order);
        return orderJson(order);
    }

    // ---- read access for tests ----

    /** Whether from follows to. */
    public synchronized boolean isFollowing(String from, String to) {
        for (Follow f : follows) {
            if (f.from.equals(from) && f.to.equals(to)) {
                return true;
            }
        }
        return false;
    }

    /** Whether owner has target on the black list. */
    public synchronized boolean isBlacklisted(String owner, String target) {
        Set<String> list = blackLists.get(owner);
        return list != null && list.contains(target);
    }

    /** The ids of userId's fans, latest follower first. */
    public synchronized List<String> fansOf(String userId) {
        return follows.stream().filter(f -> f.to.equals(userId))
                .sorted(Comparator.comparingLong((Follow f) -> f.seq).reversed())
                .map(f -> f.from).collect(Collectors.toList());
    }

    /** A user as held (null for an unknown id); changes to it change the server's state. */
    public synchronized User getUser(String userId) {
        return users.get(userId);
    }

    /** Whether a trend exists. */
    public synchronized boolean hasTrend(String trendId) {
        return trends.containsKey(trendId);
    }

    /** The number of comments a trend has (best comment included). */
    public synchronized int commentCount(String trendId) {
        return (int) comments.values().stream().filter(c -> c.trendId.equals(trendId)).count();
    }

    /** All orders, oldest first. */
    public synchronized List<Order> getOrders() {
        return new ArrayList<>(orders.values());
    }

    /** All reports, oldest first. */
    public synchronized List<Report> getReports() {
        return new ArrayList<>(reports);
    }

    /** All sent gifts, oldest first. */
    public synchronized List<GiftRecord> getGiftRecords() {
        return new ArrayList<>(giftRecords);
    }

    // ---- helpers ----

    /** A page of users as the fans and follows lists show them: {list: [{userData, eachOther}], total}. */
    private JsonObject userPage(List<String> ids, int page, int pageSize, String viewer, Predicate<String> eachOther) {
        JsonArray list = new JsonArray();
        for (String id : slice(ids, page, pageSize)) {
            JsonObject item = new JsonObject();
            item.add("userData", userBrief(users.get(id), viewer));
            item.addProperty("eachOther", eachOther.test(id));
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", ids.size());
        return o;
    }

    private JsonObject trendPage(String viewerId, Predicate<Trend> filter, int page) {
        String viewer = knownOrNull(viewerId);
        List<Trend> all = trends.values().stream().filter(filter)
                .sorted(Comparator.comparingLong((Trend t) -> t.createTime).reversed())
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (Trend t : slice(all, page, TREND_PAGE_SIZE)) {
            list.add(trendJson(t, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    private JsonObject trendJson(Trend t, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", t._id);
        o.addProperty("content", t.content);
        o.addProperty("codeManual", t.codeManual);
        o.add("images", gson.toJsonTree(t.images == null ? new ArrayList<String>() : t.images));
        o.addProperty("likeCount", t.likeCount);
        o.addProperty("commentCount", commentCount(t._id));
        o.addProperty("createTime", t.createTime);
        o.addProperty("topicId", t.topicId);
        User author = users.get(t.userId);
        o.add("userData", author == null ? null : userBrief(author, viewer));
        return o;
    }

    private JsonObject commentJson(Comment c, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", c._id);
        o.addProperty("trendId", c.trendId);
        o.addProperty("content", c.content);
        o.addProperty("likeCount", c.likeCount);
        o.addProperty("createTime", c.createTime);
        User author = users.get(c.userId);
        o.add("userData", author == null ? null : userBrief(author, viewer));
        return o;
    }

    /** The few user fields lists show; followHe tells whether the viewer follows this user. */
    private JsonObject userBrief(User u, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", u._id);
        o.addProperty("sid", u.sid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("head", u.head);
        o.addProperty("headFrame", u.headFrame);
        o.addProperty("sex", u.sex);
        o.addProperty("age", u.age);
        o.addProperty("vip", u.vip);
        o.addProperty("followHe", viewer != null && isFollowing(viewer, u._id));
        return o;
    }

    private JsonObject orderJson(Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.orderId);
        o.addProperty("shopId", order.shopId);
        o.addProperty("channel", order.channel);
        o.addProperty("money", order.money);
        o.addProperty("status", order.status);
        o.addProperty("orderInfo", "channel=" + order.channel + "&orderId=" + order.orderId
                + "&shopId=" + order.shopId + "&money=" + order.money);
        if ("wechat".equals(order.channel)) {
            // The fields of a WeChat PayReq; nothing here can complete a payment.
            o.addProperty("appId", order.appId);
            o.addProperty("partnerId", "stand-in-partner");
            o.addProperty("prepayId", "prepay-" + order.orderId);
            o.addProperty("nonceStr", Long.toHexString(order.orderId.hashCode() & 0xffffffffL));
            o.addProperty("timeStamp", String.valueOf(order.createTime));
            o.addProperty("packageValue", "Sign=WXPay");
            o.addProperty("sign", "stand-in");
        }
        return o;
    }

    /** The image paths of the user's newest trends, at most max of them. */
    private List<String> latestImages(String userId, int max) {
        List<String> images = new ArrayList<>();
        trends.values().stream().filter(t -> t.userId.equals(userId))
                .sorted(Comparator.comparingLong((Trend t) -> t.createTime).reversed())
                .forEach(t -> {
                    if (t.images != null) {
                        for (String img : t.images) {
                            if (images.size() < max) {
                                images.add(img);
                            }
                        }
                    }
                });
        return images;
    }

    private static JsonArray arrayOrEmpty(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private int count(Predicate<Follow> filter) {
        return (int) follows.stream().filter(filter).count();
    }

    private static <T> List<T> slice(List<T> all, int page, int pageSize) {
        if (page < 1) {
            throw new ApiError(ApiError.BAD_INPUT, "页码从 1 开始: " + page);
        }
        if (pageSize < 1 || pageSize > MAX_PAGE_SIZE) {
            throw new ApiError(ApiError.BAD_INPUT, "每页条数应在 1 到 " + MAX_PAGE_SIZE + " 之间: " + pageSize);
        }
        long from = (long) (page - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
    }

    private User signedIn(String viewerId) {
        if (viewerId == null || viewerId.isEmpty() || !users.containsKey(viewerId)) {
            throw new ApiError(ApiError.NOT_SIGNED_IN, "未登录");
        }
        return users.get(viewerId);
    }

    private String knownOrNull(String viewerId) {
        return viewerId != null && users.containsKey(viewerId) ? viewerId : null;
    }

    private User user(String userId) {
        User u = users.get(required("userId", userId));
        if (u == null) {
            throw new ApiError(ApiError.NOT_FOUND, "用户不存在: " + userId);
        }
        return u;
    }

    private Trend trend(String trendId) {
        Trend t = trends.get(required("trendId", trendId));
        if (t == null) {
            throw new ApiError(ApiError.NOT_FOUND, "动态不存在: " + trendId);
        }
        return t;
    }

    private static String required(String name, String value) {
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "缺少参数 " + name);
        }
        return value;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

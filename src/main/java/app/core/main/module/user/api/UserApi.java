/*
 * Every public method follows one pipeline: a lambda names a Service call, unwrap defers it and
 * checks the envelope, and deliver moves the work to the io scheduler, maps every error through
 * toApiException and switches to the main thread. service() builds the Retrofit service lazily and
 * rebuilds it whenever the base URL changes, reusing one OkHttpClient whose interceptor reads the
 * static userId at send time. Because unwrap defers, nothing is sent until someone subscribes, and
 * each new subscription sends the request again. The two payment methods add a step after deliver,
 * so that step runs on the main thread.
 */
package app.core.main.module.user.api;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.PayOrderBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.ShopConfigBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.core.main.util.UrlHelper;
import app.net.http.ApiException;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stubs.pay.PayStandIn;

/**
 * The app's one client of its server. Every method returns an Observable that runs the request
 * when subscribed (on the io scheduler), emits the answer's data once and delivers on the main
 * thread. An answer with a code other than 0 arrives as {@link ApiException} with the
 * server's code and message; a failure that did not come from the server (no connection, HTTP
 * error, unreadable answer) arrives as an ApiException too, with code -1 or the HTTP status.
 *
 * <p>The server is the one {@link UrlHelper#getBaseUrl()} names, read at every request. The
 * signed-in user is sent in the header {@value #USER_HEADER}, set with {@link #setUserId(String)}.
 */
public class UserApi {

    /** The request header naming the signed-in user. */
    public static final String USER_HEADER = "X-User-Id";
    /** Trends per page of {@link #getUserTrends} and {@link #getTopicTrends}. */
    public static final int TREND_PAGE_SIZE = 10;
    /** Comments per page of {@link #getTrendComments}. */
    public static final int COMMENT_PAGE_SIZE = 10;
    /** Comment order: newest first. */
    public static final int SORT_NEWEST = 0;
    /** Comment order: oldest first. */
    public static final int SORT_OLDEST = 1;
    /** Error code of a payment the user did not complete. */
    public static final int CODE_PAY_NOT_COMPLETED = 6001;
    /** Error code of a failure that did not come from the server. */
    public static final int CODE_NETWORK = -1;

    private static final UserApi INSTANCE = new UserApi();
    /**
     * Static and volatile because the interceptor reads it on io threads while any thread may set
     * it. A new value applies from the next request sent.
     */
    private static volatile String userId;

    /**
     * The same Gson instance serves as the Retrofit converter and as the parser of error bodies in
     * fromErrorBody.
     */
    private final Gson gson = new Gson();
    /**
     * Built once and kept when the base URL changes, so its timeouts and interceptor survive every
     * rebuild of the service.
     */
    private OkHttpClient client;
    /**
     * The slash-terminated base that the current service was built for; service() compares against
     * it to decide on a rebuild.
     */
    private String baseUrl;
    private Service service;

    private UserApi() {
    }

    public static UserApi getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the signed-in user whose id goes with every request (null: nobody is signed in).
     */
    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    // ---- users ----

    /**
     * The signed-in user's own info.
     */
    public Observable<UserInfoBean> getSelfInfo() {
        // A null emptyData means that an answer with code 0 but no data field fails with
        // CODE_NETWORK.
        return deliver(unwrap(() -> service().getSelfInfo(), null));
    }

    /**
     * A user's profile as the signed-in user sees it.
     */
    public Observable<OtherUserInfo> getUserInfo(String userId) {
        return deliver(unwrap(() -> service().getUserInfo(userId), null));
    }

    /**
     * The signed-in user follows userId; the answer tells whether the follow is now mutual.
     */
    public Observable<FollowUserBean> follow(String userId) {
        return deliver(unwrap(() -> service().follow(userId), null));
    }

    /**
     * The signed-in user stops following userId.
     */
    public Observable<ResponseBean> unfollow(String userId) {
        // ResponseBean::new lets a successful answer without data still emit a fresh, empty
        // ResponseBean.
        return deliver(unwrap(() -> service().unfollow(userId), ResponseBean::new));
    }

    /**
     * A page (from 1) of userId's fans, latest first, with the total count.
     */
    public Observable<FansListBean> getFansList(String userId, int page, int pageSize) {
        return deliver(unwrap(() -> service().getFansList(userId, page, pageSize), null));
    }

    /**
     * A page (from 1) of the users the signed-in user follows, latest first, with the total count.
     */
    public Observable<FansListBean> getFollowList(int page, int pageSize) {
        return deliver(unwrap(() -> service().getFollowList(page, pageSize), null));
    }

    /**
     * A page (from 1) of userId's trends, {@link #TREND_PAGE_SIZE} a page, newest first.
     */
    public Observable<TrendListBean> getUserTrends(String userId, int page) {
        return deliver(unwrap(() -> service().getUserTrends(userId, page), null));
    }

    /**
     * Changes the signed-in user's settings: keys "hiddenVisit" and "closeReadHint" with Boolean
     * values. Answers the settings as the server now holds them.
     */
    public Observable<UserSettingBean> updateUserSetting(Map<String, Object> settings) {
        // A null map becomes an empty one, so the @Body parameter is sent as {} rather than null.
        Map<String, Object> body = settings == null ? new HashMap<>() : settings;
        // The lambda captures the map itself, so changes the caller makes before subscribing are
        // sent.
        return deliver(unwrap(() -> service().updateUserSetting(body), null));
    }

    /**
     * Replaces the signed-in user's game cards with cards (at most 3, each with a game name).
     * Answers the cards as the server now holds them.
     */
    public Observable<List<UserInfoGameCardBean>> updateGameCards(List<UserInfoGameCardBean> cards) {
        return deliver(unwrap(() -> service().updateGameCards(cards), null));
    }

    /**
     * Succeeds when the server holds the signed-in user as verified by real-name verification.
     */
    public Observable<ResponseBean> checkRealAuth() {
        return deliver(unwrap(() -> service().checkRealAuth(), ResponseBean::new));
    }

    /**
     * Puts userId on the signed-in user's black list.
     */
    public Observable<ResponseBean> addBlackList(String userId) {
        return deliver(unwrap(() -> service().addBlackList(userId), ResponseBean::new));
    }

    /**
     * Takes userId off the signed-in user's black list.
     */
    public Observable<ResponseBean> removeBlackList(String userId) {
        return deliver(unwrap(() -> service().removeBlackList(userId), ResponseBean::new));
    }

    // ---- gifts ----

    /**
     * All gifts.
     */
    public Observable<List<GiftBean>> getGiftList() {
        return deliver(unwrap(() -> service().getGiftList(), null));
    }

    /**
     * The signed-in user sends count of giftId to userId.
     */
    public Observable<ResponseBean> sendGift(String userId, String giftId, int count) {
        return deliver(unwrap(() -> service().sendGift(userId, giftId, count), ResponseBean::new));
    }

    // ---- trends ----

    /**
     * One trend.
     */
    public Observable<TrendListBean.TrendBean> getTrendDetail(String trendId) {
        return deliver(unwrap(() -> service().getTrendDetail(trendId), null));
    }

    /**
     * A page (from 1) of a trend's comments, {@link #COMMENT_PAGE_SIZE} a page, in the order sort
     * ({@link #SORT_NEWEST} or {@link #SORT_OLDEST}); the first page also carries the best comment.
     */
    public Observable<CommentListBean> getTrendComments(String trendId, int page, int sort) {
        // sort is passed to the server as is; only SORT_NEWEST and SORT_OLDEST are named here.
        return deliver(unwrap(() -> service().getTrendComments(trendId, page, sort), null));
    }

    /**
     * Deletes one of the signed-in user's trends.
     */
    public Observable<ResponseBean> deleteTrend(String trendId) {
        return deliver(unwrap(() -> service().deleteTrend(trendId), ResponseBean::new));
    }

    /**
     * A page (from 1) of a topic's trends, {@link #TREND_PAGE_SIZE} a page, newest first.
     */
    public Observable<TrendListBean> getTopicTrends(String topicId, int page) {
        return deliver(unwrap(() -> service().getTopicTrends(topicId, page), null));
    }

    // ---- reports, shop, config ----

    /**
     * The signed-in user reports userId under category; targetId (may be null) names the reported
     * trend, comment or user.
     */
    public Observable<ResponseBean> report(String category, String userId, String targetId) {
        return deliver(unwrap(() -> service().report(category, userId, targetId), ResponseBean::new));
    }

    /**
     * The shop items of a type, e.g. "vip".
     */
    public Observable<List<ShopConfigBean>> getShopList(String type) {
        return deliver(unwrap(() -> service().getShopList(type), null));
    }

    /**
     * The app config as JSON text (parse it into a ConfigBean).
     */
    public Observable<String> getConfigJson() {
        // The mapping runs after unwrap, so a missing config fails before toString; toString
        // yields compact JSON text.
        return deliver(unwrap(() -> service().getConfig(), null).map(JsonElement::toString));
    }

    // ---- payment ----

    /**
     * Buys the shop item orderNumber with Alipay: the server creates the order and the payment
     * stand-in (billing is not rebuilt) pays it or not. A paid order is handed on (the provider,
     * not the app, tells the server); an unpaid one ends in an ApiException with
     * {@link #CODE_PAY_NOT_COMPLETED}. activity would host the real cashier; the stand-in shows none.
     */
    public Observable<PayOrderBean> createAlipayOrder(Activity activity, String orderNumber) {
        // The flatMap sits after deliver, so it runs on the main thread and its errors skip
        // toApiException. That is why the unpaid case builds its own ApiException.
        return deliver(unwrap(() -> service().createOrder(orderNumber, "alipay", null), null)
                .flatMap(order -> {
                    if (!PayStandIn.pay(order.getOrderInfo())) {
                        return Observable.<PayOrderBean>error(
                                new ApiException(CODE_PAY_NOT_COMPLETED, "支付未完成"));
                    }
                    return Observable.just(order);
                }));
    }

    /**
     * Creates a WeChat order of the shop item orderNumber on the server and hands its pay request
     * on to WeChat. No payment completes here: the result would come later as EVENT_TYPE_PAY_WX.
     */
    public Observable<PayOrderBean> createWechatOrder(Activity activity, String orderNumber, String appId) {
        // The appId argument is only sent to the server. The PayReq takes every field, appId
        // included, from the server's order.
        return deliver(unwrap(() -> service().createOrder(orderNumber, "wechat", appId), null))
                .doOnNext(order -> {
                    PayReq request = new PayReq();
                    request.appId = order.getAppId();
                    request.partnerId = order.getPartnerId();
                    request.prepayId = order.getPrepayId();
                    request.nonceStr = order.getNonceStr();
                    request.timeStamp = order.getTimeStamp();
                    request.packageValue = order.getPackageValue();
                    request.sign = order.getSign();
                    // This runs on the main thread for each emitted order, before the order
                    // reaches the subscriber.
                    App.getWxApi().sendReq(request);
                });
    }

    // ---- plumbing ----

    /**
     * The server's answer: code 0 with data, or an error code with a message.
     */
    static class Envelope<T> {
        /**
         * code 0 means success with data; any other code comes with msg and makes unwrap throw.
         */
        int code;
        String msg;
        T data;
    }

    /**
     * The server's endpoints, relative to the base URL.
     */
    interface Service {

        @GET("user/self")
        Observable<Envelope<UserInfoBean>> getSelfInfo();

        @GET("user/info")
        Observable<Envelope<OtherUserInfo>> getUserInfo(@Query("userId") String userId);

        @FormUrlEncoded
        @POST("user/follow")
        Observable<Envelope<FollowUserBean>> follow(@Field("userId") String userId);

        @FormUrlEncoded
        @POST("user/unfollow")
        Observable<Envelope<ResponseBean>> unfollow(@Field("userId") String userId);

        @GET("user/fans")
        Observable<Envelope<FansListBean>> getFansList(@Query("userId") String userId,
                @Query("page") int page, @Query("pageSize") int pageSize);

        @GET("user/follows")
        Observable<Envelope<FansListBean>> getFollowList(@Query("page") int page,
                @Query("pageSize") int pageSize);

        @GET("user/trends")
        Observable<Envelope<TrendListBean>> getUserTrends(@Query("userId") String userId,
                @Query("page") int page);

        @POST("user/setting")
        Observable<Envelope<UserSettingBean>> updateUserSetting(@Body Map<String, Object> settings);

        @POST("user/gamecards")
        Observable<Envelope<List<UserInfoGameCardBean>>> updateGameCards(@Body List<UserInfoGameCardBean> cards);

        @GET("user/realauth/check")
        Observable<Envelope<ResponseBean>> checkRealAuth();

        @FormUrlEncoded
        @POST("user/blacklist/add")
        Observable<Envelope<ResponseBean>> addBlackList(@Field("userId") String userId);

        @FormUrlEncoded
        @POST("user/blacklist/remove")
        Observable<Envelope<ResponseBean>> removeBlackList(@Field("userId") String userId);

        @GET("gift/list")
        Observable<Envelope<List<GiftBean>>> getGiftList();

        @FormUrlEncoded
        @POST("gift/send")
        Observable<Envelope<ResponseBean>> sendGift(@Field("userId") String userId,
                @Field("giftId") String giftId, @Field("count") int count);

        @GET("trend/detail")
        Observable<Envelope<TrendListBean.TrendBean>> getTrendDetail(@Query("trendId") String trendId);

        @GET("trend/comments")
        Observable<Envelope<CommentListBean>> getTrendComments(@Query("trendId") String trendId,
                @Query("page") int page, @Query("sort") int sort);

        @FormUrlEncoded
        @POST("trend/delete")
        Observable<Envelope<ResponseBean>> deleteTrend(@Field("trendId") String trendId);

        @GET("topic/trends")
        Observable<Envelope<TrendListBean>> getTopicTrends(@Query("topicId") String topicId,
                @Query("page") int page);

        @FormUrlEncoded
        @POST("report")
        Observable<Envelope<ResponseBean>> report(@Field("category") String category,
                @Field("userId") String userId, @Field("targetId") String targetId);

        @GET("shop/list")
        Observable<Envelope<List<ShopConfigBean>>> getShopList(@Query("type") String type);

        /**
         * Kept as a JsonElement so that getConfigJson can return the config as raw text without a
         * fixed type.
         */
        @GET("config")
        Observable<Envelope<JsonElement>> getConfig();

        /**
         * appId is null for the Alipay order, so that field is left out of its form.
         */
        @FormUrlEncoded
        @POST("pay/order")
        Observable<Envelope<PayOrderBean>> createOrder(@Field("shopId") String shopId,
                @Field("channel") String channel, @Field("appId") String appId);
    }

    /**
     * The service for the current base URL, built again when the base URL changed.
     */
    private synchronized Service service() {
        // The base URL is read on every call, so a change in UrlHelper takes effect at the next
        // subscription.
        String base = UrlHelper.getBaseUrl();
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        // Only a missing service or a changed normalized base causes a rebuild; otherwise the
        // cached service is returned.
        if (service == null || !base.equals(baseUrl)) {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(chain -> {
                            Request request = chain.request();
                            // The value is copied to a local once so the check and the header see
                            // the same id even if setUserId runs meanwhile.
                            String id = userId;
                            // A null or empty id sends the request without the header.
                            if (id != null && !id.isEmpty()) {
                                request = request.newBuilder().header(USER_HEADER, id).build();
                            }
                            return chain.proceed(request);
                        })
                        .build();
            }
            // The RxJava2 adapter is what lets Service methods return Observable; the converter
            // reads Envelope bodies with the shared gson.
            service = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Service.class);
            baseUrl = base;
        }
        return service;
    }

    /**
     * Runs the call when subscribed and emits its data; a code other than 0 becomes an
     * ApiException. Data that is missing is replaced by emptyData, or is an error without it.
     */
    private <T> Observable<T> unwrap(Callable<Observable<Envelope<T>>> call, Callable<T> emptyData) {
        // defer calls the lambda, and with it service(), once per subscription. The map then
        // checks in order: a non-zero code, then data, then emptyData. For example, {"code":0}
        // gives unfollow a new ResponseBean, while getSelfInfo fails with CODE_NETWORK.
        return Observable.defer(call).map(envelope -> {
            if (envelope.code != 0) {
                // toApiException returns this exception unchanged, so the server's code and
                // message reach the subscriber intact.
                throw new ApiException(envelope.code, envelope.msg);
            }
            if (envelope.data != null) {
                return envelope.data;
            }
            if (emptyData != null) {
                return emptyData.call();
            }
            throw new ApiException(CODE_NETWORK, "服务器未返回数据");
        });
    }

    /**
     * Turns every error into an ApiException and delivers on the main thread.
     */
    private <T> Observable<T> deliver(Observable<T> observable) {
        // Typed as a Function so the call picks the Function overload of onErrorResumeNext rather
        // than the ObservableSource one.
        Function<Throwable, ObservableSource<T>> toApiError = t -> Observable.error(toApiException(t));
        // subscribeOn keeps the request off the main thread. The error mapping runs before
        // observeOn, and both items and errors arrive on the main thread.
        return observable.subscribeOn(Schedulers.io()).onErrorResumeNext(toApiError)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ApiException toApiException(Throwable t) {
        // Exceptions that are already ApiException, whether from the server's code or from missing
        // data, pass through without a cause attached.
        if (t instanceof ApiException) {
            return (ApiException) t;
        }
        ApiException e;
        if (t instanceof HttpException) {
            // Retrofit raises HttpException for a non-2xx status; its body may still carry the
            // server's envelope.
            e = fromErrorBody((HttpException) t);
        } else if (t instanceof IOException) {
            // Connection failures and timeouts beyond the client's 10 seconds arrive here as
            // IOException.
            e = new ApiException(CODE_NETWORK, "网络连接失败");
        } else {
            // Any other throwable keeps its message. A null message becomes the text "null"
            // through String.valueOf.
            e = new ApiException(CODE_NETWORK, String.valueOf(t.getMessage()));
        }
        // The original throwable is kept as the cause so logs still show where the failure came
        // from.
        e.initCause(t);
        return e;
    }

    /**
     * The server's code and message from the body of an HTTP error, or the HTTP status.
     */
    private ApiException fromErrorBody(HttpException httpError) {
        try {
            // response() may be null; in that case no body is read and the HTTP status is used.
            ResponseBody body = httpError.response() == null ? null : httpError.response().errorBody();
            if (body != null) {
                // string() consumes the body. The raw Envelope.class keeps only code and msg
                // meaningful.
                Envelope<?> envelope = gson.fromJson(body.string(), Envelope.class);
                // Only a non-zero code with a message counts. For example, a 500 with
                // {"code":1003,"msg":"x"} gives ApiException(1003, "x"), while an HTML body fails
                // to parse and gives ApiException(500, "HTTP 500").
                if (envelope != null && envelope.code != 0 && envelope.msg != null) {
                    return new ApiException(envelope.code, envelope.msg);
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // Fall through to the HTTP status.
        }
        // The HTTP status fills the code field, so callers see server codes and HTTP statuses in
        // the same place.
        return new ApiException(httpError.code(), "HTTP " + httpError.code());
    }
}

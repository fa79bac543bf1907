/*
 * Holds a fixed catalogue of nine third-party video apps. Each entry pairs a display label with an
 * Android package name and an icon resource id. getVideoApps builds new objects in display order
 * on every call, so changes to one returned list never reach another. The fields are public and
 * mutable, and the getters only return them.
 */
package app.core.main.ui.room.model;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;

public class VideoApp {

    public String label;
    /**
     * This is the Android application id of the app, which is separate from the display label.
     */
    public String packageName;
    public int iconRes;

    public VideoApp(String label, String packageName, int iconRes) {
        this.label = label;
        this.packageName = packageName;
        this.iconRes = iconRes;
    }

    public static List<VideoApp> getVideoApps() {
        List<VideoApp> apps = new ArrayList<>();
        apps.add(new VideoApp("腾讯视频", "com.tencent.qqlive", R.mipmap.ic_room_video_fetch_tencent));
        apps.add(new VideoApp("Acfun", "tv.acfundanmaku.video", R.mipmap.ic_room_video_fetch_acfun));
        apps.add(new VideoApp("哔哩哔哩", "tv.danmaku.bili", R.mipmap.ic_room_video_fetch_bilibiili));
        apps.add(new VideoApp("爱奇艺", "com.qiyi.video", R.mipmap.ic_room_video_fetch_aiqiyi));
        apps.add(new VideoApp("优酷视频", "com.youku.phone", R.mipmap.ic_room_video_fetch_youku));
        apps.add(new VideoApp("芒果TV", "com.hunantv.imgo.activity", R.mipmap.ic_room_video_fetch_manguo));
        apps.add(new VideoApp("人人视频", "com.zhongduomei.rrmj.society", R.mipmap.ic_room_video_fetch_renren));
        apps.add(new VideoApp("韩剧TV", "com.babycloud.hanju", R.mipmap.ic_room_video_fetch_hanju));
        apps.add(new VideoApp("西瓜视频", "com.ss.android.article.video", R.mipmap.ic_room_video_fetch_xigua));
        return apps;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }
}

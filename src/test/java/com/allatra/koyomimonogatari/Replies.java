package com.allatra.koyomimonogatari;

import com.google.android.gms.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Backend replies for the tests and the start, built with the keys that the app's deserializers
 * read (the same hidden-string calls), one JSON line per function as the Lambda stand-in serves.
 */
final class Replies {

    static final String CONFIG = "koyomimonogatari_app_config_get";
    static final String AUTH = "koyomimonogatari_app_auth_get";
    static final String MOVIE = "koyomimonogatari_app_movie_get";
    static final String DAILY = "koyomimonogatari_app_dailycalendar_get";
    static final String GIFT = "koyomimonogatari_app_monthlygift_get";
    static final String NEWS = "koyomimonogatari_app_news_get";
    static final String BACKUP = "koyomimonogatari_app_backup";
    static final String BACKUP_FINISHED = "koyomimonogatari_app_backup_finished";
    static final String RESTORE = "koyomimonogatari_app_restore";

    private Replies() {
    }

    /** The config reply; mode 0 syncs the daily records, any other is the teaser. */
    static JsonObject config(int mode, String token, String teaserDate) {
        JsonObject o = new JsonObject();
        o.addProperty(com.google.android.gms.ads.R.toString(2709, "fbvlli"), "Teaser title");
        o.addProperty(com.google.android.gms.ads.R.toString(-75, "|eHl|{hyo"), mode);
        o.addProperty(com.google.android.gms.ads.R.toString(6, "rbizoySdcnwtMffy"), "/teaser.png");
        o.addProperty(R.valueOf("ugbw`tX~fchiR{}|", 33), "Teaser comment");
        o.addProperty(R.valueOf("rbizoySnfnbpqgqgIyyt\u007f", 6), "/teaser.mp3");
        o.addProperty(R.valueOf("rbizoyS`k|cpuv", 6), "/month.png");
        o.addProperty(R.valueOf("&65&3%\u0007:;793:>r^knebcX}{f", 114), teaserDate);
        o.addProperty(R.valueOf("pjbfq", 4), token);
        o.addProperty(R.valueOf("kcp{V\u007f{hlzjtNsg", 5), "1.0.4");
        return o;
    }

    /** The auth reply, read by field name. */
    static JsonObject auth(String domain) {
        JsonObject o = new JsonObject();
        o.addProperty("domain", domain);
        o.addProperty("userId", "user-1");
        o.addProperty("sessionToken", "session-1");
        o.addProperty("accessKey", "key-1");
        return o;
    }

    /** The session header that the app makes from the auth reply's values. */
    static String session() {
        return com.google.android.gms.ads.R.toString(174, "") + "user-1" + R.valueOf("", 55) + "session-1"
                + com.google.android.gms.ads.R.toString(9, "") + "key-1";
    }

    static JsonObject marker(int id, String prefix) {
        JsonObject o = new JsonObject();
        o.addProperty(com.google.android.gms.ads.R.toString(3, "j`"), id);
        o.addProperty(com.google.android.gms.ads.R.toString(17, "e{gxp"), prefix + " code");
        o.addProperty(R.valueOf("z~d~tQae|pvf", 169), "/" + prefix + ".mp4");
        o.addProperty(com.google.android.gms.ads.R.toString(4, "wqiuqVd~aok}Or}wq"), prefix + " header");
        o.addProperty(R.valueOf("gupvvfJbr`m", 3087), prefix + " number");
        o.addProperty(com.google.android.gms.ads.R.toString(63, "y/.6&6\u001A2\"0="), prefix + " title");
        o.addProperty(com.google.android.gms.ads.R.toString(-48, "9<341\n#%4"), prefix + " footer");
        o.addProperty(R.valueOf("-.4*!\u001A35$", -64), prefix + " thumbnail");
        return o;
    }

    static JsonObject movies(JsonObject... markers) {
        JsonArray list = new JsonArray();
        for (JsonObject marker : markers) {
            list.add(marker);
        }
        JsonObject o = new JsonObject();
        o.addProperty(com.google.android.gms.ads.R.toString(138, "gdzdk|"), true);
        o.add(com.google.android.gms.ads.R.toString(295, "jg\u007fcn\u007f"), list);
        return o;
    }

    /** A daily record of the given year and month; tracks is a JSON array text or null. */
    static JsonObject record(String cacheKey, int year, int month, String day, int priority, String tracks) {
        JsonObject o = new JsonObject();
        o.addProperty(R.valueOf("xql", 819), cacheKey);
        o.addProperty(R.valueOf("/*)./\u001484>*", -58), day + " referer");
        o.addProperty(com.google.android.gms.ads.R.toString(1653, ",36*"), String.valueOf(year));
        o.addProperty(R.valueOf("~{{b\u007f", 275), String.valueOf(month));
        o.addProperty(com.google.android.gms.ads.R.toString(112, "=><'<\n39"), day + " month english");
        o.addProperty(com.google.android.gms.ads.R.toString(21, "xyylqEq}"), day + " month");
        o.addProperty(R.valueOf("~qfev\u007f|", 51), day + " comment");
        o.addProperty(com.google.android.gms.ads.R.toString(561, "usgq"), day + " encoding");
        o.addProperty(R.valueOf("wuasH}w", 147), day + " day english");
        o.addProperty(com.google.android.gms.ads.R.toString(5, "agsmV`j"), day);
        o.addProperty(R.valueOf("wuasH{v~~-", 147), day + " code 1");
        o.addProperty(R.valueOf("+1%7\f7:22j", 111), day + " code 2");
        o.addProperty(R.valueOf("wuasH{v~~/", 275), day + " code 3");
        o.addProperty(com.google.android.gms.ads.R.toString(3, "ta`mcip"), 1);
        o.addProperty(R.valueOf("hedige|Ybf", 287), day + " week english");
        o.addProperty(R.valueOf("*;:kecz[og", 125), day + " week");
        o.addProperty(R.valueOf("s`cllhsTobjj", 4), day + " week code");
        o.addProperty(com.google.android.gms.ads.R.toString(5, "vvbk`kgSiov"), day + " special");
        o.addProperty(R.valueOf("aq|w", 143), day + " name");
        o.addProperty(R.valueOf("hfelUbh", 6), priority);
        o.addProperty(R.valueOf("sinklU~~a", 5), "/" + day + ".mp3");
        o.addProperty(com.google.android.gms.ads.R.toString(90, "36=:;\u000053."), "/" + day + ".png");
        o.addProperty(R.valueOf("kvoi\u007fx", 56), day + " number");
        o.addProperty(R.valueOf(",:7 0'7", -34), true);
        o.add(com.google.android.gms.ads.R.toString(3, "qargulz"),
                tracks == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(tracks));
        if (tracks != null) {
            o.addProperty(com.google.android.gms.ads.R.toString(305, "cwdugrd"), tracks);
        }
        return o;
    }

    static JsonObject dailyCalendar(JsonObject... records) {
        JsonArray list = new JsonArray();
        for (JsonObject record : records) {
            list.add(record);
        }
        JsonObject o = new JsonObject();
        o.addProperty(com.google.android.gms.ads.R.toString(103, ""), true);
        o.add(R.valueOf("", 1449), list);
        return o;
    }

    /** A special item of the image kind, as the special-content reply carries it. */
    static JsonObject imageItem(String text, String thumbnail, String saveUrl) {
        JsonObject o = new JsonObject();
        o.addProperty(R.valueOf("sqyo", 39), R.valueOf("rq|yz", -101));
        o.addProperty(R.valueOf("~nty", 42), text);
        o.addProperty(com.google.android.gms.ads.R.toString(159, "khtoajdokW|xg"), thumbnail);
        o.addProperty(R.valueOf("jidabW|xg", 3), saveUrl);
        return o;
    }

    /** A special item of the news kind. */
    static JsonObject newsSpecialItem(String text, String thumbnail) {
        JsonObject o = new JsonObject();
        o.addProperty(R.valueOf("sqyo", 39), R.valueOf("+#0;", 69));
        o.addProperty(com.google.android.gms.ads.R.toString(-13, "'1-\""), text);
        o.addProperty(R.valueOf("jidabW|xg", 3), thumbnail);
        return o;
    }

    /** A special item of the movie kind; each text is the prefix and the field's sense. */
    static JsonObject movieSpecialItem(String prefix, String thumbnail, String movieUrl) {
        JsonObject o = new JsonObject();
        o.addProperty(R.valueOf("sqyo", 39), R.valueOf("ijpnm", 4));
        o.addProperty(com.google.android.gms.ads.R.toString(273, "e{gxp"), prefix + " header");
        o.addProperty(com.google.android.gms.ads.R.toString(57, "jntndAq5, &6"), prefix + " number");
        o.addProperty(R.valueOf("ppjt~Wg\u007ffnh|Ps~vv", 3), prefix + " code");
        o.addProperty(R.valueOf("!>\"5;4:51\u0001*2-", 2773), thumbnail);
        o.addProperty(R.valueOf("ijpnmV\u007fy`", 4), movieUrl);
        o.addProperty(com.google.android.gms.ads.R.toString(3, "ekjrbzV~nty"), prefix + " footer");
        return o;
    }

    /** The gift reply: every field but the title is read from the same blank key. */
    static JsonObject gift(String value) {
        JsonObject o = new JsonObject();
        o.addProperty(com.google.android.gms.ads.R.toString(6, ""), value);
        o.addProperty(R.valueOf("", 3), "Gift title");
        return o;
    }

    /** One news item; its count and summary are read from the same blank key. */
    static JsonObject newsItem(String title, String url, int count) {
        JsonObject o = new JsonObject();
        o.addProperty(R.valueOf(" $2\"", 68), title);
        o.addProperty(com.google.android.gms.ads.R.toString(6, ""), count);
        o.addProperty(R.valueOf("", 3), url);
        return o;
    }

    static JsonObject restore(String... ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(id);
        }
        JsonObject o = new JsonObject();
        o.add(com.google.android.gms.ads.R.toString(-77, "wuaw"), list);
        return o;
    }

    static void write(File folder, String function, JsonElement reply) throws IOException {
        folder.mkdirs();
        Files.write(new File(folder, function + ".json").toPath(),
                (reply == null ? "null" : reply.toString()).getBytes(StandardCharsets.UTF_8));
    }
}

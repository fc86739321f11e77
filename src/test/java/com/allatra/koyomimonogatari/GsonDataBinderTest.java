/*
 * Feeds JSON replies built by Replies through GsonDataBinder.deserialize as UTF-8 bytes, and
 * checks the fields and accessors that come out. The fixed texts asserted here, such as "Teaser
 * title", "1.0.4" and "session-1", come from the Replies builders and not from the arguments
 * shown.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** The backend's replies pass through the app's binder into the fields that the screens read. */
public class GsonDataBinderTest {

    private final GsonDataBinder binder = new GsonDataBinder();

    private <T> T read(JsonElement reply, Class<T> type) {
        // Turns the JSON tree into UTF-8 bytes, the form that deserialize takes.
        return binder.deserialize(reply.toString().getBytes(StandardCharsets.UTF_8), type);
    }

    @Test
    public void configAuthAndNews() {
        ConfigResponse config = read(Replies.config(1, "t7", "2016/1/5"), ConfigResponse.class);
        assertEquals(1, config.index);
        assertEquals("t7", config.token);
        assertEquals("2016/1/5", config.source);
        // name, language and uploader hold values that the config builder adds itself.
        assertEquals("Teaser title", config.name);
        assertEquals("Teaser comment", config.language);
        assertEquals("1.0.4", config.uploader);

        AuthResponse auth = read(Replies.auth("example.test"), AuthResponse.class);
        assertEquals("example.test", auth.domain);
        assertEquals("session-1", auth.sessionToken);

        JsonArray news = new JsonArray();
        news.add(Replies.newsItem("First", "http://news/1", 3));
        NewsItem[] items = read(news, NewsItem[].class);
        assertEquals("First", items[0].title);
        assertEquals("http://news/1", items[0].url);
        assertEquals(3, items[0].count);
    }

    @Test
    public void moviesAndDailyRecordsWithTheirSpecialItems() {
        MovieResponse movies = read(Replies.movies(Replies.marker(4, "A")), MovieResponse.class);
        assertEquals(4, movies.items[0].id);
        assertEquals("A title", movies.items[0].title);
        assertEquals("/A.mp4", movies.items[0].owner);

        JsonArray tracks = new JsonArray();
        tracks.add(Replies.imageItem("Picture", "http://img/t.png", "http://img/s.png"));
        // Tracks arrive as a JSON string inside each record. The first record gets one image, and
        // the second gets null.
        DailyCalendarResponse daily = read(Replies.dailyCalendar(
                Replies.record("k1", 2016, 3, "Day1", 2, tracks.toString()),
                Replies.record("k2", 2016, 3, "Day2", 2, null)), DailyCalendarResponse.class);
        assertEquals(2, daily.size());
        CalendarItem first = daily.getItem(0);
        assertEquals("k1", first.getCacheKey());
        assertEquals("2016", first.getYear());
        // The subtitle is built from the record's "Day1", and the year comes back as the text
        // "2016".
        assertEquals("Day1 day english", first.subtitle);
        assertEquals(1, first.order);
        assertEquals("Picture", first.getTracks()[0].getCategory());
        assertEquals("http://img/s.png", first.getTracks()[0].getId());
        // A record with null tracks yields an empty array, not null.
        assertEquals(0, daily.getItem(1).getTracks().length);
    }

    @Test
    public void giftAndRestore() {
        MonthlyGiftResponse gift = read(Replies.gift("http://gift/1.png"), MonthlyGiftResponse.class);
        assertEquals("http://gift/1.png", gift.getDescription());
        // Description and date both come from the one URL that the gift reply carries.
        assertEquals("http://gift/1.png", gift.getDate());

        RestoreResponse restore = read(Replies.restore("a", "b"), RestoreResponse.class);
        assertArrayEquals(new String[]{"a", "b"}, restore.getRecords());

        // Null bytes deserialize to null rather than throwing.
        assertNull(binder.deserialize(null, RestoreResponse.class));
    }
}
